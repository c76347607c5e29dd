// Stand-in for drake Serialize's intent helpers, written from the app's callers: key-value pairs
// into Intent extras or Fragment arguments, and the activities and services started with them.
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

inline fun <reified A> Context.intentOf(vararg params: Pair<String, Any?>): Intent =
    Intent(this, A::class.java).putExtras(*params)

inline fun <reified A : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    val intent = intentOf<A>(*params)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

inline fun <reified A : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<A>(*params)

inline fun <reified A : Activity> Context.startActivity(vararg params: Pair<String, Any?>) = openActivity<A>(*params)

inline fun <reified A : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<A>(*params)

inline fun <reified S> Context.startService(vararg params: Pair<String, Any?>) = startService(intentOf<S>(*params))

inline fun <reified S> Fragment.startService(vararg params: Pair<String, Any?>) =
    requireContext().startService<S>(*params)

fun <F : Fragment> F.withArguments(vararg params: Pair<String, Any?>): F = apply { arguments = bundleOf(*params) }
