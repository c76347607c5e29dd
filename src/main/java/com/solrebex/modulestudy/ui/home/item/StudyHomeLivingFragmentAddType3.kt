/*
 * Returns the same stored integer for any receiver and index passed in.
 */
package com.solrebex.modulestudy.ui.home.item

class StudyHomeLivingFragmentAddType3 (private val value: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return value
    }
}
