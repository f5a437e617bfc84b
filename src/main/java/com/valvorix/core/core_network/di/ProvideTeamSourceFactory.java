/*
 * Provides PlayersNetworkSource by passing the Apollo client and PlayerMapper to
 * NetworkSourceModule.providePlayersNetworkSource. A null result throws a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.PlayerMapper;
import com.valvorix.core.core_network.source.PlayersNetworkSource;

public abstract class ProvideTeamSourceFactory implements dagger.internal.Factory {

    public static PlayersNetworkSource providePlayersNetworkSource(
            NetworkSourceModule sourceModule, ApolloClient apolloClient, PlayerMapper playerMapper
    ) {
        return (PlayersNetworkSource) dagger.internal.Preconditions.checkNotNullFromProvides(sourceModule.providePlayersNetworkSource(apolloClient, playerMapper));
    }
}
