/*
 * Holds BookHomeViewModel's fully qualified class name, joined from package and simple name,
 * beside a static field of that type.
 */
package com.solrebex.modulebook.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookHomeViewModelHolder {
    public static String viewModelClassName = "com.solrebex.modulebook.ui.home" + "."+ "BookHomeViewModel";

    @KeepFieldType
    public static BookHomeViewModel viewModel;
}
