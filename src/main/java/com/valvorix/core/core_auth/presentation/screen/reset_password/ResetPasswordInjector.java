/*
 * Writes the given Lazy holder into the reset-password fragment's factoryCreator field, deferring
 * creation of the factory until the fragment asks for it.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password;

import dagger.Lazy;

public abstract class ResetPasswordInjector {
    public static void injectViewModelFactory(ProfileResetPasswordFragment instance,
                                              Lazy factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }
}
