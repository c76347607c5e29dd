/*
 * Dialog listing string options in a vertical list of fixed height. It marks the option equal to
 * checkedStr and, when an option is tapped, passes it to checkedListener before dismissing. The
 * list is built with BRV's setup, which binds each string into a stock one-line text row. The
 * height argument is applied to the RecyclerView after the models are set.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import app.theme.ColorPalette
import android.view.View
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyDialogCoursePlaySelectFirstLevelBinding
import com.kongzue.dialogx.interfaces.OnBindView
import bindingutil.getBinding

class CoursePlaySelectFirstLevelDialog(
  private val dataList: List<String>,
  private val checkedStr: String,
  height: Int,
  private val checkedListener: (String) -> Unit
) : CustomDialog() {

  init {
    setCustomView(
      object : OnBindView<CustomDialog>(R.layout.study_dialog_course_play_select_first_level) {

        override fun onBind(dialog: CustomDialog, v: View) {
          val viewBinding = v.getBinding<StudyDialogCoursePlaySelectFirstLevelBinding>()
          val recyclerView: RecyclerView = viewBinding.studyRecyclerView
          recyclerView.linear()
            .setup {

                addType<String>(android.R.layout.simple_list_item_1)

                onBind {
                  val data = getModel<String>()
                  findView<TextView>(android.R.id.text1).apply {
                    text = data
                    textSize = 14f
                    // Matching is by string equality, so every entry equal to checkedStr is
                    // highlighted. If none matches, no row gets the red color and check icon.
                    if (data == checkedStr) {
                      setTextColor(ColorPalette.red)
                      setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.study_icon_course_play_first_level_checked, 0)
                    } else {
                      setTextColor(ColorPalette.textPrimary)
                      // Rows are recycled, so the icon must be cleared here; otherwise a reused
                      // row would keep the check mark from an earlier binding.
                      setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                  }
                }

                onClick(android.R.id.text1) {
                  val item = getModel<String>()
                  checkedListener.invoke(item)
                  this@CoursePlaySelectFirstLevelDialog.dismiss()
                }
              }
            .models = dataList
          recyclerView.updateLayoutParams {
            this.height = height
          }
        }
      })
  }
}
