/*
 * Keeps the Context passed at construction. Because the binding is unscoped, it builds a new
 * PreferenceStore from that Context on every request.
 */
package com.fenvario.wooppayapplication.di.module;

import android.content.Context;

import com.fenvario.wooppayapplication.common.PreferenceStore;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    PreferenceStore provideCommonHelper() {
        return new PreferenceStore(context);
    }

}
