package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.utils.ThemeDataUtil

/**
 * The room's skin: the theme (the room's custom main colour) that its views are drawn in.
 */
class SkinInflateFactory {
    /**
     * Null until updateTheme sets it; passing null clears it.
     */
    var themeConfig: ThemeDataUtil.ThemeConfig? = null
        private set

    fun updateTheme(config: ThemeDataUtil.ThemeConfig?) {
        themeConfig = config
    }
}
