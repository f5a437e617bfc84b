/*
 * Builds the match home tab's objects by hand from a FeatureMatchHomeModule and the app's
 * FeatureMatchHomeDependencies. inject fills MatchHomeFragment's fields and hands it a Lazy that
 * creates a MatchHomeViewModelFactory over this component. matchHomeViewModel assembles a
 * MatchHomeViewModel for one match id, including its repository, interactor, analytics wrapper and
 * the state reducer built by matchHomeState. The constructor is private, so instances come from
 * create.
 */
package com.valvorix.features.match.feature_match_home.di

import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragmentMembersInjector
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchHomeViewModel
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchHomeViewModelFactory
import dagger.Lazy

/**
 * The match home graph, kept by hand in place of the generated one: every binding comes from
 * FeatureMatchHomeModule and, like the module's unscoped providers, is built anew on each request.
 */
class FeatureMatchHomeComponent private constructor(
    private val dependencies: FeatureMatchHomeDependencies,
) {
    /**
     * Every provide call in this component, in inject and in both builders, goes through this one
     * module instance.
     */
    private val module = FeatureMatchHomeModule()

    /**
     * Sets all three of the fragment's injected fields; each call builds a new snackbar controller
     * from the module.
     */
    fun inject(fragment: MatchHomeFragment) {
        // The Lazy is a plain lambda, so every get on it constructs a new
        // MatchHomeViewModelFactory over this component; nothing is cached inside it.
        MatchHomeFragmentMembersInjector.injectFactoryCreator(fragment, Lazy { MatchHomeViewModelFactory(this) })
        MatchHomeFragmentMembersInjector.injectScreenWidgetsCaptureRegister(fragment, dependencies.screenWidgetsCaptureRegister)
        MatchHomeFragmentMembersInjector.injectComposeSnackbarUIController(fragment, module.provideSnackbarUIController())
    }

    /**
     * Each call wires the tab data repository from the two network sources, the settings source
     * and the result handler, and wraps it in the tab data interactor. adminInteractor is passed
     * as addReactionsToContentInteractor and analyticsTracker is wrapped with
     * provideMatchAnalytics; the other interactors pass through unchanged.
     */
    internal fun matchHomeViewModel(matchId: String) = MatchHomeViewModel(
        matchId = matchId,
        screenStateReducer = matchHomeState(),
        appNavigator = dependencies.appNavigator,
        getMatchHomeTabDataInteractor = module.provideGetMatchHomeTabDataInteractor(
            module.provideMatchHomeTabDataRepository(
                dependencies.matchNetworkSource,
                dependencies.seasonNetworkSource,
                dependencies.mainSettingsDataSource,
                dependencies.resultHandler,
            ),
        ),
        eventMediator = dependencies.eventMediator,
        getBannerAdInteractor = dependencies.bannerAdInteractor,
        getBettingOddsAdInteractor = dependencies.bettingOddsAdInteractor,
        getHeaderBannerAdInteractor = dependencies.headerBannerAdInteractor,
        getFooterBannerAdInteractor = dependencies.footerBannerAdInteractor,
        addReactionsToContentInteractor = dependencies.adminInteractor,
        temporaryBanUserInteractor = dependencies.temporaryBanUserInteractor,
        permanentlyBanUserInteractor = dependencies.permanentlyBanUserInteractor,
        deleteUserPostInteractor = dependencies.deleteUserPostInteractor,
        complaintsInteractor = dependencies.complaintsInteractor,
        authorizedStatusInteractor = dependencies.authorizedStatusInteractor,
        getCurrentUserInfoInteractor = dependencies.getCurrentUserInfoInteractor,
        checkShouldShowSuspendedHintInteractor = dependencies.checkShouldShowSuspendedHintInteractor,
        setSuspendedHintDismissedInteractor = dependencies.setSuspendedHintDismissedInteractor,
        getChatRoomInteractor = dependencies.getChatRoomInteractor,
        matchHomeAnalyticsTracker = module.provideMatchAnalytics(dependencies.analyticsTracker),
    )

    /**
     * with(module) lets the provide calls resolve on the module; resourceManager is read from the
     * dependencies once per call and handed to each mapper that takes it.
     */
    private fun matchHomeState() = with(module) {
        val resourceManager = dependencies.resourceManager
        // One squad common mapper is shared by the squad main, field and line-up mappers and by
        // the player stats bottom sheet mapper, so all four work with the same object.
        val squadCommonMapper = provideMatchSquadCommonUIMapper(resourceManager)
        // Likewise, one name formatter is shared by the field, line-up and bottom sheet mappers.
        val nameFormatter = providePersonNameUIMapper()
        // The meetings history mapper gets its date formatter from
        // DateFormatter.FACTORY.createImpl(), called once per build.
        provideMatchHomeState(
            matchScreenUIMapper = provideMatchScreenUIMapper(
                penaltyShootLineUIMapper = providePenaltyShootLineUIMapper(resourceManager),
                meetingsHistoryUIMapper = provideMeetingsHistoryUIMapper(DateFormatter.FACTORY.createImpl(), resourceManager),
                matchEventsWidgetUIMapper = provideMatchEventsWidgetUIMapper(resourceManager),
                matchStatisticsWidgetUIMapper = provideMatchStatisticsWidgetUIMapper(resourceManager),
                aboutTeamsWidgetUIMapper = provideAboutTeamsWidgetUIMapper(provideTeamInformationUIMapper(resourceManager), resourceManager),
                aboutMatchWidgetUIMapper = provideAboutMatchWidgetUIMapper(resourceManager, provideBroadcastersCardUIMapper(resourceManager)),
                matchHomeTabTableUIMapper = provideMatchHomeTabTableUIMapper(provideTableItemsUIMapper(resourceManager)),
                matchSquadMainUIMapper = provideMatchSquadMainUIMapper(
                    squadCommonMapper,
                    provideMatchSquadFieldUIMapper(squadCommonMapper, resourceManager, nameFormatter),
                    provideMatchSquadLineUpUIMapper(squadCommonMapper, resourceManager, nameFormatter),
                    resourceManager,
                ),
                matchBroadcastWidgetUIMapper = provideMatchBroadcastWidgetUIMapper(provideMatchBroadcastMessageUIMapper(resourceManager)),
                matchBettingOddsUIMapper = provideMatchBettingOddsUIMapper(),
                matchFactoidsUIMapper = provideMatchFactoidsUIMapper(resourceManager),
                matchContentFeedUIMapper = provideMatchContentFeedUIMapper(
                    provideNewsFeedUIMapper(resourceManager),
                    providePostsFeedUIMapper(resourceManager),
                    resourceManager,
                ),
                matchBestPlayersStatsWidgetUIMapper = provideMatchBestPlayersStatsWidgetUIMapper(resourceManager),
                matchChatWidgetUIMapper = provideMatchChatWidgetUIMapper(resourceManager),
                matchAvgGameStatsWidgetUIMapper = provideMatchAvgGameStatsWidgetUIMapper(resourceManager),
            ),
            matchPlayerStatsBottomSheetUIMapper = provideMatchPlayerStatsBottomSheetUIMapper(
                resourceManager,
                squadCommonMapper,
                nameFormatter,
                provideMatchPlayerStatsListUIMapper(),
            ),
            matchSquadExpandedGroupTypeResolver = provideMatchSquadExpandedGroupTypeResolver(),
        )
    }

    companion object {
        /**
         * The only way to obtain a component, as the constructor is private.
         */
        fun create(dependencies: FeatureMatchHomeDependencies) = FeatureMatchHomeComponent(dependencies)
    }
}
