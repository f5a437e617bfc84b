/*
 * Dagger factory for AppType. Each get() first pulls the app id from appIdProvider, then has the
 * module map it through provideAppConfig.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_models.domain.app.AppType;

public final class AppConfigProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider appIdProvider;

    public AppConfigProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider appIdProvider) {
        this.component = component;
        this.appIdProvider = appIdProvider;
    }

    public static AppConfigProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider appIdProvider) {
       return new AppConfigProvider(component, appIdProvider);
    }

    public static AppType provideAppConfig(CommonUtilsApiModuleHolder component, String appId) {
        return (AppType) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAppConfig(appId));
    }

    @Override
    public AppType get() {
        // The raw provider's value is cast to String; a value of any other type fails here with a
        // ClassCastException.
        return provideAppConfig(component, (String) appIdProvider.get());
    }
}
