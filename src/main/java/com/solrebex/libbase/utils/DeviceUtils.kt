package com.solrebex.libbase.utils

import android.content.res.Configuration

import androidx.window.embedding.SplitController

import com.solrebex.libbase.base.AppContextProvider

object DeviceUtils {
    /** A large or extra-large screen counts as a tablet. */
    fun isTablet(): Boolean =
        (AppContextProvider.getContext().resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** Whether the device can show two activities side by side (Activity Embedding). */
    fun isEmbeddingSupported(): Boolean =
        SplitController.getInstance(AppContextProvider.getContext()).splitSupportStatus ==
            SplitController.SplitSupportStatus.SPLIT_AVAILABLE
}
