/*
 * Provides the DispatcherProvider used for coroutines. get() resolves CommonUtilsApi and passes it
 * to CommonMainModule2.provideDispatcherProvider via the static method. DispatcherProvider is also
 * the input type that MemoryProvider expects.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoroutineDispatchersProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider commonUtilsApi;

    public CoroutineDispatchersProvider(CommonMainModule2 module, Provider commonUtilsApi) {
        this.module = module;
        this.commonUtilsApi = commonUtilsApi;
    }

    public static CoroutineDispatchersProvider create(CommonMainModule2 module, Provider commonUtilsApi) {
        return new CoroutineDispatchersProvider(module, commonUtilsApi);
    }

    public static DispatcherProvider provideCoroutineDispatchers(CommonMainModule2 module, CommonUtilsApi commonUtilsApi) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null, so
        // downstream factories never receive a null dispatcher source.
        return (DispatcherProvider) Preconditions.checkNotNullFromProvides(module.provideDispatcherProvider(commonUtilsApi));
    }

    @Override
    public DispatcherProvider get() {
        // CommonUtilsApi is resolved again on every call, and no result is cached here.
        return provideCoroutineDispatchers(this.module, (CommonUtilsApi) this.commonUtilsApi.get());
    }
}
