package com.solrebex.modulehome.ui.home;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for a white circular progress indicator shown while loading.
 */
public final class LoadingIndicatorComposable implements Function2 {
    public static final LoadingIndicatorComposable INSTANCE = new LoadingIndicatorComposable();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(Composer composer, int i) {
        // A value of 2 in the low two flag bits means no input changed, so recomposition can jump
        // to the group end.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(624655202, i, -1, "com.solrebex.modulehome.ui.home.ComposableSingletons$HomeFragmentKt.lambda$624655202.<anonymous> (HomeFragment.kt:508)");
        }
        // Mask 29 leaves the modifier and other omitted parameters on their defaults while the
        // white color is passed explicitly.
        ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(null, Color.Companion.getWhite_0d7_KjU(), 0.0f, 0L, 0, composer, 48, 29);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the changed flags from the generic Function2 call before rendering.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
