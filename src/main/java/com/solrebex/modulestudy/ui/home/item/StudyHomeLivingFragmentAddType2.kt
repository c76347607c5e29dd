/*
 * Ignores the receiver and index, returning the constructor's integer on every call.
 */
package com.solrebex.modulestudy.ui.home.item

class StudyHomeLivingFragmentAddType2 (private val value: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return value
    }
}
