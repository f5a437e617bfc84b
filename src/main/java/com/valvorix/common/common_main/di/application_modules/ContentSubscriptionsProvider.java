/*
 * Supplies ContentSubscriptionsDependencies by resolving the common-utils, network and settings
 * components from three providers and passing them to
 * ApplicationModule.provideContentSubscriptions. The constructor and create only store the
 * providers, and nothing is resolved until get(). Each get() resolves all three again and calls
 * the module anew, because this class caches nothing. If the module returns null,
 * Preconditions.checkNotNullFromProvides throws instead of passing it on.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для ContentSubscriptionsDependencies через ApplicationModule.provideContentSubscriptions.
 */
public final class ContentSubscriptionsProvider implements Factory<ContentSubscriptionsDependencies> {

    private final ApplicationModule module;

    /**
     * The three providers are raw, so the compiler does not check their order in the constructor.
     * A mix-up shows up only as a ClassCastException in get().
     */
    private final dagger.internal.Provider commonUtilsComponent;
    private final dagger.internal.Provider networkComponent;
    private final dagger.internal.Provider settingsComponent;

    public ContentSubscriptionsProvider(
        ApplicationModule module,
        dagger.internal.Provider commonUtilsComponent,
        dagger.internal.Provider networkComponent,
        dagger.internal.Provider settingsComponent) {

        this.module = module;
        this.commonUtilsComponent = commonUtilsComponent;
        this.networkComponent = networkComponent;
        this.settingsComponent = settingsComponent;
    }

    /**
     * Takes the same argument order as the constructor. No argument is null-checked here, so a
     * null provider fails with a NullPointerException on the first get().
     */
    public static ContentSubscriptionsProvider create(
        ApplicationModule module,
        dagger.internal.Provider commonUtilsComponent,
        dagger.internal.Provider networkComponent,
        dagger.internal.Provider settingsComponent) {

        return new ContentSubscriptionsProvider(
            module,
            commonUtilsComponent,
            networkComponent,
            settingsComponent
        );
    }

    /**
     * Forwards resolved instances to ApplicationModule.provideContentSubscriptions in the same
     * order. The result goes through Preconditions.checkNotNullFromProvides.
     */
    public static ContentSubscriptionsDependencies provideContentSubscriptions(
        ApplicationModule module,
        CommonUtilsApi commonUtilsComponent,
        CoreNetworkApi networkComponent,
        CoreSettingsExposedComponent settingsComponent
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.provideContentSubscriptions(
                commonUtilsComponent,
                networkComponent,
                settingsComponent
            )
        );
    }

    @Override
    public ContentSubscriptionsDependencies get() {
        // The settings provider must yield a CoreSettingsExposedComponent, which is the type
        // SettingsProvider supplies. The three casts run left to right before the module call.
        return provideContentSubscriptions(
            module,
            (CommonUtilsApi) commonUtilsComponent.get(),
            (CoreNetworkApi) networkComponent.get(),
            (CoreSettingsExposedComponent) settingsComponent.get()
        );
    }
}
