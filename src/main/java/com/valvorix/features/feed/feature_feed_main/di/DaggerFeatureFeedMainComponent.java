/*
 * Builds the dependency graph of the main sports feed. The builder takes the application's
 * FeatureFeedMainDependencies; the component wires FeatureFeedMainModule's bindings from it and
 * hands them to MainFeedSportsFragment.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper;
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedScreenReducer;
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractor;
import com.valvorix.features.feed.feature_feed_main.domain.repository.FeedRepository;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Offers only the static builder() entry point; the private constructor keeps the class from being
 * instantiated.
 */
public final class DaggerFeatureFeedMainComponent {
    private DaggerFeatureFeedMainComponent() {
    }

    /**
     * Each call returns a fresh builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Optional: if this is left null, build() creates a FeatureFeedMainModule with its
         * no-argument constructor.
         */
        private FeatureFeedMainModule featureFeedMainModule;
        /**
         * Required: build() throws if this was never set.
         */
        private FeatureFeedMainDependencies featureFeedMainDependencies;

        private Builder() {
        }

        public Builder featureFeedMainModule(FeatureFeedMainModule featureFeedMainModule) {
            // Rejects null at once with NullPointerException, so a missing value fails where it is
            // passed, not later in build().
            this.featureFeedMainModule = Preconditions.checkNotNull(featureFeedMainModule);
            return this;
        }

        public Builder featureFeedMainDependencies(FeatureFeedMainDependencies featureFeedMainDependencies) {
            this.featureFeedMainDependencies = Preconditions.checkNotNull(featureFeedMainDependencies);
            return this;
        }

        /**
         * Returns a new component on each call. Components built from the same builder share its
         * module and dependencies objects.
         */
        public FeatureFeedMainComponent build() {
            if (this.featureFeedMainModule == null) {
                this.featureFeedMainModule = new FeatureFeedMainModule();
            }
            // Throws IllegalStateException naming FeatureFeedMainDependencies when
            // featureFeedMainDependencies was not called before build().
            Preconditions.checkBuilderRequirement(this.featureFeedMainDependencies, FeatureFeedMainDependencies.class);
            return new FeatureFeedMainComponentImpl(this.featureFeedMainModule, this.featureFeedMainDependencies);
        }
    }

    /**
     * No binding is scoped, so every get() calls the module again, as FeatureFeedMainModule says.
     */
    private static final class FeatureFeedMainComponentImpl extends FeatureFeedMainComponent {
        /**
         * Shared by all providers below, so every binding method runs on this one module instance.
         */
        private final FeatureFeedMainModule module;
        private final FeatureFeedMainDependencies dependencies;
        private Provider<FeedRepository> feedRepositoryProvider;
        private Provider<MainFeedSportsInteractor> mainFeedSportsInteractorProvider;
        private Provider<StatAttributeLabelMapper> statAttributeLabelMapperProvider;
        private Provider<FeedScreenReducer> feedScreenReducerProvider;
        private Provider<AnalyticsInteractor> analyticsInteractorProvider;

        private FeatureFeedMainComponentImpl(FeatureFeedMainModule module, FeatureFeedMainDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // initialize only stores lambdas. No dependency getter or module method runs until a
            // provider's get() or inject is called.
            initialize();
        }

        private void initialize() {
            // checkNotNullFromComponent throws NullPointerException when a dependencies getter
            // returns null; checkNotNullFromProvides does the same when a module method returns
            // null.
            this.feedRepositoryProvider = () -> Preconditions.checkNotNullFromProvides(module.provideMainFeedRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getNewPostsOnMainFeedNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsLocalDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsLocalDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
            // feedRepositoryProvider is read inside the lambda at get() time, so it only has to be
            // assigned before the first get(), which the constructor ensures. Each interactor
            // built here gets a new repository.
            this.mainFeedSportsInteractorProvider = () -> Preconditions.checkNotNullFromProvides(module.provideMainFeedSportsInteractor(
                    feedRepositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.getRecentSportsLocalDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
            // Used only by the reducer lambda below, so every reducer gets its own label mapper.
            this.statAttributeLabelMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideRankStatsAttributeMapper(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
            // Building one reducer creates seven mappers, including the label mapper. It reads
            // resourceManager five times (four mappers here plus the label mapper) and
            // appTypeHolder once.
            this.feedScreenReducerProvider = () -> Preconditions.checkNotNullFromProvides(module.provideFeedScreenDependencies(
                    Preconditions.checkNotNullFromProvides(module.provideBestPostsUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    Preconditions.checkNotNullFromProvides(module.provideMatchShortTeaserUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    Preconditions.checkNotNullFromProvides(module.provideAdBookmakersWidgetUIMapper()),
                    Preconditions.checkNotNullFromProvides(module.provideFeedUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()))),
                    Preconditions.checkNotNullFromProvides(module.providePollUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    Preconditions.checkNotNullFromProvides(module.provideTopLeaguesLeaderboardsUIMapper(
                            statAttributeLabelMapperProvider.get()))));
            this.analyticsInteractorProvider = () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalytics())));
        }

        /**
         * Sets four fields on the fragment. A second inject on the same fragment replaces them
         * with new instances.
         */
        @Override
        public void inject(MainFeedSportsFragment sportsFragment) {
            // screensCounter and adsDelegatesProvider are wrapped in DoubleCheck.lazy. The getter
            // runs on the first get() and its result is cached in that Lazy, and each inject call
            // makes new Lazy instances.
            sportsFragment.screensCounter = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
            // Read eagerly, unlike the fields around it, so a null from the dependencies fails
            // during inject.
            sportsFragment.inAppRateUsUIController =
                    Preconditions.checkNotNullFromComponent(dependencies.getInAppRateUsUIController());
            // The factory and everything it needs are built only when the fragment first calls
            // get() on this Lazy; that includes the interactor, repository and reducer graphs.
            // Later get() calls on the same Lazy return the same factory.
            sportsFragment.viewModelFactory = DoubleCheck.<ViewModelProvider.Factory>lazy(() -> new MainFeedSportsViewModel.Factory(
                    mainFeedSportsInteractorProvider.get(),
                    analyticsInteractorProvider.get(),
                    feedScreenReducerProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getVotePollUseCase()),
                    Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAdminInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAdminCommentsInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getDeleteUserPostInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getPermanentlyBanUserInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getTemporaryBanUserInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider())));
            sportsFragment.adsDelegatesProvider = DoubleCheck.lazy(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsDelegatesProvider()));
        }
    }
}
