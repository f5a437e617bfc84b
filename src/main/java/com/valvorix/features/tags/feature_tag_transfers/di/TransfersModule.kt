/*
 * Dagger module that tells the transfers component how to build the analytics, interactor,
 * mappers, reducers, filter controllers and render-item combiner used by the team and tournament
 * transfer screens. ResourceManager and the date formatter feed the mappers, and the mappers feed
 * the reducers. No provider has a scope annotation, so Dagger builds a new instance for each
 * injection.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.date.DateFormatter as DateFormat
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_transfers.data.analitics.TransfersAnalyticsImpl
import com.valvorix.features.tags.feature_tag_transfers.data.interactor.TransfersInteractorImpl
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.TransfersRenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersFilterUIController
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransferFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TournamentTransfersFilterUIController
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFiltersMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.CommonStateReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.FilterStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class TransfersModule {

    /**
     * Binds the TransfersAnalytics interface. AnalyticsTracker is not provided in this module, so
     * the component must get it elsewhere.
     */
    @Provides
    fun provideTransfersAnalytics(analytics: AnalyticsTracker): TransfersAnalytics =
        TransfersAnalyticsImpl(analytics)

    /**
     * The return type is inferred, so this binding exists only for the concrete TeamFiltersReducer
     * type.
     */
    @Provides
    fun provideTeamFiltersReducer(filtersUIMapper: TeamTransferFilterMapper) =
        TeamFiltersReducer(filtersUIMapper)

    /**
     * The tournament screen's filter reducer is FilterStateReducer, built from
     * TournamentFiltersMapper.
     */
    @Provides
    fun provideTournamentFiltersReducer(filtersUIMapper: TournamentFiltersMapper) =
        FilterStateReducer(filtersUIMapper)

    /**
     * Exposes the news interactor as GetTransferNewsInteractor, built on top of
     * MultipleTagNewsInteractor.
     */
    @Provides
    fun provideTransfersInteractor(getMultipleTagNewsInteractor: MultipleTagNewsInteractor): GetTransferNewsInteractor =
        TransfersInteractorImpl(getMultipleTagNewsInteractor)

    /**
     * Shared by both screen reducers below. Because it is unscoped, each reducer receives its own
     * instance.
     */
    @Provides
    fun provideNewsUIMapper(resourceManager: ResourceManager): NewsUIMapper =
        NewsUIMapper(
            resourceManager = resourceManager
        )

    /**
     * Combines the news mapper, the team transfer mapper and the render-item combiner into the
     * team screen's reducer.
     */
    @Provides
    fun provideTeamReducer(
        transfersRenderItemsCombiner: TransfersRenderItemsCombiner,
        teamTransfersUIMapper: TeamTransfersUIMapper,
        newsUIMapper: NewsUIMapper,
    ) = TeamTransfersReducer(
        newsUIMapper = newsUIMapper,
        teamTransfersUIMapper = teamTransfersUIMapper,
        transfersRenderItemsCombiner = transfersRenderItemsCombiner
    )

    /**
     * Takes the same kinds of dependencies as the team reducer, but with the tournament transfer
     * mapper.
     */
    @Provides
    fun provideTournamentReducer(
        transfersRenderItemsCombiner: TransfersRenderItemsCombiner,
        tournamentTransfersUIMapper: TournamentTransfersUIMapper,
        newsUIMapper: NewsUIMapper,
    ) = CommonStateReducer(
        newsUIMapper = newsUIMapper,
        tournamentTransfersUIMapper = tournamentTransfersUIMapper,
        transfersRenderItemsCombiner = transfersRenderItemsCombiner
    )

    /**
     * Team filter labels are resolved through ResourceManager.
     */
    @Provides
    fun provideTeamFiltersUIMapper(resourceManager: ResourceManager): TeamTransferFilterMapper =
        TeamTransferFilterMapper(resourceManager)

    /**
     * Takes no dependencies, so every injection creates a fresh controller.
     */
    @Provides
    fun provideTeamFilterUIController() = TeamTransfersFilterUIController()

    /**
     * DateFormat is the imported alias for the common_utils DateFormatter and comes from the
     * graph. The common_ui DateFormatter and PriceFormatter are passed directly as values rather
     * than injected.
     */
    @Provides
    fun provideTeamTransfersUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormat,
    ): TeamTransfersUIMapper =
        TeamTransfersUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateFormatter,
            priceFormatUIUtil = PriceFormatter
        )

    /**
     * Tournament counterpart of the team filter mapper.
     */
    @Provides
    fun provideTournamentFiltersUIMapper(resourceManager: ResourceManager): TournamentFiltersMapper =
        TournamentFiltersMapper(resourceManager)

    /**
     * Like the team controller, it is created with no arguments on each injection.
     */
    @Provides
    fun provideTournamentFilterUIController() = TournamentTransfersFilterUIController()

    /**
     * Built the same way as the team mapper, with the same injected and directly passed
     * formatters.
     */
    @Provides
    fun provideTournamentTransfersUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormat,
    ): TournamentTransfersUIMapper =
        TournamentTransfersUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateFormatter,
            priceFormatUIUtil = PriceFormatter
        )

    /**
     * Used by both screen reducers, and each of them gets a new combiner.
     */
    @Provides
    fun provideRenderItemsCombiner() = TransfersRenderItemsCombiner()
}
