package com.solrebex.libbase.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models; they keep their state in a SavedStateHandle. */
abstract class BaseViewModel : ViewModel()
