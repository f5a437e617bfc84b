/*
 * Wraps AuthModule.provideResetPasswordState. It needs no other dependency, so get() only forwards
 * the stored module, asks it again on each call, and turns a null return into a
 * NullPointerException.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.reset_password.ResetPasswordState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordStateFactory implements Factory {
    private final AuthModule module;

    public ResetPasswordStateFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public ResetPasswordState get() {
        return provideResetPasswordState(module);
    }

    public static ResetPasswordStateFactory create(AuthModule module) {
        return new ResetPasswordStateFactory(module);
    }

    public static ResetPasswordState provideResetPasswordState(AuthModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordState());
    }
}
