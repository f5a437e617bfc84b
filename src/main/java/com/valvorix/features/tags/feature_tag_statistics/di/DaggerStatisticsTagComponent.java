/*
 * Builds the statistics tabs' graph from the application's StatisticsTagFeatureApi: analytics,
 * the state reducers with their mappers, and one view-model factory per tab.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.TeamRankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractorImpl;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonFilterPanelMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsRenderItemsMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsTableUIMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonSummaryStatsMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.TournamentStatisticsUiMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The private constructor below leaves builder() as the only way to reach the statistics
 * component.
 */
public final class DaggerStatisticsTagComponent {
    private DaggerStatisticsTagComponent() {
    }

    /**
     * Each call returns a fresh Builder; StatisticsTagComponent.create is the caller shown.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private StatisticsTagFeatureApi statisticsTagFeatureApi;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for null, so a null api
         * fails here rather than at build(). Calling the setter again replaces the earlier value.
         */
        public Builder statisticsTagFeatureApi(StatisticsTagFeatureApi statisticsTagFeatureApi) {
            this.statisticsTagFeatureApi = Preconditions.checkNotNull(statisticsTagFeatureApi);
            return this;
        }

        public StatisticsTagComponent build() {
            // If the setter was never called, this throws IllegalStateException naming
            // StatisticsTagFeatureApi instead of building a component around null.
            Preconditions.checkBuilderRequirement(this.statisticsTagFeatureApi, StatisticsTagFeatureApi.class);
            return new StatisticsTagComponentImpl(this.statisticsTagFeatureApi);
        }
    }

    /**
     * Holds the feature api and three providers made once in initialize(). Everything else is
     * asked of the api each time it is needed, so the component caches no built instances.
     */
    private static final class StatisticsTagComponentImpl extends StatisticsTagComponent {
        private final StatisticsTagFeatureApi dependencies;
        private Provider<AnalyticsInteractor> analyticsInteractorProvider;
        private Provider<PersonStatisticsStateReducer> personStateReducerProvider;
        private Provider<TournamentStatisticsStateReducer> tournamentStateReducerProvider;

        /**
         * initialize() has to run here, before any inject. The method references such as
         * analyticsInteractorProvider::get read their field when inject evaluates them, and would
         * throw NullPointerException on a null field.
         */
        private StatisticsTagComponentImpl(StatisticsTagFeatureApi dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            // The lambda builds a new AnalyticsInteractorImpl on every get and reads the tracker
            // from the api at that moment; checkNotNullFromComponent turns a null tracker into a
            // NullPointerException there.
            this.analyticsInteractorProvider = () -> new AnalyticsInteractorImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()));
            // Every get builds a whole new person reducer with four mappers: the filter panel,
            // table and summary mappers nested inside the render-items mapper. The table mapper
            // also takes the api's date formatter.
            this.personStateReducerProvider = () -> new PersonStatisticsStateReducer(
                    new PersonStatisticsRenderItemsMapper(
                            new PersonFilterPanelMapper(resourceManager()),
                            new PersonStatisticsTableUIMapper(resourceManager(),
                                    Preconditions.checkNotNullFromComponent(dependencies.dateFormatter())),
                            new PersonSummaryStatsMapper(resourceManager()),
                            resourceManager()));
            // Every get builds a new tournament reducer from three mappers. Each of the three
            // StatAttributeLabelMapper arguments is a separate instance, so one get makes three of
            // them.
            this.tournamentStateReducerProvider = () -> new TournamentStatisticsStateReducer(
                    new TournamentStatisticsUiMapper(resourceManager(),
                            new RankStatsGroupMapper(resourceManager(), new StatAttributeLabelMapper(resourceManager()))),
                    new PlayerRankStatsMapper2(resourceManager(), new StatAttributeLabelMapper(resourceManager())),
                    new TeamRankStatsMapper(resourceManager(), new StatAttributeLabelMapper(resourceManager())));
        }

        /**
         * Asks the api again on each call, so one reducer build calls it once per mapper that
         * takes a resource manager; a null result throws NullPointerException.
         */
        private ResourceManager resourceManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
        }

        @Override
        public void inject(TagPersonStatisticsFragment fragment) {
            // Each inject sets a new factory on the fragment. Its arguments are providers, written
            // as lambdas or method references, so no dependency is looked up or built until the
            // factory calls get. Their order must follow the factory constructor's parameter
            // order.
            fragment.viewModelFactory = new PersonStatisticsViewModelFactory(
                    analyticsInteractorProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    personStateReducerProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerStatsRepository()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerTransferRepository()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerMatchStatsInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerAwardsRepository()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.dismissPlayerStatsHintInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.checkShouldShowPlayerStatsHintInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playerSquadRepository()));
            // Unlike the providers, the capture register is read at inject time, so a null one
            // makes inject itself throw.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }

        @Override
        public void inject(TagTournamentStatisticsFragment fragment) {
            // The tournament tab's factory gets eleven providers in its constructor's order.
            // Besides the capture register, it shares only the analytics provider, the navigator
            // lookup and the two ad lookups with the person tab.
            fragment.tournamentViewModelFactory = new TournamentStatisticsViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.seasonPlayersRankStatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamsPerGameRankStatInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamsRankStatInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playersPerGameRankStatInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playersRankStatInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentSeasonsInteractor()),
                    analyticsInteractorProvider::get,
                    tournamentStateReducerProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()));
            // Read at inject time, like the person tab's, from the same api accessor.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
