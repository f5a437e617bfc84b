/*
 * Supplies the SignInStateReducer from AuthModule.provideSignInState with no other dependencies;
 * each get() asks the module anew, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInStateFactory implements Factory {
    private final AuthModule module;

    public SignInStateFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public SignInStateReducer get() {
        return provideSignInState(module);
    }

    public static SignInStateFactory create(AuthModule module) {
        return new SignInStateFactory(module);
    }

    public static SignInStateReducer provideSignInState(AuthModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSignInState());
    }
}
