/*
 * Function object that ignores both arguments and returns its constructor value.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

private class AddTypeValueFunction1(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return value
    }
}
