/*
 * Assigns the Lazy factory holder to the sign-up fragment's factoryCreator field, so the factory
 * is built only on first access.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up;

import dagger.Lazy;

public abstract class SignUpInjector {
    public static void injectViewModelFactory(ProfileSignUpFragment instance,
                                              Lazy factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }
}
