/*
 * Tracks every live Activity of the app through Application lifecycle callbacks and turns them
 * into app-level events (create, foreground, background, destroy) for registered ActivityListener
 * instances. Activities are stored in a map keyed by class name plus hex hash code. The map is
 * filled on create and emptied on destroy. topActivity and foregroundActivity move with create,
 * resume, stop and destroy. configChanging carries a "last activity destroyed by a configuration
 * change" flag into the next onActivityCreated, so that case fires neither onAppDestroy nor
 * onAppCreate. Nothing is tracked until register has been called with the Application.
 */
package com.solrebex.libbase.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.collection.ArrayMap

import com.drake.logcat.LogCat

/**
 * Single instance with a private constructor, obtained through getInstance or getManager.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * 管理最近一次Activity
     */
    var topActivity: Activity? = null
        private set

    /**
     * 管理当前前台Activity
     */
    var foregroundActivity: Activity? = null
        private set

    /**
     * 存放App全部Activity
     */
    private val activities = ArrayMap<String, Activity>()
    /**
     * Set when the map empties because of a configuration change, and cleared by the next
     * onActivityCreated.
     */
    private var configChanging = false
    private lateinit var application: Application
    val isForeground: Boolean
        get() = foregroundActivity != null

    /**
     * Matches by exact runtime class, so subclasses of cls are not matched. Only the first
     * matching activity that is not already finishing is finished, and its key is removed at once.
     */
    fun finishActivity(cls: Class<out Activity?>?) {
        if (cls == null) return
        // Iterates over a copied key array so entries can be removed inside the loop.
        for (s in activities.keys.toTypedArray()) {
            val activity = activities[s]
            if (activity != null && !activity.isFinishing && activity.javaClass == cls) {
                activity.finish()
                activities.remove(s)
                break
            }
        }
    }

    fun finishAllActivities() {
        // Passing null makes cls a one-element array holding null, which equals no activity class,
        // so every activity that is not finishing is finished.
        finishAllExcept(null)
    }

    /**
     * Activities finished here stay in the map until onActivityDestroyed removes their keys.
     */
    fun finishAllExcept(vararg cls: Class<out Activity?>?) {
        for (s in activities.keys.toTypedArray()) {
            val activity = activities[s]
            if (activity == null || activity.isFinishing) continue
            var isExcept = false
            for (cl in cls) {
                if (activity.javaClass == cl) {
                    isExcept = true
                }
            }
            if (!isExcept) {
                activity.finish()
            }
        }
    }

    /**
     * Call once. A second call registers this object twice, and every event then fires twice.
     */
    fun register(application: Application) {
        this.application = application
        this.application.registerActivityLifecycleCallbacks(this)
    }

    companion object {
        const val logTag = "shsy_activity_manager"
        /**
         * Kotlin's default synchronized lazy yields one instance even if the first calls happen
         * concurrently.
         */
        private val activityManagerLazy = lazy { ActivityManager() }

        fun getInstance(): ActivityManager {
            return activityManagerLazy.value
        }

        fun getManager(): ActivityManager {
            return getInstance()
        }

        // 以类名加哈希值区分每个Activity实例
        private fun buildKey(activity: Any): String {
            // For example, a hashCode of 255 gives "com.example.MainActivity" followed by "ff", so
            // two instances of one class get different keys.
            return activity.javaClass.name + Integer.toHexString(activity.hashCode())
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogCat.d("onCreate ${activity.javaClass.simpleName}", logTag)
        // An empty map that does not follow a configuration-change destroy means the app's first
        // activity is being created.
        if (activities.size == 0 && !configChanging) {
            for (callback in listeners) {
                callback.onAppCreate(activity)
            }
            LogCat.d("onApplicationCreate ${activity.javaClass.simpleName}", logTag)
        }
        configChanging = false
        activities[buildKey(activity)] = activity
        topActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        LogCat.d("onStart ${activity.javaClass.simpleName}", logTag)
    }

    override fun onActivityResumed(activity: Activity) {
        LogCat.d("onResume ${activity.javaClass.simpleName}", logTag)
        // Fires foreground when the resumed activity is the last created or resumed one and none
        // is in the foreground, as on first launch or on return from background. When B finishes
        // back to A, foregroundActivity is still B, so nothing fires.
        if (topActivity === activity) {
            if (foregroundActivity == null) {
                for (callback in listeners) {
                    callback.onAppForeground(activity)
                }
                LogCat.d("onApplicationForeground ${activity.javaClass.simpleName}", logTag)
            }
        }
        topActivity = activity
        foregroundActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        LogCat.d("onPause ${activity.javaClass.simpleName}", logTag)
    }

    override fun onActivityStopped(activity: Activity) {
        LogCat.d("onStop ${activity.javaClass.simpleName}", logTag)
        // Stops caused by a configuration change are ignored, so a rotation does not report the
        // app as backgrounded.
        if (activity.isChangingConfigurations) return
        // When A starts B, B is resumed before A stops, so foregroundActivity is B and stopping A
        // does not report background.
        if (foregroundActivity == activity) {
            foregroundActivity = null
        }
        if (foregroundActivity == null) {
            for (callback in listeners) {
                callback.onAppBackground(activity)
            }
            LogCat.d("onApplicationBackground ${activity.javaClass.simpleName}", logTag)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogCat.d("onSaveInstanceState ${activity.javaClass.simpleName}", logTag)
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogCat.d("onDestroy ${activity.javaClass.simpleName}", logTag)
        activities.remove(buildKey(activity))
        if (topActivity === activity) topActivity = null
        // Last activity destroyed for a configuration change: the flag is set instead of reporting
        // app destroy.
        if (activities.size == 0 && activity.isChangingConfigurations) {
            configChanging = true
        } else if (activities.size == 0) {
            for (callback in listeners) {
                callback.onAppDestroy(activity)
            }
            LogCat.d("onApplicationDestroy ${activity.javaClass.simpleName}", logTag)
        }
    }

    interface ActivityListener {
        /**
         * 应用创建回调
         *
         * @param activity
         */
        fun onAppCreate(activity: Activity)

        /**
         * 应用退至后台
         *
         * @param activity 最后一个可见的Activity
         */
        fun onAppBackground(activity: Activity)

        /**
         * 当前App切换到前台
         *
         * @param activity 最后一个可见的Activity
         */
        fun onAppForeground(activity: Activity)

        /**
         * 应用即将退出时回调
         *
         * @param activity 最后一个Activity
         */
        fun onAppDestroy(activity: Activity)
    }

    /**
     * Iterated directly inside the lifecycle callbacks.
     */
    private val listeners: MutableList<ActivityListener> = ArrayList()
    fun addListener(callback: ActivityListener) {
        listeners.add(callback)
    }

    fun removeListener(callback: ActivityListener) {
        listeners.remove(callback)
    }
}
