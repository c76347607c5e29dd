/*
 * Embeds a BannerViewPager in Compose through AndroidView to show an auto-playing, looping
 * carousel of CommonBannerItemModel items. The pager is built and configured once in the factory
 * and given the composition's lifecycle. Each recomposition pushes the current list through
 * refreshData in update. A click reports the page position together with the item at that position
 * in the latest list.
 */
package app.compose.widgets

import android.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.adapter.CommonBannerVPAdapter
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.zhpan.bannerview.BannerViewPager

@Composable
fun SYBanner(
    modifier: Modifier = Modifier,
    data: List<CommonBannerItemModel>,
    onItemClick: ((Int, CommonBannerItemModel) -> Unit)? = null
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle                   // 生命周期（绑定到Composition）
    // The factory lambda runs only once, so a listener reading data directly would keep the first
    // list; reading through this state yields the newest list on each click.
    val currentItems by rememberUpdatedState(data)               // 保存最新的data

    // Pages advance every 3000 ms with a 500 ms scroll animation, and create() is called last,
    // after the adapter and all options are set.
    AndroidView(
        factory = { context ->
            BannerViewPager<CommonBannerItemModel>(context)
                .setAdapter(
                    CommonBannerVPAdapter(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.common_placeholder_banner
                        )
                    )
                )
                .setLifecycleRegistry(lifecycle)
                .setOnPageClickListener { _, position ->
                    // 捕获的是一个快照，取的时候实时取，需要用到rememberUpdatedState
                    onItemClick?.invoke(position, currentItems[position])
                }
                .setAutoPlay(true)
                .setCanLoop(true)
                .setInterval(3000)
                .setScrollDuration(500)
                .setIndicatorStyle(0)
                .setIndicatorSlideMode(0)
                .setIndicatorSliderColor(
                    Color.parseColor("#8C6C6D72"),
                    Color.parseColor("#8C18171C")
                )
                .apply { create() } // 初始化viewpager
        },
        modifier = modifier,
        update = { viewPager ->
            viewPager.refreshData(data)
        }
    )

}
