/*
 * Builds the ProfileResetPasswordViewModel.Dependencies bundle from six providers without
 * resolving any of them. get() hands the provider objects themselves to the Dependencies
 * constructor, so each dependency is fetched only when the bundle calls get() on it. create() and
 * the constructor only capture the providers, and newInstance() is the static path that does the
 * construction. Every get() call yields a new Dependencies object.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements Factory<ProfileResetPasswordViewModel.Dependencies> {
    /**
     * All six fields share one type, so the order used in get() must match the Dependencies
     * parameter order; swapping two of them would still compile.
     */
    private final dagger.internal.Provider authInteractorProvider;

    private final dagger.internal.Provider sessionRepositoryProvider;

    private final dagger.internal.Provider resetInteractorProvider;

    private final dagger.internal.Provider analyticsProvider;

    private final dagger.internal.Provider dispatcherProvider;

    private final dagger.internal.Provider resultHandlerProvider;

    public ResetPasswordViewModelFactory(dagger.internal.Provider authInteractorProvider,
                                         dagger.internal.Provider sessionRepositoryProvider, dagger.internal.Provider resetInteractorProvider,
                                         dagger.internal.Provider analyticsProvider, dagger.internal.Provider dispatcherProvider,
                                         dagger.internal.Provider resultHandlerProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.resetInteractorProvider = resetInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static ResetPasswordViewModelFactory create(
            dagger.internal.Provider authInteractorProvider, dagger.internal.Provider sessionRepositoryProvider,
            dagger.internal.Provider resetInteractorProvider, dagger.internal.Provider analyticsProvider,
            dagger.internal.Provider dispatcherProvider, dagger.internal.Provider resultHandlerProvider) {
        return new ResetPasswordViewModelFactory(
                authInteractorProvider,
                sessionRepositoryProvider,
                resetInteractorProvider,
                analyticsProvider,
                dispatcherProvider,
                resultHandlerProvider);
    }

    /**
     * Takes javax.inject.Provider, and get() passes the dagger.internal.Provider fields here
     * directly, so that type is accepted wherever this parameter type is.
     */
    public static ProfileResetPasswordViewModel.Dependencies newInstance(Provider authInteractor, Provider sessionRepository, Provider resetInteractor,
                                                                         Provider analytics,
                                                                         Provider dispatcher,
                                                                         Provider resultHandler) {
        return new ProfileResetPasswordViewModel.Dependencies(
                authInteractor,
                sessionRepository,
                resetInteractor,
                analytics,
                dispatcher,
                resultHandler);
    }

    @Override
    public ProfileResetPasswordViewModel.Dependencies get() {
        // No provider is invoked here, so building the bundle cannot fail because of a dependency;
        // a provider can only fail later, when the bundle reads from it.
        return newInstance(
                authInteractorProvider,
                sessionRepositoryProvider,
                resetInteractorProvider,
                analyticsProvider,
                dispatcherProvider,
                resultHandlerProvider);
    }
}
