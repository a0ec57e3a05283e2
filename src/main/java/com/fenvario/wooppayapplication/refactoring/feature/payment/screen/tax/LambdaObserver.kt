/*
 * Wraps a plain function as a LiveData Observer. Equality and hash delegate to the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import androidx.lifecycle.Observer

class LambdaObserver<T : Any>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        val castedOther = other as? LambdaObserver<*> ?: return false
        return function == castedOther.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
