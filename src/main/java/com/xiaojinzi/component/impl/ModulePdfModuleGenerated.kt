/*
 * Registers the ModulePdf module with the Component routing framework. It contributes exactly one
 * route, which maps the pdf/viewer path under the configured default scheme to PdfViewerActivity.
 * Every other hook returns an empty collection or does nothing, so the module adds no
 * interceptors, SPI services, fragments, degrades or application lifecycles.
 */
package com.xiaojinzi.component.impl

import android.app.Application
import androidx.annotation.Keep
import com.solrebex.modulepdf.ui.viewer.PdfViewerActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno
import com.xiaojinzi.component.anno.support.ModuleApplicationAnno
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import kotlin.reflect.KClass

@Keep
@ComponentGeneratedAnno
@ModuleApplicationAnno
class ModulePdfModuleGenerated : ModuleImpl() {

  private val moduleName = "ModulePdf"

  private var priority = 0

  override fun getModuleName(): String = moduleName

  override fun getPriority(): Int = priority

  override fun initSpi(application: Application) {}

  override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = emptyMap()

  override fun initGlobalInterceptor(): List<InterceptorBean> = emptyList()

  override fun initRegExRouterMap(): Map<String, RouterBean> = emptyMap()

  override fun initRouterList(): List<RouterBean> = listOf(
    RouterBean(
      "",
      Component.requiredConfig().defaultScheme + "://" + "pdf" + "/" + "viewer",
      "",
      emptyList(),
      PdfViewerActivity::class,
    ),
  )

  override fun initRouterDegrade(): List<RouterDegradeBean> = emptyList()

  override fun initFragment() {}

  override fun initApplication(): List<IApplicationLifecycle> = emptyList()

  override fun destroySpi() {}

  override fun destroyFragment() {}
}
