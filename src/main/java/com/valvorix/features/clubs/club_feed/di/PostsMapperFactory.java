/*
 * Provides the PostsUIMapper, which the module builds on top of a PostsFeedFilterMapper, the type
 * PostsFeedMapperFactory produces.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostsMapperFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider postsFeedFilterMapperProvider;

    public PostsMapperFactory(ClubFeedModuleApi module, Provider postsFeedFilterMapperProvider) {
        this.module = module;
        this.postsFeedFilterMapperProvider = postsFeedFilterMapperProvider;
    }

    @Override
    public PostsUIMapper get() {
        // The filter mapper is pulled from its provider on every get, and the cast fails with
        // ClassCastException if the provider yields another type.
        return providePostsMapper(this.module, (PostsFeedFilterMapper) this.postsFeedFilterMapperProvider.get());
    }

    public static PostsMapperFactory create(ClubFeedModuleApi module, Provider postsFeedFilterMapperProvider) {
        return new PostsMapperFactory(module, postsFeedFilterMapperProvider);
    }

    /**
     * Static so the mapper can be built directly from a module and a filter mapper without the
     * factory object.
     */
    public static PostsUIMapper providePostsMapper(ClubFeedModuleApi module, PostsFeedFilterMapper postsFeedFilterMapper) {
        // A null from createPostsMapper becomes a NullPointerException, so callers never receive a
        // null PostsUIMapper.
        return Preconditions.checkNotNullFromProvides(module.createPostsMapper(postsFeedFilterMapper));
    }
}
