/*
 * Holds a named entry with untyped children and a mutable open flag.
 */
package com.solrebex.modulestudy.model

data class CoursePlayFirstModel(
    val name: String,
    val child: List<Any>,
    var open: Boolean = false
)
