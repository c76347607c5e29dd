/*
 * Hosts a Compose screen inside BaseActivity: initView enables edge-to-edge drawing and then
 * installs whatever composable the subclass returns from buildContent, leaving initData empty.
 */
package com.solrebex.libcompose.base

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.databinding.ViewDataBinding
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libcompose.R

abstract class BaseComposeActivity :
    BaseActivity<ViewDataBinding>(R.layout.activity_base_compose) {


    override fun initData() {

    }

    override fun initView() {
        enableEdgeToEdge()
        setContent(content = buildContent())
    }

    abstract fun buildContent(): @Composable () -> Unit
}
