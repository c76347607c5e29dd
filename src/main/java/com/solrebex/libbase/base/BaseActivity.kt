package com.solrebex.libbase.base

import android.os.Bundle
import android.util.Log

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's data-binding screens: sets [layoutId] as the content through data binding,
 * then runs initView, startObserve and initData, like [BaseFragment] does for fragments.
 */
abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes val layoutId: Int = 0) : AppCompatActivity() {
    /**
     * Left unset for layouts without a binding; reading it then throws.
     */
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bound: B? = DataBindingUtil.setContentView(this, layoutId)
        // A plain layout (the Compose base's) has no binding, and binding stays unset.
        bound?.let {
            binding = it
            // Lets LiveData bound in the layout update the views while this activity is active.
            it.lifecycleOwner = this
        }
        // Any exception from the three steps is logged and swallowed, so the screen stays open,
        // partly set up, instead of crashing.
        try {
            // Views come first so observers and data loading can touch them.
            initView()
            startObserve()
            initData()
        } catch (e: Exception) {
            Log.e("Engine", "Initializing failure", e)
        }
    }

    abstract fun initView()

    abstract fun initData()

    /** Registers the screen's observers and event receivers, after initView. */
    open fun startObserve() {}
}
