/*
 * Pairs a syllabus item with its CoursePlayThirdModel children and a mutable open flag.
 */
package com.solrebex.modulestudy.model

data class CoursePlaySecondModel(
    val m: CoursePlayModel.CoursePlaySyllabusItemModel,
    val child: List<CoursePlayThirdModel>,
    var open: Boolean = false
)
