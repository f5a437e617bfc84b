/*
 * Builds the ClubFeedItemsMapper from an AdsUiMapper and a PopularCommentsUIMapper through
 * createClubFeedItemsMapper. ClubFeedMainStateFactory takes a ClubFeedItemsMapper as its first
 * mapper input, so this mapper sits between the ad and comment mappers and the feed state reducer.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper;
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClubFeedMainMapperFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider adsUiMapperProvider;
    private final Provider popularCommentsUIMapperProvider;

    public ClubFeedMainMapperFactory(ClubFeedModuleApi module, Provider adsUiMapperProvider, Provider popularCommentsUIMapperProvider) {
        this.module = module;
        this.adsUiMapperProvider = adsUiMapperProvider;
        this.popularCommentsUIMapperProvider = popularCommentsUIMapperProvider;
    }

    @Override
    public ClubFeedItemsMapper get() {
        // Each get pulls both inputs from their providers before building; a provider of the wrong
        // type fails on the cast.
        return provideMainMapper(this.module, (AdsUiMapper) this.adsUiMapperProvider.get(), (PopularCommentsUIMapper) this.popularCommentsUIMapperProvider.get());
    }

    /**
     * create only wraps the arguments; nothing is built until get.
     */
    public static ClubFeedMainMapperFactory create(ClubFeedModuleApi module, Provider adsUiMapperProvider, Provider popularCommentsUIMapperProvider) {
        return new ClubFeedMainMapperFactory(module, adsUiMapperProvider, popularCommentsUIMapperProvider);
    }

    public static ClubFeedItemsMapper provideMainMapper(ClubFeedModuleApi module, AdsUiMapper adsUiMapper, PopularCommentsUIMapper popularCommentsUIMapper) {
        // checkNotNullFromProvides throws if the module returns null, so get never hands back a
        // null mapper.
        return Preconditions.checkNotNullFromProvides(module.createClubFeedItemsMapper(adsUiMapper, popularCommentsUIMapper));
    }
}
