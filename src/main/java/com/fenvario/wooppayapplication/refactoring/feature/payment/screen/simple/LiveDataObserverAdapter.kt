/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it; equality and hash
 * code follow the wrapped function, so two adapters around the same function instance compare
 * equal.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return thisFunction == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
