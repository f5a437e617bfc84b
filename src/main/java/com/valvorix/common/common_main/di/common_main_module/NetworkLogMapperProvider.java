/*
 * Provides the NetworkLogMapper. get() resolves a DateFormatter and hands it to
 * CommonMainModule2.provideNetworkLogScreenMapper through the static method. The module method
 * name mentions a screen mapper, so search by the NetworkLogMapper type when tracing this binding.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkLogMapperProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider dateFormatter;

    public NetworkLogMapperProvider(CommonMainModule2 module, Provider dateFormatter) {
        this.module = module;
        this.dateFormatter = dateFormatter;
    }

    public static NetworkLogMapperProvider create(CommonMainModule2 module, Provider dateFormatter) {
        return new NetworkLogMapperProvider(module, dateFormatter);
    }

    public static NetworkLogMapper provideNetworkLogMapper(CommonMainModule2 module, DateFormatter dateFormatter) {
        // Callers holding a DateFormatter can call this directly. A null mapper from the module
        // throws NullPointerException.
        return (NetworkLogMapper) Preconditions.checkNotNullFromProvides(module.provideNetworkLogScreenMapper(dateFormatter));
    }

    @Override
    public NetworkLogMapper get() {
        // The formatter is resolved again on each call, and the mapper is not cached here.
        return provideNetworkLogMapper(this.module, (DateFormatter) this.dateFormatter.get());
    }
}
