/*
 * Supplies banner pages: each page inflates the common banner layout and loads its item's image
 * into that layout's ImageView.
 */
package com.solrebex.libcommonres.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import bindingadapter.ImageBindings

/**
 * One placeholder, possibly null, is shared by every page this adapter binds.
 */
class CommonBannerVPAdapter(@JvmField val placeholder: Drawable?) :
    BaseBannerAdapter<CommonBannerItemModel>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.common_view_banner
    }

    override fun bindData(
        holder: BaseViewHolder<CommonBannerItemModel>,
        data: CommonBannerItemModel,
        position: Int,
        pageSize: Int
    ) {
        val ivBanner = holder.findViewById<ImageView>(R.id.common_iv_banner)
        ImageBindings.loadImage(ivBanner, data.bannerImg, placeholder, null)

    }

}
