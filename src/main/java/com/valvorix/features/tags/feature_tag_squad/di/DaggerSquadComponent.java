/*
 * Builds the squad tab's graph: every SquadDiModule binding is scoped to the component (wrapped
 * once in DoubleCheck), the rest comes from the application's SquadDependencies.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper;
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.CommonSquadUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.LoanedPlayersMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadItemsMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatisticsUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUIMapper;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadReducer;
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This is the graph's entry point. It cannot be instantiated, and a component is obtained only
 * through builder().
 */
public final class DaggerSquadComponent {
    private DaggerSquadComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs of the graph before build. Each setter can be called again and the
     * last value wins.
     */
    public static final class Builder {
        private SquadDiModule squadDiModule;
        private SquadDependencies squadDependencies;

        private Builder() {
        }

        /**
         * Rejects null at once through checkNotNull, so a bad argument fails here rather than
         * during build.
         */
        public Builder squadDiModule(SquadDiModule squadDiModule) {
            this.squadDiModule = Preconditions.checkNotNull(squadDiModule);
            return this;
        }

        /**
         * Same null check as the module setter. This input has no default, so build requires it to
         * have been set.
         */
        public Builder squadDependencies(SquadDependencies squadDependencies) {
            this.squadDependencies = Preconditions.checkNotNull(squadDependencies);
            return this;
        }

        /**
         * The module is optional and falls back to a fresh SquadDiModule. The dependencies are
         * mandatory, and checkBuilderRequirement throws if they were never supplied.
         */
        public SquadComponent build() {
            if (this.squadDiModule == null) {
                this.squadDiModule = new SquadDiModule();
            }
            Preconditions.checkBuilderRequirement(this.squadDependencies, SquadDependencies.class);
            return new SquadComponentImpl(this.squadDiModule, this.squadDependencies);
        }
    }

    /**
     * Holds one Provider per binding. initialize fills the providers during construction, so they
     * are all set before inject can be called.
     */
    private static final class SquadComponentImpl extends SquadComponent {
        private final SquadDiModule module;
        private final SquadDependencies dependencies;
        /**
         * This provider is left unscoped: each get() asks the dependencies for a ResourceManager
         * again and null-checks the value.
         */
        private Provider<ResourceManager> resourceManagerProvider;
        private Provider<SquadAnalyticsInteractor> analyticsInteractorProvider;
        private Provider<StatAttributeLabelMapper> statAttributeLabelMapperProvider;
        private Provider<PlayerRankStatsMapper2> playerRankStatsMapperProvider;
        private Provider<RankStatsGroupMapper> rankStatsGroupMapperProvider;
        private Provider<CommonSquadUIMapper> commonSquadUIMapperProvider;
        private Provider<LineUpNameFormatter> lineUpNameFormatterProvider;
        private Provider<TeamPopularLineupMapper> teamPopularLineupMapperProvider;
        private Provider<LoanedPlayersMapper> loanedPlayersMapperProvider;
        private Provider<SquadItemsMapper> squadItemsMapperProvider;
        private Provider<SquadStatisticsUIMapper> squadStatisticsUIMapperProvider;
        private Provider<SquadLineUpUIMapper> squadLineUpUIMapperProvider;
        private Provider<SquadUIMapper> squadUIMapperProvider;
        private Provider<SquadReducer> squadReducerProvider;
        private Provider<SquadRepository> squadRepositoryProvider;
        private Provider<GetTeamLineUpListInteractor> lineUpListInteractorProvider;
        private Provider<GetTeamSquadStatisticsInteractor> squadStatisticsInteractorProvider;
        private Provider<GetTeamLoanPlayersInteractor> loanPlayersInteractorProvider;

        /**
         * initialize must run here, because inject and every provider lambda read the provider
         * fields.
         */
        private SquadComponentImpl(SquadDiModule module, SquadDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            initialize();
        }

        /**
         * DoubleCheck.provider memoizes the wrapped provider. The first get() runs the lambda, and
         * later calls return that same instance for the life of this component.
         */
        private static <T> Provider<T> scoped(Provider<T> provider) {
            return DoubleCheck.provider(provider);
        }

