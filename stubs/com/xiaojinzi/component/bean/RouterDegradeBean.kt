// Stand-in for the KComponent router library (written from this app's callers): the screen to
// open when no route matches; the highest priority one wins.
package com.xiaojinzi.component.bean

import android.app.Activity
import kotlin.reflect.KClass

class RouterDegradeBean(val priority: Int, val targetClass: KClass<out Activity>)
