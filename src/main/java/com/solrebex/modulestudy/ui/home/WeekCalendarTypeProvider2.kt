/*
 * Returns its constructor type on every call, disregarding both arguments.
 */
package com.solrebex.modulestudy.ui.home

class WeekCalendarTypeProvider2(private val type: Int) :
    (Any, Int) -> Int {
    override operator fun invoke(p1: Any, p2: Int): Int {
        return type
    }
}
