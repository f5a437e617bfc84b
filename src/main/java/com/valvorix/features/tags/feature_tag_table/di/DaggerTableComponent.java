/*
 * Builds the table tab's graph from the application's TableDependencies: the feature's own
 * interactors, mappers and state updater, and the view-model factory handed to TableFragment.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.DateFormatter;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageByDateMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector;
import com.valvorix.common.common_ui.presentation.mapper.team.TeamTournamentPromotionMapper;
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractor;
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TagTableAnalyticsTracker;
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractor;
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractorImpl;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds TableComponent in three steps: call builder(), set TableDependencies, then call build().
 * The private constructor keeps the class itself from being instantiated.
 */
public final class DaggerTableComponent {
    private DaggerTableComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until tableDependencies() is called; build() refuses to run without it.
         */
        private TableDependencies tableDependencies;

        private Builder() {
        }

        public Builder tableDependencies(TableDependencies tableDependencies) {
            // Passing null throws NullPointerException here, instead of at the first dependency
            // read.
            this.tableDependencies = Preconditions.checkNotNull(tableDependencies);
            return this;
        }

        public TableComponent build() {
            // Throws IllegalStateException when tableDependencies was never set. Each build()
            // makes a new, independent component.
            Preconditions.checkBuilderRequirement(this.tableDependencies, TableDependencies.class);
            return new TableComponentImpl(this.tableDependencies);
        }
    }

    /**
     * Holds the providers for the tab's graph. Only viewModelFactoryProvider is memoized; the
     * other three create a new object on every get().
     */
    private static final class TableComponentImpl extends TableComponent {
        private final TableDependencies dependencies;
        private Provider<TableAnalyticsInteractor> analyticsInteractorProvider;
        private Provider<GetTournamentSeasonsInteractor> tournamentSeasonsInteractorProvider;
        private Provider<TableScreenStateUpdater> stateUpdaterProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

        /**
         * initialize() has to run here, because inject reads viewModelFactoryProvider.
         */
        private TableComponentImpl(TableDependencies dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            // Each get() wraps the application's analytics tracker in a new
            // TagTableAnalyticsTracker; a null tracker fails with NullPointerException at that
            // point.
            this.analyticsInteractorProvider = () -> new TagTableAnalyticsTracker(
                    Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()));
            // Builds a new seasons interactor on every get() from the season network source and
            // the result catcher.
            this.tournamentSeasonsInteractorProvider = () -> new GetTournamentSeasonsInteractorImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.seasonNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.resultCatcher()));
            // Builds the whole state-updater graph anew on every get(): the mappers, the content
            // creator, the stage selector and the by-date mapper. DateFormatter.INSTANCE from the
            // presentation package and the application's dateFormatter() are different types, and
            // each goes where a mapper takes it.
            this.stateUpdaterProvider = () -> new TableScreenStateUpdater(
                    new TableContentCreator(
                            new TableMapper(resourceManager(), new PlayoffDuelMapper(DateFormatter.INSTANCE,
                                    dateFormatter(), resourceManager())),
                            new MatchTeaserMapper(dateFormatter(), DateFormatter.INSTANCE, resourceManager()),
                            new PlayerRankStatsMapper(resourceManager()),
                            new TeamTournamentPromotionMapper(resourceManager()),
                            resourceManager()),
                    new TableStageSelector(),
                    new TableStageByDateMapper(dateFormatter()));
            // DoubleCheck makes the factory a single instance per component, created on the first
            // get(). The factory receives lambdas rather than values, so each dependency is read
            // from TableDependencies, and each interactor or state updater is built, only when the
            // factory asks for it.
            this.viewModelFactoryProvider = DoubleCheck.provider((Provider<ViewModelProvider.Factory>) () -> new TableViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamTableInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentTableInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamSeasonsAndTournamentsInteractor()),
                    tournamentSeasonsInteractorProvider::get,
                    analyticsInteractorProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.checkShouldShowTableHintInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.setNeverShowTableHintInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.saveTableHintIsShownInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentTeaserMatchesInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.favoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.saveFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.removeFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentTopPlayersStatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamTournamentPromotionInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    stateUpdaterProvider::get));
        }

        /**
         * Asks the dependencies again on every call, with no caching, so each mapper gets whatever
         * the application returns at that moment; a null value throws NullPointerException.
         */
        private com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
        }

        /**
         * Works like resourceManager(): it is read on every call and checked for null.
         */
        private com.valvorix.common.common_utils.date.DateFormatter dateFormatter() {
            return Preconditions.checkNotNullFromComponent(dependencies.dateFormatter());
        }

        @Override
        public void inject(TableFragment fragment) {
            // DoubleCheck.lazy delays creating the factory until the fragment first reads it.
            // Because the provider is already memoized, every fragment injected by this component
            // shares one factory.
            fragment.viewModelFactory = DoubleCheck.lazy(this.viewModelFactoryProvider);
            // Unlike the factory, the capture register is read eagerly at injection, so a null
            // value fails here.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
