package androidx.navigation

import androidx.annotation.RestrictTo
import kotlin.reflect.KClass

/**
 * Applies the builder lambda to a fresh builder, then builds; the lambda runs before build(), so
 * every field it sets is in the result.
 */
public fun navDeepLink(deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit): NavDeepLink =
    NavDeepLinkDslBuilder().apply { deepLinkBuilder() }.build()

/**
 * Reified wrapper that passes T::class on to the route-based overload, so callers name the route
 * type instead of passing a KClass.
 */
public inline fun <reified T : Any> navDeepLink(
    basePath: String,
    typeMap: Map<KClass<*>, NavType<*>> = emptyMap(),
    noinline deepLinkBuilder: (NavDeepLinkDslBuilder.() -> Unit) = {}
): NavDeepLink =
    navDeepLink(basePath, T::class, typeMap, deepLinkBuilder)

/**
 * Creates a DSL-style instance of [NavDeepLink].
 *
 * @param basePath The base path for a deep link.
 * @param route Route class the deep link is built for.
 * @param typeMap A mapping of values contained within [route] to their respective [NavType].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public fun <T : Any> navDeepLink(
    basePath: String,
    route: KClass<T>,
    typeMap: Map<KClass<*>, NavType<*>>,
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink =
    NavDeepLinkDslBuilder(basePath, route, typeMap).apply { deepLinkBuilder() }.build()
