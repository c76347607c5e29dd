/*
 * Keeps StudyHomeViewModel's full class name as a string and a static field of that type; the
 * annotations mark the string as a class name and the field type as one to keep.
 */
package com.solrebex.modulestudy.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StudyHomeViewModelHolder {
    public static String viewModelClassName = "com.solrebex.modulestudy.ui.home.StudyHomeViewModel";

    @KeepFieldType
    public static StudyHomeViewModel viewModel;
}
