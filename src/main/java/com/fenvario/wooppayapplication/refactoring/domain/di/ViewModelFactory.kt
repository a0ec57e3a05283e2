/*
 * Creates ViewModels by looking up the requested class in an injected map of providers and
 * returning what that provider's get supplies.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only exact class keys match; a subclass or superclass of a mapped class finds no entry.
        return viewModels[modelClass]?.get() as T
    }
}
