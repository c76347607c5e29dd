/*
 * Dialog that previews a live card: it reads a serialized card model from its arguments and shows
 * the card's name, description and image, plus one action chosen by card type. Type "0" saves the
 * image to the gallery; any other type dismisses the dialog and sets a flag on the
 * RouterViewModel. That view model is obtained in onAttach from the host activity, so it is scoped
 * to the activity rather than this dialog. The card is read in onCreate, and both values must be
 * set before onViewCreated uses them.
 */
package com.baijiayun.liveshow.ui.card

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.LiveBaseUtils
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowCardPicturePreviewDialogBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.disposables.Disposable

class LiveShowCardPicturePreviewDialog : BaseDialogFragment2<BjyShowCardPicturePreviewDialogBinding>() {
    private lateinit var routerViewModel: RouterViewModel

    private lateinit var cardModel: LPLiveCardModel
    /**
     * Holds the running save so its own subscriber can dispose it once the first result arrives.
     */
    private var disposableOfSavePicture: Disposable? = null

    companion object {
        fun newInstance(cardModel: LPLiveCardModel): LiveShowCardPicturePreviewDialog {
            val dialog = LiveShowCardPicturePreviewDialog()
            val bundle = Bundle()
            // onCreate reads this same key and casts it without a fallback, so the card must be
            // supplied through newInstance.
            bundle.putSerializable("cardModel", cardModel)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BjyShowCardPicturePreviewDialogBinding {
        return BjyShowCardPicturePreviewDialogBinding.bind(inflater.inflate(R.layout.bjy_show_card_picture_preview_dialog, container))
    }

    override fun generateWindowParams(): WindowManager.LayoutParams? {
        return super.generateWindowParams()?.apply {
            dimAmount = 0.5f
            // Fixed 300x372 dp card, centred, with the background behind it dimmed by half.
            width = getDp(300)
            height = getDp(372)
            gravity = Gravity.CENTER
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires an attached activity; the provider returns that activity's existing
        // RouterViewModel, or builds one through the factory on first request.
        activity!!.apply {
            routerViewModel = ViewModelProvider(this, BaseViewModelFactory { RouterViewModel() }).get(RouterViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseDialogFragment2>.onCreate(savedInstanceState)
        cardModel = arguments?.getSerializable("cardModel") as LPLiveCardModel
        setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cardNameTv.text = cardModel.name
            cardDescribeTv.text = cardModel.desc

            Glide.with(cardPreviewIv).load(cardModel.img).into(cardPreviewIv)

            cardCloseIv.setOnClickListener { dismiss() }

            if (cardModel.type.equals("0")) {
                // 图片类型 显示保存按钮
                cardActionTv.text = getString(R.string.bjy_show_card_save_picture)
                cardActionTv.setOnClickListener {
                    //保存图片到手机相册
                    disposableOfSavePicture = LiveBaseUtils
                            .savePictureToGallery(activity, cardModel.img)
                            .subscribe {
                                // Disposes after the first emission, so the subscription ends once
                                // the save reports back.
                                RxUtils.dispose(disposableOfSavePicture)
                            }
                }
            } else {
                // 链接类型 显示打开按钮
                cardActionTv.text = getString(R.string.bjy_show_card_open_url)
                cardActionTv.setOnClickListener {
                    // 关闭图片预览并打开链接
                    dismiss()
                    // Only sets the shared flag to true; opening the link is left to whatever
                    // observes that flag, not to this dialog.
                    routerViewModel.showCardWebViewPreviewDialog.value = true
                }
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
