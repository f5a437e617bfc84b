/*
 * Supplies the MatchDataSource binding: the static method forwards the Apollo client and the poll
 * and comments mappers to NetworkSourceModule.providePollNetworkSource and returns its result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentsMapper;
import com.valvorix.core.core_network.mapper.PollMapper;
import com.valvorix.core.core_network.source.MatchDataSource;

public abstract class ProvideMatchDataSourceFactory implements dagger.internal.Factory {

    public static MatchDataSource provideMatchDataSource(
            NetworkSourceModule sourceModule, ApolloClient apolloClient, PollMapper pollMapper, CommentsMapper commentsMapper
    ) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // consumers never receive a null source.
        return (MatchDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(sourceModule.providePollNetworkSource(apolloClient, pollMapper, commentsMapper));
    }
}
