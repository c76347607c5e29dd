/*
 * Holds the home screen's two composable lambdas. Each wraps a singleton body under the same key
 * its trace events use, with tracking off. The static fields are built once when the class loads,
 * and the getters return them.
 */
package com.solrebex.modulehome.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {
    public static final @NotNull HomeComposables INSTANCE = new HomeComposables();

    /**
     * Key 624655202 must stay equal to the trace key in LoadingIndicatorComposable. Likewise,
     * -2125537628 below must match CloseIconComposable.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> loadingIndicatorLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(624655202, false, LoadingIndicatorComposable.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2125537628, false, CloseIconComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLoadingIndicatorLambda() {
        return loadingIndicatorLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }
}
