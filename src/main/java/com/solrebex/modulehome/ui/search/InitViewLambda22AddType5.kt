/*
 * Returns a two-argument lambda that ignores both arguments and always yields layout.
 */
package com.solrebex.modulehome.ui.search

internal fun initViewLambda22AddType5(layout: Int) =  { _: Any, _: Int -> layout }
