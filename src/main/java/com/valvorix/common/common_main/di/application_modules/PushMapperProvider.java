/*
 * Supplies a PushMapper straight from PushModule.provideMapper. That method takes no arguments, so
 * this factory holds only the module. No instance is cached, and each get() calls the module
 * again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.mapper.PushMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для PushMapper через PushModule.provideMapper.
 */
public final class PushMapperProvider implements Factory<PushMapper> {

    private final PushModule module;

    public PushMapperProvider(PushModule module) {
        this.module = module;
    }

    public static PushMapperProvider create(PushModule module) {
        return new PushMapperProvider(module);
    }

    /**
     * Calls module.provideMapper anew each time. Its result goes through Preconditions.checkNotNullFromProvides.
     */
    public static PushMapper provideMapper(PushModule module) {
        // If provideMapper returns null, checkNotNullFromProvides throws rather than handing it
        // on.
        return Preconditions.checkNotNullFromProvides(module.provideMapper());
    }

    @Override
    public PushMapper get() {
        return provideMapper(module);
    }
}
