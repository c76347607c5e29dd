/*
 * Checks and asks for runtime permissions from a coroutine. requestPermissions returns true at
 * once when hasPermissions finds all granted, may show the rationale toast, then suspends on a
 * one-off launcher until the system dialog answers. The launcher is unregistered when the answer
 * comes or the coroutine is cancelled.
 */
package app.picker

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/** Runtime permissions, asked for from a coroutine. */
object PermissionHelper {
    /**
     * An empty array gives true, since all holds on no elements, so requestPermissions then
     * returns without asking.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for [permissions] and returns whether all were granted; [permissionRationale] is shown
     * first when the system says the user should be told why.
     */
    suspend fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        permissionRationale: String,
    ): Boolean {
        if (hasPermissions(activity, permissions)) return true
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            Toast.makeText(activity, permissionRationale, Toast.LENGTH_LONG).show()
        }
        return suspendCancellableCoroutine { continuation ->
            val key = "permissions#" + System.nanoTime()
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            // Registered straight on the registry with a clock-made unique key, which works at any
            // point of the activity's life but has to be unregistered by hand.
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // An empty result map counts as refused; otherwise every entry must be true, so
                // one denial makes the whole request false.
                continuation.resume(result.isNotEmpty() && result.values.all { it })
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permissions)
        }
    }
}
