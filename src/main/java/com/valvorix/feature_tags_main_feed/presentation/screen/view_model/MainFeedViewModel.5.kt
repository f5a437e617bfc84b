package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent

internal class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagName: String,
    private val tagSlug: String,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val authNotificationHandler: AuthorizedStatusInteractor,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val complaintsInteractor: ComplaintsInteractor,
    private val feedInteractor: GetPlayerInteractor,
    private val tournamentInteractor: GetTournamentTopPlayersStatsInteractor,
    private val getTeamInformationInteractor: TeamFormInteractor,
    private val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    private val feedLoader: GetPlayerWidgetsByCategoryInteractor,
    private val commentsInteractor: MainFeedTeamsInteractor,
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: TeamRankInteractor,
    private val coroutineDispatchers: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateFormatter,
    private val reactionsInteractor: AdminInteractor,
    private val banUserInteractor: TemporaryBanUserInteractor,
    private val deletePostInteractor: DeleteUserPostInteractor,
    private val userInteractor: GetCurrentUserInfoInteractor,
    private val matchesInteractor: GetFavoriteMatchesInfoInteractor,
    private val playersInteractor: PlayerSearchRepository,
    private val transfersInteractor: TopTransfersByTournamentInteractor,
    private val getPlayerInformationInteractor: PlayerInfoRepository,
    private val getPlayerCareerInteractor: CareerInteractor,
    private val teamsInteractor: GetTeamPopularLineupInteractor
) : ViewModel(), ContainerHost<MainFeedScreenState, Any> {

    // Only a failed ban gives the user feedback, through a toast. Success posts nothing and leaves
    // the feed state unchanged.
    private fun onTemporaryBanClick(userId: String) = intent {
        // The ban ends FEED_TEMP_BAN_DAYS_COUNT days after the moment of the click. With the
        // constant at 3, a click on any day yields the timestamp three days later.
        val banUntilTimestamp = DateFormatter.getTimestampAfterDays(FEED_TEMP_BAN_DAYS_COUNT)
        banUserInteractor.invoke(
            postId = userId,
            timeUntil = banUntilTimestamp
        ).onErrorSuspend {
            postSideEffect(MainFeedSideEffect.ShowToast(ToastStringWrapper.ResId(BAN_USER_ERROR)))
        }
    }

    // A permanent ban passes no end time. As with the temporary ban, only a failure is shown to
    // the user.
    private fun onPermanentBanClick(userId: String) = intent {
        permanentlyBanUserInteractor.invoke(userId = userId).onErrorSuspend {
            postSideEffect(MainFeedSideEffect.ShowToast(ToastStringWrapper.ResId(BAN_USER_ERROR)))
        }
    }

    // isFavorite is the state before this click, so every update below applies its negation to
    // toggle the match. Featured teasers are skipped before any request is made.
    private suspend fun addToFavorites(matchId: MatchTeaserUIModel) = intent {
        if (matchId.isFeatured) return@intent
        val result = matchesInteractor.invoke(matchId.id)
        result.onSuccessSuspend {
            if (matchId.isFavorite) {
                // This event is posted only when the teaser was already a favorite before the
                // call.
                eventMediator.postEvent(
                    MarkerMatchFavoriteWidget(
                        matchId = matchId.id,
                        shouldMark = true,
                        notificationsOn = matchId.pushNotificationsOn
                    )
                )
            }

            // Only followed MyMatchesUI blocks and MatchItemUI items are rewritten, and every
            // other content item passes through as is. In MatchItemUI, both the live stages and
            // the match list receive the same toggle, so the two views stay in step.
            val updatedScreen = state.screen.updateContentWithFilter { item: ContentItem ->
                when {
                    item is MyMatchesUI && item.entity.isUserFollow ->
                        item.copy(
                            entity = item.entity.copy(
                                matches = item.entity.matches.updatedFavoriteMatches(
                                    matchId = matchId.id,
                                    shouldBeFavorite = !matchId.isFavorite,
                                    userIsTemp = state.userInfo?.signStatus == SIGN_STATUS_TEMP
                                )
                            )
                        )

                    item is MatchItemUI ->
                        item.copy(
                            entity = item.entity.copy(
                                liveStageEntity = item.entity.liveStageEntity.copy(
                                    items = item.entity.liveStageEntity.items
                                        .updatedFavoriteLiveStages(
                                            matchId = matchId.id,
                                            shouldBeFavorite = !matchId.isFavorite,
                                            userIsTemp = state.userInfo?.signStatus == SIGN_STATUS_TEMP
                                        )
                                ),
                                matchList = item.entity.matchList.updatedFavoriteMatchList(
                                    matchId = matchId.id,
                                    shouldBeFavorite = !matchId.isFavorite,
                                    userIsTemp = state.userInfo?.signStatus == SIGN_STATUS_TEMP
                                )
                            )
                        )

                    else -> item
                }
            }
            // updatedScreen was built from the state read before this reduce. Only the screen
            // field is replaced, and userInfo and other fields are kept.
            reduce { state.copy(screen = updatedScreen) }

            // A temporary user still gets the local toggle above, then the analytics event and the
            // bottom sheet that routes them to sign in.
            if (state.userInfo?.signStatus == SIGN_STATUS_TEMP) {
                analyticsInteractor.onFollowMatchClickedBySignedOut()
                postSideEffect(
                    MainFeedSideEffect.RouteTempUserBottomSheet(
                        TEMP_USER_BOTTOM_SHEET_KEY
                    )
                )
            }
        }

    }

    private fun reloadFeed(state: MainFeedScreenState) {
        // loadCurrentUserInfo launches its own intent and returns at once, so the calls after it
        // do not wait for user info to arrive.
        loadCurrentUserInfo()
        reloadFeedState()
        subscribeToVoteResultNotifications()
        subscribeToCommentAddedNotifications()
        subscribeToAuthNotifications()
        subscribeToPostDeleted()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
    }

    private fun getTagTitle(): String = tagTitle.value

    // The banner is requested only for football team, person and tournament tags. For any other
    // category, or when the request fails, onBannerLoaded is never called.
    private suspend fun loadAdHeaderBannerOptional(
        tagCategory: TagCategory,
        onBannerLoaded: suspend (Any?) -> Unit
    ) {
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM, TagCategory.FOOTBALL_PERSON, TagCategory.FOOTBALL_TOURNAMENT -> {
                adsInteractor()
                    .onSuccessSuspend { header ->
                        onBannerLoaded(header)
                    }
            }

            else -> Unit
        }
    }

    // userInfo changes only on success, and a failed load keeps the previous value. Analytics gets
    // the sign status after it is stored in state.
    private fun loadCurrentUserInfo() = intent {
        userInteractor.invoke().onSuccessSuspend { resultUserInfo ->
            val currentUserState = createCurrentUserInfoState(resultUserInfo, state)
            reduce { state.copy(userInfo = currentUserState) }
            sendUserSignedAnalytics(currentUserState.signStatus)
        }
    }

    companion object {
        /**
         * This is a number of days, passed to DateFormatter.getTimestampAfterDays.
         */
        private const val FEED_TEMP_BAN_DAYS_COUNT = 3
    }

}
