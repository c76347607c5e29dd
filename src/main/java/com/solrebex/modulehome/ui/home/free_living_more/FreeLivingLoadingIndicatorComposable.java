package com.solrebex.modulehome.ui.home.free_living_more;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the white circular progress indicator on the free living more screen.
 */
public final class FreeLivingLoadingIndicatorComposable implements Function2 {
    public static final FreeLivingLoadingIndicatorComposable INSTANCE = new FreeLivingLoadingIndicatorComposable();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(Composer composer, int i) {
        // Bits 0..1 of i hold change flags; when they equal 2 and the composer allows skipping,
        // the body is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1208783577, i, -1, "com.solrebex.modulehome.ui.home.free_living_more.ComposableSingletons$FreeLivingMoreActivityKt.lambda$-1208783577.<anonymous> (FreeLivingMoreActivity.kt:158)");
        }
        // Passes color explicitly; mask 29 leaves the other parameters on their defaults.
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
