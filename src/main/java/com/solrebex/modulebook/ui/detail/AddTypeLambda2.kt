/*
 * Two-argument function that discards its inputs and returns its fixed constructor value.
 */
package com.solrebex.modulebook.ui.detail

private class AddTypeLambda2(private val `value`: Int) : Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int) = `value`
}
