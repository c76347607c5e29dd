/*
 * Shows three guide images in a pager; the adapter binds each drawable id to the item layout,
 * shows the enter label only on the last page and, when that page's image is tapped, opens
 * MainActivity.
 */
package com.privorix.jbsd.cc.ui.guide

import android.view.View
import androidx.core.view.isVisible
import com.privorix.jbsd.cc.R
import com.privorix.jbsd.cc.databinding.ActivityGuideBinding
import com.privorix.update.ui.main.MainActivity
import com.drake.brv.BindingAdapter
import com.drake.serialize.intent.openActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description: 引导页
 */
@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity<ActivityGuideBinding>(R.layout.activity_guide) {

    private val adapter = BindingAdapter().apply {
        addType<Int>(R.layout.item_guide)
        // Index 2 is hard-wired to the third model set in initView.
        onBind { findView<View>(R.id.guide_tv_enter).isVisible = modelPosition == 2 }
        onClick(R.id.image_view) {
            // 点击最后一页进入主页
            if (modelPosition == 2) {
                this@GuideActivity.openActivity<MainActivity>()
                // Finishing keeps back navigation from returning to the guide.
                finish()
            }
        }
    }

    override fun initView() {

        binding.viewPager.adapter = adapter
        adapter.models = listOf(
            R.mipmap.bg_guide_1,
            R.mipmap.bg_guide_2,
            R.mipmap.bg_guide_3
        )
    }

    override fun initData() {

    }

}
