/*
 * Dagger provider methods that wire the match broadcast feature. ResourceManager goes into four UI
 * mappers. BroadcastMessagesMapper combines those four, and MatchBroadcastStateReducer uses the
 * combined mapper. On the data side, MatchNetworkSource and ResultCatcher build the repository,
 * which the use case wraps, and AnalyticsTracker feeds the feature's analytics tracker. Every
 * provider carries FeatureMatchBroadcastScope, so within one component each type is created once
 * and that instance goes to all its dependents.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastersCardUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_broadcast.data.MatchBroadcastAnalyticsImpl
import com.valvorix.features.match.feature_match_broadcast.data.MatchBroadcastRepositoryImpl
import com.valvorix.features.match.feature_match_broadcast.data.MatchBroadcastUseCaseImpl
import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastRepository
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.BroadcastMessagesMapper
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastEventsUIMapper
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastStateReducer
import dagger.Provides

internal class MatchBroadcastModule {
    /**
     * Builds the teaser mapper from the injected DateFormatter and ResourceManager. In this
     * module, only BroadcastMessagesMapper below consumes it.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchTeaserUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter,
    ): MatchTeaserMapper {
        // DateTimeUIUtils is passed as an object, not injected.
        return MatchTeaserMapper(
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            resourceManager = resourceManager,
        )
    }

    /**
     * Dagger binds by return type, not by method name. This method supplies
     * MatchBroadcastUIMapper, which reaches provideMatchBroadcastUIMapper below as its
     * matchBroadcastMessageUIMapper argument.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchBroadcastMessageUIMapper(
        resourceManager: ResourceManager,
    ): MatchBroadcastUIMapper {
        return MatchBroadcastUIMapper(
            resourceManager = resourceManager,
        )
    }

    /**
     * Supplies the mapper that turns match events into timeline rows. Because of the scope,
     * BroadcastMessagesMapper gets this single instance.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideBroadcastMatchEventsUIMapper(
        resourceManager: ResourceManager,
    ): MatchBroadcastEventsUIMapper {
        return MatchBroadcastEventsUIMapper(
            resourceManager = resourceManager,
        )
    }

    @Provides
    @FeatureMatchBroadcastScope
    fun provideBroadcastersCardUIMapper(
        resourceManager: ResourceManager,
    ): MatchBroadcastersCardUIMapper {
        return MatchBroadcastersCardUIMapper(
            resourceManager = resourceManager,
        )
    }

    /**
     * Dagger fills all five parameters from the providers above plus the component's
     * ResourceManager. A new mapper parameter needs its own provider here or a binding the
     * component already exposes, or the graph will not build.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchBroadcastUIMapper(
        resourceManager: ResourceManager,
        matchBroadcastMessageUIMapper: MatchBroadcastUIMapper,
        broadcastMatchEventsUIMapper: MatchBroadcastEventsUIMapper,
        broadcastersCardUIMapper: MatchBroadcastersCardUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
    ): BroadcastMessagesMapper {
        return BroadcastMessagesMapper(
            resourceManager = resourceManager,
            matchBroadcastMessageUIMapper = matchBroadcastMessageUIMapper,
            broadcastMatchEventsUIMapper = broadcastMatchEventsUIMapper,
            broadcastersCardUIMapper = broadcastersCardUIMapper,
            matchTeaserUIMapper = matchTeaserUIMapper,
        )
    }

    /**
     * The reducer depends only on BroadcastMessagesMapper, so requesting the reducer creates the
     * whole mapper chain above it.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchBroadcastScreenState(
        matchBroadcastUIMapper: BroadcastMessagesMapper,
    ): MatchBroadcastStateReducer {
        return MatchBroadcastStateReducer(
            matchBroadcastUIMapper = matchBroadcastUIMapper,
        )
    }

    /**
     * Within this module, network access and error capture enter only here. Binding to the
     * MatchBroadcastRepository interface lets the use case depend on that type rather than on the
     * implementation.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchBroadcastRepository(
        networkSource: MatchNetworkSource,
        resultHandler: ResultCatcher,
    ): MatchBroadcastRepository {
        return MatchBroadcastRepositoryImpl(
            networkSource = networkSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * Binds the analytics implementation, which sends watch-option clicks through the shared
     * AnalyticsTracker with screen "match_broadcast" and reports screen views with the match id.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchBroadcastAnalytics(
        analytics: AnalyticsTracker,
    ): MatchBroadcastAnalyticsTracker {
        return MatchBroadcastAnalyticsImpl(
            analytics = analytics,
        )
    }

    /**
     * The use case receives the scoped repository, so it shares one object with anything else in
     * the component that injects MatchBroadcastRepository.
     */
    @Provides
    @FeatureMatchBroadcastScope
    fun provideMatchBroadcastUseCase(
        matchBroadcastRepository: MatchBroadcastRepository,
    ): GetMatchBroadcastDataInteractor {
        return MatchBroadcastUseCaseImpl(
            matchBroadcastRepository = matchBroadcastRepository,
        )
    }
}
