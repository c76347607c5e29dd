package com.baijiayun.livebase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the view-binding dialogs: the subclass inflates its binding, and its window takes the
 * params that generateWindowParams hands on every start.
 */
abstract class BaseDialogFragment2<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws before onCreateView and after onDestroyView.
     */
    protected val binding: VB get() = _binding!!
    /**
     * Kept so a value set before the dialog exists is applied in onStart.
     */
    private var canceledOnTouchOutside = true

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    /** The window's params (a copy of its current ones); null while there is no window. */
    open fun generateWindowParams(): WindowManager.LayoutParams? =
        dialog?.window?.attributes?.let { WindowManager.LayoutParams().apply { copyFrom(it) } }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initViewBinding(inflater, container, savedInstanceState).also { _binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, since the dialog may be created again.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        val window = dialog?.window ?: return
        // A null from generateWindowParams leaves the window as it is.
        generateWindowParams()?.let { window.attributes = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
