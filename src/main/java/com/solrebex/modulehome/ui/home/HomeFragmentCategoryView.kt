/*
 * Builds a home-screen block with a five-column category grid above a banner pager, and sends taps
 * on either to routing and event tracking. The view is its own LifecycleOwner: attaching,
 * visibility changes and detaching drive a LifecycleRegistry that the banner pager is given.
 * Callers fill the block through setCategoryData and setBannerData. Category taps are tracked,
 * then passed to the host's listener. Banner taps go through openBannerLink, which the companion
 * exposes so that other home banners can share the same routing.
 */
package com.solrebex.modulehome.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeViewHomeCategoryBinding
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import spi.WebSpi
import app.thirdparty.EventTracker
import com.solrebex.libbase.manager.ActivityManager

class HomeFragmentCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {

    companion object {
        /**
         * Number of grid columns, so five category items fill one row.
         */
        private const val SPAN_COUNT = 5
        private const val EVENT_BANNER_CLICK = "banner-click-home-1"
        private const val EVENT_CATEGORY_CLICK = "home-king-kong-click"
        private const val DIVIDER_SPACE = 10

        /** Opens a banner's link, for the swiper and the home's other banners; true unless sent to login. */
        fun openBannerLink(context: Context, bannerItemModel: CommonBannerItemModel): Boolean {
            // The link type is compared as a string. "2" opens a course detail with linkContent as
            // courseId, "5" opens the coupon center, and any other value treats linkContent as a
            // web URL.
            when (bannerItemModel.linkType) {
                "2" -> {
                    Router
                        .with(context)
                        .hostAndPath("course/detail")
                        .putString("courseId", bannerItemModel.linkContent)
                        .forward()
                }

                "5" -> {
                    // Coupon links need a login. Without a token, the user is sent to password
                    // login and false is returned, so the caller skips tracking.
                    if (!UserConfig.hasToken()) {
                        Router
                            .with(context)
                            .hostAndPath("user/pwdLogin")
                            .forward()
                        return false
                    } else {
                        Router
                            .with(context)
                            .hostAndPath("user/getCouponCenter")
                            .putString("couponId", bannerItemModel.linkContent)
                            .forward()
                    }

                }

                else -> {
                    // Other links open either in the in-app web page or in the system browser
                    if (AppConfig.openWebInAppBrowser) {
                        Router
                            .with(context)
                            .hostAndPath("web/web")
                            .putString("webUrl", bannerItemModel.linkContent)
                            .forward()
                    } else {
                        // The lookup can yield null. In that case nothing opens, but true is still
                        // returned below.
                        val browserService = service(WebSpi::class)
                        if (browserService != null) {
                            // The cast throws if the current activity is not a FragmentActivity. If no
                            // WebSpi is registered, the click opens nothing but is still
                            // tracked.
                            val activity = ActivityManager.getInstance().topActivity
                            browserService.openSystemBrowser(
                                activity as FragmentActivity,
                                bannerItemModel.linkContent
                            )
                        }
                    }
                }
            }
            // Every branch except the login redirect ends here, including the one where no browser
            // service was found.
            return true
        }
    }

    /**
     * Stays null until setCategoryItemClickListener is called. Category taps before then are still
     * tracked but go nowhere else.
     */
    private var categoryItemClickListener: ((String, String) -> Unit)? = null

