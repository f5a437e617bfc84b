/*
 * Builds the match-center feature's repository, interactors, UI mappers, screen state reducers and
 * a few helpers through plain constructor calls, with no container or caching in between. Data
 * from the network, settings and favorite-match sources is joined in one MatchesRepository, which
 * the caller then passes to every interactor factory here. On the UI side, the short-teaser mapper
 * feeds CommonMatchCenterUIMapper. The live, all-matches, promo-block and countries mappers wrap
 * that common mapper, and they in turn feed the state reducers. Since each factory takes its
 * collaborators as parameters, the caller must build them in that order: the repository and the
 * common mapper first, then the derived mappers and reducers.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler
import com.valvorix.common.common_ui.presentation.device_calendar.MatchDeviceCalendarManagerImpl
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match_center.data.repository.MatchesRepositoryImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchCenterInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowDuelWinnerHintInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowSwipeMenuInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.IncreaseShownDuelWinnerHintCountInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.CheckShouldShowDuelWinnerHintInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.CheckShouldShowSwipeMenuInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.IncreaseShownDuelWinnerHintCountInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.LoadMatchesInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.RefreshMatchesInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.country.CountryInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.country.GetMatchesByCountryInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.LiveMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterPromoBlockUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchCenterStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.mapper.CountriesMatchesUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.mapper.CountriesTabUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesTabState
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MainMatchCenterState

/**
 * Holds no fields, so every factory returns a new object on each call. Sharing one instance, such
 * as a single repository across several interactors, is up to the caller.
 */
internal class FeatureMatchCenterModule {

    /**
     * Puts the remote match source, the main settings store and the local favorites store behind
     * one MatchesRepository. The ResultCatcher is passed on to the implementation unchanged.
     */
    fun createMatchesRepository(
        matchCenterNetworkSource: MatchCenterNetworkSource,
        resultHandler: ResultCatcher,
        settingsLocalSource: MainSettingsDataSource,
        favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource
    ): MatchesRepository =
        MatchesRepositoryImpl(
            resultHandler = resultHandler,
            matchCenterNetworkSource = matchCenterNetworkSource,
            settingsLocalSource = settingsLocalSource,
            favoriteMatchesLocalDataSource = favoriteMatchesLocalDataSource
        )

    /**
     * MatchCenterInteractor and AllMatchesInteractor (next factory) map to different
     * implementations over the same repository type. Changing which implementation serves either
     * contract only needs a change to these two factories.
     */
    fun createMatchCenterInteractor(
        repository: MatchesRepository
    ): MatchCenterInteractor = RefreshMatchesInteractorImpl(repository)

    fun createAllMatchesInteractor(
        matchesRepository: MatchesRepository
    ): AllMatchesInteractor = LoadMatchesInteractorImpl(matchesRepository)

    /**
     * Central mapper that the live, all-matches, promo-block and countries mappers below all
     * receive. Build it from the ResourceManager and the result of createMatchShortTeaserUIMapper
     * before calling those factories.
     */
    fun createCommonMatchCenterUIMapper(
        resourceManager: ResourceManager,
        matchShortTeaserUIMapper: MatchShortTeaserUIMapper
    ): CommonMatchCenterUIMapper = CommonMatchCenterUIMapper(
        resourceManager = resourceManager,
        matchShortTeaserUIMapper = matchShortTeaserUIMapper
    )

    /**
     * Also gets DateFormatter, which is passed by name as a value, so it is a single object. Every
     * date-formatting mapper in this module therefore formats through the same instance.
     */
    fun createLiveMatchCenterUIMapper(commonMatchCenterUIMapper: CommonMatchCenterUIMapper): LiveMatchCenterUIMapper =
        LiveMatchCenterUIMapper(
            commonMatchCenterUIMapper = commonMatchCenterUIMapper, dateUtil = DateFormatter
        )

    /**
     * The live screen's chain runs teaser mapper, then common mapper, then live mapper, and ends
     * with this reducer.
     */
    fun createLiveMatchCenterState(liveMatchCenterUIMapper: LiveMatchCenterUIMapper): LiveMatchesScreenStateReducer =
        LiveMatchesScreenStateReducer(
            liveMatchCenterUIMapper = liveMatchCenterUIMapper
        )

    /**
     * Takes no collaborators, so each call produces an independent default state.
     */
    fun createMainMatchCenterState(): MainMatchCenterState = MainMatchCenterState()

    /**
     * This factory and the next two take nothing but the repository, so whatever they check or
     * increase goes through MatchesRepository.
     */
    fun createDuelWinnerHintInteractor(matchesRepository: MatchesRepository): CheckShouldShowDuelWinnerHintInteractor =
        CheckShouldShowDuelWinnerHintInteractorImpl(matchesRepository)

    fun createDuelWinnerHintCountInteractor(matchesRepository: MatchesRepository): IncreaseShownDuelWinnerHintCountInteractor =
        IncreaseShownDuelWinnerHintCountInteractorImpl(matchesRepository)

    fun createSwipeMenuInteractor(repository: MatchesRepository): CheckShouldShowSwipeMenuInteractor =
        CheckShouldShowSwipeMenuInteractorImpl(repository)

