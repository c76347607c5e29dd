/*
 * Shows a course list for one floor, filtered by category tabs. The tabs come from the global
 * category model, and the starting tab comes from the launching intent. Choosing a tab stores that
 * tab's category id in the view model and starts a pull-to-refresh, which loads the courses. Each
 * course row is filled with its tag views and up to four teacher views, and clicking a row opens
 * the course detail route.
 */
package com.solrebex.modulehome.ui.featured_course

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.get
import com.solrebex.libbase.manager.ActivityManager
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeActivityFeaturedCourseBinding
import com.solrebex.modulehome.ui.search.SearchActivity
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeaturedCourseActivity :
    Hilt_FeaturedCourseActivity<HomeActivityFeaturedCourseBinding>(R.layout.home_activity_featured_course) {

    /**
     * Holds floorId and currentFirstCategoryId, which this activity sets before each refresh.
     */
    internal val viewModel by viewModels<FeaturedViewModel>()

    /**
     * Category id from the intent extras, default "0"; it only picks which tab starts selected.
     */
    private val firstCategoryId by bundle("0")

    private val floorId by bundle("")

    /**
     * Shown as a plain text label inside the second tab area.
     */
    private val floorName by bundle("")

    override fun initData() {
        reqCategoryData()
    }

    /**
     * Runs in a lifecycle-bound network scope. At most the first two categories become tabs, and
     * each tab is created with its category id, which the observer later reads back from the tab's
     * tag.
     */
    private fun reqCategoryData() {
        scopeNetLife {
            AppGlobalData.getCategoryModel().categoryList.take(2).forEach {
                binding.homeDsltablayout.addView(
                    binding.homeDsltablayout.createTabView(
                        it.name,
                        it.categoryId
                    )
                )
            }
            // An unmatched firstCategoryId gives -1, which coerceAtLeast(0) turns into the first
            // tab; the index is searched only among the first two entries, the ones that
            // became tabs.
            AppGlobalData.getCategoryModel().categoryList.take(2).indexOfFirst {
                it.categoryId == firstCategoryId
            }.coerceAtLeast(0).let {
                // Selecting the tab here is a tab index change, which the observer registered in
                // startObserve reacts to.
                binding.homeDsltablayout.setCurrentItem(it)
            }
        }
    }

    override fun initView() {
        viewModel.floorId = floorId
        binding.secondTab.addView(TextView(applicationContext).apply {
            text = floorName
            textSize = 17F
            gravity = Gravity.BOTTOM
        })
        binding.homeSearchBox.throttleClick {
            startActivity(Intent(this@FeaturedCourseActivity, SearchActivity::class.java))
        }
        binding.homeRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(com.solrebex.libcommonres.R.layout.common_item_course)
            onBind {
                if (itemViewType == com.solrebex.libcommonres.R.layout.common_item_course) {
                    val viewBind = getBinding<CommonItemCourseBinding>()
                    val model = getModel<CommonCourseItemModel>()

                    //标签
                    if(viewBind.commonLlItemTagRoot.childCount != 0) viewBind.commonLlItemTagRoot.removeAllViews()
                    if(model.label.isNotEmpty()){
                        // Labels are '#'-separated, so "A#B" gives two tag views.
                        model.label.split("#").forEach {
                            viewBind.commonLlItemTagRoot.addView(CommonCourseItemTagView(context).apply {
                                setTagInfo(it)
                            })
                        }
                    }

                    //老师s
                    if(viewBind.commonLlItemTeacherRoot.childCount != 0) viewBind.commonLlItemTeacherRoot.removeAllViews()
                    if(model.teacherName.isNotEmpty()){
                        // Names, images and ids are matched by position and each is capped at
                        // four. With names "X,Y,Z" and images "a", Y and Z get an empty image.
                        val nameList = model.teacherName.split(",").take(4)
                        val images = model.teacherImage.split(",").take(4)
                        val ids = model.teacherId.split(",").take(4)
                        nameList.forEachIndexed { index, s ->
                            val img = if (index in images.indices) images[index] else ""
                            val id = if (index in ids.indices) ids[index] else ""
                            viewBind.commonLlItemTeacherRoot.addView(CommonCourseItemTeacherView(context).apply {
                                setTeacherInfo(img, s)
                                throttleClick {
                                    //前往老师详情
                                    val ct = ActivityManager.getInstance().topActivity ?: context
                                    Router.with(ct).hostAndPath("course/teacherDetail")
                                        .putString("teacherId", id)
                                        .forward()
                                }
                            })
                        }
                    }
                }
            }
            // A click on the row root opens course detail for that row's courseId.
            onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                val model = getModel<CommonCourseItemModel>()
                Router.with(this@FeaturedCourseActivity)
                    .hostAndPath("course/detail")
                    .putString("courseId", model.courseId)
                    .forward()
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                // Passes the refresh layout itself to loadFeaturedCourses, inside a scope started
                // from the refresh callback.
                loadFeaturedCourses(this@onRefresh)
            }
        }
        binding.homeIvCustomService.throttleClick {
            CustomServiceDialog.openService(this@FeaturedCourseActivity)
        }
    }

    override fun startObserve() {
        super.startObserve()
        binding.homeDsltablayout.observeIndexChange { _, index, isChange, fromUser ->
            if (isChange) return@observeIndexChange
            // The tab's tag, turned into a string, is the category id that was set when the tab
            // was created.
            val categoryId = binding.homeDsltablayout[index].tag.toString()
            viewModel.currentFirstCategoryId = categoryId
            // Starting the refresh runs the onRefresh loader set up in initView, which runs after
            // the new category id has been stored.
            binding.pageRefreshLayout.refresh()
        }
    }
}
