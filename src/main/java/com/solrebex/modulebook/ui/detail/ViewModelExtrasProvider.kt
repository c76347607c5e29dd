/*
 * Supplies creation extras for a view model lookup, using the given provider's result when one
 * exists and otherwise the activity's default extras.
 */
package com.solrebex.modulebook.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProvider?.invoke()
      ?: activity.defaultViewModelCreationExtras
}
