/*
 * Provides a shared no-argument callback whose invocation does nothing at all.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

private object EmptyAction0 : () -> Unit {
    override fun invoke() {}
}
