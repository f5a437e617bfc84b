/*
 * Holds only a static helper that turns a GoogleAuthRepository into a GoogleAuthTokenInteractor
 * through AuthModule, rejecting a null result; being abstract, it cannot be instantiated directly.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor;
import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthStateInteractorModule implements Factory {
    public static GoogleAuthTokenInteractor provideAuthStateInteractor(AuthModule instance,
            GoogleAuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthTokenInteractor(authRepository));
    }
}
