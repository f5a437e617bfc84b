/*
 * Hands Dagger a BettingFactoidsMapper by calling NetworkMapperModule.provideMatchFactoidMapper,
 * throwing a NullPointerException through checkNotNullFromProvides if the module yields null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.BettingFactoidsMapper;

public abstract class ProvideBettingFactoidsMapperFactory implements dagger.internal.Factory {

    public static BettingFactoidsMapper provideBettingFactoidsMapper(NetworkMapperModule mapperModule) {
        return (BettingFactoidsMapper) dagger.internal.Preconditions.checkNotNullFromProvides(mapperModule.provideMatchFactoidMapper());
    }
}