    /**
     * Assigned only outside edit mode. setCategoryData, setBannerData and onBannerClick all need
     * it to be set.
     */
    private lateinit var binding: HomeViewHomeCategoryBinding
    /**
     * The registry starts at INITIALIZED and only moves through the window callbacks below.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        // The layout preview gets the plain layout only, with no binding, adapters or pager setup.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.home_view_home_category, this, true)
        } else {
            binding =
                HomeViewHomeCategoryBinding.inflate(LayoutInflater.from(context), this, true)

            // grid sets the column count, divider adds spacing between cells, and setup registers
            // the item type and its click handler.
            binding.homeRvHomeCategory
                .grid(SPAN_COUNT)
                .divider {
                    configureDivider(this)
                }
                .setup {
                    // this@setup is the BindingAdapter being configured, and it is the
                    // RecyclerView.
                    setupCategoryAdapter(this@HomeFragmentCategoryView, this@setup, it)
                }

            // The adapter and the lifecycle must both be set before create() builds the pager. The
            // drawable is the placeholder shown for banners.
            binding.bannerViewPager
                .setAdapter(
                    CommonBannerVPAdapter(
                        ContextCompat.getDrawable(
                            context,
                            com.solrebex.libcommonres.R.mipmap.common_placeholder_banner
                        )
                    )
                )
                .setLifecycleRegistry(lifecycle)
                .create()
            // The position given here indexes the pager's data list in onBannerClick.
            binding.bannerViewPager.setOnPageClickListener { itemView, position ->
                onBannerClick(
                    this@HomeFragmentCategoryView,
                    context, itemView, position
                )
            }
        }
    }

    private fun configureDivider(divider: DefaultDecoration) {
        divider.setDivider(DIVIDER_SPACE, true)
    }

    private fun setupCategoryAdapter(
        view: HomeFragmentCategoryView,
        adapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        adapter.addType<CommonCategoryModel.CommonCategoryItem>(R.layout.home_item_home_category)
        // Only taps on home_fl_root inside an item count. Inside the block, this is the clicked
        // item's BindingViewHolder.
        adapter.onClick(R.id.home_fl_root) {
            onCategoryClick(
                view,
                this,
                it
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching moves the registry to CREATED, which is the state the visibility events below
        // step up from.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching moves the registry to DESTROYED, which ends the lifecycle handed to the banner
        // pager.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }


    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Events are sent in lifecycle order. For example, from CREATED, VISIBLE steps to STARTED
        // and then RESUMED, and INVISIBLE or GONE steps back through STARTED to CREATED.
        when (visibility) {
            View.VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    private fun onBannerClick(
        view: HomeFragmentCategoryView,
        context: Context,
        itemView: View,
        position: Int
    ) {
        // Each page's data is cast to CommonBannerItemModel, since setBannerData only supplies
        // that type.
        val bannerItemModel = view.binding.bannerViewPager.data[position] as CommonBannerItemModel
        // A false result means the user was sent to login, so the click is not tracked.
        if (!openBannerLink(context, bannerItemModel)) return

        // Tracks the page index plus the link's type and content, under the current user id.
        EventTracker.instance.trackEvent(
            EVENT_BANNER_CLICK,
            UserConfig.userId,
            "index" to position,
            "linkType" to bannerItemModel.linkType,
            "linkContent" to bannerItemModel.linkContent
        )
    }

    private fun onCategoryClick(
        view: HomeFragmentCategoryView,
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int
    ) {
        // The model bound to the tapped item comes from the list given to setCategoryData.
        val item = holder.getModel<CommonCategoryModel.CommonCategoryItem>()

        val userId = UserConfig.userId
        EventTracker.instance.trackEvent(
            EVENT_CATEGORY_CLICK,
            userId,
            "org" to item.org,
            "name" to item.name,
            "categoryId" to item.categoryId
        )

        // A null org is passed to the listener as an empty string, while the tracking call above
        // records it unchanged.
        view.categoryItemClickListener?.invoke(item.categoryId, item.org ?: "")
    }

    fun setCategoryData(homeCategoryList: List<CommonCategoryModel.CommonCategoryItem>) {
        // Assigning models replaces the whole grid list.
        binding.homeRvHomeCategory.models = homeCategoryList
    }

    fun setBannerData(bannerList: List<CommonBannerItemModel>) {
        // The pager's pages are replaced with the new list, and later clicks index into it.
        binding.bannerViewPager.refreshData(bannerList)
    }

    fun setCategoryItemClickListener(l: (String, String) -> Unit) {
        // Only one listener is kept, and each call replaces the previous one.
        categoryItemClickListener = l
    }
}
