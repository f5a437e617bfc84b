/*
 * Builds the news feed's dependency graph. The builder takes the application's FeedNewsFeatureApi;
 * the component wires NewsFeedModule's bindings from it and hands them to NewsFeedFragment.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the feature's graph: it cannot be instantiated, and builder() is the only way
 * in.
 */
public final class DaggerNewsFeedComponent {
    private DaggerNewsFeedComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the module and the feature API before build; each setter returns the builder for
     * chaining.
     */
    public static final class Builder {
        private NewsFeedModule newsFeedModule;
        private FeedNewsFeatureApi feedNewsFeatureApi;

        private Builder() {
        }

        public Builder newsFeedModule(NewsFeedModule newsFeedModule) {
            // A null argument fails here, at the setter, rather than later during build.
            this.newsFeedModule = Preconditions.checkNotNull(newsFeedModule);
            return this;
        }

        public Builder feedNewsFeatureApi(FeedNewsFeatureApi feedNewsFeatureApi) {
            this.feedNewsFeatureApi = Preconditions.checkNotNull(feedNewsFeatureApi);
            return this;
        }

        public NewsFeedComponent build() {
            // The module is optional: without one a fresh NewsFeedModule is used.
            if (this.newsFeedModule == null) {
                this.newsFeedModule = new NewsFeedModule();
            }
            // The feature API is required; build throws IllegalStateException when
            // feedNewsFeatureApi was never called.
            Preconditions.checkBuilderRequirement(this.feedNewsFeatureApi, FeedNewsFeatureApi.class);
            return new NewsFeedComponentImpl(this.newsFeedModule, this.feedNewsFeatureApi);
        }
    }

    /**
     * No binding is scoped, so every get() calls the module again, as NewsFeedModule says.
     */
    private static final class NewsFeedComponentImpl extends NewsFeedComponent {
        private final NewsFeedModule module;
        private final FeedNewsFeatureApi dependencies;
        /**
         * Each field is assigned once, in initialize, and only read afterwards.
         */
        private Provider<NewsFeedRepository> newsFeedRepositoryProvider;
        private Provider<BestPostsUIMapper> bestPostsUIMapperProvider;
        private Provider<PopularCommentsUIMapper> popularCommentsUIMapperProvider;
        private Provider<NewsFeedViewModel.Factory> viewModelFactoryProvider;

        /**
         * Providers are set up in the constructor, so they exist before the first inject.
         */
        private NewsFeedComponentImpl(NewsFeedModule module, FeedNewsFeatureApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            initialize();
        }

        /**
         * The lambdas read the other provider fields only when get() runs, so nothing depends on
         * the order of these assignments; everything is resolved at inject time.
         */
        private void initialize() {
            // checkNotNullFromComponent fails when the app's API hands back null, and
            // checkNotNullFromProvides fails when a module method returns null; both throw
            // NullPointerException.
            this.newsFeedRepositoryProvider = () -> Preconditions.checkNotNullFromProvides(module.provideNewsFeedRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getNewsFeedNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getSettingsLocalSource())));
            this.bestPostsUIMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideBestPostsUIMapper(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
            this.popularCommentsUIMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.providePopularCommentsUIMapper(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
            // Each get builds a new Factory and calls the module again for the state updater, the
            // interactors and the analytics; newsFeedRepositoryProvider.get() runs once for each
            // of the two interactors, so each goes through its own provideNewsFeedRepository call.
            this.viewModelFactoryProvider = () -> new NewsFeedViewModel.Factory(
                    Preconditions.checkNotNullFromProvides(module.provideNewsFeedScreenState(
                            bestPostsUIMapperProvider.get(),
                            popularCommentsUIMapperProvider.get())),
                    Preconditions.checkNotNullFromProvides(module.provideNewsFeedInteractor(
                            newsFeedRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getSavedSportsLocalSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()),
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()))),
                    Preconditions.checkNotNullFromProvides(module.provideGetFirstNewsPageIdsInteractor(
                            newsFeedRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()))),
                    Preconditions.checkNotNullFromComponent(dependencies.getHeaderBannerAdInteractor()),
                    Preconditions.checkNotNullFromProvides(module.provideNewsFeedAnalytics(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    Preconditions.checkNotNullFromComponent(dependencies.getCommentsInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()));
        }

        @Override
        public void inject(NewsFeedFragment fragment) {
            // A new view model factory is built on every inject.
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // DoubleCheck.lazy defers the API getter to the first Lazy.get() and returns the same
            // object afterwards; screensCounter below works the same way.
            fragment.adsDelegatesProvider = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsDelegatesProvider()));
            // Unlike the two Lazy fields, the update indicator controller is built right away on
            // each inject.
            fragment.updateIndicatorUIController = Preconditions.checkNotNullFromProvides(module.provideUpdateIndicator(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
            fragment.screensCounter = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
        }
    }
}
