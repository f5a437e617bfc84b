/*
 * Wires the posts feature. The Builder requires a PostsDependencies, creates a PostsDiModule when
 * none is held, and build() returns a PostsComponentImpl typed as PostsApiModuleHolder. Each of
 * the three provide methods builds a fresh PostsRepository from four dependency getters and hands
 * it, with the module, to that use case's factory. Nothing is cached, so two calls produce two
 * separate repository chains.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.LikesUseCase;
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import com.valvorix.common.common_bl.posts.domain.PostsUseCase;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

public abstract class DaggerPostsComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PostsDependencies dependencies;
        private PostsDiModule diModule;

        public Builder dependencies(PostsDependencies dependencies) {
            this.dependencies = (PostsDependencies) dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public PostsApiModuleHolder build() {
            if (this.diModule == null) {
                this.diModule = new PostsDiModule();
            }
            // Throws IllegalStateException when dependencies() was not called before build().
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, PostsDependencies.class);
            return new PostsComponentImpl(this.diModule, this.dependencies);
        }

        private Builder() {
        }
    }

    private static final class PostsComponentImpl extends PostsApiModuleHolder {
        private final PostsDependencies dependencies;
        private final PostsComponentImpl componentImpl = this;
        private final PostsDiModule diModule;

        private PostsComponentImpl(PostsDiModule diModule, PostsDependencies dependencies) {
            this.diModule = diModule;
            this.dependencies = dependencies;
        }

        @Override
        public PostsUseCase providePostsUseCase() {
            return FeedInteractorFactory.providePostsUseCase(diModule, createPostsRepository());
        }

        @Override
        public LikesUseCase provideLikesUseCase() {
            // The likes use case comes from PopularPostsInteractorFactory.provideLikesUseCase,
            // over its own new PostsRepository.
            return PopularPostsInteractorFactory.provideLikesUseCase(diModule, createPostsRepository());
        }

        @Override
        public PostsFeedInteractor providePostsFeedInteractor() {
            return PostsFeedInteractorFactory.providePostsFeedInteractor(diModule, createPostsRepository());
        }

        private PostsRepository createPostsRepository() {
            // Each getter result passes through checkNotNullFromComponent, so a null posts
            // service, settings store, user store or result handler throws NullPointerException
            // here.
            return PostsRepositoryFactory.providePostsRepository(diModule, (PostsFeedNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPostsService()), (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsStore()), (UserSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserStore()), (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }
    }
}
