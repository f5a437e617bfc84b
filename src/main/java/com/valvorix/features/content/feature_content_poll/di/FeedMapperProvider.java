/*
 * Produces a PollFeedUIMapper for Dagger. get() takes a ResourceManager from its provider and
 * hands it, with the module, to the static provideFeedMapper, which calls
 * PollContentModule.providePollFeedUIMapper.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedMapperProvider implements Factory {
    private final PollContentModule module;
    private final Provider resourceManagerProvider;

    public FeedMapperProvider(PollContentModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static FeedMapperProvider create(PollContentModule module, Provider resourceManagerProvider) {
        return new FeedMapperProvider(module, resourceManagerProvider);
    }

    public static PollFeedUIMapper provideFeedMapper(PollContentModule module, ResourceManager resourceManager) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // point.
        return (PollFeedUIMapper) Preconditions.checkNotNullFromProvides(module.providePollFeedUIMapper(resourceManager));
    }

    @Override
    public PollFeedUIMapper get() {
        // Nothing is cached, so each call goes back to the module and to the ResourceManager
        // provider.
        return provideFeedMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
