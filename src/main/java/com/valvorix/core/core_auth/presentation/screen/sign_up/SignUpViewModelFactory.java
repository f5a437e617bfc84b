/*
 * Builds the ProfileSignUpFragment.ViewModelFactory from seven providers without resolving any of
 * them; the factory reads each one when it creates the view model. Every get() call yields a new
 * factory.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory for the sign-up view model factory; it keeps no state besides the seven final
 * provider fields, which are set once in the constructor.
 */
public final class SignUpViewModelFactory implements Factory<ProfileSignUpFragment.ViewModelFactory> {
    /**
     * Raw provider fields carry no element type, so the dependency each one feeds is fixed only by
     * its place in the argument lists below.
     */
    private final dagger.internal.Provider authInteractorProvider;

    private final dagger.internal.Provider authValidatorInteractorProvider;

    private final dagger.internal.Provider stateReducerProvider;

    private final dagger.internal.Provider appNavigatorProvider;

    /**
     * Here profile tab navigation is fifth and analytics sixth, the reverse of the sign-in
     * factory; every call in this file keeps this order.
     */
    private final dagger.internal.Provider profileTabNavigationProvider;

    private final dagger.internal.Provider analyticsInteractorProvider;

    private final dagger.internal.Provider googleSignInInteractorProvider;

    /**
     * Keeps each provider as given; because all seven share one raw type, the compiler cannot
     * catch two arguments passed in swapped places.
     */
    public SignUpViewModelFactory(dagger.internal.Provider authInteractorProvider,
                                  dagger.internal.Provider authValidatorInteractorProvider, dagger.internal.Provider stateReducerProvider,
                                  dagger.internal.Provider appNavigatorProvider, dagger.internal.Provider profileTabNavigationProvider,
                                  dagger.internal.Provider analyticsInteractorProvider, dagger.internal.Provider googleSignInInteractorProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.authValidatorInteractorProvider = authValidatorInteractorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.profileTabNavigationProvider = profileTabNavigationProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.googleSignInInteractorProvider = googleSignInInteractorProvider;
    }

    /**
     * Static form of the constructor with the identical parameter order; no provider is read.
     */
    public static SignUpViewModelFactory create(
            dagger.internal.Provider authInteractorProvider, dagger.internal.Provider authValidatorInteractorProvider,
            dagger.internal.Provider stateReducerProvider, dagger.internal.Provider appNavigatorProvider,
            dagger.internal.Provider profileTabNavigationProvider, dagger.internal.Provider analyticsInteractorProvider,
            dagger.internal.Provider googleSignInInteractorProvider) {
        return new SignUpViewModelFactory(
                authInteractorProvider,
                authValidatorInteractorProvider,
                stateReducerProvider,
                appNavigatorProvider,
                profileTabNavigationProvider,
                analyticsInteractorProvider,
                googleSignInInteractorProvider);
    }

    /**
     * Its javax.inject.Provider parameters take the stored dagger.internal.Provider fields without
     * conversion; it is static and forwards them to the view model factory's constructor in the
     * order given.
     */
    public static ProfileSignUpFragment.ViewModelFactory newInstance(Provider authInteractor,
                                                                     Provider authValidatorInteractor, Provider stateReducer, Provider appNavigator,
                                                                     Provider profileTabNavigation, Provider analyticsInteractor,
                                                                     Provider googleSignInInteractor) {
        return new ProfileSignUpFragment.ViewModelFactory(
                authInteractor,
                authValidatorInteractor,
                stateReducer,
                appNavigator,
                profileTabNavigation,
                analyticsInteractor,
                googleSignInInteractor);
    }

    /**
     * Delegates to newInstance with the stored providers themselves, so a dependency that fails to
     * resolve surfaces only when the view model is created.
     */
    @Override
    public ProfileSignUpFragment.ViewModelFactory get() {
        return newInstance(
                authInteractorProvider,
                authValidatorInteractorProvider,
                stateReducerProvider,
                appNavigatorProvider,
                profileTabNavigationProvider,
                analyticsInteractorProvider,
                googleSignInInteractorProvider);
    }
}
