package bindingutil

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of a view inflated from a data-binding layout (e.g. a DialogX custom view). */
fun <T : ViewDataBinding> View.getBinding(): T = DataBindingUtil.bind(this)!!
