/*
 * Assembles the match table tab's objects by hand. The Builder takes a module, which it creates if
 * none is given, and the required dependencies. MatchTableComponentImpl then resolves every object
 * by calling module provider methods with values read from those dependencies. The component
 * caches nothing: each call of viewModelFactory builds a new reducer, repository and factory.
 * inject gives the fragment a lazy wrapper over that method, so the fragment builds its factory on
 * first use and reuses it afterwards.
 */
package com.valvorix.features.match.feature_match_table.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment;
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenReducer;
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the match table tab over {@link MatchTableModule}. Everything is built on
 * each resolution.
 */
public final class DaggerMatchTableComponent {
    /**
     * The class cannot be instantiated; builder() is the only entry point.
     */
    private DaggerMatchTableComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MatchTableModule matchTableModule;
        private MatchTableDependencies dependencies;

        private Builder() {
        }

        /**
         * A null argument is rejected at once with NullPointerException, not later at build time.
         */
        public Builder matchTableModule(MatchTableModule matchTableModule) {
            this.matchTableModule = Preconditions.checkNotNull(matchTableModule);
            return this;
        }

        public Builder dependencies(MatchTableDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MatchTableComponent build() {
            // The module is optional and defaults to a new instance.
            if (matchTableModule == null) {
                this.matchTableModule = new MatchTableModule();
            }
            // The dependencies are mandatory: build throws IllegalStateException if dependencies()
            // was never called.
            Preconditions.checkBuilderRequirement(dependencies, MatchTableDependencies.class);
            return new MatchTableComponentImpl(matchTableModule, dependencies);
        }
    }

    /**
     * Holds the module and the dependencies for its whole lifetime and derives every object from
     * them on demand.
     */
    private static final class MatchTableComponentImpl extends MatchTableComponent {
        private final MatchTableModule module;
        private final MatchTableDependencies dependencies;
        /**
         * This is a method reference, so every get() runs viewModelFactory again and returns a new
         * factory.
         */
        private final Provider<ViewModelProvider.Factory> factoryProvider;

        private MatchTableComponentImpl(MatchTableModule module, MatchTableDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            this.factoryProvider = this::viewModelFactory;
        }

        /**
         * The value is read from the dependencies on every call, and a null result fails with
         * NullPointerException; dateFormatter works the same way.
         */
        private ResourceManager resourceManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
        }

        private DateFormatter dateFormatter() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDateFormatter());
        }

        /**
         * Builds the reducer's mapper tree from the bottom up. provideTableItemsUIMapper is called
         * twice, so the table mapper and the friendly standings mapper each hold their own items
         * mapper. resourceManager() is read once for each argument.
         */
        private MatchTableScreenReducer screenReducer() {
            return module.provideMatchTableScreenState(
                    module.provideMatchTableTabUIMapper(
                            module.provideMatchTableComponentUIMapper(module.provideTableItemsUIMapper(resourceManager())),
                            module.provideMatchPlayoffComponentUIMapper(
                                    module.providePlayoffDuelUIMapper(resourceManager(), dateFormatter())),
                            module.provideMatchTeaserUIMapper(module.provideMatchesUIMapper(dateFormatter(), resourceManager())),
                            module.provideRankStatsUIMapper(resourceManager()),
                            module.provideMatchTeamsTournamentPromotionUIMapper(resourceManager()),
                            module.provideTableFifaUIMapper(resourceManager()),
                            module.provideMatchFriendlyTeamsStandingsUIMapper(module.provideTableItemsUIMapper(resourceManager())),
                            resourceManager()));
        }

        /**
         * The arguments are positional and must follow the MatchTableViewModelFactory constructor
         * order. First comes the reducer, then the repository wrapping a tab repository built from
         * the result handler, the network sources and the settings. After those come the
         * interactors, navigation, events, ads, table hint handling, the FIFA table and analytics.
         */
        private ViewModelProvider.Factory viewModelFactory() {
            return new MatchTableViewModelFactory(
                    screenReducer(),
                    module.provideMatchTableRepository(
                            module.provideMatchTableTabRepository(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                    Preconditions.checkNotNullFromComponent(dependencies.getMatchNetworkSource()),
                                    Preconditions.checkNotNullFromComponent(dependencies.getSeasonNetworkSource()),
                                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()))),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetTournamentTeaserMatchesInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetFavoriteMatchesInfoInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getSaveFavoriteMatchesInfoInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getRemoveFavoriteMatchesInfoInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetTournamentTopPlayersStatsInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getHeaderBannerAdInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getFooterBannerAdInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getBannerAdInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getCheckShouldShowTableHintInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getSetNeverShowTableHintInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getSaveTableHintIsShownInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetFifaTableInteractor()),
                    module.provideMatchTableAnalytics(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
        }

        @Override
        public void inject(MatchTableFragment fragment) {
            // DoubleCheck.lazy calls the provider once, on the first get, and returns that same
            // factory on later calls. Each inject call creates a fresh lazy, so a new fragment
            // instance gets a new factory.
            fragment.factoryCreator = DoubleCheck.lazy(factoryProvider);
            // The capture register is read at once and set directly, unlike the lazy factory.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.getScreenWidgetsCaptureRegister());
        }
    }
}
