/*
 * Lists the objects the tag page widget feed takes from outside its module, as parameterless
 * accessors. DaggerFeatureSubscriptionsComponent reads every one of them through
 * Preconditions.checkNotNullFromComponent, so an accessor that returns null fails with
 * NullPointerException when the component uses it, not when the component is built. Most accessors
 * are read inside provider lambdas and so are called again on each get(); adsDelegatesProvider is
 * read through a lazy wrapper and screenWidgetsCaptureRegister at inject time.
 */
package com.valvorix.feature_tags_main_feed.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import com.valvorix.module_injector.ModuleInjector

/**
 * What the widget feed of a tag page takes from the app.
 */
interface FeatureSubscriptionsDependencies : ModuleInjector {
    /**
     * Read together with tagMainFeedNetworkSource, mainSettingsDataSource, userSettingsDataSource
     * and resultCatcher, and used only as an argument of provideMainFeedRepository, which runs
     * again on each repository get().
     */
    fun remoteConfigSource(): RemoteConfigSource
    /**
     * The save, remove and get favorite-match interactors are passed straight to
     * MainFeedViewModelFactory as three separate providers.
     */
    fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor
    fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor
    fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor
    fun playerInfoRepository(): PlayerInfoRepository
    /**
     * One of seven inputs of provideGetLatestTransfersInteractor, with the team and tournament
     * transfers and transfer-window interactors, tournamentTypeInteractor and transfersUtil.
     */
    fun latestSeasonTournamentParticipantsInteractor(): GetLatestSeasonTournamentParticipantsInteractor
    fun teamTopPlayersStatsInteractor(): GetTeamTopPlayersStatsInteractor
    fun teamRankInteractor(): TeamRankInteractor
    fun teamFormInteractor(): TeamFormInteractor
    fun commentCountNotificator(): CommentCountNotificator
    fun teamTransferWindowsInteractor(): GetTeamTransferWindowsInteractor
    fun votePollUseCase(): VotePollUseCase
    fun leaguesInteractor(): LeaguesInteractor
    /**
     * The player, team and tournament teaser-match interactors are combined by
     * provideGetTeaserMatchesInteractor into one interactor for the view model factory.
     */
    fun playerTeaserMatchesInteractor(): GetPlayerTeaserMatchesInteractor
    fun tournamentTransfersInteractor(): GetTournamentTransfersInteractor
    fun tagMainFeedNetworkSource(): TagMainFeedNetworkSource
    fun topTransfersByTournamentInteractor(): TopTransfersByTournamentInteractor
    fun resultCatcher(): ResultCatcher
    fun eventMediator(): EventMediator
    fun tournamentDetailsInteractor(): TournamentDetailsInteractor
    /**
     * Used only wrapped by provideMainFeedAnalyticsInteractor, never handed to the view model
     * factory on its own.
     */
    fun analyticsTracker(): AnalyticsTracker
    fun tournamentTransferWindowsInteractor(): GetTournamentTransferWindowsInteractor
    /**
     * Fetched once per state reducer build and shared by its mappers, and fetched afresh by the
     * resource-based mapper factories and by the rank stats attribute mapper lambda.
     */
    fun resourceManager(): ResourceManager
    fun teamRangeStatsInteractor(): TeamRangeStatsInteractor
    fun appNavigator(): AppNavigator
    fun teamTeaserMatchesInteractor(): GetTeamTeaserMatchesInteractor
    fun mainSettingsDataSource(): MainSettingsDataSource
    fun userSettingsDataSource(): UserSettingsDataSource
    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor
    fun teamTransfersInteractor(): GetTeamTransfersInteractor
    /**
     * Fetched once per state reducer build and shared by the match teaser, transfers widget,
     * transfers injector, transfer history and transfers-by-tournaments mappers.
     */
    fun dateFormatter(): DateFormatter
    /**
     * Read in two places: inside the main feed interactor's construction alongside adsManager, and
     * as its own provider argument; each read calls this again.
     */
    fun dispatcherProvider(): DispatcherProvider
    fun currentUserInfoInteractor(): GetCurrentUserInfoInteractor
    /**
     * Not called during injection: MainFeedFragment gets a DoubleCheck lazy wrapper, so this runs
     * on the first get() and its result is reused for that fragment.
     */
    fun adsDelegatesProvider(): AdsDelegatesProvider
    fun transfersUtil(): TransfersUtil
    fun tournamentTopPlayersStatsInteractor(): GetTournamentTopPlayersStatsInteractor
    fun authorizedStatusInteractor(): AuthorizedStatusInteractor
    fun playerSearchRepository(): PlayerSearchRepository
    fun complaintsInteractor(): ComplaintsInteractor
    fun tournamentTeaserMatchesInteractor(): GetTournamentTeaserMatchesInteractor
    fun permanentlyBanUserInteractor(): PermanentlyBanUserInteractor
    fun temporaryBanUserInteractor(): TemporaryBanUserInteractor
    /**
     * Called eagerly inside inject(), so a null here fails the injection itself.
     */
    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister
    fun teamPopularLineupInteractor(): GetTeamPopularLineupInteractor
    fun tournamentTypeInteractor(): GetTournamentTypeInteractor
    fun voteInteractor(): VoteInteractor
    fun adminInteractor(): AdminInteractor
    fun tournamentInteractor(): TournamentInteractor
    /**
     * Used only with the repository and dispatcherProvider to build the main feed interactor.
     */
    fun adsManager(): AdsManager
    fun careerInteractor(): CareerInteractor
    fun deleteUserPostInteractor(): DeleteUserPostInteractor
}
