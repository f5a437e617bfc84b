/*
 * Dagger factory with no dependencies of its own. Each get() asks AuthModule.provideAuthValidator
 * for the validator and, through checkNotNullFromProvides, rejects a null result with a
 * NullPointerException.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the form validator that the sign-in, sign-up and reset password screens check their
 * fields with.
 */
public final class AuthNavigationModule implements Factory {
    private final AuthModule module;

    /**
     * The one AuthModule given here serves every get() call.
     */
    public AuthNavigationModule(AuthModule module) {
        this.module = module;
    }

    @Override
    public AuthValidatorInteractor get() {
        return provideAuthValidator(module);
    }

    public static AuthNavigationModule create(AuthModule module) {
        return new AuthNavigationModule(module);
    }

    public static AuthValidatorInteractor provideAuthValidator(AuthModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthValidator());
    }
}
