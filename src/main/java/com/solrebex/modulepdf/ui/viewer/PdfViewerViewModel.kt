/*
 * Hilt-injected view model for the PDF viewer screen; it accepts a SavedStateHandle but adds
 * nothing to BaseViewModel.
 */
package com.solrebex.modulepdf.ui.viewer

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PdfViewerViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel()
