/*
 * Stores the dagger Lazy factory holder in the fragment's factoryCreator field, so the factory is
 * created only when first requested.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification;

import dagger.Lazy;

public abstract class EmailVerificationInjector {
    public static void injectViewModelFactory(ProfileEmailVerificationFragment instance,
                                              Lazy factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }
}
