/*
 * Supplies the CoreSettingsExposedComponent by handing resolved CoreSettingsDependencies to
 * FeatureComponentsModule.provideSettings. The dependencies are read only in get(), and each call
 * goes back to the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для CoreSettingsExposedComponent, делегирует в
 * FeatureComponentsModule.provideSettings.
 */
public final class SettingsProvider implements Factory<CoreSettingsExposedComponent> {

    private final FeatureComponentsModule module;
    /**
     * This untyped provider's value is cast by get() to CoreSettingsDependencies. A value of any
     * other type fails there with a ClassCastException.
     */
    private final dagger.internal.Provider settingsDependencies;

    public SettingsProvider(
        FeatureComponentsModule module,
        dagger.internal.Provider settingsDependencies
    ) {
        this.module = module;
        this.settingsDependencies = settingsDependencies;
    }

    /**
     * There is no null check. A null provider is accepted and fails with a NullPointerException on
     * the first get().
     */
    public static SettingsProvider create(
        FeatureComponentsModule module,
        dagger.internal.Provider settingsDependencies
    ) {
        return new SettingsProvider(module, settingsDependencies);
    }

    /**
     * Passes resolved dependencies to the module. The result goes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static CoreSettingsExposedComponent provideSettings(
        FeatureComponentsModule module,
        CoreSettingsDependencies settingsDependencies
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.provideSettings(settingsDependencies)
        );
    }

    @Override
    public CoreSettingsExposedComponent get() {
        return provideSettings(
            module,
            (CoreSettingsDependencies) settingsDependencies.get()
        );
    }
}
