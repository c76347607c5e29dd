/*
 * Holds a single event payload: the chosen study-home filter category's name.
 */
package app.event

object FilterEvents {

    data class StudyHomeFilterSelected(val categoryName: String)
}
