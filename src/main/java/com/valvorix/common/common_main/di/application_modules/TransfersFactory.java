/*
 * Supplies a TransfersApi by asking entityProvider for a TransfersComponent on every get(). It
 * passes that component to FeatureApisModule.transfersApi, and checkNotNullFromProvides rejects a
 * null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_bl.transfers.di.TransfersComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransfersFactory implements Factory {
    private final FeatureApisModule module;

    /**
     * Must yield a TransfersComponent. Because the Provider is raw, the check happens only at the
     * cast in get().
     */
    private final Provider entityProvider;

    public TransfersFactory(FeatureApisModule module, Provider entityProvider) {
        this.module = module;
        this.entityProvider = entityProvider;
    }

    public static TransfersFactory create(FeatureApisModule module, Provider entityProvider) {
        return new TransfersFactory(module, entityProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if transfersApi returns null.
     */
    public static TransfersApi provideTransfers(FeatureApisModule instance, TransfersComponent entity) {
        return Preconditions.checkNotNullFromProvides(instance.transfersApi(entity));
    }

    @Override
    public TransfersApi get() {
        return provideTransfers(module, (TransfersComponent) entityProvider.get());
    }
}
