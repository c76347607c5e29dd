/*
 * Holds BookDetailViewModel's fully qualified class name, joined from package and simple name,
 * beside a static field of that type.
 */
package com.solrebex.modulebook.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookDetailViewModelHolder {
    public static String viewModelClassName = "com.solrebex.modulebook.ui.detail" + "."+ "BookDetailViewModel";

    @KeepFieldType
    public static BookDetailViewModel viewModel;
}
