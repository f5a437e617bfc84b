/*
 * Builds the MatchMapper6 binding by forwarding the cost, player, person financial insight and
 * network domain mappers to NetworkMapperModule.providePlayerDataMapper, with Dagger supplying
 * each argument from its graph.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CostMapper;
import com.valvorix.core.core_network.mapper.MatchMapper6;
import com.valvorix.core.core_network.mapper.NetworkDomainMapper;
import com.valvorix.core.core_network.mapper.PersonFinancialInsightMapper;
import com.valvorix.core.core_network.mapper.PlayerMapper;

public abstract class ProvideMatchMapper6Factory implements dagger.internal.Factory {

    public static MatchMapper6 provideMatchMapper6(
            NetworkMapperModule mapperModule, CostMapper costMapper, PlayerMapper playerMapper, PersonFinancialInsightMapper personFinancialInsightMapper, NetworkDomainMapper networkDomainMapper
    ) {
        // Arguments reach the module in the order they were received. A null result from the
        // module raises a NullPointerException here instead of being injected.
        return (MatchMapper6) dagger.internal.Preconditions.checkNotNullFromProvides(mapperModule.providePlayerDataMapper(costMapper, playerMapper, personFinancialInsightMapper, networkDomainMapper));
    }
}
