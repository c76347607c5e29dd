/*
 * Hilt-provided view model for adding an address; it accepts a SavedStateHandle but declares no
 * fields or methods of its own.
 */
package com.solrebex.moduleuser.ui.address.add

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

}
