/*
 * Fetches an institution's detail by posting its organization id as a JSON body to the course-list
 * endpoint and suspending until the parsed model arrives.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulehome.model.OfflineInstitutionsDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

@HiltViewModel
class OfflineInstitutionsDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    suspend fun getOfflineInstitutionsDetail(orgId: String): OfflineInstitutionsDetailModel =
        coroutineScope {
            Post<OfflineInstitutionsDetailModel>("/org/orgCourseList") {
                putOrgId(orgId, this)
            }.await()
        }

    private fun putOrgId(orgId: String, builder: BodyRequest) {
        // Sends a one-field JSON object, for example {"orgId": "42"}.
        builder.json("orgId" to orgId)
    }
}
