// Stand-in for the KComponent router library (written from this app's callers):
// Router.with(context).hostAndPath("user/pwdLogin").putString(k, v).forward() opens the activity
// that a module registered for "<scheme>://user/pwdLogin", with the extras put; with
// requestCodeRandom().resultCodeMatchAndIntentAwait() it waits for the screen's result instead.
package com.xiaojinzi.component.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.error.ignore.ActivityResultException
import com.xiaojinzi.component.impl.application.ModuleManager
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.suspendCancellableCoroutine

object Router {

    /** Navigates from the application context: the screen starts in a new task. */
    fun with(): Navigator = Navigator(Component.application)

    /** Navigates from [context], or from the application context when it is null. */
    fun with(context: Context?): Navigator = Navigator(context ?: Component.application)

    fun with(fragment: Fragment): Navigator = Navigator(fragment.requireActivity())
}

class Navigator internal constructor(private val context: Context) {

    private var hostAndPath = ""
    private val extras = Bundle()
    private var requestCode = 0

    fun hostAndPath(hostAndPath: String): Navigator = apply { this.hostAndPath = hostAndPath }

    fun putString(key: String, value: String?): Navigator = apply { extras.putString(key, value) }

    fun putAll(bundle: Bundle): Navigator = apply { extras.putAll(bundle) }

    fun requestCodeRandom(): Navigator = apply { requestCode = Random.nextInt(1, 0x10000) }

    fun forward() {
        val intent = createIntent() ?: return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Starts the screen for a result and returns its data once it finishes with [resultCode];
     * any other result, or none, throws [ActivityResultException].
     */
    suspend fun resultCodeMatchAndIntentAwait(resultCode: Int = Activity.RESULT_OK): Intent {
        val activity = context as? ComponentActivity ?: throw ActivityResultException("a result needs an activity")
        val intent = createIntent() ?: throw ActivityResultException("no screen for $hostAndPath")
        val result = suspendCancellableCoroutine<ActivityResult> { continuation ->
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register(
                "router_${hostAndPath}_$requestCode", ActivityResultContracts.StartActivityForResult()
            ) {
                launcher.unregister()
                continuation.resume(it)
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(intent)
        }
        if (result.resultCode != resultCode) throw ActivityResultException("result code ${result.resultCode}")
        return result.data ?: throw ActivityResultException("no result data")
    }

    /** The intent for the route, or null when an interceptor stops it or nothing is registered. */
    private fun createIntent(): Intent? {
        val url = "${Component.requiredConfig().defaultScheme}://$hostAndPath"
        val route = ModuleManager.findRoute(url)
        val target = route?.targetClass ?: ModuleManager.degradeFor()?.targetClass
        if (target == null) {
            Log.w("Router", "no route for $url")
            return null
        }
        val intent = Intent(context, target.java).putExtras(extras)
        return intent.takeIf { ModuleManager.interceptorsFor(route).all { it.intercept(intent) } }
    }
}
