/*
 * Ignores its arguments and always yields the integer supplied at construction.
 */
package com.solrebex.modulestudy.ui.home.item

class StudyHomeLivingFragmentAddType4 (private val value: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return value
    }
}
