/*
 * Collects eight upstream APIs into the onboarding feature's dependency object. Each field is a
 * raw Provider. get() calls all eight in turn, casts the results to the types provideOnboarding
 * expects and forwards them with the held ApplicationModule. The static provideOnboarding then
 * calls provideOnboardingDependencies and rejects a null result. create and the constructor take
 * identical argument lists, so both must change together when a dependency is added.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsApi;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_auth.di.AuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import com.valvorix.features.onboarding.di.OnboardingDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies OnboardingDependencies from eight upstream APIs through
 * ApplicationModule.provideOnboardingDependencies. Only providers are held and no result is stored, so
 * every get() resolves all eight again and calls the module anew.
 */
public final class OnboardingFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    /**
     * Must yield an AppNavigator. The raw type defers any mismatch to the cast in get().
     */
    private final Provider navigationProvider;

    private final Provider userProvider;

    /**
     * Expected to yield an AnalyticsComponent, which is passed to the module as is.
     */
    private final Provider analyticsProvider;

    private final Provider settingsProvider;

    private final Provider subscriptionsProvider;

    /**
     * Yields AuthDependencies, which are passed on unchanged to the module.
     */
    private final Provider authProvider;

    private final Provider remoteSettingsProvider;

    /**
     * Providers are stored by name, so argument position is the only link between each provider
     * and its type. The order is utils, navigation, user, analytics, settings, subscriptions,
     * auth, remoteSettings. Passing two in swapped positions compiles and fails only at a cast in
     * get().
     */
    public OnboardingFactory(ApplicationModule module, Provider utilsProvider,
                             Provider navigationProvider, Provider userProvider, Provider analyticsProvider,
                             Provider settingsProvider, Provider subscriptionsProvider,
                             Provider authProvider, Provider remoteSettingsProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.authProvider = authProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
    }

    /**
     * Forwards to the constructor unchanged, keeping the same provider order.
     */
    public static OnboardingFactory create(ApplicationModule module, Provider utilsProvider,
                                           Provider navigationProvider, Provider userProvider, Provider analyticsProvider,
                                           Provider settingsProvider, Provider subscriptionsProvider,
                                           Provider authProvider, Provider remoteSettingsProvider) {
        return new OnboardingFactory(module, utilsProvider, navigationProvider, userProvider, analyticsProvider, settingsProvider, subscriptionsProvider, authProvider, remoteSettingsProvider);
    }

    /**
     * Static so a caller that already holds the instances can reach the module method without
     * building a factory. Argument order mirrors provideOnboardingDependencies.
     */
    public static OnboardingDependencies provideOnboarding(ApplicationModule instance, CommonUtilsApi utils, AppNavigator navigation, UserApi user, AnalyticsComponent analytics, SettingsApi settings, SubscriptionsApi subscriptions, AuthDependencies auth, RemoteSettingsExposedComponent remoteSettings) {
        // A null from provideOnboardingDependencies makes checkNotNullFromProvides throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingDependencies(utils, navigation, user, analytics, settings, subscriptions, auth, remoteSettings));
    }

    @Override
    public OnboardingDependencies get() {
        // The eight providers are queried left to right in parameter order. If one throws, the
        // providers after it are not queried and the module is never called.
        return provideOnboarding(module, (CommonUtilsApi) utilsProvider.get(),
                (AppNavigator) navigationProvider.get(), (UserApi) userProvider.get(), (AnalyticsComponent) analyticsProvider.get(), (SettingsApi) settingsProvider.get(), (SubscriptionsApi) subscriptionsProvider.get(), (AuthDependencies) authProvider.get(), (RemoteSettingsExposedComponent) remoteSettingsProvider.get());
    }
}
