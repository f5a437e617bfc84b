/*
 * Turns a GoogleAuthRepository into a GoogleSignInInteractor through
 * AuthModule.provideGoogleAuthSignInInteractor. On each get() call the repository provider is
 * resolved and cast, then passed through the static provideSessionInteractor, which throws
 * NullPointerException when the module returns null.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor;
import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionInteractorFactory implements Factory {
    private final AuthModule module;

    private final Provider authRepositoryProvider;

    public SessionInteractorFactory(AuthModule module, Provider authRepositoryProvider) {
        this.module = module;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public GoogleSignInInteractor get() {
        return provideSessionInteractor(module, (GoogleAuthRepository) authRepositoryProvider.get());
    }

    public static SessionInteractorFactory create(AuthModule module, Provider authRepositoryProvider) {
        return new SessionInteractorFactory(module, authRepositoryProvider);
    }

    /**
     * Takes the same repository type as the token-interactor helper in AuthStateInteractorModule,
     * so both interactors are built from a GoogleAuthRepository.
     */
    public static GoogleSignInInteractor provideSessionInteractor(AuthModule instance,
            GoogleAuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthSignInInteractor(authRepository));
    }
}
