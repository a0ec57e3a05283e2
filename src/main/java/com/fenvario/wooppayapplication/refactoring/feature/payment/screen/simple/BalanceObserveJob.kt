/*
 * Ties the balance panel to the view model's state, delivered only while the fragment's view
 * lifecycle is active.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

class BalanceObserveJob(
    private val vm: SimplePaymentViewModel,
    private val fragment: SimplePaymentBkFragment
) {

    fun observe() {
        vm.state.observe(fragment.viewLifecycleOwner, LiveDataObserverAdapter(BalanceStateHandler(fragment)))
    }
}
