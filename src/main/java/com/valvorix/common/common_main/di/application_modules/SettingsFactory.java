/*
 * Supplies the settings dependency bundle through the held ApplicationModule. get() resolves five
 * raw providers (utils, core settings, remote settings, network, context), casts each and passes
 * them to provideSettings. provideSettings calls the module method settings and turns a null
 * result into an exception. provideSettings can also be called directly when the instances are
 * already resolved.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.settings.di.SettingsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    /**
     * Must yield RemoteSettingsExposedComponent.
     */
    private final Provider remoteSettingsProvider;

    private final Provider networkProvider;

    /**
     * Must yield an android Context. It comes last in every argument list here.
     */
    private final Provider contextProvider;

    /**
     * settingsProvider must yield CoreSettingsExposedComponent, although the dependencies built here are
     * SettingsDependencies. Order is utils, settings, remoteSettings, network, context. A swap of
     * the raw providers compiles and fails only at the casts in get().
     */
    public SettingsFactory(ApplicationModule module, Provider utilsProvider,
                           Provider settingsProvider, Provider remoteSettingsProvider, Provider networkProvider, Provider contextProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The module method called is named settings, not provide-prefixed like its neighbours. A null
     * from it raises NullPointerException in checkNotNullFromProvides.
     */
    public static SettingsDependencies provideSettings(ApplicationModule instance, CommonUtilsApi utils, CoreSettingsExposedComponent settings, RemoteSettingsExposedComponent remoteSettings, CoreNetworkApi network, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.settings(utils, settings, remoteSettings, network, context));
    }

    /**
     * Takes the same providers in the same order as the constructor.
     */
    public static SettingsFactory create(ApplicationModule module, Provider utilsProvider,
                                         Provider settingsProvider, Provider remoteSettingsProvider, Provider networkProvider, Provider contextProvider) {
        return new SettingsFactory(module, utilsProvider, settingsProvider, remoteSettingsProvider, networkProvider, contextProvider);
    }

    @Override
    public SettingsDependencies get() {
        // Arguments are evaluated left to right: utils, settings, remoteSettings, network,
        // context. If a provider throws, those after it are not queried.
        return provideSettings(module, (CommonUtilsApi) utilsProvider.get(),
                (CoreSettingsExposedComponent) settingsProvider.get(), (RemoteSettingsExposedComponent) remoteSettingsProvider.get(), (CoreNetworkApi) networkProvider.get(), (Context) contextProvider.get());
    }
}
