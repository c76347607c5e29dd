/*
 * Shows a full-screen error panel whose message, button labels and button behaviour come from an
 * ErrorViewModel scoped to the host activity. Because that model is scoped to the activity,
 * whatever the activity passed to the model's init before showing this fragment is what appears
 * here. onViewCreated binds the inflated layout through data binding and exposes both the model
 * and this fragment, so the layout can call checkVisibility, onPositive and onNegative. The host
 * activity must implement AsCameraListener.
 */
package com.baijiayun.liveuibase.ascamera.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.ascamera.AsCameraListener
import com.baijiayun.liveuibase.ascamera.error.ErrorFragment.ErrorType.*
import com.baijiayun.liveuibase.databinding.UibaseFragmentErrorBinding

class ErrorFragment : Fragment() {

    private lateinit var errorModel: ErrorViewModel
    /**
     * The cast runs on first use, not when the fragment attaches, so a host that does not
     * implement AsCameraListener fails only when a button handler first reaches the listener.
     */
    private val listener: AsCameraListener by lazy {
        activity as AsCameraListener
    }

    enum class ErrorType {
        ERROR_HANDLE_RECONNECT,
        ERROR_HANDLE_REENTER,
        ERROR_HANDLE_NOTHING,
        ERROR_HANDLE_CONFILICT,
        ERROR_HANDLE_FINISH
    }

    /**
     * For example, an empty message gives GONE and hides its view, while "x" gives VISIBLE.
     */
    fun checkVisibility(content: String) = if (TextUtils.isEmpty(content)) { View.GONE } else { View.VISIBLE }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.uibase_fragment_error, container, false)
        return view
    }

    /**
     * The RECONNECT, REENTER and CONFILICT types all re-enter the room, passing false and the
     * inverse of listener.isReconnect. NOTHING only dismisses the dialog, and FINISH closes the
     * host activity.
     */
    fun onPositive() {
        when (errorModel.handlerWay) {
            ERROR_HANDLE_RECONNECT -> {
                listener.reEnterRoom(false,!listener.isReconnect)
            }
            ERROR_HANDLE_REENTER -> {
                listener.reEnterRoom(false,!listener.isReconnect)
            }
            ERROR_HANDLE_NOTHING -> {
                listener.dismissErrorDlg()
            }
            ERROR_HANDLE_CONFILICT -> {
                listener.reEnterRoom(false,!listener.isReconnect)
            }
            ERROR_HANDLE_FINISH -> {
                activity?.finish()
            }

        }
    }

    fun onNegative() {
        activity?.finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Keying the provider on the activity returns the existing shared instance when one
            // exists, and the factory builds a fresh ErrorViewModel only when none does.
            errorModel =
                ViewModelProvider(
                    it,
                    BaseViewModelFactory { ErrorViewModel() }).get(ErrorViewModel::class.java)
            val dataBinding = DataBindingUtil.bind<UibaseFragmentErrorBinding>(view)
            dataBinding?.lifecycleOwner = this
            dataBinding?.errorModel = errorModel
            dataBinding?.errorFragment = this

            // Returning true consumes every touch, so taps on empty areas do not fall through to
            // views behind the error panel.
            view.setOnTouchListener { _, _ ->
                true
            }
            // This replaces the layout's container background with the theme's common window
            // background when the view is created.
            this.view!!.findViewById<ConstraintLayout>(R.id.base_error_main_container).background =
                ThemeDataUtil.getCommonWindowBg(context)
        }
    }
}
