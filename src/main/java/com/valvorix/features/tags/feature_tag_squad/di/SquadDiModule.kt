/*
 * Wires the squad feature's object graph for Dagger. A SquadRepositoryImpl built on the network
 * source, result catcher and settings source feeds three interactors. A tree of UI mappers built
 * on ResourceManager ends in SquadUIMapper, which, together with the rank-stats sheet mapper,
 * builds SquadReducer. Every binding here is @SquadScope, so a component carrying that scope
 * creates each one once and hands the same instance to every consumer. ResourceManager,
 * AnalyticsTracker, CoreNetworkSource, ResultCatcher and MainSettingsDataSource are requested but
 * not provided here, so the including component has to supply them from elsewhere in its graph.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2 as PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_squad.data.repository.SquadRepositoryImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.CommonSquadUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.LoanedPlayersMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadItemsMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatisticsUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadReducer
import dagger.Module
import dagger.Provides

@Module
internal class SquadDiModule {

    /**
     * Routes screen events for the squad tabs through SquadAnalyticsInteractor, and the same
     * scoped instance is returned to each injection point.
     */
    @Provides
    @SquadScope
    fun provideSquadAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): SquadAnalyticsInteractor = SquadAnalyticsInteractorImpl(
        analytics = analytics
    )

    /**
     * Dagger binds by return type, so this supplies SquadReducer whatever the method is called.
     * Its second argument resolves to the PlayerRankStatsMapper2 binding, because
     * PlayerRankStatsMapper is only an import alias.
     */
    @Provides
    @SquadScope
    fun provideSquadViewModel(
        squadUIMapper: SquadUIMapper,
        rankStatsPlayersBottomSheetDialogUIMapper: PlayerRankStatsMapper
    ): SquadReducer = SquadReducer(
        squadUIMapper = squadUIMapper,
        rankStatsPlayersBottomSheetUIMapper = rankStatsPlayersBottomSheetDialogUIMapper
    )

    /**
     * One CommonSquadUIMapper serves four mappers here: SquadItemsMapper, SquadStatisticsUIMapper,
     * SquadLineUpUIMapper and LoanedPlayersMapper all receive this same scoped instance.
     */
    @SquadScope
    @Provides
    fun provideCommonSquadUIMapper(resourceManager: ResourceManager): CommonSquadUIMapper =
        CommonSquadUIMapper(
            resourceManager = resourceManager
        )

    /**
     * Needs no dependencies, and within this module only SquadLineUpUIMapper consumes it, as
     * personNameUIMapper.
     */
    @Provides
    @SquadScope
    fun providePersonNameUIMapper(
    ): LineUpNameFormatter = LineUpNameFormatter()

    /**
     * The key is PlayerRankStatsMapper2 under its import alias. It shares the scoped
     * StatAttributeLabelMapper with RankStatsGroupMapper, so both label stats through one
     * instance.
     */
    @Provides
    @SquadScope
    fun provideRankStatsPlayersBottomSheetDialogUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatAttributeLabelMapper
    ): PlayerRankStatsMapper = PlayerRankStatsMapper(
        resourceManager = resourceManager,
        rankStatsAttributeMapper = rankStatsAttributeMapper
    )

    /**
     * Leaf of the rank-stats chain: it depends only on ResourceManager and feeds both
     * PlayerRankStatsMapper2 and RankStatsGroupMapper.
     */
    @Provides
    @SquadScope
    fun provideRankStatsAttributeMapper(
        resourceManager: ResourceManager
    ): StatAttributeLabelMapper = StatAttributeLabelMapper(
        resourceManager = resourceManager
    )

    /**
     * All three interactors below take this same scoped repository, built from the network source,
     * the result catcher and the main settings source.
     */
    @Provides
    @SquadScope
    fun provideSquadRepository(
        networkSource: CoreNetworkSource,
        resultHandler: ResultCatcher,
        settingsLocalSource: MainSettingsDataSource
    ): SquadRepository = SquadRepositoryImpl(
        networkSource = networkSource,
        resultHandler = resultHandler,
        settingsLocalSource = settingsLocalSource
    )

    /**
     * Top of the mapper tree handed to SquadReducer. The parameter named squadBestPlayersUIMapper
     * is the SquadItemsMapper binding.
     */
    @Provides
    @SquadScope
    fun provideSquadUIMapper(
        squadBestPlayersUIMapper: SquadItemsMapper,
        squadLineUpUIMapper: SquadLineUpUIMapper,
        squadStatisticsUIMapper: SquadStatisticsUIMapper
    ): SquadUIMapper = SquadUIMapper(
        squadBestPlayersUIMapper = squadBestPlayersUIMapper,
        squadLineUpUIMapper = squadLineUpUIMapper,
        squadStatisticsUIMapper = squadStatisticsUIMapper
    )

    /**
     * Whatever the method name, this binds SquadItemsMapper, which gets the same
     * RankStatsGroupMapper and CommonSquadUIMapper instances as SquadStatisticsUIMapper.
     */
    @Provides
    @SquadScope
    fun provideSquadBestPlayersUIMapper(
        rankStatsUIMapper: RankStatsGroupMapper,
        commonSquadUIMapper: CommonSquadUIMapper
    ): SquadItemsMapper = SquadItemsMapper(
        rankStatsUIMapper = rankStatsUIMapper,
        commonSquadUIMapper = commonSquadUIMapper
    )

    /**
     * Needs ResourceManager on top of the two mappers it shares with SquadItemsMapper.
     */
    @Provides
    @SquadScope
    fun provideSquadStatisticsUIMapper(
        resourceManager: ResourceManager,
        rankStatsUIMapper: RankStatsGroupMapper,
        commonSquadUIMapper: CommonSquadUIMapper
    ): SquadStatisticsUIMapper = SquadStatisticsUIMapper(
        resourceManager = resourceManager,
        rankStatsUIMapper = rankStatsUIMapper,
        commonSquadUIMapper = commonSquadUIMapper
    )

    /**
     * The shared CommonSquadUIMapper is passed to SquadLineUpUIMapper as well.
     */
    @Provides
    @SquadScope
    fun provideSquadLineUpUIMapper(
        resourceManager: ResourceManager,
        commonSquadUIMapper: CommonSquadUIMapper,
        squadLoanPlayersUIMapper: LoanedPlayersMapper,
        personNameUIMapper: LineUpNameFormatter,
        teamPopularLineupUIMapper: TeamPopularLineupMapper
    ): SquadLineUpUIMapper = SquadLineUpUIMapper(
        resourceManager = resourceManager,
        commonSquadUIMapper = commonSquadUIMapper,
        squadLoanPlayersUIMapper = squadLoanPlayersUIMapper,
        personNameUIMapper = personNameUIMapper,
        teamPopularLineupUIMapper = teamPopularLineupUIMapper
    )

    /**
     * SquadLineUpUIMapper consumes this as squadLoanPlayersUIMapper, so building the line-up
     * mapper first builds this one.
     */
    @Provides
    @SquadScope
    fun provideSquadLoanPlayersUIMapper(
        resourceManager: ResourceManager,
        commonSquadUIMapper: CommonSquadUIMapper
    ): LoanedPlayersMapper = LoanedPlayersMapper(
        resourceManager = resourceManager,
        commonSquadUIMapper = commonSquadUIMapper
    )

    /**
     * Dagger keys on the return type, so this method provides GetTeamLineUpListInteractor. The
     * next two likewise provide GetTeamSquadStatisticsInteractor and GetTeamLoanPlayersInteractor,
     * each built on the one scoped SquadRepository.
     */
    @Provides
    @SquadScope
    fun provideSquadBestPlayersInteractor(
        squadRepository: SquadRepository
    ): GetTeamLineUpListInteractor = GetTeamLineUpListInteractorImpl(
        squadRepository = squadRepository
    )

    @Provides
    @SquadScope
    fun provideSquadLineUpInteractor(
        squadRepository: SquadRepository
    ): GetTeamSquadStatisticsInteractor = GetTeamSquadStatisticsInteractorImpl(
        squadRepository = squadRepository
    )

    @Provides
    @SquadScope
    fun provideSquadStatisticsInteractor(
        squadRepository: SquadRepository
    ): GetTeamLoanPlayersInteractor = GetTeamLoanPlayersInteractorImpl(
        squadRepository = squadRepository
    )

    /**
     * Shared by SquadItemsMapper and SquadStatisticsUIMapper. It is built like
     * PlayerRankStatsMapper2, from ResourceManager and the shared StatAttributeLabelMapper, but is
     * bound as a separate type and instance.
     */
    @Provides
    @SquadScope
    fun provideRankStatsUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatAttributeLabelMapper
    ): RankStatsGroupMapper = RankStatsGroupMapper(
        resourceManager = resourceManager,
        rankStatsAttributeMapper = rankStatsAttributeMapper
    )

    /**
     * Consumed only by SquadLineUpUIMapper, as teamPopularLineupUIMapper, and needs just
     * ResourceManager.
     */
    @SquadScope
    @Provides
    fun provideTeamPopularLineupUIMapper(resourceManager: ResourceManager): TeamPopularLineupMapper =
        TeamPopularLineupMapper(resourceManager = resourceManager)
}
