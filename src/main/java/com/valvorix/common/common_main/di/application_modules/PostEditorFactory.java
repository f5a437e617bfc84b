/*
 * Supplies the post editor feature API from six upstream APIs. get() queries six raw providers,
 * casts each result and forwards them, with the held ApplicationModule, to the static
 * providePostEditor. providePostEditor calls providePostEditorFeatureApi and rejects a null
 * result. The constructor, create and providePostEditor all share the parameter order utils,
 * settings, navigation, analytics, user, network, so a change to one must be made in all three.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.feature_post_editor.di.PostEditorFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies PostEditorFeatureApi through ApplicationModule.providePostEditorFeatureApi from six
 * upstream APIs. No result is stored, so each get() resolves all six and calls the module anew.
 */
public final class PostEditorFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    /**
     * Must yield CoreSettingsExposedComponent. Only the cast in get() checks it.
     */
    private final Provider settingsProvider;

    /**
     * Must yield an AppNavigator.
     */
    private final Provider navigationProvider;

    /**
     * Must yield an AnalyticsComponent.
     */
    private final Provider analyticsProvider;

    /**
     * Must yield a UserApi.
     */
    private final Provider userProvider;

    private final Provider networkProvider;

    /**
     * All six are raw Providers, so passing two in the wrong positions still compiles. The mistake
     * shows up as a ClassCastException on the first get().
     */
    public PostEditorFactory(ApplicationModule module, Provider utilsProvider, Provider settingsProvider, Provider navigationProvider, Provider analyticsProvider, Provider userProvider, Provider networkProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.navigationProvider = navigationProvider;
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Same parameters and order as the constructor.
     */
    public static PostEditorFactory create(ApplicationModule module, Provider utilsProvider, Provider settingsProvider, Provider navigationProvider, Provider analyticsProvider, Provider userProvider, Provider networkProvider) {
        return new PostEditorFactory(module, utilsProvider, settingsProvider, navigationProvider, analyticsProvider, userProvider, networkProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if providePostEditorFeatureApi returns
     * null.
     */
    public static PostEditorFeatureApi providePostEditor(ApplicationModule instance, CommonUtilsApi utils, CoreSettingsExposedComponent settings, AppNavigator navigation, AnalyticsComponent analytics, UserApi user, CoreNetworkApi network) {
        return Preconditions.checkNotNullFromProvides(instance.providePostEditorFeatureApi(utils, settings, navigation, analytics, user, network));
    }

    @Override
    public PostEditorFeatureApi get() {
        // Providers are resolved left to right. If one throws, the later providers and the module
        // call are skipped.
        return providePostEditor(module, (CommonUtilsApi) utilsProvider.get(), (CoreSettingsExposedComponent) settingsProvider.get(), (AppNavigator) navigationProvider.get(), (AnalyticsComponent) analyticsProvider.get(), (UserApi) userProvider.get(), (CoreNetworkApi) networkProvider.get());
    }
}
