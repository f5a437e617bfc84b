/*
 * Provides the PostsFeedFilterMapper from a ResourceManager; PostsMapperFactory takes this same
 * type as its only input, so this mapper comes first in the posts mapper chain.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostsFeedMapperFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider resourceManagerProvider;

    public PostsFeedMapperFactory(ClubFeedModuleApi module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public PostsFeedFilterMapper get() {
        // Each get reads the ResourceManager from its provider anew; the cast throws
        // ClassCastException on any other type.
        return providePostsFeedMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }

    public static PostsFeedMapperFactory create(ClubFeedModuleApi module, Provider resourceManagerProvider) {
        return new PostsFeedMapperFactory(module, resourceManagerProvider);
    }

    public static PostsFeedFilterMapper providePostsFeedMapper(ClubFeedModuleApi module, ResourceManager resourceManager) {
        // checkNotNullFromProvides turns a null from createPostsFeedFilterMapper into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createPostsFeedFilterMapper(resourceManager));
    }
}
