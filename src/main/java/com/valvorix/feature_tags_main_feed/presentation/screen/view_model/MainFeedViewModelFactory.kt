/*
 * Builds the main-feed view model of a tag screen from injected dependency providers and from the
 * arguments Bundle that the lifecycle library passes in CreationExtras. create reads the tag id,
 * the category and the object name, logo and id from that Bundle, with empty strings and
 * TagCategory.ALL as fallbacks. It then calls get on every provider and passes the results, plus
 * the DateFormatter object, into the MainFeedViewModel constructor. No provider is resolved until
 * create runs, and each one is resolved once per create call.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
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
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.TagMainFeedStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import javax.inject.Provider

/**
 * Each dependency is held as a javax.inject Provider rather than an instance, so nothing is
 * resolved when the factory itself is built. Several parameter names differ from their types and
 * from the view-model argument they feed. For example, getTeaserMatchesInteractor holds a
 * GetPlayerWidgetsByCategoryInteractor and fills getPlayerWidgetsByCategoryInteractor, and
 * feedStateReducer fills mainFeedState. When adding or rewiring a dependency, follow the named
 * arguments in create, not the field names.
 */
internal class MainFeedViewModelFactory(
    private val mainFeedInteractor: Provider<MainFeedTeamRankInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val analyticsInteractor: Provider<PollAnalyticsTracker>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val feedStateReducer: Provider<TagMainFeedStateReducer>,
    private val getTeamRankInTournamentInteractor: Provider<TeamRankInteractor>,
    private val getPersonDataWithKeyStatisticInteractor: Provider<GetPlayerInteractor>,
    private val getTournamentTopPlayersStatsInteractor: Provider<GetTournamentTopPlayersStatsInteractor>,
    private val getTeamTopPlayersStatsInteractor: Provider<GetTeamTopPlayersStatsInteractor>,
    private val getTeamInformationInteractor: Provider<TeamFormInteractor>,
    private val getLatestTransfersInteractor: Provider<GetLatestTransfersInteractor>,
    private val getTeaserMatchesInteractor: Provider<GetPlayerWidgetsByCategoryInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getTeammatesInteractor: Provider<MainFeedTeamsInteractor>,
    private val getTournamentsTeamParticipatedInteractor: Provider<TeamRangeStatsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<AdminInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val getPlayerLastMatchStatsInfoInteractor: Provider<PlayerSearchRepository>,
    private val getTopTournamentsForTransfersInteractor: Provider<TournamentInteractor>,
    private val getLatestTopTransfersByTournamentInteractor: Provider<TopTransfersByTournamentInteractor>,
    private val getPlayerInformationInteractor: Provider<PlayerInfoRepository>,
    private val makePollVoteInteractor: Provider<VotePollUseCase>,
    private val getTournamentInformationInteractor: Provider<TournamentDetailsInteractor>,
    private val getTopLeaguesLeaderboardsInteractor: Provider<LeaguesInteractor>,
    private val getPlayerCareerInteractor: Provider<CareerInteractor>,
    private val getTeamPopularLineupInteractor: Provider<GetTeamPopularLineupInteractor>,
) : ViewModelProvider.Factory {

    // The tag category is decoded through two checks. The Bundle's arg_tag_category_type string
    // must equal the simple name of TagCategory, and arg_tag_category must be a non-negative Int,
    // where a missing key reads as -1. When both pass, the value selects an entry by its ordinal,
    // so type name TagCategory with value 2 gives the third declared entry. A wrong type name, a
    // missing key or a negative value gives TagCategory.ALL. Because the lookup is by ordinal,
    // reordering the TagCategory entries changes which category a stored number maps to.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any other class, so using this factory for a
        // different view model fails at creation instead of returning a wrongly typed object. This
        // check is also what makes the final cast to T hold.
        require(value = modelClass == MainFeedViewModel::class.java)
        // DEFAULT_ARGS_KEY gives the default arguments Bundle stored in the CreationExtras. Its
        // type is nullable, so every read below goes through args?. and ends in a fallback.
        val args: Bundle? = extras[DEFAULT_ARGS_KEY]
        // A missing Bundle or key yields an empty string rather than null, so the view model gets
        // no signal that the id was absent. The same holds for the object name, logo and id read
        // below.
        val id: String = args?.getString("arg_tag_id") ?: ""
        // The category is stored as an ordinal next to the name of its enum type
        val category: TagCategory =
            (args?.takeIf { it.getString("arg_tag_category_type") == TagCategory::class.simpleName }
                ?.getInt("arg_tag_category", -1)?.takeIf { it >= 0 }?.let { categoryIndex ->
                    TagCategory.entries.toTypedArray()[categoryIndex]
                }) ?: TagCategory.ALL
        val objectName: String = args?.getString("arg_tag_object_name") ?: ""
        // The value stored under the logo key is passed to the view model as objectImage.
        val objectImage: String = args?.getString("arg_tag_object_logo") ?: ""
        val objectId: String = args?.getString("arg_tag_object_id") ?: ""
        // Every provider's get is called here, once per create, in the order written.
        // DateFormatter is passed as an object reference rather than through a provider. The
        // unchecked cast to T is why the Suppress annotation is on this method, and it matches the
        // class that require has already checked.
        return MainFeedViewModel(
            tagId = id,
            tagCategory = category,
            objectName = objectName,
            objectImage = objectImage,
            objectId = objectId,
            getMainFeedInteractor = mainFeedInteractor.get(),
            mainFeedState = feedStateReducer.get(),
            pollVoteInteractor = voteInteractor.get(),
            commentCountNotificator = commentAddedNotificationInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            getPlayerInteractor = getPersonDataWithKeyStatisticInteractor.get(),
            getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
            getTeamTopPlayersStatsInteractor = getTeamTopPlayersStatsInteractor.get(),
            getTeamFormInteractor = getTeamInformationInteractor.get(),
            getLatestTransfersInteractor = getLatestTransfersInteractor.get(),
            getPlayerWidgetsByCategoryInteractor = getTeaserMatchesInteractor.get(),
            mainFeedTeamsInteractor = getTeammatesInteractor.get(),
            headerBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            teamRankInteractor = getTeamRankInTournamentInteractor.get(),
            teamRangeStatsInteractor = getTournamentsTeamParticipatedInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            dateFormatter = DateFormatter,
            adminReactionInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getPlayerLastMatchStatsInfoInteractor = getPlayerLastMatchStatsInfoInteractor.get(),
            getTopTournamentsForTransfersInteractor = getTopTournamentsForTransfersInteractor.get(),
            getLatestTopTransfersByTournamentInteractor = getLatestTopTransfersByTournamentInteractor.get(),
            getPlayerInformationInteractor = getPlayerInformationInteractor.get(),
            makePollVoteInteractor = makePollVoteInteractor.get(),
            getTournamentInformationInteractor = getTournamentInformationInteractor.get(),
            getTopLeaguesLeaderboardsInteractor = getTopLeaguesLeaderboardsInteractor.get(),
            getPlayerCareerInteractor = getPlayerCareerInteractor.get(),
            getTeamPopularLineupInteractor = getTeamPopularLineupInteractor.get(),
        ) as T
    }
}
