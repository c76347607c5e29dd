/*
 * Shows a pull-to-refresh, paged list of courses under a header bar whose back button closes the
 * activity. The view model's pagingData is collected into LazyPagingItems during composition, so
 * the list recomposes as pages arrive. The refresh load state drives the pull indicator, and a
 * pull reloads those same items. Tapping a course or a teacher routes to a detail page, passing
 * the id as a string extra.
 */
package com.solrebex.modulehome.ui.home.kill_course_more

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.widgets.HeaderBar
import app.theme2.AppTheme
import com.solrebex.libcommonres.R
import com.solrebex.modulehome.ui.home.CourseItem
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KillCourseMoreActivity : Hilt_KillCourseMoreActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes; Hilt can supply it because the class is an entry point.
     */
    private val viewModel by viewModels<KillCourseMoreViewModel>()

    /**
     * Left empty because loading starts when the paging flow is collected in buildContent.
     */
    override fun initData() {
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun buildContent(): @Composable () -> Unit = {
        AppTheme {
            // innerPadding goes onto the Column so the header and list are laid out inside the
            // scaffold's insets.
            Scaffold(
                containerColor = Color.White
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HeaderBar("限时秒杀", onBackClick = {
                        finish()
                    })

                    val lazyPagingItems = viewModel.pagingData.collectAsLazyPagingItems()
                    // Only the refresh state counts, so loading a further page while scrolling
                    // never shows the pull indicator.
                    val isRefreshing = lazyPagingItems.loadState.refresh is LoadState.Loading
                    PullToRefreshBox(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.common_gray_EFEFF4)),
                        isRefreshing = isRefreshing,
                        onRefresh = {
                            lazyPagingItems.refresh()
                        }
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Reading lazyPagingItems[index] near the end of the loaded items
                            // triggers the next page load; a null entry renders nothing.
                            items(count = lazyPagingItems.itemCount) { index ->
                                lazyPagingItems[index]?.let { courseModel ->
                                    CourseItem(
                                        courseModel,
                                        onCourseClick = { courseId ->
                                            Router.with(this@KillCourseMoreActivity)
                                                .hostAndPath("course/detail")
                                                .putString("courseId", courseId)
                                                .forward()
                                        },
                                        onTeacherClick = { teacherId ->
                                            Router.with(this@KillCourseMoreActivity)
                                                .hostAndPath("course/teacherDetail")
                                                .putString("teacherId", teacherId)
                                                .forward()
                                        })
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
