/*
 * Draws the home screen's loading spinner as the body of a composable lambda. HomeComposables
 * wraps INSTANCE under key 624655202, and Compose calls invoke, which unpacks the composer and the
 * change flags into content.
 */
package com.solrebex.modulehome.ui.home;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorComposable implements Function2 {
    public static final LoadingIndicatorComposable INSTANCE = new LoadingIndicatorComposable();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(Composer composer, int i) {
        // The body is skipped only when the low two bits of i are 2 and the composer may skip. For
        // example, i = 2 skips, while i = 0 or i = 3 draws again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are sent only while tracing, under the same key as the wrapping lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(624655202, i, -1, "com.solrebex.modulehome.ui.home.ComposableSingletons$HomeFragmentKt.lambda$624655202.<anonymous> (HomeFragment.kt:508)");
        }
        // The white spinner; Java can't name the colour-taking indicator, so HomeFragment.kt draws it.
        HomeFragmentKt.WhiteProgressIndicator(composer, 0);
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
