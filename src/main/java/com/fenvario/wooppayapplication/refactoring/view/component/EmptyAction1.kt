/*
 * Supplies a single shared no-argument action that ignores every call.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

private object EmptyAction1 : () -> Unit {
    override fun invoke() {}
}
