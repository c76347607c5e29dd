/*
 * Mirrors the key holder by keeping a static ClearCacheViewModel-typed field and the class's
 * qualified name, both annotated for Dagger's name-keeping tooling.
 */
package com.solrebex.moduleuser.ui.clear_cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClearCacheViewModelStateHolder {
  @KeepFieldType
  public static ClearCacheViewModel viewModel;

  public static String viewModelClassName = "com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel";
}