    /**
     * AppTypeHolder is the only input here that is not a mapper, and it is passed straight through
     * to the reducer.
     */
    fun createAllMatchCenterState(
        allMatchCenterUIMapper: AllMatchCenterUIMapper,
        horizontalCalendarMapper: HorizontalCalendarMapper,
        appTypeHolder: AppTypeHolder
    ): AllMatchCenterStateReducer = AllMatchCenterStateReducer(
        allMatchCenterUIMapper = allMatchCenterUIMapper,
        horizontalCalendarMapper = horizontalCalendarMapper,
        appTypeHolder = appTypeHolder
    )

    /**
     * If the caller reuses one common mapper, that instance reaches this mapper twice: directly,
     * and again inside the promo-block mapper.
     */
    fun createAllMatchCenterUIMapper(
        commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
        matchCenterPromoBlockUIMapper: MatchCenterPromoBlockUIMapper
    ): AllMatchCenterUIMapper =
        AllMatchCenterUIMapper(
            commonMatchCenterUIMapper = commonMatchCenterUIMapper,
            matchCenterPromoBlockUIMapper = matchCenterPromoBlockUIMapper,
            dateUtil = DateFormatter
        )

    /**
     * Must be created before createAllMatchCenterUIMapper, which takes its result as an argument.
     */
    fun createMatchCenterPromoBlockUIMapper(commonMatchCenterUIMapper: CommonMatchCenterUIMapper): MatchCenterPromoBlockUIMapper =
        MatchCenterPromoBlockUIMapper(
            commonMatchCenterUIMapper = commonMatchCenterUIMapper
        )

    /**
     * Returns a CalendarDialog wired with the full calendar mapper; the method name does not
     * match the returned type.
     */
    fun createFullCalendarPresenter(fullCalendarUIMapper: FullCalendarUIMapper): CalendarDialog =
        CalendarDialog(fullCalendarUIMapper)

    /**
     * The full-calendar mapper and the horizontal-calendar mapper (next factory) take identical
     * inputs: the ResourceManager, plus DateFormatter under the dateTimeUIUtils parameter.
     */
    fun createFullCalendarUIMapper(resourceManager: ResourceManager): FullCalendarUIMapper =
        FullCalendarUIMapper(
            resourceManager = resourceManager,
            dateTimeUIUtils = DateFormatter
        )

    fun createHorizontalCalendarMapper(resourceManager: ResourceManager): HorizontalCalendarMapper =
        HorizontalCalendarMapper(
            resourceManager = resourceManager,
            dateTimeUIUtils = DateFormatter
        )

    /**
     * Each call creates a separate controller, so screens meant to share one must be given the
     * same returned instance.
     */
    fun createSnackbarUIController(): ComposeSnackbarUIController {
        return ComposeSnackbarUIController()
    }

    /**
     * The bottom of the mapper chain. It needs only resources and DateFormatter, and its result is
     * the input to createCommonMatchCenterUIMapper.
     */
    fun createMatchShortTeaserUIMapper(resourceManager: ResourceManager): MatchShortTeaserUIMapper =
        MatchShortTeaserUIMapper(
            resourceManager = resourceManager,
            dateUtil = DateFormatter
        )

    /**
     * Exposes the match-specific implementation only through the DeviceCalendarHandler interface,
     * backed by the database module's DeviceCalendarDataSource.
     */
    fun createDeviceCalendar(deviceCalendarDataSource: DeviceCalendarDataSource): DeviceCalendarHandler =
        MatchDeviceCalendarManagerImpl(deviceCalendarDataSource)

    /**
     * The arguments are passed by position, so their order must match the CountriesMatchesUIMapper
     * constructor: the common mapper first, then the resource manager.
     */
    fun createCountriesMatchesUIMapper(
        commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
        resourceManager: ResourceManager
    ): CountriesMatchesUIMapper =
        CountriesMatchesUIMapper(commonMatchCenterUIMapper, resourceManager)

    /**
     * The per-country reducer depends only on the countries mapper built above.
     */
    fun createCountriesMatchesState(matchesByCountryUIMapper: CountriesMatchesUIMapper): MatchesByCountryStateReducer =
        MatchesByCountryStateReducer(matchesByCountryUIMapper)

    fun createCountriesTabUIMapper(resourceManager: ResourceManager): CountriesTabUIMapper =
        CountriesTabUIMapper(
            resourceManager = resourceManager
        )

    /**
     * The tab state depends only on the tab mapper, not on the common match mapper used by the
     * per-country list. Its argument is passed by position.
     */
    fun createCountriesTabState(matchCenterCountriesScreenUIMapper: CountriesTabUIMapper): CountriesTabState =
        CountriesTabState(matchCenterCountriesScreenUIMapper)

    /**
     * Per-country match lookups also go through the shared repository.
     */
    fun createCountryInteractor(matchesRepository: MatchesRepository): GetMatchesByCountryInteractor =
        CountryInteractorImpl(matchesRepository)

    /**
     * This is the only factory in the module that uses AnalyticsTracker.
     */
    fun createMatchCenterAnalyticsInteractor(analytics: AnalyticsTracker): MatchesAnalyticsInteractor =
        MatchCenterAnalyticsImpl(analytics)
}
