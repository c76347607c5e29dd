/*
 * Implements (Any, Int) -> Int, so it passes as a plain function.
 */
package com.solrebex.moduleorder.ui.list

// 不论条目与位置，始终返回构造时给定的值
class TypeIdProvider1(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = value
}
