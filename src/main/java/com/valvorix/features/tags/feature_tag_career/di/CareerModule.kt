/*
 * Dagger bindings for the career feature. The network source and ResultCatcher feed a
 * CareerRepositoryImpl, which both the career and the positions interactors wrap. ResourceManager
 * and DateFormatter feed the UI mappers, which are passed to CareerScreenReducer together with a
 * RenderItemsCombiner. No provider here carries a scope annotation, so Dagger calls it again for
 * every injection point and each consumer gets its own instance; for example, the two interactors
 * each receive a separate repository.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.features.tags.feature_tag_career.data.repository.CareerRepositoryImpl
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRepositoryInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerStatsInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerStatsRepositoryInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerScreenReducer
import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.CareerTrophiesMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerInjuriesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerPositionsMapper
import dagger.Module
import dagger.Provides

@Module
class CareerModule {

    /**
     * Takes no dependencies; provideCareerViewModel requests it, so each reducer built here gets a
     * newly created combiner.
     */
    @Provides
    fun provideRenderItemsCombiner(): RenderItemsCombiner {
        return RenderItemsCombiner()
    }

    /**
     * The only CareerRepository binding in this module; both interactor providers below depend on
     * it, so changing the implementation here changes what both return.
     */
    @Provides
    internal fun provideCareerRepository(
        networkSource: TagCareerNetworkSource,
        resultHandler: ResultCatcher
    ): CareerRepository {
        return CareerRepositoryImpl(networkSource, resultHandler)
    }

    /**
     * Despite its name this builds the screen's CareerScreenReducer. It wires the five item
     * mappers from the other providers in this module plus the combiner by named arguments, so the
     * constructor's parameter order does not matter here.
     */
    @Provides
    internal fun provideCareerViewModel(
        playHistoryUIMapper: PlayHistoryUIMapper,
        transferHistoryListUIMapper: TransferHistoryListUIMapper,
        playerPositionsUIMapper: PlayerPositionsMapper,
        playerInjuriesUIMapper: PlayerInjuriesUIMapper,
        trophiesUIMapper: CareerTrophiesMapper,
        renderItemsCombiner: RenderItemsCombiner
    ): CareerScreenReducer {
        return CareerScreenReducer(
            playHistoryUIMapper = playHistoryUIMapper,
            transferHistoryListUIMapper = transferHistoryListUIMapper,
            playerPositionsUIMapper = playerPositionsUIMapper,
            playerInjuriesUIMapper = playerInjuriesUIMapper,
            trophiesUIMapper = trophiesUIMapper,
            renderItemsCombiner = renderItemsCombiner
        )
    }

    /**
     * Exposes CareerRepository.loadCareer through the CareerInteractor interface.
     */
    @Provides
    internal fun provideCareerInteractor(repository: CareerRepository): CareerInteractor {
        return CareerRepositoryInteractor(repository)
    }

    /**
     * Uses the same repository binding as provideCareerInteractor but is bound to
     * CareerStatsInteractor, whose execute returns the player's positions.
     */
    @Provides
    internal fun provideCareerStatsInteractor(careerRepository: CareerRepository): CareerStatsInteractor {
        return CareerStatsRepositoryInteractor(careerRepository)
    }

    @Provides
    internal fun providePlayHistoryUIMapper(resourceManager: ResourceManager): PlayHistoryUIMapper {
        return PlayHistoryUIMapper(resourceManager = resourceManager)
    }

    /**
     * Arguments are passed by position as (dateFormat, resourceManager), so they must stay in the
     * constructor's order.
     */
    @Provides
    internal fun providePlayerInjuriesUIMapper(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager
    ): PlayerInjuriesUIMapper {
        return PlayerInjuriesUIMapper(dateFormat, resourceManager)
    }

    @Provides
    internal fun providePlayerPositionsUIMapper(resourceManager: ResourceManager): PlayerPositionsMapper {
        return PlayerPositionsMapper(resourceManager)
    }

    /**
     * The only binding here that needs AnalyticsTracker, which has to be supplied from outside
     * this module.
     */
    @Provides
    internal fun provideCareerAnalyticsInteractor(analytics: AnalyticsTracker): CareerAnalyticsInteractor {
        return CareerAnalyticsInteractorImpl(analytics)
    }

    /**
     * PriceFormatter is passed as the object itself rather than as an injected dependency, so it
     * cannot be swapped through the graph.
     */
    @Provides
    internal fun provideTransferHistoryListUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter
    ): TransferHistoryListUIMapper {
        return TransferHistoryListUIMapper(
            dateFormat = dateFormat,
            resourceManager = resourceManager,
            priceFormatUIUtil = PriceFormatter
        )
    }

    /**
     * Bound as CareerTrophiesMapper, the type that provideCareerViewModel asks for as
     * trophiesUIMapper.
     */
    @Provides
    internal fun provideTrophiesUIMapper(resourceManager: ResourceManager): CareerTrophiesMapper {
        return CareerTrophiesMapper(resourceManager)
    }
}
