/*
 * Dialog with a dimmed mask. GoToSignBinder binds its layout and go-to-sign button and is given
 * this dialog so it can dismiss it.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import app.theme.ColorPalette
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulestudy.R

class CourseNoSignAgreementDialog(
  goToSignClick: () -> Unit
) : CustomDialog() {

  init {
    setMaskColor(ColorPalette.dialogMask)
    setCustomView(
      GoToSignBinder(goToSignClick, this, R.layout.study_dialog_no_sign_agreement)
    )
  }
}
