/*
 * Returns the view type given at construction, whatever the item or position.
 */
package com.solrebex.modulecourse.ui.my.item

class InitViewLambda2FixedType2(
    private val type: Int
) : Function2<Any, Int, Int> {
    fun fixedType(obj: Any, position: Int): Int = type
    override fun invoke(p1: Any, p2: Int): Int = fixedType(p1, p2)
}
