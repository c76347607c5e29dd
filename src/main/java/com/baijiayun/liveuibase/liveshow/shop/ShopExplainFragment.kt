/*
 * Shows a product that is being explained in a live room to viewers who are not teachers or
 * assistants, as a large centred popup or a small corner card. Nothing is subscribed until
 * actionNavigateToMain emits true; then initSuccess subscribes to the explain, shelf-list and
 * price-visibility streams. Each explain event fills the card through initProduct and picks a size
 * through showExplainProductBig or showExplainProductSmall. The current product and the
 * small-window flag are shared by every handler. onDestroyView disposes all four subscriptions and
 * removes the forever observer.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import io.reactivex.Observable
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.widgets.RadiusImageView
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

// 讲解商品
class ShopExplainFragment : BasePadFragment() {

    /**
     * The product being shown, or null when no card is up; the explain and shelf handlers compare
     * incoming ids against it.
     */
    private var product: LPLiveProductModel? = null
    /**
     * The four disposables are kept so onDestroyView can dispose them; the timer one is also
     * replaced each time the big popup opens.
     */
    private var disposableOfExplain: Disposable? = null
    private var disposableOfProductUpdate: Disposable? = null
    private var disposableOfProductPriceUpdate: Disposable? = null
    private var disposableOfTimer: Disposable? = null
    /**
     * True while the corner card layout is applied; the screen-switch observer rebuilds the layout
     * only in that state.
     */
    private var isShowSmallWindow = false

    companion object {
        fun newInstance(): ShopExplainFragment {
            return ShopExplainFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_shop_explain_fragment
    }

    /**
     * Both containers start hidden so nothing shows until an explain event arrives.
     */
    override fun init(view: View) {
        super.init(view)
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
        // Assigning the flags this way makes the original price render struck through beside the
        // real price.
        requireView().findViewById<TextView>(R.id.shop_explain_product_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Registered with observeForever, so it is not tied to the view lifecycle; onDestroyView must
     * remove it.
     */
    private val navigateToMainObserver: Observer<Boolean> by lazy {
        return@lazy Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    /**
     * Fills the card for one product: click action, name, prices, image, buy button and price
     * visibility.
     */
    private fun initProduct(product: LPLiveProductModel) {
        this.product = product
        // A registered shop callback takes priority; only when none is set does the click open
        // buyUrl in the embedded web view.
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).setOnClickListener {
            val spc = CallbackManager.getInstance().getShopProductCallback()
            if (CallbackManager.getInstance().getShopProductCallback() != null) {
                // 优先用外部点击回调
                spc?.onExplainProduct(contextReference, product)
            } else {
                // 打开购买页面
                openProductDetail(product.buyUrl)
            }
        }
        requireView().findViewById<TextView>(R.id.shop_explain_product_name).text = product.name
        // Prices and image need a Context; if the fragment is detached these views keep their old
        // values.
        context?.let { ctx ->
            if (product.discountPrice <= 0) {
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = "免费"
            } else {
                // DecimalFormat("0.00") always gives two decimals, e.g. 9.5 becomes "9.50", placed
                // into the price-prefix resource.
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text =
                    String.format(ctx.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(product.discountPrice))
            }
            requireView().findViewById<TextView>(R.id.shop_explain_product_price).text = DecimalFormat("0.00").format(product.price).toString()
            Glide.with(ctx).asBitmap().load(product.imgUrl).into(requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon))
        }
        // An empty button text from the partner config hides the buy button; otherwise the button
        // shows that text and the price area loses its background and gets its own text colours.
        if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText)) {
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).text = routerViewModel.liveRoom.partnerConfig.productSpeakBtnText
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).background = null
            requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).setTextColor(Color.parseColor("#FFF73D62"))
            requireView().findViewById<TextView>(R.id.shop_explain_product_price).setTextColor(Color.parseColor("#66FE2C55"))
        }
        // Only students have the price area driven by the live-show setting; for other user types
        // its visibility is left as it is.
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).visibility =
                if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible()) View.VISIBLE else View.GONE
        }
        // The struck-through original price is hidden when the product marks it so.
        requireView().findViewById<TextView>(R.id.shop_explain_product_price).visibility =
            if (product.isDiscountPriceHide) View.GONE else View.VISIBLE
    }

    /**
     * Runs once the room reports it has reached the main screen, so routerViewModel.liveRoom can
     * be read.
     */
    private fun initSuccess() {
        // Teachers and assistants never see this card; their explain events are dropped here.
        disposableOfExplain = routerViewModel.liveRoom.liveShowVM.getObservableOfProductExplain().observeOn(AndroidSchedulers.mainThread()).filter {
            !routerViewModel.liveRoom.isTeacherOrAssistant
        }.subscribe {
            // A product with an empty id means the explanation ended: the countdown stops, both
            // containers hide and the current product is cleared.
            if (TextUtils.isEmpty(it.id)) { // 空商品，关闭讲解
                RxUtils.dispose(disposableOfTimer)
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
                product = null
            } else if (it.id != product?.id) {
                product = it
                initProduct(it)
                // The partner config chooses whether a new product opens as the big popup with
                // countdown or goes straight to the corner card.
                if (routerViewModel.liveRoom.partnerConfig.enableLiveSellrecommendProductPopup) {
                    showExplainProductBig()
                } else {
                    showExplainProductSmall()
                }
            }
        }
        // Whenever the sell list changes, the card stays only if the current product is still in
        // the list and on the shelf.
        disposableOfProductUpdate = routerViewModel.liveRoom.liveShowVM.getObservableOfSellProducts().observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
            list.forEach {
                // Returning from subscribe skips the hide code below; an empty list, or a null
                // current product, always falls through and hides.
                if (it.id == product?.id && it.isOnShelf) return@subscribe
            }
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
            product = null
        }
        // 监听视频切换，小窗显示时重新布局
        routerViewModel.switch2FullScreen.observe(this) {
            it?.let {
                // The small layout's end margin depends on the fullscreen state, so it is rebuilt
                // only when the corner card is visible.
                if (isShowSmallWindow && requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility == View.VISIBLE) {
                    showExplainProductSmall()
                }
            }
        }
        // The filter lets only students react to price-visibility changes, matching the student
        // check in initProduct.
        disposableOfProductPriceUpdate = routerViewModel.liveRoom.liveShowVM.getObservableOfProductPriceVisible().filter {
            routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).visibility =
                if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The web view closes itself through its option listener, so no extra close handling is needed
     * here.
     */
    private fun openProductDetail(url: String) {
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).setOnOptListener {
            requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).visibility = View.GONE
        }
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).resetUrl(url)
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).visibility = View.VISIBLE
    }

    /**
     * Opens the centred popup with a 15-second countdown, then shrinks to the corner card.
     */
    private fun showExplainProductBig() {
        isShowSmallWindow = false
        RxUtils.dispose(disposableOfTimer)
        // interval(0, 1s) emits 0, 1, 2 and so on at once and every second; at 0 the label shows
        // 15, at 15 it shows 0 and the popup shrinks.
        disposableOfTimer = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { second ->
            requireView().findViewById<TextView>(R.id.shop_explain_time).text = "${15 - second}s后 关闭"
            if (second == 15L) {
                RxUtils.dispose(disposableOfTimer)
                showExplainProductSmall()
            }

        }
        // Tapping the close area stops the countdown early and shrinks at once, so the timer
        // cannot shrink it a second time.
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).setOnClickListener {
            RxUtils.dispose(disposableOfTimer)
            showExplainProductSmall()
        }
        requireView().findViewById<AppCompatImageView>(R.id.shop_explain_close_small).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.VISIBLE
        // Width and height of 0 with all four parent constraints let the ratio below size the
        // popup inside the 35dp margins.
        val layoutParams = ConstraintLayout.LayoutParams(0, 0)
        layoutParams.startToStart = ConstraintSet.PARENT_ID
        layoutParams.endToEnd = ConstraintSet.PARENT_ID
        layoutParams.topToTop = ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        layoutParams.marginStart = 35f.getDp().toInt()
        layoutParams.marginEnd = 35f.getDp().toInt()
        if (routerViewModel.isSupportLiveShow() && !routerViewModel.isLiveEE()) {
            // In live-show mode, which excludes the EE case, the width is 60% of the screen
            // height; e.g. 1000px height gives a 600px width and, with the 1:1.15 ratio, a 690px
            // height.
            layoutParams.width = (DisplayUtils.getScreenHeightPixels(context!!) * 0.6).toInt()
            layoutParams.dimensionRatio = "h,1:1.15"
        } else {
            layoutParams.dimensionRatio = "h, 296 : 319.47"
        }
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).layoutParams = layoutParams
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).background = DrawableBuilder()
            .rectangle()
            .solidColor(ContextCompat.getColor(context!!, R.color.base_white))
            .cornerRadius(15.getDp())
            .build()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).setLeftTopRadius(15.getDp())
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).setRightTopRadius(15.getDp())
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).invalidate()
    }

    /**
     * Applies the corner card layout; used after the countdown, after a close tap, when the popup
     * is disabled and when the screen is switched.
     */
    private fun showExplainProductSmall() {
        isShowSmallWindow = true
        requireView().findViewById<AppCompatImageView>(R.id.shop_explain_close_small).visibility = View.VISIBLE
        // The small close icon hides only the container; product stays set, so a repeat event for
        // the same id will not bring it back.
        requireView().findViewById<AppCompatImageView>(R.id.shop_explain_close_small).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
        // Default card is 122dp wide with its height taken from the ratio below, pinned to the
        // bottom-end corner.
        val layoutParams = ConstraintLayout.LayoutParams(122.getDp(), 0)
        layoutParams.endToEnd = ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        // In live-show mode the card uses a fixed 110x184dp size instead of a ratio.
        if (routerViewModel.isSupportLiveShow() && !routerViewModel.isLiveEE()) {
            layoutParams.width = 110.getDp()
            layoutParams.height = 184.getDp()
            layoutParams.bottomMargin = 54.getDp()
            // switch2FullScreen holds a pair whose first value marks fullscreen; when it is not
            // true, the main video's width is added so the card clears the video.
            if (routerViewModel.switch2FullScreen.value?.first == true) {
                layoutParams.marginEnd = 60.getDp()
            } else {
                layoutParams.marginEnd = 60.getDp() + context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_main_video_width)
            }
        } else {
            // The taller 13:22 ratio leaves room for the buy button when its text is set.
            layoutParams.dimensionRatio = if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText)) {
                "h, 13 : 20"
            } else {
                "h, 13 : 22"
            }
            layoutParams.marginEnd = 8.getDp()
            layoutParams.bottomMargin = 83.getDp()
        }
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).layoutParams = layoutParams
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).background = DrawableBuilder()
            .rectangle()
            .solidColor(ContextCompat.getColor(context!!, R.color.base_white))
            .cornerRadius(4.getDp())
            .build()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).setLeftTopRadius(4.getDp())
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).setRightTopRadius(4.getDp())
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).invalidate()
    }

    /**
     * Starts listening for the navigate-to-main action; initSuccess subscribes only after it emits
     * true.
     */
    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    /**
     * Disposes every stream subscription so no handler calls requireView() after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposableOfTimer)
        RxUtils.dispose(disposableOfExplain)
        RxUtils.dispose(disposableOfProductUpdate)
        RxUtils.dispose(disposableOfProductPriceUpdate)
        // Needed because observeForever does not remove itself with the lifecycle.
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
    }

}
