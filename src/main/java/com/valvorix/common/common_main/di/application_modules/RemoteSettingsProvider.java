/*
 * Turns a RemoteSettingsDependencies value into a RemoteSettingsExposedComponent through
 * FeatureComponentsModule.provideRemoteSettings. The dependencies are resolved only when get()
 * runs. Nothing is cached, so each get() calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsDependencies;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для RemoteSettingsExposedComponent, делегирует в
 * FeatureComponentsModule.provideRemoteSettings.
 */
public final class RemoteSettingsProvider implements Factory<RemoteSettingsExposedComponent> {

    private final FeatureComponentsModule module;
    /**
     * This is a raw provider. get() casts its value to RemoteSettingsDependencies, so a binding of
     * another type fails there with a ClassCastException.
     */
    private final dagger.internal.Provider remoteSettingsDependencies;

    public RemoteSettingsProvider(
        FeatureComponentsModule module,
        dagger.internal.Provider remoteSettingsDependencies
    ) {
        this.module = module;
        this.remoteSettingsDependencies = remoteSettingsDependencies;
    }

    public static RemoteSettingsProvider create(
        FeatureComponentsModule module,
        dagger.internal.Provider remoteSettingsDependencies
    ) {
        return new RemoteSettingsProvider(module, remoteSettingsDependencies);
    }

    /**
     * Passes resolved dependencies to the module. The result goes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static RemoteSettingsExposedComponent provideRemoteSettings(
        FeatureComponentsModule module,
        RemoteSettingsDependencies remoteSettingsDependencies
    ) {
        // If the module returns null, checkNotNullFromProvides throws instead of returning null to
        // the caller.
        return Preconditions.checkNotNullFromProvides(
            module.provideRemoteSettings(remoteSettingsDependencies)
        );
    }

    @Override
    public RemoteSettingsExposedComponent get() {
        return provideRemoteSettings(
            module,
            (RemoteSettingsDependencies) remoteSettingsDependencies.get()
        );
    }
}
