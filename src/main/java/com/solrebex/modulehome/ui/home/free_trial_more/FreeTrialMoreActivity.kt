/*
 * Shows a scrollable list of free trial courses that arrive in the launching intent's bundle.
 * initData sends that list to FreeTrialMoreViewModel as a refresh intent. The Compose content
 * collects the view model's UI state and draws one card for each entry of uiState.freeCourseList,
 * plus a small dimmed dialog while uiState.loading is true. A tap on a card goes to
 * CourseDetailForwarder. A tap on its badge goes through onCourseClicked to CourseActionHandler,
 * which may send a reserve intent back to this same view model, so the handler and the screen
 * share one view model instance.
 */
package com.solrebex.modulehome.ui.home.free_trial_more

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.drake.serialize.intent.bundle
import com.solrebex.modulehome.model.HomeFreeCourseListItem

import dagger.hilt.android.AndroidEntryPoint

import app.theme2.AppTheme
import app.compose.widgets.HeaderBar

@AndroidEntryPoint
class FreeTrialMoreActivity : Hilt_FreeTrialMoreActivity() {
    /**
     * The bundle delegate reads this from the launch extras when it is first accessed, which
     * happens in initData.
     */
    private val freeCourseList: List<HomeFreeCourseListItem> by bundle()

    /**
     * This is internal so that CourseActionHandler can send intents to the view model the screen
     * observes.
     */
    internal val viewModel by viewModels<FreeTrialMoreViewModel>()

