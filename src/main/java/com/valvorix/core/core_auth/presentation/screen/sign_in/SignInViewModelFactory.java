/*
 * Builds the ProfileSignInFragment.ViewModelFactory from seven providers without resolving any of
 * them; the factory reads each one when it creates the view model. Every get() call yields a new
 * factory.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request the sign-in view model factory like any
 * other binding; its only state is the seven final provider fields set in the constructor.
 */
public final class SignInViewModelFactory implements Factory<ProfileSignInFragment.ViewModelFactory> {
    /**
     * The fields are raw providers, so their element types are not checked here; which dependency
     * each one feeds is fixed only by its position in the argument lists below.
     */
    private final dagger.internal.Provider authInteractorProvider;

    private final dagger.internal.Provider authValidatorInteractorProvider;

    private final dagger.internal.Provider stateReducerProvider;

    private final dagger.internal.Provider appNavigatorProvider;

    /**
     * Here analytics comes fifth and profile tab navigation sixth; the sign-up factory takes these
     * two the other way round, so code moved between the two files must keep each file's own
     * order.
     */
    private final dagger.internal.Provider analyticsInteractorProvider;

    private final dagger.internal.Provider profileTabNavigationProvider;

    private final dagger.internal.Provider googleSignInInteractorProvider;

    /**
     * Stores each provider unchanged; arguments bind by position, and since all seven share one
     * raw type, two arguments passed in swapped places would still compile.
     */
    public SignInViewModelFactory(dagger.internal.Provider authInteractorProvider,
                                  dagger.internal.Provider authValidatorInteractorProvider, dagger.internal.Provider stateReducerProvider,
                                  dagger.internal.Provider appNavigatorProvider, dagger.internal.Provider analyticsInteractorProvider,
                                  dagger.internal.Provider profileTabNavigationProvider, dagger.internal.Provider googleSignInInteractorProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.authValidatorInteractorProvider = authValidatorInteractorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.profileTabNavigationProvider = profileTabNavigationProvider;
        this.googleSignInInteractorProvider = googleSignInInteractorProvider;
    }

    /**
     * Static entry that only calls the constructor with the same seven providers in the same
     * order; it reads none of them.
     */
    public static SignInViewModelFactory create(
            dagger.internal.Provider authInteractorProvider, dagger.internal.Provider authValidatorInteractorProvider,
            dagger.internal.Provider stateReducerProvider, dagger.internal.Provider appNavigatorProvider,
            dagger.internal.Provider analyticsInteractorProvider, dagger.internal.Provider profileTabNavigationProvider,
            dagger.internal.Provider googleSignInInteractorProvider) {
        return new SignInViewModelFactory(
                authInteractorProvider,
                authValidatorInteractorProvider,
                stateReducerProvider,
                appNavigatorProvider,
                analyticsInteractorProvider,
                profileTabNavigationProvider,
                googleSignInInteractorProvider);
    }

    /**
     * Its javax.inject.Provider parameters accept the stored dagger.internal.Provider fields
     * directly; being static, it can build the view model factory without an instance of this
     * class, passing the providers on in the order given.
     */
    public static ProfileSignInFragment.ViewModelFactory newInstance(Provider authInteractor,
                                                                     Provider authValidatorInteractor, Provider stateReducer, Provider appNavigator,
                                                                     Provider analyticsInteractor, Provider profileTabNavigation,
                                                                     Provider googleSignInInteractor) {
        return new ProfileSignInFragment.ViewModelFactory(
                authInteractor,
                authValidatorInteractor,
                stateReducer,
                appNavigator,
                analyticsInteractor,
                profileTabNavigation,
                googleSignInInteractor);
    }

    /**
     * Hands the stored providers, not their values, to newInstance, so a dependency that fails to
     * resolve shows up only later, when the view model itself is built.
     */
    @Override
    public ProfileSignInFragment.ViewModelFactory get() {
        return newInstance(
                authInteractorProvider,
                authValidatorInteractorProvider,
                stateReducerProvider,
                appNavigatorProvider,
                analyticsInteractorProvider,
                profileTabNavigationProvider,
                googleSignInInteractorProvider);
    }
}
