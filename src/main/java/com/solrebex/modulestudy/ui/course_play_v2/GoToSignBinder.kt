/*
 * Binds the no-sign-agreement layout and wires its go-to-sign button to run the callback and then
 * dismiss the dialog passed to the constructor.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulestudy.databinding.StudyDialogNoSignAgreementBinding
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding
import app.savedstate.throttleClick

class GoToSignBinder(
  private val goToSignClick: () -> Unit,
  private val dialog: CourseNoSignAgreementDialog,
  layoutId: Int
) : OnBindView<CustomDialog>(layoutId) {

  override fun onBind(dialog: CustomDialog, v: View) {
    val viewBinding = v.getBinding<StudyDialogNoSignAgreementBinding>()
    viewBinding.studySlGoToSign.throttleClick {
      goToSignClick.invoke()
      // The qualified reference dismisses the constructor's dialog field, not the onBind parameter
      // that shadows it.
      this@GoToSignBinder.dialog.dismiss()
    }
  }
}
