package com.solrebex.moduleuser.ui.login

// Coroutine body started from PwdLoginActivity.initView: runs the view model's login action for this activity.
internal suspend fun pwdLoginActivityInitView7(activity: PwdLoginActivity) {
    // Login runs as a suspend call, so it must be launched inside a coroutine.
    PwdLoginActivity.loginViewModelOf(activity).performLogin(activity)
}
