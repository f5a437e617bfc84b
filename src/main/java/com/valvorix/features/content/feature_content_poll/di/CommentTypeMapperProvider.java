/*
 * Produces a CommentUIMapper for Dagger. get() resolves an AppTypeHolder from its provider and
 * passes it to PollContentModule.provideCommentUIMapper through the static
 * provideCommentTypeMapper.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommentTypeMapperProvider implements Factory {
    private final PollContentModule module;
    private final Provider appTypeHolderProvider;

    public CommentTypeMapperProvider(PollContentModule module, Provider appTypeHolderProvider) {
        this.module = module;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static CommentUIMapper provideCommentTypeMapper(PollContentModule module, AppTypeHolder appTypeHolder) {
        // A null return from the module method makes checkNotNullFromProvides throw a
        // NullPointerException, so callers never receive a null mapper.
        return (CommentUIMapper) Preconditions.checkNotNullFromProvides(module.provideCommentUIMapper(appTypeHolder));
    }

    public static CommentTypeMapperProvider create(PollContentModule module, Provider appTypeHolderProvider) {
        return new CommentTypeMapperProvider(module, appTypeHolderProvider);
    }

    @Override
    public CommentUIMapper get() {
        // No instance is cached; every get() builds through the module again.
        return provideCommentTypeMapper(this.module, (AppTypeHolder) this.appTypeHolderProvider.get());
    }
}
