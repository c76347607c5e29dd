/*
 * Supplies a fixed Int whatever receiver and position are given.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

/**
 * 绑定固定值类型
 */
class AddTypeFixedValue1(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = value
}
