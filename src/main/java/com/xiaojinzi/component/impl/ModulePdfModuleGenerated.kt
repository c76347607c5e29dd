package com.xiaojinzi.component.impl

import android.app.Application
import androidx.annotation.Keep
import com.solrebex.modulepdf.ui.viewer.PdfViewerActivity
import kotlin.reflect.KClass

/**
 * Keep stops shrinking from removing this class.
 */
@Keep
@fd.b_2
@fd.d_2
class ModulePdfModuleGenerated : o_2() {

  private val moduleName = "ModulePdf"

  /**
   * Zero priority; nothing here changes it.
   */
  private var priority = 0

  override fun getModuleName(): String = moduleName

  override fun getPriority(): Int = priority

  override fun initSpi(application: Application) {}

  override fun initInterceptor(): Map<String, KClass<out b0_2>> = emptyMap()

  override fun initGlobalInterceptor(): List<nd.a_2> = emptyList()

  override fun initRegExRouterMap(): Map<String, hd.c_2> = emptyMap()

  /**
   * Registers one route whose URL is the configured scheme plus "://pdf/viewer", opening
   * PdfViewerActivity with no interceptors.
   */
  override fun initRouterList(): List<hd.c_2> = listOf(
    hd.c_2(
      "",
      cd.a_2.a.n().b() + "://" + "pdf" + "/" + "viewer",
      "",
      emptyList(),
      PdfViewerActivity::class,
    ),
  )

  override fun initRouterDegrade(): List<hd.d_2> = emptyList()

  override fun initFragment() {}

  override fun initApplication(): List<gd.a_2> = emptyList()

  override fun destroySpi() {}

  override fun destroyFragment() {}
}
