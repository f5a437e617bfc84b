/*
 * Provides the NewsUIMapper, which needs nothing but the module itself.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.news.mapper.NewsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsMapperFactory implements Factory {
    private final ClubFeedModuleApi module;

    public NewsMapperFactory(ClubFeedModuleApi module) {
        this.module = module;
    }

    @Override
    public NewsUIMapper get() {
        // No providers are involved, so each get makes one call to createNewsMapper.
        return provideNewsMapper(this.module);
    }

    public static NewsMapperFactory create(ClubFeedModuleApi module) {
        return new NewsMapperFactory(module);
    }

    public static NewsUIMapper provideNewsMapper(ClubFeedModuleApi module) {
        // checkNotNullFromProvides rejects a null mapper with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createNewsMapper());
    }
}
