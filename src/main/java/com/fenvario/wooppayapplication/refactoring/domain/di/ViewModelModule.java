package com.fenvario.wooppayapplication.refactoring.domain.di;

import ag.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletViewModel;

import dd.Module;

@StabilityInferred(parameters = 0)
@Module
public abstract class ViewModelModule {

    @dd.Binds
    @NotNull
    public abstract ViewModelProvider.Factory bindViewModelFactory(@NotNull ViewModelFactory viewModelFactory);

    /**
     * Adds WalletViewModel to the multibound ViewModel map under its class key; each new screen
     * model needs its own method like this.
     */
    @ViewModelKey(WalletViewModel.class)
    @dd.Binds
    @fd.IntoMap
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull WalletViewModel viewModel);
}
