package com.baijiayun.liveuiee.menu.pptmanage

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

import com.baijiayun.liveuibase.base.BaseComplexWindow
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.widgets.courseware.models.TabState
import com.baijiayun.liveuiee.R

class PPTManagerWindow(context: Context?, manager: FragmentManager?) : BaseComplexWindow(context, manager) ,PPTNavigationFragment.Navigation2ManagerFragmentListener{
    var pptNavigationFragment: PPTNavigationFragment? = null
    private lateinit var pptManageFragment:PPTManageFragment
    var mIsRoot = true

    override fun getDefaultWindowTitle(): String = getString(R.string.base_course_manage_class_tab)

    override fun initView(){
        pptManageFragment = PPTManageFragment()
        if (!mRouterViewModel.liveRoom.isTeacherOrAssistant){
            pptManageFragment.tabState = TabState.HomeworkFile
            showFragment(pptManageFragment)
            setTitle(R.string.base_course_manage_homework_tab)
        }else{
            if (mRouterViewModel.liveRoom.isOrganizationUser || mRouterViewModel.liveRoom.partnerConfig.enableUseHomeWork == 1) {
                toNavigation()
            } else {
                pptManageFragment.tabState = TabState.DocFile
                showFragment(pptManageFragment)
            }
        }
    }

    override fun isShowBackBtn() = false
    override fun isShowRefreshBtn()= true

    override fun onCreateContainerView(context: Context?) {
    }
    //开始上传
    fun onUpload(uploadPath: Map<BaseUIConstant.UploadType, String>) = pptManageFragment.onUpload(uploadPath)

    override  fun setBackListener(){
        `$`.id(R.id.iv_complex_window_back).clicked {
            when(pptManageFragment.tabState){
                TabState.CloudFile -> {
                    if (mIsRoot)toNavigation() else pptManageFragment.back2ParentDir()
                }
                else -> toNavigation()
            }
        }
    }

    override fun setExitListener(){
        `$`.id(R.id.iv_complex_window_exit).clicked {
            mRouterViewModel.actionShowPPTManager.setValue(false)
        }
    }
    override fun setRefreshListener(){
        `$`.id(R.id.iv_complex_window_refresh).clicked {
            pptManageFragment.onRefreshDocList()
        }
    }
    override fun toClassFile() {
        pptManageFragment.tabState=TabState.DocFile
        showFragment(pptManageFragment)
        setRefreshBtnVisibility(View.VISIBLE)
        setBackBtnVisibility(View.VISIBLE)
        setTitle(R.string.base_course_manage_class_tab)
    }

    override fun toCloudDisk() {
        pptManageFragment.tabState = TabState.CloudFile
        pptManageFragment.setCloudTitleChangeListener { cloudTitle, isRoot ->
            mIsRoot = isRoot
            if (isRoot) setTitle(R.string.base_course_manage_cloud_tab) else setTitle(cloudTitle)
        }
        showFragment(pptManageFragment)

        setRefreshBtnVisibility(View.VISIBLE)
        setBackBtnVisibility(View.VISIBLE)
        setTitle(R.string.base_course_manage_cloud_tab)

    }

    override fun toHomework() {
        pptManageFragment.tabState=TabState.HomeworkFile
        showFragment(pptManageFragment)

        setRefreshBtnVisibility(View.VISIBLE)
        setBackBtnVisibility(View.VISIBLE)
        setTitle(R.string.base_course_manage_homework_tab)
    }

    override fun toNavigation() {
        pptNavigationFragment = pptNavigationFragment ?: PPTNavigationFragment(mRouterViewModel.liveRoom, this)
        showFragment(pptNavigationFragment!!)

        setRefreshBtnVisibility(View.GONE)
        setBackBtnVisibility(View.GONE)
        setTitle(getString(R.string.live_pptmanager_navigation_title))
    }


}
