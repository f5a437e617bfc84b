/*
 * Dagger factory that builds the screens counter from a DispatcherProvider fetched when get()
 * runs.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

public final class ScreensCounterProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Yields the DispatcherProvider; the component passes the same memoized one it gives the other
     * services.
     */
    private final dagger.internal.Provider provider;

    public ScreensCounterProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static ScreensCounterProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
       return new ScreensCounterProvider(component, provider);
    }

    public static ScreensCounter provideScreensCounter(CommonUtilsApiModuleHolder component,
                                                       DispatcherProvider dispatcherProvider) {
        // A null counter from the module fails with NullPointerException.
        return (ScreensCounter) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideScreensCounter(dispatcherProvider));
    }

    @Override
    public ScreensCounter get() {
        // No caching at this level; the component's DoubleCheck wrapper keeps the first counter
        // for later requests.
        return provideScreensCounter(component, (DispatcherProvider) provider.get());
    }
}
