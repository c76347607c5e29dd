package com.solrebex.moduleuser.ui.login

// Coroutine body started from PwdLoginActivity.initView: runs the view model's alternate login action for this activity.
internal suspend fun pwdLoginActivityInitView8(activity: PwdLoginActivity) {
    // Alternate login runs as a suspend call inside a coroutine launched by initView.
    PwdLoginActivity.loginViewModelOf(activity).performAlternateLogin(activity)
}
