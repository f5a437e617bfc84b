/*
 * Dagger factory for DispatcherProvider with no inputs. Every get() calls the module's
 * provideDispatchers, which builds a new AppDispatchers.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

public final class DispatchersProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;

    public DispatchersProvider(CommonUtilsApiModuleHolder component) {
        this.component = component;
    }

    public static DispatchersProvider create(CommonUtilsApiModuleHolder component) {
       return new DispatchersProvider(component);
    }

    public static DispatcherProvider provideDispatchers(CommonUtilsApiModuleHolder component) {
        // A null module result fails here with an exception instead of reaching callers.
        return (DispatcherProvider) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDispatchers());
    }

    @Override
    public DispatcherProvider get() {
        return provideDispatchers(component);
    }
}
