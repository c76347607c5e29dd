package com.baijiayun.liveuibase.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of a room's panels: inflates getLayoutId(), then init(view) and observeActions(); the
 * room's RouterViewModel is the hosting activity's.
 */
abstract class BasePadFragment : Fragment() {

    val routerViewModel: RouterViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory(RouterViewModelFactory)).get(RouterViewModel::class.java)
    }

    lateinit var contextReference: Context

    val compositeDisposable = CompositeDisposable()

    abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextReference = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        observeActions()
    }

    open fun init(view: View) {
    }

    open fun observeActions() {
    }

    /** Whether the panel takes the focus (moved about with a TV remote's keys). */
    open fun isFocusable(): Boolean = false

    /** The Back key while the panel shows. */
    open fun handleBackKey() {
    }

    /** A background in the colour that shows a focus frame while focused (for TV remotes). */
    fun getCommonFocusableDrawable(color: Int) = FocusableDrawables.get(contextReference, color)

    fun addFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
    }

    fun showDialogFragment(fragment: DialogFragment) {
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    fun showToastMessage(message: String?) {
        Toast.makeText(contextReference, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }
}
