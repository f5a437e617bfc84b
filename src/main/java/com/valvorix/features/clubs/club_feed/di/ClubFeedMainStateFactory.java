/*
 * Dagger factory that gets a ClubFeedStateReducer from ClubFeedModuleApi.createMainState and
 * passes it the items mapper, the poll mapper and the popular-comments mapper. get pulls a value
 * from each of the three providers on every call, then hands off to the static provideMainState,
 * which rejects a null result.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClubFeedMainStateFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider mainMapperProvider;
    private final Provider pollUIMapperProvider;
    private final Provider popularCommentsUIMapperProvider;

    public ClubFeedMainStateFactory(ClubFeedModuleApi module, Provider mainMapperProvider, Provider pollUIMapperProvider, Provider popularCommentsUIMapperProvider) {
        this.module = module;
        this.mainMapperProvider = mainMapperProvider;
        this.pollUIMapperProvider = pollUIMapperProvider;
        this.popularCommentsUIMapperProvider = popularCommentsUIMapperProvider;
    }

    @Override
    public ClubFeedStateReducer get() {
        // The raw Provider gives no compile-time type check, so each cast assumes its provider
        // yields the named mapper and throws ClassCastException otherwise.
        return provideMainState(this.module, (ClubFeedItemsMapper) this.mainMapperProvider.get(), (PollFeedUIMapper) this.pollUIMapperProvider.get(), (PopularCommentsUIMapper) this.popularCommentsUIMapperProvider.get());
    }

    /**
     * create only stores its arguments; no provider is queried until get runs.
     */
    public static ClubFeedMainStateFactory create(ClubFeedModuleApi module, Provider mainMapperProvider, Provider pollUIMapperProvider, Provider popularCommentsUIMapperProvider) {
        return new ClubFeedMainStateFactory(module, mainMapperProvider, pollUIMapperProvider, popularCommentsUIMapperProvider);
    }

    public static ClubFeedStateReducer provideMainState(ClubFeedModuleApi module, ClubFeedItemsMapper mainMapper, PollFeedUIMapper pollUIMapper, PopularCommentsUIMapper popularCommentsUIMapper) {
        // checkNotNullFromProvides throws NullPointerException if createMainState returns null, so
        // a reducer returned from here is never null.
        return Preconditions.checkNotNullFromProvides(module.createMainState(mainMapper, pollUIMapper, popularCommentsUIMapper));
    }
}
