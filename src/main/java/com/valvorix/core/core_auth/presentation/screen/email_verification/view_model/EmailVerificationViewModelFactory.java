/*
 * Builds the ProfileEmailVerificationViewModelFactory from four providers without resolving any
 * of them; the factory reads each one when it creates the view model. Every get() call yields a
 * new factory.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose product is itself a view model factory, not the view model.
 */
public final class EmailVerificationViewModelFactory implements Factory<ProfileEmailVerificationViewModelFactory> {
    /**
     * Raw providers, so nothing checks their element types. A swapped pair compiles and only fails
     * when the view model is created.
     */
    private final dagger.internal.Provider navigatorProvider;

    private final dagger.internal.Provider authInteractorProvider;

    private final dagger.internal.Provider authorizedStatusInteractorProvider;

    private final dagger.internal.Provider stateReducerProvider;

    /**
     * Argument order must match the order get() passes the providers to newInstance and on to the
     * ProfileEmailVerificationViewModelFactory constructor.
     */
    public EmailVerificationViewModelFactory(dagger.internal.Provider navigatorProvider,
                                             dagger.internal.Provider authInteractorProvider,
                                             dagger.internal.Provider authorizedStatusInteractorProvider,
                                             dagger.internal.Provider stateReducerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
        this.stateReducerProvider = stateReducerProvider;
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static EmailVerificationViewModelFactory create(dagger.internal.Provider navigatorProvider,
                                                           dagger.internal.Provider authInteractorProvider,
                                                           dagger.internal.Provider authorizedStatusInteractorProvider,
                                                           dagger.internal.Provider stateReducerProvider) {
        return new EmailVerificationViewModelFactory(
                navigatorProvider,
                authInteractorProvider,
                authorizedStatusInteractorProvider,
                stateReducerProvider);
    }

    /**
     * Takes javax.inject.Provider parameters. get() can pass its dagger.internal.Provider fields
     * here because the Dagger type is a subtype of the javax one.
     */
    public static ProfileEmailVerificationViewModelFactory newInstance(Provider navigator,
                                                                       Provider authInteractor,
                                                                       Provider authorizedStatusInteractor,
                                                                       Provider stateReducer) {
        return new ProfileEmailVerificationViewModelFactory(
                navigator,
                authInteractor,
                authorizedStatusInteractor,
                stateReducer);
    }

    /**
     * The four providers reach newInstance in the same positional order as the constructor
     * arguments: navigator, auth interactor, authorized status interactor, state reducer.
     */
    @Override
    public ProfileEmailVerificationViewModelFactory get() {
        return newInstance(
                navigatorProvider,
                authInteractorProvider,
                authorizedStatusInteractorProvider,
                stateReducerProvider);
    }
}
