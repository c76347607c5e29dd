/*
 * Holds the single composable lambda for the free-living-more screen's spinner. It is built once
 * when the class loads, with key -1208783577 and tracking off, and the getter returns it.
 */
package com.solrebex.modulehome.ui.home.free_living_more;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class FreeLivingMoreComposables {
    public static final @NotNull FreeLivingMoreComposables INSTANCE = new FreeLivingMoreComposables();

    /**
     * The key must equal the trace key used in FreeLivingLoadingIndicatorComposable.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> loadingIndicatorLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1208783577, false, FreeLivingLoadingIndicatorComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLoadingIndicatorLambda() {
        return loadingIndicatorLambda;
    }
}
