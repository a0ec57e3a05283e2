/*
 * Returns its Int argument unchanged, so for example 5 maps to 5.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

private object IdentityIntFunction : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
