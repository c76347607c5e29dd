/*
 * Bottom panel with one switch that shows or hides product prices through the live room's
 * liveShowVM. init binds the view and themes its background. It then sets the switch from
 * isProductPriceVisible, writes user toggles back, and subscribes to the visibility stream, so
 * changes made elsewhere move the switch. The close button only calls the listener set through
 * setCloseListener. onDestroyView disposes the subscription and drops the binding, so binding must
 * not be read after that.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentProductSettingBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class ProductSettingFragment : BasePadFragment() {
    private var closeListener: ((baseFragment: Fragment) -> Unit)? = null
    private var disposes: CompositeDisposable? = null

    private var _binding: BjyBaseFragmentProductSettingBinding? = null
    /**
     * Non-null access to _binding; valid only between init and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getLayoutId() = R.layout.bjy_base_fragment_product_setting

    override fun init(view: View) {
        super.init(view)
        // A fresh container on each init, because onDestroyView disposes the previous one.
        disposes = CompositeDisposable()
        _binding = BjyBaseFragmentProductSettingBinding.bind(view)
        binding.root.background =
            DrawableBuilder()
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        view.context,
                        R.attr.base_theme_window_bg_color
                    )
                )
                .cornerRadii(getDp(8), getDp(8), 0, 0)
                .build()
        binding.swPrice.isChecked = routerViewModel.liveRoom.liveShowVM.isProductPriceVisible
        // Setting isChecked from the stream below fires this listener again. The inequality check
        // keeps that echo from writing the same value back to the model.
        binding.swPrice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked != routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) {
                routerViewModel.liveRoom.liveShowVM.isProductPriceVisible = isChecked
            }
        }
        binding.ivClose.setOnClickListener { closeListener?.invoke(this) }
        // Values are observed on the main thread because they change the switch.
        disposes?.addAll(routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.swPrice.isChecked = it
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the price subscription before the binding is cleared.
        RxUtils.dispose(disposes)
        _binding = null
    }

    fun setCloseListener(closeListener: ((baseFragment: Fragment) -> Unit)?) {
        this.closeListener = closeListener
    }
}
