/*
 * Each inject call fills one match center fragment's fields: a Lazy view model factory and, for
 * every screen but the countries tab, helpers such as the device calendar, snackbar controller or
 * calendar presenter. The view model graph is built late, when the fragment reads the factory and
 * the initializer or factory runs; only the helpers are built during inject itself. Besides the
 * shared lazy properties, each view model gets fresh interactors wrapping the one repository.
 */
package com.valvorix.features.matches.feature_match_center.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model.MatchesByCountryViewModelFactory
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.MatchCenterCountriesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model.MatchCenterCountriesViewModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model.LiveMatchesViewModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model.MatchCenterMainViewModel
import dagger.Lazy
import javax.inject.Provider

/**
 * The match center graph, kept by hand: FeatureMatchCenterModule builds the feature's objects from
 * MatchCenterDependencies, and inject gives each screen its view model factory and helpers. The
 * repository and the mappers are built once per component; view models get their own reducers.
 */
class MatchCenterComponentFactory private constructor(
    private val dependencies: MatchCenterDependencies,
) {
    /**
     * One module per component; every object below comes from its create* calls.
     */
    private val module = FeatureMatchCenterModule()

    /**
     * Kotlin's by lazy is synchronized by default, so the repository is built once even if two
     * screens' view models are created at the same time; whichever is created first triggers it.
     */
    private val matchesRepository by lazy {
        module.createMatchesRepository(
            matchCenterNetworkSource = dependencies.matchCenterNetworkSource,
            resultHandler = dependencies.resultHandler,
            settingsLocalSource = dependencies.mainSettingsDataSource,
            favoriteMatchesLocalDataSource = dependencies.favoriteMatchesLocalDataSource,
        )
    }

    /**
     * The short teaser mapper is made here once, inside the shared common mapper, rather than per
     * screen.
     */
    private val commonMatchCenterUIMapper by lazy {
        module.createCommonMatchCenterUIMapper(
            resourceManager = dependencies.resourceManager,
            matchShortTeaserUIMapper = module.createMatchShortTeaserUIMapper(dependencies.resourceManager),
        )
    }

    /**
     * Shared by all five screens' view models, including MatchesByCountry's, whose Provider
     * returns this same instance.
     */
    private val analyticsInteractor by lazy { module.createMatchCenterAnalyticsInteractor(dependencies.analyticsTracker) }

    /**
     * A function, not a lazy property: each call, and so each injected fragment, gets a new
     * calendar manager.
     */
    private fun deviceCalendar() = module.createDeviceCalendar(dependencies.deviceCalendarDataSource)

    /**
     * Likewise a fresh snackbar controller for every call.
     */
    private fun snackbarController(): ComposeSnackbarUIController = module.createSnackbarUIController()

    fun inject(feature: LiveMatchesFragment) {
        // Lazy here is a lambda, not a caching holder: every get() runs the block again and
        // returns a new factory.
        feature.viewModelFactory = Lazy {
            viewModelFactory {
                initializer {
                    // Runs once per created view model; the all-matches interactor and the live
                    // reducer with its mapper are made fresh for it, wrapping the shared
                    // repository and common mapper.
                    LiveMatchesViewModel(
                        getTournamentsWithMatchesInteractor = module.createAllMatchesInteractor(matchesRepository),
                        stateReducer = module.createLiveMatchCenterState(module.createLiveMatchCenterUIMapper(commonMatchCenterUIMapper)),
                        analyticsInteractor = analyticsInteractor,
                        navigator = dependencies.appNavigator,
                        eventMediator = dependencies.eventMediator,
                        getFavoriteMatchesInfoInteractor = dependencies.getFavoriteMatchesInfoInteractor,
                        saveFavoriteMatchesInfoInteractor = dependencies.saveFavoriteMatchesInfoInteractor,
                        removeFavoriteMatchesInfoInteractor = dependencies.removeFavoriteMatchesInfoInteractor,
                        contentSubscriptionManager = dependencies.contentSubscriptionManager,
                        saveMatchSavedToDeviceCalendarInteractor = dependencies.saveMatchSavedToDeviceCalendarInteractor,
                        getMatchesSavedToDeviceCalendarInteractor = dependencies.getMatchesSavedToDeviceCalendarInteractor,
                        getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
                        getFooterBannerAdInteractor = dependencies.footerBannerAdInteractor,
                        getBannerAdInteractor = dependencies.bannerAdInteractor,
                        getMcPinnedTournamentsInteractor = dependencies.getMcPinnedTournamentsInteractor,
                        pinMcTournamentInteractor = dependencies.pinMcTournamentInteractor,
                        unpinMcTournamentInteractor = dependencies.unpinMcTournamentInteractor,
                    )
                }
            }
        }
        // Assigned during inject itself, unlike the view model, so these exist as soon as inject
        // returns.
        feature.matchDeviceCalendarManager = deviceCalendar()
        feature.composeSnackbarUIController = snackbarController()
    }

    /**
     * The countries tab gets no calendar or snackbar helper, and its reducer's mapper needs only
     * resourceManager.
     */
    internal fun inject(feature: MatchCenterCountriesFragment) {
        feature.viewModelFactory = Lazy {
            viewModelFactory {
                initializer {
                    MatchCenterCountriesViewModel(
                        appNavigator = dependencies.appNavigator,
                        getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
                        getFooterBannerAdInteractor = dependencies.footerBannerAdInteractor,
                        getMatchCenterRecommendedCountriesInteractor = dependencies.getCountriesFlowInteractor,
                        getCountriesInteractor = dependencies.getCountriesInteractor,
                        screenReducer = module.createCountriesTabState(module.createCountriesTabUIMapper(dependencies.resourceManager)),
                        eventMediator = dependencies.eventMediator,
                        analyticsInteractor = analyticsInteractor,
                    )
                }
            }
        }
    }

    fun inject(feature: MatchesByCountryFragment) {
        // Unlike the other screens, this one uses its own factory class fed with Providers; the
        // explicit type argument makes the Lazy's type ViewModelProvider.Factory rather than the
        // concrete factory class.
        feature.viewModelFactory = Lazy<ViewModelProvider.Factory> {
            MatchesByCountryViewModelFactory(
                getMatchesByCountryInteractor = Provider { module.createCountryInteractor(matchesRepository) },
                stateReducer = Provider {
                    // Each get() on this Provider builds a new reducer and mapper, as the
                    // interactor Provider above builds a new interactor; most other Providers here
                    // return the same dependency object every time.
                    module.createCountriesMatchesState(
                        module.createCountriesMatchesUIMapper(commonMatchCenterUIMapper, dependencies.resourceManager),
                    )
                },
                analyticsInteractor = Provider { analyticsInteractor },
                appNavigator = Provider { dependencies.appNavigator },
                eventMediator = Provider { dependencies.eventMediator },
                getCurrentUserInfoInteractor = Provider { dependencies.getCurrentUserInfoInteractor },
                getFavoriteMatchesInfoInteractor = Provider { dependencies.getFavoriteMatchesInfoInteractor },
                saveFavoriteMatchesInfoInteractor = Provider { dependencies.saveFavoriteMatchesInfoInteractor },
                removeFavoriteMatchesInfoInteractor = Provider { dependencies.removeFavoriteMatchesInfoInteractor },
                contentSubscriptionManager = Provider { dependencies.contentSubscriptionManager },
                getMatchesSavedToDeviceCalendarInteractor = Provider { dependencies.getMatchesSavedToDeviceCalendarInteractor },
                saveMatchSavedToDeviceCalendarInteractor = Provider { dependencies.saveMatchSavedToDeviceCalendarInteractor },
                getHeaderBannerAdInteractor = Provider { dependencies.headerBannerAdInteractor },
                getFooterBannerAdInteractor = Provider { dependencies.footerBannerAdInteractor },
                getBannerAdInteractor = Provider { dependencies.bannerAdInteractor },
                getTeaserAdInteractor = Provider { dependencies.teaserAdInteractor },
                getUnreadDiscussionsCountInteractor = Provider { dependencies.getUnreadDiscussionsCountInteractor },
                getCurrentUserIdInteractor = Provider { dependencies.getCurrentUserIdInteractor },
                getMcPinnedTournamentsInteractor = Provider { dependencies.getMcPinnedTournamentsInteractor },
                pinMcTournamentInteractor = Provider { dependencies.pinMcTournamentInteractor },
                unpinMcTournamentInteractor = Provider { dependencies.unpinMcTournamentInteractor },
                screensCounter = Provider { dependencies.screensCounter },
            )
        }
        // Same helpers as the live screen, each a new instance.
        feature.matchDeviceCalendarManager = deviceCalendar()
        feature.composeSnackbarUIController = snackbarController()
    }

    internal fun inject(feature: AllMatchesFragment) {
        feature.viewModelFactory = Lazy {
            viewModelFactory {
                initializer {
                    // The date to open comes from the fragment's arguments; without it, today.
                    val initialDate = get(DEFAULT_ARGS_KEY)?.getLong("arg_matches_for_date")?.takeIf { it != 0L }
                        ?: System.currentTimeMillis()
                    // getLong yields 0 for a missing key, so takeIf maps both a missing argument
                    // and an explicit 0 to the current time. The swipe menu and duel winner hint
                    // interactors are each built over the shared repository, and dateTimeUIUtils
                    // is the DateFormatter object itself rather than a new instance.
                    AllMatchesViewModel(
                        initialDate = initialDate,
                        getTournamentsWithMatchesInteractor = module.createAllMatchesInteractor(matchesRepository),
                        stateReducer = module.createAllMatchCenterState(
                            allMatchCenterUIMapper = module.createAllMatchCenterUIMapper(
                                commonMatchCenterUIMapper,
                                module.createMatchCenterPromoBlockUIMapper(commonMatchCenterUIMapper),
                            ),
                            horizontalCalendarMapper = module.createHorizontalCalendarMapper(dependencies.resourceManager),
                            appTypeHolder = dependencies.appTypeHolder,
                        ),
                        analyticsInteractor = analyticsInteractor,
                        navigator = dependencies.appNavigator,
                        eventMediator = dependencies.eventMediator,
                        getTeaserAdInteractor = dependencies.teaserAdInteractor,
                        getFavoriteMatchesInfoInteractor = dependencies.getFavoriteMatchesInfoInteractor,
                        saveFavoriteMatchesInfoInteractor = dependencies.saveFavoriteMatchesInfoInteractor,
                        removeFavoriteMatchesInfoInteractor = dependencies.removeFavoriteMatchesInfoInteractor,
                        checkShouldShowSwipeMenuInteractor = module.createSwipeMenuInteractor(matchesRepository),
                        saveShownSwipeMenuPropertyInteractor = module.createMatchCenterInteractor(matchesRepository),
                        contentSubscriptionManager = dependencies.contentSubscriptionManager,
                        saveMatchSavedToDeviceCalendarInteractor = dependencies.saveMatchSavedToDeviceCalendarInteractor,
                        getMatchesSavedToDeviceCalendarInteractor = dependencies.getMatchesSavedToDeviceCalendarInteractor,
                        increaseMatchCenterAllSessionCountInteractor = dependencies.increaseMatchCenterAllSessionCountInteractor,
                        checkShouldShowFavoritesBannerMatchCenterAllInteractor = dependencies.checkShouldShowFavoritesBannerInteractor,
                        increaseShownDuelWinnerHintCountInteractor = module.createDuelWinnerHintCountInteractor(matchesRepository),
                        checkShouldShowDuelWinnerHintInteractor = module.createDuelWinnerHintInteractor(matchesRepository),
                        getMcPinnedTournamentsInteractor = dependencies.getMcPinnedTournamentsInteractor,
                        pinMcTournamentInteractor = dependencies.pinMcTournamentInteractor,
                        unpinMcTournamentInteractor = dependencies.unpinMcTournamentInteractor,
                        getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
                        getFooterBannerAdInteractor = dependencies.footerBannerAdInteractor,
                        getBannerAdInteractor = dependencies.bannerAdInteractor,
                        dateTimeUIUtils = com.valvorix.common.common_ui.presentation.DateFormatter,
                    )
                }
            }
        }
        feature.matchDeviceCalendarManager = deviceCalendar()
        feature.composeSnackbarUIController = snackbarController()
        // Built during inject, so each injection gets its own presenter and mapper.
        feature.calendarDialog = module.createFullCalendarPresenter(module.createFullCalendarUIMapper(dependencies.resourceManager))
    }

    internal fun inject(feature: MatchCenterMainFragment) {
        feature.viewModelFactory = Lazy {
            viewModelFactory {
                initializer {
                    // The main screen's reducer is created with no mapper, and apart from it the
                    // view model gets only dependency objects plus the shared analytics
                    // interactor.
                    MatchCenterMainViewModel(
                        appNavigator = dependencies.appNavigator,
                        eventMediator = dependencies.eventMediator,
                        stateReducer = module.createMainMatchCenterState(),
                        getCurrentUserInfoInteractor = dependencies.getCurrentUserInfoInteractor,
                        getUnreadDiscussionsCountInteractor = dependencies.getUnreadDiscussionsCountInteractor,
                        checkShouldShowTopBarSubscriptionButtonInteractor = dependencies.checkShouldShowTopBarSubscriptionButtonInteractor,
                        analyticsInteractor = analyticsInteractor,
                    )
                }
            }
        }
        // Each get() returns the same dependencies.screensCounter object.
        feature.screensCounter = Lazy { dependencies.screensCounter }
        // Same kind of presenter AllMatchesFragment receives as calendarDialog, but a separate
        // instance built for this fragment.
        feature.calendarHelper = module.createFullCalendarPresenter(module.createFullCalendarUIMapper(dependencies.resourceManager))
    }

    companion object {
        /**
         * Every call makes an independent component with its own lazy repository, common mapper
         * and analytics interactor; callers reuse one instance to share them.
         */
        fun create(dependencies: MatchCenterDependencies) = MatchCenterComponentFactory(dependencies)
    }
}
