/*
 * Maps any item and position to the one view type fixed at construction.
 */
package com.solrebex.modulecourse.ui.my.item

class InitViewLambda9FixedType1(
    private val type: Int
) : Function2<Any, Int, Int> {
    fun fixedType(obj: Any, position: Int): Int = type
    override fun invoke(p1: Any, p2: Int): Int = fixedType(p1, p2)
}
