/*
 * Builds the career tab's graph from the application's CareerDependencies: the feature's own
 * repository, interactors, mappers and reducer, and the view-model factory handed to
 * CareerFragment.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_ui.presentation.PriceFormatter;
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper;
import com.valvorix.features.tags.feature_tag_career.data.repository.CareerRepositoryImpl;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerStatsInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerStatsRepositoryInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.GetPlayerInjuriesInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.GetPlayerInjuriesInteractorImpl;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsInteractorImpl;
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerScreenReducer;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.CareerTrophiesMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerInjuriesUIMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerPositionsMapper;
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Has no instances; the component is built only through the static builder.
 */
public final class DaggerCareerComponent {
    private DaggerCareerComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required input. build refuses to run until careerDependencies has been
     * called.
     */
    public static final class Builder {
        private CareerDependencies careerDependencies;

        private Builder() {
        }

        public Builder careerDependencies(CareerDependencies careerDependencies) {
            // Rejects null at once with a NullPointerException, so a null passed in never reaches
            // build.
            this.careerDependencies = Preconditions.checkNotNull(careerDependencies);
            return this;
        }

        public CareerComponent build() {
            // Throws IllegalStateException naming CareerDependencies if the setter was never
            // called.
            Preconditions.checkBuilderRequirement(this.careerDependencies, CareerDependencies.class);
            return new CareerComponentImpl(this.careerDependencies);
        }
    }

    /**
     * The component itself. Each provider field is a lambda that builds a new object on every get
     * unless it is wrapped in DoubleCheck.
     */
    private static final class CareerComponentImpl extends CareerComponent {
        private final CareerDependencies dependencies;
        /**
         * Not scoped, so the stats interactor and the injuries interactor each get their own
         * CareerRepositoryImpl.
         */
        private Provider<CareerRepository> careerRepositoryProvider;
        private Provider<CareerStatsInteractor> careerStatsInteractorProvider;
        private Provider<GetPlayerInjuriesInteractor> playerInjuriesInteractorProvider;
        private Provider<CareerAnalyticsInteractor> analyticsInteractorProvider;
        private Provider<CareerScreenReducer> screenReducerProvider;
        private Provider<CareerViewModelFactory> viewModelFactoryProvider;

        /**
         * initialize has to run here because inject reads viewModelFactoryProvider.
         */
        private CareerComponentImpl(CareerDependencies dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            // Fetches the network source and the result catcher on every get. A null from either
            // throws at that point, not at build time.
            this.careerRepositoryProvider = () -> new CareerRepositoryImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.tagCareerNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.resultCatcher()));
            // The lambda reads careerRepositoryProvider when it runs, not when it is assigned.
            this.careerStatsInteractorProvider = () -> new CareerStatsRepositoryInteractor(careerRepositoryProvider.get());
            this.playerInjuriesInteractorProvider = () -> new GetPlayerInjuriesInteractorImpl(careerRepositoryProvider.get());
            this.analyticsInteractorProvider = () -> new CareerAnalyticsInteractorImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()));
            // Each get builds a fresh reducer with new mappers. All five mappers take
            // resourceManager(), so one reducer costs five manager lookups and two dateFormatter
            // lookups.
            this.screenReducerProvider = () -> new CareerScreenReducer(
                    new PlayHistoryUIMapper(resourceManager()),
                    new TransferHistoryListUIMapper(dateFormatter(), resourceManager(), PriceFormatter.INSTANCE),
                    new PlayerPositionsMapper(resourceManager()),
                    new PlayerInjuriesUIMapper(dateFormatter(), resourceManager()),
                    new CareerTrophiesMapper(resourceManager()),
                    new RenderItemsCombiner());
            // DoubleCheck keeps one factory per component, so every inject hands out the same one.
            // The factory's arguments are lambdas, so the interactors, mediator and navigator are
            // obtained only when the factory calls them.
            this.viewModelFactoryProvider = DoubleCheck.provider((Provider<CareerViewModelFactory>) () -> new CareerViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.careerInteractor()),
                    careerStatsInteractorProvider::get,
                    playerInjuriesInteractorProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    analyticsInteractorProvider::get,
                    screenReducerProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator())));
        }

        /**
         * Null-checks on every call rather than keeping the manager.
         */
        private com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
        }

        private com.valvorix.common.common_utils.date.DateFormatter dateFormatter() {
            return Preconditions.checkNotNullFromComponent(dependencies.dateFormatter());
        }

        @Override
        public void inject(CareerFragment fragment) {
            // The fields are assigned directly, so CareerFragment must keep them non-private. The
            // factory is the single DoubleCheck instance.
            fragment.viewModelFactory = this.viewModelFactoryProvider.get();
            // DoubleCheck.lazy defers the lookup until the fragment first calls get, then returns
            // that same object every time.
            fragment.adsDelegatesProvider = DoubleCheck.lazy(
                    (Provider<com.valvorix.core.core_ads.presentation.AdsDelegatesProvider>) () ->
                            Preconditions.checkNotNullFromComponent(dependencies.adsDelegatesProvider()));
            // Fetched and null-checked at once during inject, unlike the ads provider.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
