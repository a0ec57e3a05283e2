package com.fenvario.wooppayapplication.refactoring.feature.coupon

/**
 * Stateless singleton of type () -> Unit, so every use shares one instance and calling it has no
 * effect.
 */
internal object NoOpAction1 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() = Unit
}
