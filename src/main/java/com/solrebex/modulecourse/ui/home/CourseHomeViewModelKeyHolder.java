package com.solrebex.modulecourse.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class CourseHomeViewModelKeyHolder {
    public static String viewModelClassName = "com.solrebex.modulecourse.ui.home.CourseHomeViewModel";

    @KeepFieldType
    public static CourseHomeViewModel viewModelInstance;
}
