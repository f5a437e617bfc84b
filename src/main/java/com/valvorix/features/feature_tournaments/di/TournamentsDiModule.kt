/*
 * Builds the feature's objects from their collaborators. A repository is made from the settings
 * source, the network source and the result catcher, and the interactor and search interactor are
 * built on top of it. Alongside them come the reducers, the mapper, the data holder and the
 * analytics tracker. Each provide method creates a new instance on every call, so whoever calls
 * them decides whether one instance is shared. Because the reducers take a TournamentsStateMapper,
 * a mapper has to exist before either reducer can be built.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.data.TournamentsAnalyticsTrackerImpl
import com.valvorix.features.feature_tournaments.data.TournamentsInteractorImpl
import com.valvorix.features.feature_tournaments.data.TournamentsRepositoryImpl
import com.valvorix.features.feature_tournaments.data.TournamentsSearchRepositoryImpl
import com.valvorix.features.feature_tournaments.data.data_holder.TournamentsDataHolderImpl
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsStateMapper
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupReducer

internal class TournamentsDiModule {

    fun provideMapper(
        resourceManager: ResourceManager,
    ) = TournamentsStateMapper(
        resourceManager = resourceManager,
    )

    /**
     * A fresh TournamentsDataHolderImpl comes back on each call, so consumers that must see the
     * same data need to be handed the same result.
     */
    fun provideDataHolder(): TournamentsDataHolder = TournamentsDataHolderImpl()

    fun provideInteractor(repository: TournamentsRepository): GetRecommendedInteractor = TournamentsInteractorImpl(repository)

    /**
     * Both provideInteractor and provideSearchRepository take this repository as input, so it has
     * to be built before either of them.
     */
    fun provideRepository(
        settingsLocalSource: MainSettingsDataSource,
        tournamentsNetworkSource: TournamentsNetworkSource,
        resultHandler: ResultCatcher,
    ): TournamentsRepository = TournamentsRepositoryImpl(
        settingsLocalSource = settingsLocalSource,
        tournamentsNetworkSource = tournamentsNetworkSource,
        resultHandler = resultHandler
    )

    fun providePageStateFactory(
        mapper: TournamentsStateMapper,
    ): TournamentsPageReducer = TournamentsPageReducer(
        mapper = mapper,
    )

    /**
     * Consumers see only the GetShortTournamentListByCountryIdInteractor type, even though the
     * object built is TournamentsSearchRepositoryImpl wrapping the same repository type as
     * provideInteractor.
     */
    fun provideSearchRepository(repository: TournamentsRepository): GetShortTournamentListByCountryIdInteractor =
        TournamentsSearchRepositoryImpl(repository)

    fun provideAnalyticsTracker(analytics: AnalyticsTracker): TournamentsAnalyticsTracker =
        TournamentsAnalyticsTrackerImpl(analytics)

    /**
     * Builds a SelectedTournamentsGroupReducer, not a view model, and takes the same mapper type
     * as providePageStateFactory.
     */
    fun provideSelectedGroupViewModel(mapper: TournamentsStateMapper): SelectedTournamentsGroupReducer =
        SelectedTournamentsGroupReducer(mapper = mapper)
}
