/*
 * Always yields the item type given at construction, ignoring both arguments.
 */
package com.solrebex.modulecourse.ui.my.item

class InitViewLambda16AddType1(val itemType: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = itemType
}
