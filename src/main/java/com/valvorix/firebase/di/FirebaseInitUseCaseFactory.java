/*
 * Holds only a static method that obtains the init use case from the module's
 * provideTestAppCheckUseCase with the given options provider. It throws NullPointerException if
 * the module returns null.
 */
package com.valvorix.firebase.di;

import com.valvorix.firebase.domain.FirebaseInitUseCase;
import com.valvorix.firebase.domain.FirebaseOptionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirebaseInitUseCaseFactory implements Factory {
    public static FirebaseInitUseCase provideInitUseCase(FirebaseModule firebaseModule, FirebaseOptionsProvider firebaseOptionsProvider) {
        return (FirebaseInitUseCase) Preconditions.checkNotNullFromProvides(firebaseModule.provideTestAppCheckUseCase(firebaseOptionsProvider));
    }
}
