/*
 * Draws the home screen's dialog close icon as the body of a composable lambda. HomeComposables
 * wraps INSTANCE under key -2125537628, and Compose then calls invoke, which unpacks the composer
 * and the change flags and passes them to content.
 */
package com.solrebex.modulehome.ui.home;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposable implements Function2 {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer allows
        // skipping. For example, i = 2 skips, while i = 0 or i = 3 (3 & 3 = 3) draws again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are sent only while a trace is running. Their key matches the one
        // HomeComposables registers for this body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2125537628, i, -1, "com.solrebex.modulehome.ui.home.ComposableSingletons$HomeFragmentKt.lambda$-2125537628.<anonymous> (HomeFragment.kt:1526)");
        }
        // Java can't name the image loader's composable, so HomeFragment.kt draws the icon.
        HomeFragmentKt.DialogCloseIcon(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
