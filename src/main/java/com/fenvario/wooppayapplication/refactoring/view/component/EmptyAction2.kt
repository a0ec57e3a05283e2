/*
 * Holds one reusable no-argument callback, and calling it has no effect.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

private object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
