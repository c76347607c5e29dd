/*
 * Draws the free-living-more screen's loading spinner by reusing the home package's white
 * indicator. FreeLivingMoreComposables wraps INSTANCE under key -1208783577, and Compose calls
 * invoke, which unpacks the composer and the change flags into content.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FreeLivingLoadingIndicatorComposable implements Function2 {
    public static final FreeLivingLoadingIndicatorComposable INSTANCE = new FreeLivingLoadingIndicatorComposable();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer may skip.
        // For example, i = 2 skips, while i = 0 or i = 3 (3 & 3 = 3) draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are sent only while tracing, under the same key FreeLivingMoreComposables
        // uses.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1208783577, i, -1, "com.solrebex.modulehome.ui.home.free_living_more.ComposableSingletons$FreeLivingMoreActivityKt.lambda$-1208783577.<anonymous> (FreeLivingMoreActivity.kt:158)");
        }
        // The white spinner, drawn by HomeFragment.kt as Java can't name the colour-taking one.
        com.solrebex.modulehome.ui.home.HomeFragmentKt.WhiteProgressIndicator(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A second argument that is not a Number throws ClassCastException.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
