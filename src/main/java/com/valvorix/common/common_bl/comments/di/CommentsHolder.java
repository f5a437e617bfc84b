/*
 * Wires the comments graph by hand: the builder takes CommentsDependencies, and build returns a
 * CommentsComponent whose getters each build a fresh CommentsRepository through the module and
 * pass it to the matching provider. Unlike the chats component, it keeps the repository private
 * instead of exposing it.
 */
package com.valvorix.common.common_bl.comments.di;

import com.valvorix.common.common_bl.comments.domain.CommentsInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsRepository;
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2;
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.CommentsNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the comments graph. Get a builder with getInstance(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class CommentsHolder {
    private CommentsHolder() {
    }

    /**
     * Each call makes a new Builder; nothing is kept between calls.
     */
    public static Builder getInstance() {
        return new Builder();
    }

    public static final class Builder {
        private CommentsModule module;
        private CommentsDependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(CommentsDependencies dependencies) {
            // A null argument fails here with a NullPointerException.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public CommentsComponent build() {
            // No setter fills module, so build always makes a new CommentsModule.
            if (module == null) {
                module = new CommentsModule();
            }
            // Throws IllegalStateException if dependencies() was not called.
            Preconditions.checkBuilderRequirement(dependencies, CommentsDependencies.class);
            return new CommentsComponentImpl(module, dependencies);
        }
    }

    private static final class CommentsComponentImpl extends CommentsComponent {
        private final CommentsModule module;
        private final CommentsDependencies dependencies;

        private CommentsComponentImpl(CommentsModule module, CommentsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public CommentsInteractor getCommentsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetCommentsInteractor(commentsRepository()));
        }

        @Override
        public GetCommentsPagedInteractor getCommentsPagedInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetCommentsPagedInteractor(commentsRepository()));
        }

        @Override
        public CommentsRepository2 getCommentsFiltersInfoInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetCommentsFiltersInfoInteractor(commentsRepository()));
        }

        /**
         * Private: callers reach the repository only through the three getters, each of which
         * calls this once and so gets its own instance.
         */
        private CommentsRepository commentsRepository() {
            // The module takes the result catcher first and the network source second.
            return Preconditions.checkNotNullFromProvides(module.provideCommentsRepository(Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(dependencies.getCommentsNetworkSource())));
        }
    }
}
