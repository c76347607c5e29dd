// Stand-in for SmartRefresh's MaterialHeader, whose androidx build no registry serves (2.x needs
// android.support): written from BaseApp, its one caller, it hands on to the served
// ClassicsHeader, which shows the pull-to-refresh state.
package com.scwang.smart.refresh.header

import android.content.Context

/**
 * Shows ClassicsHeader's text and arrow, not MaterialHeader's round spinner.
 */
class MaterialHeader(context: Context) : ClassicsHeader(context)
