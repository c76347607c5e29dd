/*
 * Opens the teacher detail route for one teacher id through Router, starting from the top activity
 * when one is known, else from the clicked view's context.
 */
package com.solrebex.modulehome.ui.home

import com.solrebex.libbase.manager.ActivityManager
import android.view.View
import com.xiaojinzi.component.impl.Router

class TeacherClickListener(private val teacherId: String) : (View) -> Unit {

    private fun onClick(view: View) {
        Router.with(ActivityManager.getInstance().topActivity ?: view.context)
            .hostAndPath("course/teacherDetail")
            .putString("teacherId", teacherId)
            .forward()
    }

    override fun invoke(view: View) {
        onClick(view)
    }

}
