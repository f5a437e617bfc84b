/*
 * Supplies the ProfileSignUpStateReducer by asking AuthModule.provideSignUpState on every get()
 * call, with no other inputs; checkNotNullFromProvides throws NullPointerException when the module
 * returns null, so the result is never null.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpStateFactory implements Factory {
    private final AuthModule module;

    public SignUpStateFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public ProfileSignUpStateReducer get() {
        return provideSignUpState(module);
    }

    public static SignUpStateFactory create(AuthModule module) {
        return new SignUpStateFactory(module);
    }

    public static ProfileSignUpStateReducer provideSignUpState(AuthModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSignUpState());
    }
}
