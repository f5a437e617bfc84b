/*
 * Builds the poll screen's PollContentStateReducer for Dagger from two comment mappers, a feed
 * mapper and a ResourceManager. Each get() resolves the four providers, casts the values to their
 * types and passes them to the static providePollScreen. That method calls
 * PollContentModule.providePollContentStateReducer and rejects a null result.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper;
import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PollScreenProvider implements Factory {
    private final PollContentModule module;
    private final Provider commentMapperProvider;
    private final Provider commentTypeMapperProvider;
    private final Provider feedMapperProvider;
    private final Provider resourceManagerProvider;

    /**
     * Constructor order is comment filters mapper, comment mapper, feed mapper, resource manager.
     * The raw providers give no compile-time check that callers keep this order.
     */
    public PollScreenProvider(PollContentModule module, Provider commentMapperProvider, Provider commentTypeMapperProvider, Provider feedMapperProvider, Provider resourceManagerProvider) {
        this.module = module;
        this.commentMapperProvider = commentMapperProvider;
        this.commentTypeMapperProvider = commentTypeMapperProvider;
        this.feedMapperProvider = feedMapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PollScreenProvider create(PollContentModule module, Provider commentMapperProvider, Provider commentTypeMapperProvider, Provider feedMapperProvider, Provider resourceManagerProvider) {
        return new PollScreenProvider(module, commentMapperProvider, commentTypeMapperProvider, feedMapperProvider, resourceManagerProvider);
    }

    public static PollContentStateReducer providePollScreen(PollContentModule module, CommentFiltersUIMapper commentMapper, CommentUIMapper commentTypeMapper, PollFeedUIMapper feedMapper, ResourceManager resourceManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return (PollContentStateReducer) Preconditions.checkNotNullFromProvides(module.providePollContentStateReducer(commentMapper, commentTypeMapper, feedMapper, resourceManager));
    }

    @Override
    public PollContentStateReducer get() {
        // The three mapper values come from whatever providers were passed in, so the reducer's
        // mappers are shared with other consumers only if those providers return the same
        // instance.
        return providePollScreen(this.module, (CommentFiltersUIMapper) this.commentMapperProvider.get(), (CommentUIMapper) this.commentTypeMapperProvider.get(), (PollFeedUIMapper) this.feedMapperProvider.get(), (ResourceManager) this.resourceManagerProvider.get());
    }
}
