/*
 * Dagger factory for AppTypeHolder. Each get() pulls the app type, name, id and icon id from their
 * own providers. It then passes them to the module, which builds a new holder and stores the name
 * as realAppName.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_models.domain.app.AppType;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

public final class AppTypeHolderProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider appTypeProvider;
    private final dagger.internal.Provider appNameProvider;
    private final dagger.internal.Provider appIdProvider;
    private final dagger.internal.Provider appIconIdProvider;

    public AppTypeHolderProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider appTypeProvider, dagger.internal.Provider appNameProvider, dagger.internal.Provider appIdProvider, dagger.internal.Provider appIconIdProvider) {
        this.component = component;
        this.appTypeProvider = appTypeProvider;
        this.appNameProvider = appNameProvider;
        this.appIdProvider = appIdProvider;
        this.appIconIdProvider = appIconIdProvider;
    }

    public static AppTypeHolderProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider appTypeProvider, dagger.internal.Provider appNameProvider, dagger.internal.Provider appIdProvider, dagger.internal.Provider appIconIdProvider) {
       return new AppTypeHolderProvider(component, appTypeProvider, appNameProvider, appIdProvider, appIconIdProvider);
    }

    /**
     * The argument order here matches the module method: type, name, id, icon id. Swapping name
     * and id would go unnoticed, because both are Strings.
     */
    public static AppTypeHolder provideAppTypeHolder(CommonUtilsApiModuleHolder component, AppType appType, String appName, String appId, Integer appIconId) {
        return (AppTypeHolder) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAppTypeHolder(appType, appName, appId, appIconId));
    }

    @Override
    public AppTypeHolder get() {
        // The icon id is cast to Integer and unboxed to the module's Int, so a null from
        // appIconIdProvider fails with a NullPointerException.
        return provideAppTypeHolder(component, (AppType) appTypeProvider.get(), (String) appNameProvider.get(), (String) appIdProvider.get(), (Integer) appIconIdProvider.get());
    }
}
