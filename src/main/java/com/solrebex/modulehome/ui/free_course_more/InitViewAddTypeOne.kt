/*
 * Returns the constructor's fixed type for every model and position.
 */
package com.solrebex.modulehome.ui.free_course_more

class InitViewAddTypeOne(private val type: Int) : Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int {
        return type
    }
}
