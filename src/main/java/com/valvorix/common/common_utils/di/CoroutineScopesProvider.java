/*
 * Dagger factory for AppScopeProvider. Each get() pulls a DispatcherProvider and passes it to the
 * module's provideCoroutineScopes, which builds an AppCoroutineScopes over those dispatchers.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

public final class CoroutineScopesProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider dispatcherProviderProvider;

    public CoroutineScopesProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider dispatcherProviderProvider) {
        this.component = component;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    public static CoroutineScopesProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider dispatcherProviderProvider) {
       return new CoroutineScopesProvider(component, dispatcherProviderProvider);
    }

    public static AppScopeProvider provideCoroutineScopes(CommonUtilsApiModuleHolder component, DispatcherProvider dispatcherProvider) {
        // checkNotNullFromProvides throws on a null module result, so the scopes handed out are
        // never null.
        return (AppScopeProvider) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCoroutineScopes(dispatcherProvider));
    }

    @Override
    public AppScopeProvider get() {
        // The dispatcher provider is fetched on each get(); this factory holds only the module and
        // that provider.
        return provideCoroutineScopes(component, (DispatcherProvider) dispatcherProviderProvider.get());
    }
}
