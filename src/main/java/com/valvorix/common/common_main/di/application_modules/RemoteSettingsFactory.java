/*
 * Turns a FirebaseComponent from its one provider into remote settings dependencies through the
 * held ApplicationModule, and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsDependencies;
import com.valvorix.firebase.di.FirebaseComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies RemoteSettingsDependencies through ApplicationModule.provideRemoteSettingsDependencies from FirebaseComponent.
 * No result is stored, so each get() queries firebaseProvider and calls the module again.
 */
public final class RemoteSettingsFactory implements Factory {
    private final ApplicationModule module;

    /**
     * Must yield a FirebaseComponent. The raw type defers the check to the cast in get().
     */
    private final Provider firebaseProvider;

    public RemoteSettingsFactory(ApplicationModule module, Provider firebaseProvider) {
        this.module = module;
        this.firebaseProvider = firebaseProvider;
    }

    public static RemoteSettingsFactory create(ApplicationModule module, Provider firebaseProvider) {
        return new RemoteSettingsFactory(module, firebaseProvider);
    }

    /**
     * A null from provideRemoteSettingsDependencies makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static RemoteSettingsDependencies provideRemoteSettings(ApplicationModule instance, FirebaseComponent firebase) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteSettingsDependencies(firebase));
    }

    @Override
    public RemoteSettingsDependencies get() {
        // If the cast fails, a ClassCastException is thrown here and the module is not called.
        return provideRemoteSettings(module, (FirebaseComponent) firebaseProvider.get());
    }
}
