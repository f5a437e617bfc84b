/*
 * Injects the Lazy view-model factory holder into the sign-in fragment's factoryCreator field,
 * leaving creation of the factory to its first use.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in;

import dagger.Lazy;

public abstract class SignInInjector {
    public static void injectViewModelFactory(ProfileSignInFragment instance,
                                              Lazy factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }
}
