/*
 * Sealed intent root for this screen; it declares no subclasses.
 */
package com.solrebex.modulehome.ui.home.kill_course_more

import com.solrebex.libcompose.base.UiIntent

sealed class KillCourseMoreIntent : UiIntent {
}
