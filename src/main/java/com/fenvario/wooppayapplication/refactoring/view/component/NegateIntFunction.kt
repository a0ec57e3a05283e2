/*
 * Negates an Int, so 5 gives -5, while Int.MIN_VALUE wraps to itself.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

private object NegateIntFunction : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
