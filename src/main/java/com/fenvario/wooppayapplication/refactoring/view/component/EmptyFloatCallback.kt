/*
 * A shared Float callback that discards whatever value it receives.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

private object EmptyFloatCallback : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