    override fun initData() {
        // The bundled list is not drawn directly; what the screen shows always comes back through
        // uiState.
        viewModel.sendUiIntent(FreeTrialMoreIntent.RefreshFreeTrialMoreData(freeCourseList))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun buildContent(): @Composable () -> Unit {
        return {
            AppTheme {
                Scaffold(Modifier, containerColor = Color.White) { innerPadding ->
                    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
                    Column(modifier = Modifier.padding(innerPadding)) {
                        // The header's back action finishes this activity.
                        HeaderBar(title = "免费体验课") { ::closeActivity.invoke() }

                        Spacer(Modifier.height(10.dp))

                        LazyColumn {
                            buildCourseList(uiState.freeCourseList)
                        }
                    }

                    // The dialog's dismiss handler does nothing, so back presses and outside taps
                    // leave it open; it closes only when loading turns false.
                    if (uiState.loading) {
                        BasicAlertDialog(
                            onDismissRequest = ::noop,
                            modifier = Modifier
                                .size(64.dp)
                                .background(
                                    color = Color.Black.copy(0.5f),
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(12.dp),
                            properties = DialogProperties(
                                decorFitsSystemWindows = false
                            ),
                        ) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Used as the loading dialog's dismiss callback so that dismissal is ignored.
     */
    private fun noop() {

    }

    private fun LazyListScope.buildCourseList(freeCourseList: List<HomeFreeCourseListItem>) {
        // Rows are produced by index, one for each list entry in list order; an empty list draws
        // no rows.
        items(freeCourseList.size) {
            val freeCourse = freeCourseList[it]
            // remember keyed on the activity keeps the same handler objects across recompositions
            // of a row, so the card does not get new callback instances each time.
            val onCourseClick = remember(this@FreeTrialMoreActivity) { CourseDetailForwarder(this@FreeTrialMoreActivity) }
            val onCourseAction = remember(this@FreeTrialMoreActivity) { CourseActionHandler(this@FreeTrialMoreActivity) }
            FreeTrialMoreItem(freeCourse, onCourseClick, onCourseAction)
        }
    }

    private fun closeActivity() {
        finish()
    }

    @Composable
    private fun FreeTrialMoreItem(
        item: HomeFreeCourseListItem,
        onCourseClick: (String) -> Unit,
        onCourseAction: (String, String) -> Unit,
    ) {
        // Modifier order sets the layout: outer padding, then the gradient and click area, then
        // inner padding. The gap between cards is therefore neither tinted nor clickable, while
        // the inner margin is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
                .background(
                    Brush.horizontalGradient(colors = listOf(Color(0xFFEAFEFF), Color(0xFFFFEEED))),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    onCourseClick.invoke(item.courseId)
                }
                .padding(8.dp, 15.dp, 16.dp, 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box overlays the image, title and badge. Their 127 dp start padding equals the
            // 117 dp image width plus a 10 dp gap, which places them to the right of the image.
            Box(contentAlignment = Alignment.TopStart) {
                // The placeholder and the error image are the same resource, so a cover that
                // failed to load looks like one still loading.
                AsyncImage(
                    model = item.courseUrl,
                    null,
                    Modifier
                        .size(117.dp, 78.dp)
                        .clip(RoundedCornerShape(7.5.dp)),
                    placeholder = painterResource(com.solrebex.libcommonres.R.mipmap.common_placeholder_course),
                    error = painterResource(id = com.solrebex.libcommonres.R.mipmap.common_placeholder_course),
                    contentScale = ContentScale.FillBounds
                )

                Text(
                    text = item.courseName,
                    Modifier
                        .padding(start = 127.dp, top = 3.dp),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // An empty stuId marks an unclaimed course and gets a filled red gradient badge;
                // any other value gets an outlined badge. The same test picks the label below and
                // the action in onCourseClicked.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 127.dp, bottom = 15.dp)
                        .then(
                            if (item.stuId.isEmpty()) {
                                Modifier.background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color(0xFFFF484F),
                                            Color(0xFFFF7E7E)
                                        )
                                    ),
                                    CircleShape
                                )
                            } else {
                                Modifier.border(1.dp, Color(0xFFFF4B52), CircleShape)
                            }
                        )
                        .clickable {
                            // This inner clickable takes badge taps, so a badge tap does not also
                            // open the course detail.
                            onCourseClicked(item, onCourseAction)
                        }
                        .padding(horizontal = 10.dp, vertical = 1.dp)
                ) {
                    if (item.stuId.isEmpty()) {
                        Text(text = "免费领取", color = Color.White, fontSize = 12.sp)
                    } else {
                        Text(text = "去学习", color = Color(0xFFFF4B52), fontSize = 12.sp)
                    }
                }
            }

            Spacer(Modifier.height(25.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = buildAnnotatedString {
                        // For example, lessons "12" and studyNum "300" give 共12节课，300人正在学, with
                        // only 300 drawn in red.
                        append("共${item.lessons}节课，")

                        withStyle(SpanStyle(color = Color(0xFFF52B2B))) {
                            append(item.studyNum)
                        }

                        append("人正在学")
                    },
                    color = AppTheme.colors.textSecondary,
                    fontSize = 13.sp
                )

                // The price label is fixed and does not depend on the item's data.
                Text(text = "免费", color = Color(0xFFFF4B52))
            }
        }
    }

    /**
     * Renders one card with fixed sample data and callbacks that do nothing, for the design-time
     * preview only.
     */
    @Preview
    @Composable
    fun FreeTrialMoreItemPreview() {
        FreeTrialMoreItem(
            HomeFreeCourseListItem(
                "",
                "1",
                "【2023】2023年11月13日-2023年11月17日",
                "0",
                "0",
                "0",
                "https://img.alicdn.com/imgextra/i1/O1CN01Q5yY5c1XyZjwJYwx5_!!6000000000059-0-tps-1200-600.jpg"
            ), {}
        ) { _, _ -> }
    }

    companion object {
        // An empty course name tells the handler the course is already claimed.
        private fun onCourseClicked(
            item: HomeFreeCourseListItem,
            onCourseAction: (String, String) -> Unit,
        ) {
            // For an unclaimed course the real name is passed, so the handler sends a reserve
            // intent. For a claimed course an empty name is passed, which sends the handler to the
            // play route instead.
            if (item.stuId.isEmpty()) {
                onCourseAction.invoke(item.courseId, item.courseName)
            } else {
                onCourseAction.invoke(item.courseId, "")
            }
        }
    }
}
