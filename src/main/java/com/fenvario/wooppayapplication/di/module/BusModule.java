/*
 * Provides an Otto event bus with ThreadEnforcer.ANY, so it accepts posts and registrations from
 * any thread. It is Singleton-scoped.
 */
package com.fenvario.wooppayapplication.di.module;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

@Module
public class BusModule {

    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus(ThreadEnforcer.ANY);
    }

}
