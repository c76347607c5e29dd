/*
 * Keeps the course home screen's selected first-level menu id in the SavedStateHandle through a
 * delegated property, with "0" passed to savedStateProperty.
 */
package com.solrebex.modulecourse.ui.home

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.savedstate.savedStateProperty

@HiltViewModel
class CourseHomeViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     *  当前选中的一级菜单id
     */
    var currentFirstCategoryId: String? by savedStateHandle.savedStateProperty("0")
}
