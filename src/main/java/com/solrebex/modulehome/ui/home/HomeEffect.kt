/*
 * One-shot home-screen effects; currently only navigation to my courses.
 */
package com.solrebex.modulehome.ui.home

import com.solrebex.libcompose.base.UiEffect

sealed class HomeEffect : UiEffect {

    /**
     * 去我的课程
     */
    data object GoToMyCourseActivity : HomeEffect()

}
