/*
 * Provides TagStatisticsPersonMapper through NetworkMapperModule.provideMatchEventsInfoMapper,
 * which receives the network domain, network model and ranking stat mappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.NetworkDomainMapper;
import com.valvorix.core.core_network.mapper.NetworkModelMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;

public abstract class ProvideTagStatisticsPersonMapperFactory implements dagger.internal.Factory {

    public static TagStatisticsPersonMapper provideTagStatisticsPersonMapper(
            NetworkMapperModule mapperModule, NetworkDomainMapper networkDomainMapper, NetworkModelMapper networkModelMapper, RankingStatMapper rankingStatMapper
    ) {
        // The module's result goes through checkNotNullFromProvides before the cast, so a null
        // becomes a NullPointerException at provision time.
        return (TagStatisticsPersonMapper) dagger.internal.Preconditions.checkNotNullFromProvides(mapperModule.provideMatchEventsInfoMapper(networkDomainMapper, networkModelMapper, rankingStatMapper));
    }
}
