package com.solrebex.moduleuser.ui.problem_feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.scopeDialog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.manager.DialogXManager
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserFragmentProblemFeedbackCommitBinding
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick
import java.io.File

/**
 * Feedback form screen: the commit button is enabled only when both a problem type and content are
 * present, and type loading, image upload and submission each run inside scopeDialog.
 */
@AndroidEntryPoint
class ProblemFeedbackCommitFragment :
    Hilt_ProblemFeedbackCommitFragment<UserFragmentProblemFeedbackCommitBinding>(R.layout.user_fragment_problem_feedback_commit){
    internal val viewModel: ProblemFeedbackCommitViewModel by viewModels()
    private val navController by lazy{
        findNavController()
    }
    override fun initData() {
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // The two observers mirror each other: each combines its own new value with the other
        // LiveData's current value, so a null or empty partner disables commit; for example, type
        // "A" with content null gives enable = false.
        viewModel.feedbackTypeShow.observe(this) { text->
            val enable=viewModel.feedbackContent.value.isNullOrEmpty().not() && text.isNotEmpty()
            binding.userCcbCommitFeedback.setCommitEnable(enable)
            // A chosen type label is drawn at 14sp in fake bold, and an empty one drops back to
            // 11sp plain.
            if(text.isNotEmpty()){
                binding.tvTypeText.textSize=14f
                binding.tvTypeText.paint.isFakeBoldText=true
            }else{
                binding.tvTypeText.textSize=11f
                binding.tvTypeText.paint.isFakeBoldText=false
            }
        }
        viewModel.feedbackContent.observe(this) { text->
            val enable=viewModel.feedbackTypeShow.value.isNullOrEmpty().not() && text.isNotEmpty()
            binding.userCcbCommitFeedback.setCommitEnable(enable)
        }
    }

    override fun initView() {
        binding.viewModel=viewModel
        binding.userCcbCommitFeedback.setCommitText("提交反馈")
        binding.userIvFeedback.throttleClick {
            selectFeedbackImg()
        }
        binding.userCcbCommitFeedback.throttleClick {
            // The click handler still runs while commit is disabled, so this check is what stops
            // an incomplete submission.
            if(binding.userCcbCommitFeedback.getEnable()){
                scopeDialog {
                    viewModel.commitProblemFeedback()
                    // Navigation runs only after commitProblemFeedback returns without throwing,
                    // since both steps are sequential in one block.
                    navController.navigate(ProblemFeedbackCommitFragmentDirections.actionProblemFeedbackCommitFragmentToProblemFeedbackResultFragment())
                }
            }
        }
        binding.userSlSelectProblemFeedbackTypeRoot.throttleClick {
            scopeDialog {
                DialogXManager.showCommonBottomListDialog(
                    "选择问题类型",
                    viewModel.reqProblemFeedbackTypeData().typeList.map {
                        CommonDialogBottomItemModel(it.code, it.name)
                    }
                ) { model ->
                    viewModel.feedbackType = model.id
                    // feedbackType keeps the id for submission, while feedbackTypeShow keeps the
                    // label and triggers the observer above.
                    viewModel.feedbackTypeShow.value=model.name
                }
            }
        }
        binding.userIvFeedbackDelete.throttleClick {
            // The image is cleared by setting it to an empty string, not null.
            viewModel.feedbackImg.value=""
        }
    }
    private fun selectFeedbackImg() {
        BottomDialog.build().setCustomView(FeedbackImageOnBindView(
            "上传图片",
            listOf(
                CommonDialogBottomItemModel(
                    name="拍照"
                ),
                CommonDialogBottomItemModel(
                    name="从手机相册选择"
                )
            ),
            com.solrebex.libcommonres.R.layout.common_dialog_bottom_list,
            this
        )).show()
    }
    /**
     * If uploadFile throws, feedbackImg keeps its previous value, because the assignment never
     * happens.
     */
    internal fun uploadUserFeedbackImg(path: String){
        scopeDialog {
            viewModel.feedbackImg.value=CommonRequest.uploadFile(File(path)).url
        }
    }

}
