/*
 * Supplies the poll feature's dependencies. get() resolves utils, core settings and network from
 * raw providers, casts them and passes them, with the held ApplicationModule, to providePoll.
 * providePoll forwards to the module and throws on null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.poll.di.PollDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies PollDependencies through ApplicationModule.providePollDependencies from utils, core settings and network.
 * No result is stored, so each get() calls the module again.
 */
public final class PollFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    private final Provider networkProvider;

    /**
     * Order is utils, settings, network, matching providePoll's parameters. Raw providers mean a
     * positional swap is caught only by the casts in get().
     */
    public PollFactory(ApplicationModule module, Provider utilsProvider,
                       Provider settingsProvider, Provider networkProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Delegates to the constructor with the same argument order.
     */
    public static PollFactory create(ApplicationModule module, Provider utilsProvider,
                                     Provider settingsProvider, Provider networkProvider) {
        return new PollFactory(module, utilsProvider, settingsProvider, networkProvider);
    }

    /**
     * A null from providePollDependencies makes checkNotNullFromProvides throw
     * NullPointerException instead of returning null.
     */
    public static PollDependencies providePoll(ApplicationModule instance, CommonUtilsApi utils, CoreSettingsExposedComponent settings, CoreNetworkApi network) {
        return Preconditions.checkNotNullFromProvides(instance.providePollDependencies(utils, settings, network));
    }

    @Override
    public PollDependencies get() {
        // settingsProvider must yield CoreSettingsExposedComponent, not another settings type.
        return providePoll(module, (CommonUtilsApi) utilsProvider.get(),
                (CoreSettingsExposedComponent) settingsProvider.get(), (CoreNetworkApi) networkProvider.get());
    }
}
