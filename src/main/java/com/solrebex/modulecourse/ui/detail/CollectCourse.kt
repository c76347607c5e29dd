package com.solrebex.modulecourse.ui.detail

import com.solrebex.libcommonres.request.CommonRequest

suspend fun CourseDetailActivity.collectCourse(collectId: String, courseId: String) {
    // A collect id of "0" means the course is not collected yet
    if (collectId == "0") {
        // Stores the collect id returned by the server so that the next toggle takes the delete
        // branch.
        viewModel.collectId.value =
            CommonRequest.addCollect(courseId, "0").collectId
    } else {
        // Falls back to an empty course id when none is set; the local id is reset to "0" only
        // after the delete call returns.
        CommonRequest.deleteCollect(collectId, viewModel.currentCourseId.value ?: "")
        viewModel.collectId.value = "0"
    }
}
