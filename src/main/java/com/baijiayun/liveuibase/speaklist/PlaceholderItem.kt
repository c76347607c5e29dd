package com.baijiayun.liveuibase.speaklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * The main video's place while no presenter's video shows there: a picture and a word of why
 * (the teacher left, the camera is off).
 */
class PlaceholderItem(container: ViewGroup, routerViewModel: RouterViewModel) : BaseSwitchItem(routerViewModel) {
    /**
     * Inflated against the container for its layout params, but not attached.
     */
    override val view: View = LayoutInflater.from(container.context).inflate(R.layout.bjy_base_item_view_speaker_local, container, false)

    init {
        // Stands in the main video from the start.
        switchableStatus = SwitchableStatus.MainVideo
    }

    /**
     * A fixed identity; the helper finds items by it.
     */
    override val identity: String
        get() = "placeholder"

    override val switchableType: SwitchableType
        get() = SwitchableType.MainItem

    /**
     * Ranks first, as a presenter's item does.
     */
    override val itemType: SpeakItemType
        get() = SpeakItemType.Presenter

    override val isPlaceholderItem: Boolean
        get() = true
}
