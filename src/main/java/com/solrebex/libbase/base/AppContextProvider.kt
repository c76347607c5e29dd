package com.solrebex.libbase.base

import android.app.Application
import android.content.Context

/** Holds the Application for code that has no Context of its own; BaseApp sets it first thing. */
object AppContextProvider {
    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getContext(): Context = application
}
