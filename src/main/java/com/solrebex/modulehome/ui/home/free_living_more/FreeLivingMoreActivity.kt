/*
 * Shows a scrollable list of free live-course entries that arrive in the launching intent's
 * extras, and routes taps on those entries. initData hands the bundled list to the view model as a
 * refresh intent. buildContent then renders the list held in the view model's UI state flow, not
 * the bundle itself. Tapping a card opens the course detail route. Tapping a card's status button
 * maps its label to an action type, which the activity turns into a login redirect, a view-model
 * intent or a jump into the live room.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libprovider.configs.UserConfig
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.LivingRoomService
import app.theme2.AppTheme

@AndroidEntryPoint
class FreeLivingMoreActivity : Hilt_FreeLivingMoreActivity() {

    /**
     * Read lazily from the launching intent's extras through the bundle delegate, so it is first
     * resolved by the call in initData.
     */
    private val freeLivingList: List<CommonLivingChildItemModel> by bundle()

    /**
     * Obtained through viewModels, so one instance is kept for this activity across configuration
     * changes and shared by initData and the composed UI.
     */
    private val viewModel: FreeLivingMoreViewModel by viewModels()

    /**
     * Only forwards the bundled list. Rows appear once the view model publishes the list in
     * uiStateFlow, which the LazyColumn below collects.
     */
    override fun initData() {
        viewModel.sendUiIntent(FreeLivingMoreIntent.RefreshFreeTrialMoreData(freeLivingList))
    }

    override fun buildContent(): @Composable () -> Unit = {
        AppTheme {
            // Built once per composition of AppTheme and shared by every row. It forwards from
            // this activity to the detail route with both ids as string extras.
            val onItemClick: (String, String) -> Unit = { courseId, roomId ->
                Router.with(this@FreeLivingMoreActivity).hostAndPath("course/livingDetail")
                    .putString("courseId", courseId)
                    .putString("roomId", roomId)
                    .forward()
            }
            // The scaffold's padding is applied to the LazyColumn so the list is laid out inside
            // the space the Scaffold reserves.
            Scaffold { padding ->
                val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                ) {
                    // Emits one item per model, with no keys given, so Compose tracks rows by
                    // position. An empty list renders an empty column.
                    items(uiState.freeLivingList) { model ->
                        FreeLivingMoreItem(
                            model = model,
                            onItemClick = onItemClick,
                            action = { type, courseId, roomId, endTime ->
                                if (!UserConfig.hasToken()) {
                                    // Without a token every action type leads here, and the tapped
                                    // action is dropped rather than carried into the login flow.
                                    Router.with(this@FreeLivingMoreActivity).hostAndPath("user/pwdLogin").forward()
                                } else {
                                    // 0: reserve the course, 1: remind of the room's start, 2: enter the living room
                                    when (type) {
                                        // The reservation intent receives only the course id. The
                                        // room id and end time the row passed are not used for
                                        // this type.
                                        0 -> viewModel.sendUiIntent(FreeLivingMoreIntent.ReserveFreeCourse(courseId))
                                        // The reminder intent receives only the room id.
                                        1 -> viewModel.sendUiIntent(FreeLivingMoreIntent.LivingStartReminder(roomId))
                                        // The service lookup may return null, in which case the
                                        // call is skipped and nothing happens on tap. The room is
                                        // opened from this activity with the item's end date.
                                        2 -> scopeDialog {
                                            // The lookup runs inside scopeDialog, the Net
                                            // library's coroutine scope tied to a loading dialog,
                                            // rather than directly in the click handler.
                                            LivingRoomService::class.service()
                                                ?.jumpLivingRoomActivity(this@FreeLivingMoreActivity, roomId, endTime)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Every parameter has a default, including an empty model and no-op callbacks, so the preview
     * can call this function with no arguments.
     */
    @Preview
    @Composable
    private fun FreeLivingMoreItem(
        model: CommonLivingChildItemModel = CommonLivingChildItemModel(),
        onItemClick: (courseId: String, roomId: String) -> Unit = { _, _ -> },
        action: (type: Int, courseId: String, roomId: String, endTime: String) -> Unit = { _, _, _, _ -> }
    ) {
        // The whole card is clickable and opens the detail route. The status button below sets its
        // own clickable, which handles taps on the button itself.
        Card(
            onClick = { onItemClick(model.courseId, model.roomId) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 5.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 3.dp),
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
            ) {
                // A fixed 90 by 60 dp thumbnail, cropped to fill its rounded-corner clip. It
                // carries no content description.
                AsyncImage(
                    modifier = Modifier
                        .size(width = 90.dp, height = 60.dp)
                        .clip(shape = RoundedCornerShape(8.dp)),
                    model = model.roomImg,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                // weight(1f) gives the text column all the width left over after the thumbnail and
                // the row padding.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f),
                ) {
                    Text(
                        text = model.title,
                        fontSize = 14.sp,
                        color = Color.Black,
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        text = model.teacherName,
                        color = Color.Gray,
                        fontSize = 12.sp,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Computed once per composition of this row and read by the click handler
                        // below to choose the action type.
                        val countdownEnum = model.actionButtonText()
                        // weight(1f) together with maxLines = 1 lets the start date and time take
                        // the remaining width on a single line beside the status button.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = "${model.startDate} ${model.startTime}",
                            color = Color.Gray,
                            fontSize = 12.sp,
                            maxLines = 1
                        )
                        // The label calls actionButtonText a second time instead of reusing
                        // countdownEnum. The padding comes after clickable, so the padded area
                        // around the text is also tappable.
                        Text(
                            modifier = Modifier
                                .clip(RoundedCornerShape(100.dp))
                                .background(MaterialTheme.colorScheme.primary)
                                .clickable {
                                    // Only these three button texts act; any other (such as
                                    // ended) makes the button do nothing. Live enters the room
                                    // (type 2), sign-up acts on the course (type 0), the
                                    // reminder on the room (type 1).
                                    when (countdownEnum) {
                                        CommonLivingItemModel.LIVING_STATUS_LIVING -> {
                                            // Only the live case makes use of endTime, which ends
                                            // up in the live-room jump. The other types pass it
                                            // along unused.
                                            action(2, model.courseId, model.roomId, model.endTime)
                                        }

                                        CommonLivingItemModel.LIVING_STATUS_RESERVE -> {
                                            action(0, model.courseId, model.roomId, model.endTime)
                                        }

                                        CommonLivingItemModel.LIVING_STATUS_UN_START -> {
                                            action(1, model.courseId, model.roomId, model.endTime)
                                        }

                                        else -> {}
                                    }
                                }
                                .padding(horizontal = 5.dp, vertical = 1.dp),
                            text = model.actionButtonText(),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 10.sp
                        )
                    }
                }
            }
        }
    }

}
