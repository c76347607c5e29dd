/*
 * Fragment base that binds the inflated layout with data binding and then runs the subclass setup
 * hooks in a fixed order: initBeforeView, initView, startObserve, then initData. Subclasses give
 * the binding type and the layout, and may use the fragment itself as a click listener.
 */
package com.solrebex.libbase.base

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * With the default 0 the base Fragment inflates no view and onViewCreated is not called, so a
 * subclass passes a layout or creates its own view.
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int = 0) :
    Fragment(layoutId),
    View.OnClickListener {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = this@BaseFragment
        // An exception in any hook is logged and swallowed, and the hooks after it are skipped, so
        // the view stays on screen only partly set up.
        try {
            initBeforeView()
            initView()
            startObserve()
            initData()
        } catch (e: Exception) {
            Log.e("Engine", "Initializing failure", e)
        }
    }

    @Deprecated("建议使用onBackPressedDispatcher", ReplaceWith("requireActivity().onBackPressedDispatcher"))
    open fun onBackPressed(): Boolean {
        return false
    }

    open fun initBeforeView() {}

    abstract fun initView()

    abstract fun initData()

    open fun startObserve() {}

    /**
     * The empty default lets subclasses register this fragment as a listener and override only
     * when needed.
     */
    override fun onClick(v: View) {}
}
