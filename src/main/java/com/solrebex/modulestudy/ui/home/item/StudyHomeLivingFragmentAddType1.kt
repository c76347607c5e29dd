/*
 * Ignores both arguments and always returns the integer given at construction.
 */
package com.solrebex.modulestudy.ui.home.item

class StudyHomeLivingFragmentAddType1 (private val value: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return value
    }
}
