/*
 * Builds a CommentFiltersUIMapper for Dagger. On each get() it resolves an AppTypeHolder and a
 * ResourceManager from its two providers and passes both, in that order, to
 * PollContentModule.provideCommentFiltersUIMapper.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommentMapperProvider implements Factory {
    private final PollContentModule module;
    private final Provider appTypeHolderProvider;
    private final Provider resourceManagerProvider;

    public CommentMapperProvider(PollContentModule module, Provider appTypeHolderProvider, Provider resourceManagerProvider) {
        this.module = module;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Being static, this lets callers that already hold the values skip the providers. A null
     * result from the module raises a NullPointerException instead of being injected.
     */
    public static CommentFiltersUIMapper provideCommentMapper(PollContentModule module, AppTypeHolder appTypeHolder, ResourceManager resourceManager) {
        return (CommentFiltersUIMapper) Preconditions.checkNotNullFromProvides(module.provideCommentFiltersUIMapper(appTypeHolder, resourceManager));
    }

    public static CommentMapperProvider create(PollContentModule module, Provider appTypeHolderProvider, Provider resourceManagerProvider) {
        return new CommentMapperProvider(module, appTypeHolderProvider, resourceManagerProvider);
    }

    @Override
    public CommentFiltersUIMapper get() {
        // Each call asks both providers again, so whether the mapper and its inputs are shared
        // depends on how those providers are scoped, not on this class.
        return provideCommentMapper(this.module, (AppTypeHolder) this.appTypeHolderProvider.get(), (ResourceManager) this.resourceManagerProvider.get());
    }
}
