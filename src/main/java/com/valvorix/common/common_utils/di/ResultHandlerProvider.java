/*
 * Dagger factory that builds the result handler from a DispatcherProvider supplied by another
 * provider.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;

public final class ResultHandlerProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Yields the DispatcherProvider; in the component it is the shared memoized instance.
     */
    private final dagger.internal.Provider provider;

    public ResultHandlerProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static ResultHandlerProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
       return new ResultHandlerProvider(component, provider);
    }

    public static ResultCatcher provideResultHandler(CommonUtilsApiModuleHolder component,
                                                     DispatcherProvider dispatcherProvider) {
        // A null result from the module throws NullPointerException through
        // checkNotNullFromProvides.
        return (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideResultHandler(dispatcherProvider));
    }

    @Override
    public ResultCatcher get() {
        // Calls the module on every get(); the component's DoubleCheck wrapper limits this to one
        // handler.
        return provideResultHandler(component, (DispatcherProvider) provider.get());
    }
}
