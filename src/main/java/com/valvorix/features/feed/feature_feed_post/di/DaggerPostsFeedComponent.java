/*
 * Builds the posts feed's dependency graph. The builder takes the application's FeedPostFeatureApi;
 * the component builds the repository, interactors and reducer from it and hands the view model
 * factories to PostsFeedFragment and PostsContainerFragment.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.features.feed.feature_feed_post.data.repository.PostsFeedRepositoryImpl;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.AnalyticsInteractorImpl;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractorImpl;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostFeedInteractorImpl;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModelFactory;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModelFactory;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.FeedPostStateReducer;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Entry point only: the private constructor blocks instances, and all use goes through builder().
 */
public final class DaggerPostsFeedComponent {
    private DaggerPostsFeedComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one dependency the graph needs before build can succeed.
     */
    public static final class Builder {
        private FeedPostFeatureApi feedPostFeatureApi;

        private Builder() {
        }

        public Builder feedPostFeatureApi(FeedPostFeatureApi feedPostFeatureApi) {
            // Rejects null when it is set, so a null API fails here rather than on first use.
            this.feedPostFeatureApi = Preconditions.checkNotNull(feedPostFeatureApi);
            return this;
        }

        public PostsFeedComponent build() {
            // Throws IllegalStateException naming FeedPostFeatureApi if feedPostFeatureApi(...)
            // was never called, because the field would otherwise stay null.
            Preconditions.checkBuilderRequirement(this.feedPostFeatureApi, FeedPostFeatureApi.class);
            return new PostsFeedComponentImpl(this.feedPostFeatureApi);
        }
    }

    /**
     * Nothing is scoped: each view model factory gets new interactors, repository and reducer.
     */
    private static final class PostsFeedComponentImpl extends PostsFeedComponent {
        /**
         * Objects are read from this API when a provider lambda runs, not when the component is
         * built, so a null getter fails only at that point, through checkNotNullFromComponent.
         */
        private final FeedPostFeatureApi dependencies;

        private PostsFeedComponentImpl(FeedPostFeatureApi dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Each lambda builds or fetches one dependency only when invoked. The ones that construct
         * objects (the interactor with its repository, the reducer with its two mappers, and the
         * analytics interactor) give new instances on every invocation.
         */
        private PostsFeedViewModelFactory viewModelFactory() {
            // Arguments are positional and must follow the factory constructor's order. The user
            // data source appears twice, once inside the repository and once on its own. One
            // resource manager getter feeds both mappers.
            return new PostsFeedViewModelFactory(
                    () -> new PostFeedInteractorImpl(new PostsFeedRepositoryImpl(
                            Preconditions.checkNotNullFromComponent(dependencies.getPostsFeedNetworkSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getSettingsLocalSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getUserDataLocalSource()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCommentAddedNotificationInteractor()),
                    () -> new FeedPostStateReducer(
                            new BestPostsUIMapper(Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())),
                            new PostsFeedFilterMapper(Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    () -> new AnalyticsInteractorImpl(Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserDataLocalSource()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckShouldShowTopBarSubscriptionButtonInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAddReactionsToContentInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getPermanentlyBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getTemporaryBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getDeleteUserPostInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthorizedStatusInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetHeaderBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
        }

        /**
         * The container's factory is built the same way. Its interactor combines the sports
         * network source, the saved sports and the settings. Its analytics interactor is a
         * separate instance from any the feed factory makes.
         */
        private PostsContainerViewModelFactory containerViewModelFactory() {
            // Takes appScopeProvider, which the feed factory does not, and no dispatcher provider.
            return new PostsContainerViewModelFactory(
                    () -> new PostsContainerInteractorImpl(
                            Preconditions.checkNotNullFromComponent(dependencies.getSportsNetworkSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getSavedSportsDataSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getSettingsLocalSource())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetUnreadDiscussionsCountInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckShouldShowTopBarSubscriptionButtonInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserDataLocalSource()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    () -> new AnalyticsInteractorImpl(Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppScopeProvider()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()));
        }

        /**
         * The container fragment receives only its view model factory.
         */
        @Override
        public void inject(PostsContainerFragment fragment) {
            // DoubleCheck.lazy creates the factory on the first get and returns that same instance
            // afterwards. The type witness widens it to ViewModelProvider.Factory, the type this
            // lazy is declared with. Each inject call makes a new lazy.
            fragment.viewModelFactory = DoubleCheck.<ViewModelProvider.Factory>lazy(this::containerViewModelFactory);
        }

        /**
         * The feed fragment receives three lazily resolved fields; none of them is read from the
         * API until the fragment first asks for it.
         */
        @Override
        public void inject(PostsFeedFragment fragment) {
            // Ads delegates and the screens counter come straight from the API, null-checked only
            // when first read.
            fragment.adsDelegatesProvider = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsDelegatesProvider()));
            // The feed factory, and through it every provider lambda it holds, exists only once
            // the fragment first reads viewModelFactory.
            fragment.viewModelFactory = DoubleCheck.<ViewModelProvider.Factory>lazy(this::viewModelFactory);
            fragment.screensCounter = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
        }
    }
}
