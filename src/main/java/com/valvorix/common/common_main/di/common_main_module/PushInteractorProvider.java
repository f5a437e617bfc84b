/*
 * Wires the main-activity interactor for Dagger. The constructor or create stores one module and
 * eight raw providers. get() resolves each provider, casts it to its declared type and passes the
 * results positionally to providePushInteractor, which forwards them unchanged to the module. The
 * static method can also be called with objects already in hand, skipping the providers. Class,
 * method and module method names all differ, so trace this binding by the MainActivityInteractor
 * type.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor;
import com.valvorix.common.common_main.push.PushSettingsManager;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies MainActivityInteractor from provideMainActivityInteractor, which takes eight dependencies
 * ranging from analytics and push settings to the premium check. Nothing is cached: each get()
 * resolves all eight and calls the module again.
 */
public final class PushInteractorProvider implements Factory {
    private final CommonMainModule2 module;
    /**
     * Three inputs are component types. AnalyticsComponent is the same type both analytics
     * factories take. RemoteSettingsExposedComponent and CoreSettingsExposedComponent match the
     * types the two settings interactor factories take.
     */
    private final Provider analyticsComponent;
    private final Provider pushSettingsManager;
    private final Provider remoteSettingsExposedComponent;
    private final Provider commonUtilsApi;
    private final Provider coreSettingsExposedComponent;
    /**
     * This field wraps an AppScopeProvider. get() unwraps it once and passes the AppScopeProvider
     * object, not the Dagger Provider, to the module.
     */
    private final Provider appScopeProvider;
    private final Provider languageSettingsProvider;
    /**
     * This input is last in every parameter list here. The constructor, create and both provide
     * methods share one order, so a new dependency must go in the same slot in all of them.
     */
    private final Provider checkHasUserActivePremiumInteractor;

    /**
     * Eight of the nine arguments are raw Providers, so a swap compiles. For example, putting the
     * language settings provider in the pushSettingsManager slot makes get() cast a
     * LanguageSettingsProvider to PushSettingsManager and throw ClassCastException, assuming the
     * types are unrelated.
     */
    public PushInteractorProvider(CommonMainModule2 module, Provider analyticsComponent, Provider pushSettingsManager, Provider remoteSettingsExposedComponent, Provider commonUtilsApi, Provider coreSettingsExposedComponent, Provider appScopeProvider, Provider languageSettingsProvider, Provider checkHasUserActivePremiumInteractor) {
        this.module = module;
        this.analyticsComponent = analyticsComponent;
        this.pushSettingsManager = pushSettingsManager;
        this.remoteSettingsExposedComponent = remoteSettingsExposedComponent;
        this.commonUtilsApi = commonUtilsApi;
        this.coreSettingsExposedComponent = coreSettingsExposedComponent;
        this.appScopeProvider = appScopeProvider;
        this.languageSettingsProvider = languageSettingsProvider;
        this.checkHasUserActivePremiumInteractor = checkHasUserActivePremiumInteractor;
    }

    /**
     * Forwards to the constructor with the identical argument order. Any reordering must be
     * mirrored here.
     */
    public static PushInteractorProvider create(CommonMainModule2 module, Provider analyticsComponent, Provider pushSettingsManager, Provider remoteSettingsExposedComponent, Provider commonUtilsApi, Provider coreSettingsExposedComponent, Provider appScopeProvider, Provider languageSettingsProvider, Provider checkHasUserActivePremiumInteractor) {
        return new PushInteractorProvider(module, analyticsComponent, pushSettingsManager, remoteSettingsExposedComponent, commonUtilsApi, coreSettingsExposedComponent, appScopeProvider, languageSettingsProvider, checkHasUserActivePremiumInteractor);
    }

    /**
     * Here the arguments are typed and checked by the compiler. A null from
     * provideMainActivityInteractor throws NullPointerException before it reaches any consumer.
     */
    public static MainActivityInteractor providePushInteractor(CommonMainModule2 module, AnalyticsComponent analyticsComponent, PushSettingsManager pushSettingsManager, RemoteSettingsExposedComponent remoteSettingsExposedComponent, CommonUtilsApi commonUtilsApi, CoreSettingsExposedComponent coreSettingsExposedComponent, AppScopeProvider appScopeProvider, LanguageSettingsProvider languageSettingsProvider, CheckHasUserActivePremiumInteractor checkHasUserActivePremiumInteractor) {
        return (MainActivityInteractor) Preconditions.checkNotNullFromProvides(module.provideMainActivityInteractor(analyticsComponent, pushSettingsManager, remoteSettingsExposedComponent, commonUtilsApi, coreSettingsExposedComponent, appScopeProvider, languageSettingsProvider, checkHasUserActivePremiumInteractor));
    }

    @Override
    public MainActivityInteractor get() {
        // Providers resolve left to right, analyticsComponent first and
        // checkHasUserActivePremiumInteractor last. An exception from any of them aborts the call
        // before the module runs.
        return providePushInteractor(this.module, (AnalyticsComponent) this.analyticsComponent.get(), (PushSettingsManager) this.pushSettingsManager.get(), (RemoteSettingsExposedComponent) this.remoteSettingsExposedComponent.get(), (CommonUtilsApi) this.commonUtilsApi.get(), (CoreSettingsExposedComponent) this.coreSettingsExposedComponent.get(), (AppScopeProvider) this.appScopeProvider.get(), (LanguageSettingsProvider) this.languageSettingsProvider.get(), (CheckHasUserActivePremiumInteractor) this.checkHasUserActivePremiumInteractor.get());
    }
}
