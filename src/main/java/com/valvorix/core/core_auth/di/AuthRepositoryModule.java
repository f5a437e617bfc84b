/*
 * Dagger factory for AuthRepository. Each get() resolves an AuthNetworkSource and a ResultCatcher
 * from two raw providers, casts them and passes both to AuthModule.provideAuthRepository.
 * checkNotNullFromProvides turns a null repository into a NullPointerException. The providers are
 * held, not resolved, so nothing is built until get() runs.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_network.source.AuthNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthRepositoryModule implements Factory {
    private final AuthModule module;
    private final Provider authNetworkSourceProvider;
    private final Provider resultHandlerProvider;

    public AuthRepositoryModule(AuthModule module, Provider authNetworkSourceProvider,
            Provider resultHandlerProvider) {
        this.module = module;
        this.authNetworkSourceProvider = authNetworkSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public AuthRepository get() {
        // The network source is resolved before the result catcher. A provider bound to the wrong
        // type fails on its cast with ClassCastException.
        return provideAuthRepository(module, (AuthNetworkSource) authNetworkSourceProvider.get(), (ResultCatcher) resultHandlerProvider.get());
    }

    public static AuthRepositoryModule create(AuthModule module, Provider authNetworkSourceProvider,
            Provider resultHandlerProvider) {
        return new AuthRepositoryModule(module, authNetworkSourceProvider, resultHandlerProvider);
    }

    /**
     * Static, so a caller holding the module and both dependencies can build the repository
     * without a factory instance.
     */
    public static AuthRepository provideAuthRepository(AuthModule instance,
            AuthNetworkSource authNetworkSource, ResultCatcher resultHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authNetworkSource, resultHandler));
    }
}
