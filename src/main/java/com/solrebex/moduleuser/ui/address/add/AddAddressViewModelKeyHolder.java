/*
 * Keeps AddAddressViewModel's class name as a string, so its class key can be matched by name.
 */
package com.solrebex.moduleuser.ui.address.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddAddressViewModelKeyHolder {
  public static String viewModelClassName = "com.solrebex.moduleuser.ui.address.add.AddAddressViewModel";
}
