/*
 * Creates the AuthFirebaseSource from a Context and a FirebaseService by calling
 * AuthModule.provideFirebaseAuthServices. The providers are read only inside get(), once per call,
 * and the module's result is null-checked before it is returned. AuthInteractorFactory takes an
 * AuthFirebaseSource as one of its inputs.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.core.core_auth.data.firebase.AuthFirebaseSource;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseAuthDataSourceFactory implements Factory {
    private final AuthModule module;

    private final Provider contextProvider;

    /**
     * Cast to FirebaseService in get() and passed to the module as firebaseDomain.
     */
    private final Provider firebaseDomainProvider;

    public FirebaseAuthDataSourceFactory(AuthModule module, Provider contextProvider,
            Provider firebaseDomainProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.firebaseDomainProvider = firebaseDomainProvider;
    }

    @Override
    public AuthFirebaseSource get() {
        return provideFirebaseAuthDataSource(module, (Context) contextProvider.get(),
                (FirebaseService) firebaseDomainProvider.get());
    }

    public static FirebaseAuthDataSourceFactory create(AuthModule module,
            Provider contextProvider, Provider firebaseDomainProvider) {
        return new FirebaseAuthDataSourceFactory(module, contextProvider, firebaseDomainProvider);
    }

    public static AuthFirebaseSource provideFirebaseAuthDataSource(AuthModule instance,
            Context context, FirebaseService firebaseDomain) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthServices(context, firebaseDomain));
    }
}
