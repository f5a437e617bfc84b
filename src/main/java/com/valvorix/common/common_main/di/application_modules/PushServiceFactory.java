/*
 * Produces a PushSettingsRepository from a CoreNetworkApi and a ResultCatcher via
 * PushModule.providePushSettingsRepository, resolving both on each get(). The result has the type
 * that PushHandlerFactory casts its pushServiceProvider value to.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PushServiceFactory implements Factory {
    private final PushModule pushProvider;

    private final Provider networkProvider;

    private final Provider resultHandlerProvider;

    public PushServiceFactory(PushModule pushModule, Provider networkProvider, Provider resultHandlerProvider) {
        this.pushProvider = pushModule;
        this.networkProvider = networkProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static PushServiceFactory create(PushModule pushModule, Provider networkProvider, Provider resultHandlerProvider) {
        return new PushServiceFactory(pushModule, networkProvider, resultHandlerProvider);
    }

    public static PushSettingsRepository providePushService(PushModule pushModule, CoreNetworkApi networkApi, ResultCatcher resultHandler) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never yields null.
        return (PushSettingsRepository) Preconditions.checkNotNullFromProvides(pushModule.providePushSettingsRepository(networkApi, resultHandler));
    }

    @Override
    public PushSettingsRepository get() {
        // Network is resolved before the result handler. A provider wired to the wrong type
        // surfaces as ClassCastException here.
        return providePushService(this.pushProvider, (CoreNetworkApi) this.networkProvider.get(), (ResultCatcher) this.resultHandlerProvider.get());
    }
}