        /**
         * The lambdas read the other provider fields only when get() is called, not at assignment.
         * The order of these assignments therefore matters only in that all of them finish before
         * the first get().
         */
        private void initialize() {
            this.resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
            // The analytics tracker is fetched from the dependencies once, when this scoped
            // provider first runs. checkNotNullFromComponent throws if the dependencies return
            // null.
            this.analyticsInteractorProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadAnalyticsInteractor(Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()))));
            // Because this mapper is scoped, the player rank stats mapper and the rank stats group
            // mapper below receive the same instance.
            this.statAttributeLabelMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideRankStatsAttributeMapper(resourceManagerProvider.get())));
            this.playerRankStatsMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideRankStatsPlayersBottomSheetDialogUIMapper(resourceManagerProvider.get(),
                            statAttributeLabelMapperProvider.get())));
            this.rankStatsGroupMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideRankStatsUIMapper(resourceManagerProvider.get(), statAttributeLabelMapperProvider.get())));
            // Scoped, so the loaned players, items, statistics and line-up mappers all share one
            // instance.
            this.commonSquadUIMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideCommonSquadUIMapper(resourceManagerProvider.get())));
            this.lineUpNameFormatterProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.providePersonNameUIMapper()));
            this.teamPopularLineupMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideTeamPopularLineupUIMapper(resourceManagerProvider.get())));
            this.loanedPlayersMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadLoanPlayersUIMapper(resourceManagerProvider.get(), commonSquadUIMapperProvider.get())));
            // The first get() of this mapper also builds the rank stats group mapper and the
            // common mapper if they do not exist yet.
            this.squadItemsMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadBestPlayersUIMapper(rankStatsGroupMapperProvider.get(), commonSquadUIMapperProvider.get())));
            this.squadStatisticsUIMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadStatisticsUIMapper(resourceManagerProvider.get(), rankStatsGroupMapperProvider.get(),
                            commonSquadUIMapperProvider.get())));
            // This mapper pulls in five providers. Getting it can build the loaned players mapper,
            // which in turn builds the common mapper.
            this.squadLineUpUIMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadLineUpUIMapper(resourceManagerProvider.get(), commonSquadUIMapperProvider.get(),
                            loanedPlayersMapperProvider.get(), lineUpNameFormatterProvider.get(),
                            teamPopularLineupMapperProvider.get())));
            // This is the top of the mapper tree, and its first get() builds the items, line-up
            // and statistics mappers.
            this.squadUIMapperProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadUIMapper(squadItemsMapperProvider.get(), squadLineUpUIMapperProvider.get(),
                            squadStatisticsUIMapperProvider.get())));
            // The reducer is built from the squad UI mapper and the player rank stats mapper
            // through the module's provideSquadViewModel method.
            this.squadReducerProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadViewModel(squadUIMapperProvider.get(), playerRankStatsMapperProvider.get())));
            // Network source, result catcher and settings source come from the dependencies, and
            // each is null-checked when the repository is first built. Being scoped, the
            // repository is one instance for this component.
            this.squadRepositoryProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadRepository(
                            Preconditions.checkNotNullFromComponent(dependencies.coreNetworkSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.resultCatcher()),
                            Preconditions.checkNotNullFromComponent(dependencies.mainSettingsDataSource()))));
            // This interactor and the two below each receive the same scoped repository.
            this.lineUpListInteractorProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadBestPlayersInteractor(squadRepositoryProvider.get())));
            this.squadStatisticsInteractorProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadLineUpInteractor(squadRepositoryProvider.get())));
            this.loanPlayersInteractorProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
                    module.provideSquadStatisticsInteractor(squadRepositoryProvider.get())));
        }

        /**
         * Assigns the fragment's fields. The factory receives Provider lambdas, so no interactor
         * or mapper is built until the factory calls get(). Bindings taken straight from the
         * dependencies stay unscoped and are null-checked on each get().
         */
        @Override
        public void inject(SquadFragment fragment) {
            // Java passes these arguments by position, so they must stay in the order of the
            // SquadViewModelFactory constructor parameters. Method references such as
            // analyticsInteractorProvider::get forward to the scoped providers and keep their
            // single instance.
            fragment.viewModelFactory = new SquadViewModelFactory(
                    analyticsInteractorProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    squadReducerProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamTypeInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamRosterYearsInteractor()),
                    lineUpListInteractorProvider::get,
                    loanPlayersInteractorProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamSeasonsInteractor()),
                    squadStatisticsInteractorProvider::get,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.seasonPlayersRankStatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playersRankStatInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.playersPerGameRankStatInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamPopularLineupInteractor()));
            // Unlike the factory arguments, this value is fetched and null-checked at inject time.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
