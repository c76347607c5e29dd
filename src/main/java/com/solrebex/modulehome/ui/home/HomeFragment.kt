/*
 * Builds the Home tab in Compose and routes user actions either to HomeViewModel as HomeIntent
 * messages or straight to another screen. onCreate starts collecting the view model's one-off
 * effects and asks for the first load. HomeScreen then redraws from uiStateFlow, mixing Compose
 * rows with three classic Android views hosted through AndroidView. Navigation uses Router paths,
 * openActivity with key-value extras, or plain intents, and actions that need an account pass
 * through checkLogin first. The notice, gift pack and loading dialogs follow fields of the UI
 * state, and the gift pack and notice are closed by sending intents back to the view model.
 */
package com.solrebex.modulehome.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.theme2.AppTheme
import coil.compose.AsyncImage
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.openActivity
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcompose.base.UiEffect
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulehome.model.HomeFreeCourseListItem
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivity
import com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivity
import com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreActivity
import com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreActivity
import com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreActivity
import com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListActivity
import com.solrebex.modulehome.ui.search.SearchActivity
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import spi.LivingRoomService

/**
 * The Home tab: first categories, search, the category grid with its swiper, the banners, the free
 * live courses, the free trial courses, the main courses, the seckill courses and the floors, with
 * the bullet notice, the newcomer gift pack and the AI-assistant link. Its state is HomeViewModel's.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate rather than from the view, so collection spans view recreation
        // and stops only when lifecycleScope is cancelled at destroy.
        lifecycleScope.launch { viewModel.effectFlow.collect(::onEffect) }
        // This is the first load; pull to refresh sends the same intent again later.
        viewModel.sendUiIntent(HomeIntent.RefreshHomeData)
    }

    private fun onEffect(effect: UiEffect) {
        // Only this effect is acted on here, and any other effect that reaches this method is
        // ignored.
        if (effect == HomeEffect.GoToMyCourseActivity) {
            Router.with(this).hostAndPath("course/myCourse").forward()
        }
    }

    /**
     * AppTheme has to wrap the screen because the composables below read AppTheme.colors.
     */
    override fun createContent(): @Composable () -> Unit = {
        AppTheme { HomeScreen() }
    }

    /** Signed-out users go to the password login first; true when signed in. */
    private fun checkLogin(): Boolean {
        // The login route is opened without waiting for a result, so the action that needed the
        // check is dropped and the user has to repeat it after signing in.
        if (!UserConfig.hasToken()) Router.with(this).hostAndPath("user/pwdLogin").forward()
        return UserConfig.hasToken()
    }

    /**
     * Opens the course detail route with the id under the key courseId. The free trial rows, main
     * course cards, seckill rows and floor views all use it.
     */
    private fun openCourse(courseId: String) =
        Router.with(this).hostAndPath("course/detail").putString("courseId", courseId).forward()

    /** Opens a banner's link by the swiper's rule. */
    private fun openBanner(banner: CommonBannerItemModel) {
        HomeFragmentCategoryView.openBannerLink(requireContext(), banner)
    }

    /** Opens the AI assistant's page, when the server gives its address. */
    private fun openAiAssistant() {
        scope {
            // When getAiUrl gives null, the tap does nothing; otherwise the address is passed to
            // the web route as webUrl.
            viewModel.getAiUrl()?.let {
                Router.with(this@HomeFragment).hostAndPath("web/web").putString("webUrl", it.url).forward()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeScreen() {
        // collectAsStateWithLifecycle stops collecting while the fragment is below STARTED and
        // resumes afterwards.
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // The effect is keyed on bulletData, so a new notice relaunches it. The dialog is shown
        // and DismissBulletDialog is sent right away, not when the user closes it, while the
        // classic dialog stays on screen until the user closes it or taps it to open the banner
        // link.
        LaunchedEffect(uiState.bulletData) {
            uiState.bulletData?.let { bullet ->
                HomeBulletDialog(bullet.bannerImg) { openBanner(bullet) }.show()
                viewModel.sendUiIntent(HomeIntent.DismissBulletDialog)
            }
        }
        Box(Modifier.fillMaxSize().background(Color.White)) {
            Column {
                SearchBar()
                LazyRow(Modifier.padding(horizontal = 10.dp)) {
                    items(uiState.categoryData) { category ->
                        val selected = category.categoryId == uiState.currentFirstCategoryId
                        Text(
                            text = category.name,
                            color = if (selected) Color.White else AppTheme.colors.textPrimary,
                            modifier = Modifier
                                .padding(5.dp)
                                .clip(CircleShape)
                                .background(if (selected) Color(0xFFFF4B52) else Color(0xFFEFEFF4))
                                .clickable { viewModel.sendUiIntent(HomeIntent.CategoryChange(category.categoryId)) }
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                        )
                    }
                }
                // The spinner follows uiState.refreshing, so the view model decides when it
                // disappears.
                PullToRefreshBox(
                    isRefreshing = uiState.refreshing,
                    onRefresh = { viewModel.sendUiIntent(HomeIntent.RefreshHomeData) },
                ) {
                    HomeContent(uiState)
                }
            }
            // Floating buttons over the bottom end of the screen. The gift pack button is shown
            // only while giftPackData is non-null, and the AI button is always shown.
            Column(Modifier.align(Alignment.BottomEnd).padding(15.dp)) {
                if (uiState.giftPackData != null) {
                    FloatButton("新人礼包") { viewModel.sendUiIntent(HomeIntent.ShowGiftPackDialog) }
                }
                FloatButton("AI") { openAiAssistant() }
            }
        }
        // Shown while the state flag is set; every way of closing it sends DismissGiftPackDialog.
        if (uiState.showGiftPackDialog) GiftPackDialog(uiState)
        // onDismissRequest does nothing, so back presses and outside taps cannot close this
        // dialog; it disappears only when uiState.loading turns false.
        if (uiState.loading) {
            BasicAlertDialog(
                onDismissRequest = {},
                modifier = Modifier
                    .size(64.dp)
                    .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                    .padding(12.dp),
                properties = DialogProperties(decorFitsSystemWindows = false),
                content = { HomeComposables.loadingIndicatorLambda(currentComposer, 0) }
            )
        }
    }

    @Composable
    private fun SearchBar() {
        Row(Modifier.fillMaxWidth().padding(15.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "搜索课程、图书、直播",
                color = AppTheme.colors.textTertiary,
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .background(Color(0xFFEFEFF4))
                    .clickable { startActivity(Intent(requireContext(), SearchActivity::class.java)) }
                    .padding(horizontal = 15.dp, vertical = 8.dp)
            )
            Text(
                text = "客服",
                modifier = Modifier
                    .clickable { CustomServiceDialog.openService(requireActivity()) }
                    .padding(start = 10.dp)
            )
        }
    }

    @Composable
    private fun HomeContent(uiState: HomeUiState) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 162.dp)) { // its end scrolls clear of the floating buttons
            item {
                // The update block reruns whenever the state it reads changes. That refills the
                // category view and replaces its click listener, so the listener always captures
                // the latest currentFirstCategoryId.
                AndroidView(::HomeFragmentCategoryView, Modifier.fillMaxWidth()) { view ->
                    view.setCategoryData(uiState.secondCategoryData)
                    view.setBannerData(uiState.swiperList)
                    view.setCategoryItemClickListener { categoryId, org ->
                        // An institution entry opens the offline institutions, any other the
                        // category's course list.
                        if (org == "1") {
                            // For example, with org "1" and current first category "A",
                            // OfflineInstitutionsListActivity opens with firstCategoryId "A" only;
                            // the tapped categoryId is not passed to that screen.
                            openActivity<OfflineInstitutionsListActivity>("firstCategoryId" to uiState.currentFirstCategoryId)
                        } else {
                            openActivity<CategoryCourseListActivity>(
                                "firstCategoryId" to uiState.currentFirstCategoryId,
                                "firstSubCategoryId" to categoryId
                            )
                        }
                    }
                }
            }
            // Each banner is its own list item, and a tap follows the same link rule as the
            // swiper.
            items(uiState.bannerList) { banner ->
                AsyncImage(
                    model = banner.bannerImg,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(15.dp, 5.dp)
                        .fillMaxWidth()
                        .height(80.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { openBanner(banner) }
                )
            }
            // The whole live section, including its more link, is left out when liveList is empty.
            if (uiState.liveList.isNotEmpty()) item {
                AndroidView(::HomeFragmentFreeCourseView, Modifier.fillMaxWidth()) { view ->
                    view.setData(uiState.liveList)
                    view.setMoreClick {
                        // The more page receives every room from every live group, flattened into
                        // one list; two groups holding 2 and 3 rooms pass 5 rooms.
                        startActivity(
                            Intent(requireContext(), FreeLivingMoreActivity::class.java).putParcelableArrayListExtra(
                                "freeLivingList", ArrayList(uiState.liveList.flatMap { it.roomList })
                            )
                        )
                    }
                    // A course tap opens the live detail route with both the course id and the
                    // room id.
                    view.setCourseItemClickListener { courseId, roomId ->
                        Router.with(this@HomeFragment).hostAndPath("course/livingDetail")
                            .putString("courseId", courseId).putString("roomId", roomId).forward()
                    }
                    // Every action first needs a login. Type 0 reserves the free course, type 1
                    // asks for a start reminder on the room, and any other type opens the live
                    // room through the LivingRoomService found by the router, with a dialog scope
                    // around the lookup; if no such service is registered, the safe call makes the
                    // tap do nothing.
                    view.setCourseActionButtonClickListener { type, courseId, roomId, endTime ->
                        if (checkLogin()) when (type) {
                            0 -> viewModel.sendUiIntent(HomeIntent.ReserveFreeCourse(courseId))
                            1 -> viewModel.sendUiIntent(HomeIntent.LivingStartReminder(roomId))
                            else -> scopeDialog {
                                service<LivingRoomService>()?.jumpLivingRoomActivity(requireActivity(), roomId, endTime)
                            }
                        }
                    }
                }
            }
            // The more link passes the same list shown here, copied into an ArrayList because
            // putParcelableArrayListExtra takes that type.
            if (uiState.freeCourseList.isNotEmpty()) {
                item {
                    SectionHeader("免费体验课") {
                        startActivity(
                            Intent(requireContext(), FreeTrialMoreActivity::class.java)
                                .putParcelableArrayListExtra("freeCourseList", ArrayList(uiState.freeCourseList))
                        )
                    }
                }
                items(uiState.freeCourseList) { FreeCourseItem(it) }
            }
            // Main courses have a header without a more link, then a horizontal row of fixed 120
            // by 110 dp cards that show the teacher image above a single line of the course name.
            if (uiState.mainCourseList.isNotEmpty()) item {
                SectionHeader("主修课程", null)
                LazyRow(Modifier.padding(horizontal = 10.dp)) {
                    items(uiState.mainCourseList) { course ->
                        Column(Modifier.padding(5.dp).size(120.dp, 110.dp).clickable { openCourse(course.courseId) }) {
                            AsyncImage(
                                model = course.teacherUrl,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(120.dp, 80.dp).clip(RoundedCornerShape(8.dp))
                            )
                            Text(course.courseName, fontSize = 13.sp, maxLines = 1)
                        }
                    }
                }
            }
            // The seckill more link opens KillCourseMoreActivity with no extras. Each row opens
            // the course, or opens that teacher's detail when a teacher's name is tapped.
            if (uiState.killCourseList.isNotEmpty()) {
                item { SectionHeader("限时秒杀") { openActivity<KillCourseMoreActivity>() } }
                items(uiState.killCourseList) { course ->
                    CourseItem(course, ::openCourse) { teacherId ->
                        Router.with(this@HomeFragment).hostAndPath("course/teacherDetail")
                            .putString("teacherId", teacherId).forward()
                    }
                }
            }
            // Each floor gets one header and one featured view. The view is refilled on
            // recomposition like the category view, and its more link carries the floor's id and
            // name along with the current first category.
            items(uiState.floorList) { floor ->
                SectionHeader(floor.name, null)
                AndroidView(::HomeFragmentFeaturedCourseView, Modifier.fillMaxWidth()) { view ->
                    view.setHomeFeaturedCourse(floor.floorCourseList)
                    view.setCourseItemClickListener(::openCourse)
                    view.setMoreClick {
                        openActivity<FeaturedCourseActivity>(
                            "firstCategoryId" to uiState.currentFirstCategoryId,
                            "floorId" to floor.floorId,
                            "floorName" to floor.name
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun SectionHeader(title: String, onMore: (() -> Unit)?) {
        Row(Modifier.fillMaxWidth().padding(15.dp, 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, fontSize = 17.sp, color = AppTheme.colors.textPrimary)
            // Passing null hides the more link, as the main courses and the floors do.
            if (onMore != null) Text("更多", color = AppTheme.colors.textTertiary, modifier = Modifier.clickable(onClick = onMore))
        }
    }

    /** A free trial course: claimed ones go to study, the others are claimed here. */
    @Composable
    private fun FreeCourseItem(item: HomeFreeCourseListItem) {
        Row(Modifier.fillMaxWidth().padding(15.dp, 5.dp).clickable { openCourse(item.courseId) }) {
            AsyncImage(
                model = item.courseUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(117.dp, 78.dp).clip(RoundedCornerShape(8.dp))
            )
            Column(Modifier.weight(1f).padding(start = 10.dp)) {
                Text(item.courseName, maxLines = 1, color = AppTheme.colors.textPrimary)
                Text("共${item.lessons}节课，${item.studyNum}人正在学", fontSize = 13.sp, color = AppTheme.colors.textSecondary)
                Text(
                    text = if (item.stuId.isEmpty()) "免费领取" else "去学习",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFFF4B52))
                        .clickable {
                            // This click sits on the label inside the row, so it handles the tap
                            // itself and the row's course click does not also fire.
                            if (!checkLogin()) return@clickable
                            // Unclaimed courses are claimed through the view model with their id
                            // and name; claimed ones go straight to the study/coursePlay route.
                            if (item.stuId.isEmpty()) {
                                viewModel.sendUiIntent(HomeIntent.ReserveFreeExperienceCourse(item.courseId, item.courseName))
                            } else {
                                Router.with(this@HomeFragment).hostAndPath("study/coursePlay")
                                    .putString("courseId", item.courseId).forward()
                            }
                        }
                        .padding(horizontal = 10.dp, vertical = 1.dp)
                )
            }
        }
    }

    @Composable
    private fun FloatButton(text: String, onClick: () -> Unit) {
        Box(
            Modifier.padding(5.dp).size(56.dp).clip(CircleShape).background(Color(0xFFFF4B52)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) { Text(text, color = Color.White, fontSize = 11.sp) }
    }

    /** The newcomer's gift pack: its courses by category, claimed all at once. */
    @Composable
    private fun GiftPackDialog(uiState: HomeUiState) {
        // orEmpty turns a missing gift pack into an empty list, so the dialog still draws with
        // only its title and button.
        val giftPack = uiState.giftPackData.orEmpty()
        Dialog(onDismissRequest = { viewModel.sendUiIntent(HomeIntent.DismissGiftPackDialog) }) {
            Column(Modifier.clip(RoundedCornerShape(8.dp)).background(Color.White).padding(15.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("新人专属礼包", fontSize = 17.sp, color = AppTheme.colors.textPrimary)
                    Box(Modifier.size(24.dp).clickable { viewModel.sendUiIntent(HomeIntent.DismissGiftPackDialog) }) {
                        HomeComposables.closeIconLambda(currentComposer, 0)
                    }
                }
                // The courses are listed per category, each with its lesson count.
                giftPack.forEach { category ->
                    Text(category.categoryName, fontSize = 15.sp, modifier = Modifier.padding(top = 10.dp))
                    category.newerBagVOList.forEach { Text("${it.courseName}（${it.lessons}节）", fontSize = 13.sp) }
                }
                Text(
                    text = "立即领取",
                    color = Color.White,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .clip(CircleShape)
                        .background(Color(0xFFFF4B52))
                        .clickable {
                            // Claims every course of every category in one intent; categories
                            // holding 2 and 1 courses send 3 items.
                            viewModel.sendUiIntent(HomeIntent.ReceiveGiftPack(giftPack.flatMap { it.newerBagVOList }))
                        }
                        .padding(vertical = 8.dp)
                )
            }
        }
    }
}

/** A course row: cover-less card with its name, category, teachers and price; its teachers open apart. */
@Composable
fun CourseItem(course: CommonCourseItemModel, onCourseClick: (String) -> Unit, onTeacherClick: (String) -> Unit) {
    // The whole card opens the course, and teacher names inside it carry their own clicks.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(15.dp, 5.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable { onCourseClick(course.courseId) }
            .padding(10.dp)
    ) {
        Text(course.name, fontSize = 15.sp, color = AppTheme.colors.textPrimary, maxLines = 2)
        Text("${course.categoryName}  共${course.lessons}节", fontSize = 12.sp, color = AppTheme.colors.textSecondary)
        Row(Modifier.fillMaxWidth().padding(top = 5.dp), verticalAlignment = Alignment.CenterVertically) {
            // teacherName and teacherId are comma lists read by position. At most four non-empty
            // names are shown, and each opens the id at the same index in teacherId, or an empty
            // string when teacherId has fewer entries.
            val ids = course.teacherId.split(",")
            course.teacherName.split(",").filter { it.isNotEmpty() }.take(4).forEachIndexed { index, name ->
                Text(
                    name,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(end = 8.dp).clickable { onTeacherClick(ids.getOrElse(index) { "" }) }
                )
            }
            // The weight gives the price whatever width the teacher names leave over.
            Text("¥${course.realPrice}", color = Color(0xFFFF4B52), modifier = Modifier.weight(1f), fontSize = 15.sp)
        }
    }
}

/** The white spinner of the loading dialogs (drawn by HomeComposables and FreeLivingMoreComposables). */
@Composable
fun WhiteProgressIndicator() = CircularProgressIndicator(color = Color.White)

/** The close icon of the home dialogs (drawn by HomeComposables). */
@Composable
fun DialogCloseIcon() = AsyncImage(model = CommonR.mipmap.common_dialog_close, contentDescription = null)
