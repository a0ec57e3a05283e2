/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and adds WalletViewModel to the
 * multibound ViewModel map.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletViewModel;

import dagger.Module;

@StabilityInferred(parameters = 0)
@Module
public abstract class ViewModelModule {

    @dagger.Binds
    @NotNull
    public abstract ViewModelProvider.Factory bindViewModelFactory(@NotNull ViewModelFactory viewModelFactory);

    /**
     * Keyed by WalletViewModel.class; a second binding with the same key in one component is a
     * Dagger duplicate-key error.
     */
    @ViewModelKey(WalletViewModel.class)
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull WalletViewModel viewModel);
}
