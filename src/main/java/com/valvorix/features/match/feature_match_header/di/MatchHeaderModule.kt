/*
 * Dagger module that wires the match header feature. The interactor is built on a repository that
 * wraps MatchNetworkSource in ResultCatcher. The state reducer is built on a UI mapper that
 * combines resources, date formatting and a poll mapper made here. The analytics interface is
 * bound to the poll tracker over the shared AnalyticsTracker. None of these methods carry a scope
 * annotation, so Dagger calls them again for each injection that requests the type.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_header.data.MatchHeaderPollAnalyticsTracker
import com.valvorix.features.match.feature_match_header.data.MatchHeaderRepositoryImpl
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderAnalyticsTracker
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractorImpl
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderRepository
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class MatchHeaderModule {

    /**
     * Callers depend on MatchHeaderInteractor, and only this module ties it to the implementation
     * over the repository.
     */
    @Provides
    fun provideMatchHeaderInteractor(
        repository: MatchHeaderRepository
    ): MatchHeaderInteractor = MatchHeaderInteractorImpl(
        repository = repository,
    )

    /**
     * Any request for MatchHeaderAnalyticsTracker resolves to the poll tracker, so every event
     * sent through that interface goes out as a MatchHeaderPollAnalyticsEvent.
     */
    @Provides
    fun provideMatchPollAnalytics(analytics: AnalyticsTracker): MatchHeaderAnalyticsTracker {
        return MatchHeaderPollAnalyticsTracker(analytics = analytics)
    }

    /**
     * MatchNetworkSource and ResultCatcher must come from the component's dependencies, since this
     * module does not provide them.
     */
    @Provides
    fun provideMatchHeaderRepository(
        matchNetworkSource: MatchNetworkSource,
        resultHandler: ResultCatcher
    ): MatchHeaderRepository {
        return MatchHeaderRepositoryImpl(
            matchNetworkSource = matchNetworkSource,
            resultHandler = resultHandler
        )
    }

    /**
     * The reducer's only input is the UI mapper provided below, so changing how the mapper is
     * built changes every reducer this provides.
     */
    @Provides
    fun provideMatchHeaderStateHolder(matchHeaderUIMapper: MatchHeaderUIMapper): MatchHeaderStateReducer {
        return MatchHeaderStateReducer(
            matchHeaderUIMapper = matchHeaderUIMapper,
        )
    }

    /**
     * The DateFormatter arrives as dateFormat and is passed on under the mapper's dateFormatter
     * parameter.
     */
    @Provides
    fun provideMatchHeaderUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter,
        matchPollUIMapper: MatchPollUIMapper,
    ): MatchHeaderUIMapper {
        return MatchHeaderUIMapper(
            resourceManager = resourceManager,
            dateFormatter = dateFormat,
            matchPollUIMapper = matchPollUIMapper,
        )
    }

    /**
     * Built with no arguments here, so the poll mapper has no dependencies of its own.
     */
    @Provides
    fun provideMatchPollUIMapper(): MatchPollUIMapper = MatchPollUIMapper()
}
