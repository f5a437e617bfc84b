/*
 * Supplies the page module API. get() resolves utils, core settings and network from raw providers
 * and passes them, with the held ApplicationModule, to providePage. providePage calls
 * providePageDependencies and rejects null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageModuleApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies PageModuleApi, built by ApplicationModule.providePageDependencies from utils, core settings and
 * network. No result is stored, so every get() calls the module again.
 */
public final class PageFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    private final Provider networkProvider;

    /**
     * Provider order is utils, settings, network, which matches providePage's parameters.
     * PlayersFactory orders network before settings, so callers must not copy argument lists
     * between the two.
     */
    public PageFactory(ApplicationModule module, Provider utilsProvider,
                       Provider settingsProvider, Provider networkProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Same as the constructor, with the same provider order.
     */
    public static PageFactory create(ApplicationModule module, Provider utilsProvider,
                                     Provider settingsProvider, Provider networkProvider) {
        return new PageFactory(module, utilsProvider, settingsProvider, networkProvider);
    }

    /**
     * The module method is providePageDependencies, but its result is typed PageModuleApi. A null
     * result throws NullPointerException from checkNotNullFromProvides.
     */
    public static PageModuleApi providePage(ApplicationModule instance, CommonUtilsApi utils, CoreSettingsExposedComponent settings, CoreNetworkApi network) {
        return Preconditions.checkNotNullFromProvides(instance.providePageDependencies(utils, settings, network));
    }

    @Override
    public PageModuleApi get() {
        // settingsProvider must yield CoreSettingsExposedComponent. A wrong binding throws ClassCastException
        // here, not when the factory is built.
        return providePage(module, (CommonUtilsApi) utilsProvider.get(),
                (CoreSettingsExposedComponent) settingsProvider.get(), (CoreNetworkApi) networkProvider.get());
    }
}
