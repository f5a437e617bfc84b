/*
 * Dagger factory for AddEmailToAuthAccountInteractor. Each get() takes an AuthRepository from its
 * raw provider and calls AuthModule.provideAuthInteractor with it. checkNotNullFromProvides makes
 * a null result fail with a NullPointerException rather than being injected.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthFeatureApi implements Factory {
    private final AuthModule module;
    private final Provider repositoryProvider;

    public AuthFeatureApi(AuthModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddEmailToAuthAccountInteractor get() {
        // The cast is unchecked at compile time, so a provider of another type fails here with
        // ClassCastException.
        return provideAddEmailToAuthAccountInteractor(module, (AuthRepository) repositoryProvider.get());
    }

    public static AuthFeatureApi create(AuthModule module, Provider repositoryProvider) {
        return new AuthFeatureApi(module, repositoryProvider);
    }

    public static AddEmailToAuthAccountInteractor provideAddEmailToAuthAccountInteractor(AuthModule instance,
            AuthRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractor(repository));
    }
}
