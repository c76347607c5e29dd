/*
 * Ignores both arguments and always returns the value given at construction.
 */
package com.solrebex.modulebook.ui.detail

private class AddTypeLambda1(private val `value`: Int) : Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int) = `value`
}
