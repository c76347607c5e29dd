package com.solrebex.moduleuser.ui.setting_push

import kotlin.jvm.internal.Lambda

/**
 * Item type resolver registered by addType: returns the same fixed value for every model and position.
 * addType 注册的条目类型解析器：对任意数据和位置返回同一个固定值
 */
class SettingPushActivityInitViewLambda5AddType2(private val value: Int) : Lambda<Int>(2), (Any, Int) -> Int {

    /**
     * Both arguments are ignored, so every item gets the value fixed at construction, whatever its
     * model or position.
     */
    override fun invoke(model: Any, position: Int): Int {
        return value
    }
}
