/*
 * Provides the PollFeedUIMapper from a ResourceManager; ClubFeedMainStateFactory takes this same
 * mapper type as its poll input.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedMapperFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider resourceManagerProvider;

    public FeedMapperFactory(ClubFeedModuleApi module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public PollFeedUIMapper get() {
        // The ResourceManager is fetched from its provider on every get, and the cast fails if the
        // provider yields another type.
        return provideFeedMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }

    public static FeedMapperFactory create(ClubFeedModuleApi module, Provider resourceManagerProvider) {
        return new FeedMapperFactory(module, resourceManagerProvider);
    }

    public static PollFeedUIMapper provideFeedMapper(ClubFeedModuleApi module, ResourceManager resourceManager) {
        // A null from createPollFeedUIMapper throws NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.createPollFeedUIMapper(resourceManager));
    }
}
