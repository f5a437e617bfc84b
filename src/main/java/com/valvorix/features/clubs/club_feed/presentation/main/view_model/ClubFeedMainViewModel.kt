/*
 * Orbit container host for the club's main feed page. Intents replace ClubFeedMainScreenState
 * through ClubFeedStateReducer and send one-off ClubFeedMainEvent side effects to the screen. On
 * creation it starts three long-lived collectors (bottom tab reselection, post deletion,
 * authorized status) and then the first load. loadData fills in the rate-us status, the banner and
 * the popular comments before it requests a feed page, and later pages use the page number and
 * size kept in state. The other intents navigate, report to analytics, or call an interactor and
 * fold its result back into state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedStateReducer
import com.valvorix.features.feature_rate_us.domain.RateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsBannerStatusInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Club news feed: news, posts and polls of the club tag page by page, with the header banner,
 * the rate-us banner and the popular comments widget mixed in by ClubFeedItemsMapper.
 */
internal class ClubFeedMainViewModel(
    private val tagId: String,
    internal val navigator: AppNavigator,
    internal val stateReducer: ClubFeedStateReducer,
    internal val analyticsTracker: ClubFeedAnalyticsTracker,
    private val mainFeedInteractor: MainFeedInteractor,
    internal val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val commentsInteractor: CommentsInteractor,
    private val votePollUseCase: VotePollUseCase,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adminInteractor: AdminInteractor,
    private val adminCommentsInteractor: AdminCommentsInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val rateUsBannerStatusInteractor: RateUsBannerStatusInteractor,
    private val rateUsBannerClosedInteractor: RateUsBannerClosedInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    internal val eventMediator: EventMediator,
    internal val adsManager: AdsManager,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubFeedMainScreenState, ClubFeedMainEvent> {

    /**
     * Runs once for the container. Each call launches its own intent, so the three subscriptions
     * keep collecting while loadData runs alongside them.
     */
    override val container: Container<ClubFeedMainScreenState, ClubFeedMainEvent> =
        container(ClubFeedMainScreenState()) {
            subscribeOnBottomTabReselected()
            subscribeOnPostDeleted()
            subscribeOnAuthorizedStatus()
            loadData(forceRefresh = false)
        }

    /**
     * A forced reload tells the header to refresh too and starts again from the first page; the
     * user roles survive it.
     */
    fun loadData(forceRefresh: Boolean) = intent {
        // On a forced reload only authUserId and currentUserRoles are copied from the old state;
        // every other field goes back to its constructor default.
        if (forceRefresh) {
            eventMediator.send(MediatorEvent(CLUB_APP_MAIN_FEED_REFRESH_EVENT))
            reduce { ClubFeedMainScreenState(authUserId = state.authUserId, currentUserRoles = state.currentUserRoles) }
        }
        // clearFeed runs on both paths, so a first load also starts from the reducer's empty feed.
        reduce { stateReducer.clearFeed(state) }
        // These three calls are awaited one after another, and each result is applied only on
        // success. A failure leaves that block out, and the feed page is requested only after all
        // three have returned.
        rateUsBannerStatusInteractor.invoke().onSuccessSuspend { applyLoading(this@ClubFeedMainViewModel, it) }
        headerBannerAdInteractor.execute().onSuccessSuspend { applyAds(this@ClubFeedMainViewModel, it) }
        commentsInteractor.getComments(tagId).onSuccessSuspend { applyComments(this@ClubFeedMainViewModel, it) }
        loadFeedPage()
    }

    fun loadMoreData() = intent {
        // A page already loading, a failed page or the end of the feed stop further requests.
        if (state.loading || state.feedItemsLoading || state.feedItemsError || !state.hasMore) return@intent
        reduce { stateReducer.showLoading(state) }
        loadFeedPage()
    }

    /**
     * Unlike loadMoreData this skips the guard, so it still makes a request after a failed page.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        reduce { stateReducer.showLoading(state) }
        loadFeedPage()
    }

    /**
     * Launched as its own intent, so it reads pageNumber and pageSize from state when it runs,
     * after the caller's reduce. The success and error actions receive this syntax and decide how
     * state moves on.
     */
    private fun loadFeedPage() = intent {
        mainFeedInteractor.getClubFeed(tagId, state.pageNumber, state.pageSize)
            .onSuccessSuspend { page -> LoadMainFeedAction(this@ClubFeedMainViewModel, this)(page) }
            .onErrorSuspend { LoadMainFeedErrorAction(this, this@ClubFeedMainViewModel)(it) }
    }

    fun onScreenShown() = intent {
        analyticsTracker.trackClubMainScreen()
        screensCounter.screenShown(false)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdShown(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdClick(adUnitId)
    }

    fun openLink(link: String) = intent {
        navigator.openLink(link = link)
    }

    fun onPostClick(post: PostFeedModel) = intent {
        navigator.openPost(post.id)
    }

    fun onReportDialogShown(postId: String) = intent {
        analyticsTracker.trackReportDialog(postId)
    }

    fun onReportReasonClick(postId: String, reason: String) = intent {
        // The complaint is always sent with type POST; the status goes to onReportReasonSelected
        // and an error goes to onReportReasonError.
        complaintsInteractor.sendComplaint(contentId = postId, contentType = ContentType.POST, reason = reason)
            .onSuccessSuspend { status -> onReportReasonSelected(status) }
            .onErrorSuspend { error -> onReportReasonError(error) }
    }

    fun onBlogClick(blogId: String) = intent {
        analyticsTracker.trackGoToBlog(blogId)
        // The post's blog row holds the blog's name and avatar: the blog screen shows them.
        val blog = state.renderItems.firstNotNullOfOrNull { (it as? PostFeedModel)?.blogInfo?.takeIf { info -> info.id == blogId } }
        // If no rendered post carries that blog, avatar and title are passed as null and the blog
        // screen gets only the id.
        navigator.showBlogScreen(id = blogId, avatar = blog?.logo, title = blog?.name)
    }

    fun onNewsClick(newsId: String, link: String) = intent {
        handleNewsClick(this@ClubFeedMainViewModel, link, newsId)
    }

    fun onNewsCommentsClick(newsId: String) = intent {
        navigator.openNewsComments(newsId)
    }

    fun onPostCommentsClick(postId: String) = intent {
        navigator.openPostComments(postId)
    }

    fun rateUsPositiveClick() = intent {
        closeRateUsBanner()
        // The screen answers this event by launching the in-app review.
        postSideEffect(ClubFeedMainEvent.ShowReportFailed)
    }

    fun rateUsNegativeClick() = intent {
        closeRateUsBanner()
    }

    fun rateUsCloseClick() = intent {
        closeRateUsBanner()
    }

    /**
     * Shared by all three rate-us buttons: the closed flag is stored first, then refreshItems
     * rebuilds the rendered items from state.
     */
    private suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.closeRateUsBanner() {
        rateUsBannerClosedInteractor.execute()
        reduce { stateReducer.refreshItems(state) }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // The admin menu logic is delegated and runs with this intent's syntax.
        OnAdminPostMenuClickLambda(adminActionModel, this@ClubFeedMainViewModel)(this)
    }

    internal fun addReactionsToContentFor(contentId: String, voteResult: VoteResult) = intent {
        adminInteractor.execute(contentId, voteResult, ContentType.POST)
            .onSuccessSuspend { OnAddReactionsToContentClickVoteLambda(this, this@ClubFeedMainViewModel)(it) }
            .onErrorSuspend { OnAddReactionsToContentClickErrorLambda(this)(it) }
    }

    internal fun temporaryBanFor(userId: String) = intent {
        // The ban period comes from DateFormatter.banPeriod with TEMPORARY_BAN_DAYS (3). Only
        // failure is handled here; success changes no state.
        temporaryBanUserInteractor.execute(userId, DateFormatter.banPeriod(TEMPORARY_BAN_DAYS))
            .onErrorSuspend { onTemporaryBanError(it) }
    }

    internal fun permanentBanFor(userId: String) = intent {
        // Only failure is handled; success changes no state here.
        permanentlyBanUserInteractor.execute(userId)
            .onErrorSuspend { onPermanentBanError(it) }
    }

    fun onDeleteUserPostClick(postId: String) = intent {
        // The post id is handed to the success handler together with the result.
        deleteUserPostInteractor.execute(postId)
            .onSuccessSuspend { DeleteUserPostHandler(this@ClubFeedMainViewModel, this, postId)(it) }
            .onErrorSuspend { DeleteUserPostErrorHandler(this)(it) }
    }

    fun onPremiumClick() = intent {
        analyticsTracker.trackPremiumClick()
        navigator.openPremium()
    }

    fun onPollOptionSelectChange(option: PollFeedWidgetOptionUIModel, selected: Boolean) = intent {
        // Options of a poll that only shows results cannot be picked.
        if (option.type == PollFeedWidgetOptionUIModel.Type.RESULT) {
            analyticsTracker.trackInactivePollVariant(option.pollId)
            return@intent
        }
        // The pick is reduced into state before any vote, and onMakePollVoteClick then runs as a
        // new intent, so it reads the updated pollInputData.
        reduce { stateReducer.updatePollOptionVote(state, option, selected) }
        // A single-choice poll is voted on as soon as an option is picked.
        if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) onMakePollVoteClick(option.pollId, option.needAuth)
    }

    fun onMakePollVoteClick(pollId: String, authNeeded: Boolean) = intent {
        // A poll with no input data in state is voted with an empty option list.
        val optionIds = state.pollInputData.find { it.pollId == pollId }?.selectedOptionsIds.orEmpty()
        analyticsTracker.trackPollVote(pollId, optionIds.toList())
        // On success the returned poll replaces the one in state. A NotAuthException opens
        // authorization, and any other error posts a side effect.
        votePollUseCase.vote(PollVoteRequest(pollId = pollId, optionIds = optionIds))
            .onSuccessSuspend { poll -> reduce { stateReducer.updatePoll(state, poll) } }
            .onErrorSuspend { error ->
                if (error is NotAuthException) navigator.openAuth() else postSideEffect(ClubFeedMainEvent.ShowReportRetry)
            }
    }

    fun onPollTitleClick(pollId: String) = intent {
        analyticsTracker.trackPollTransition(pollId)
        navigator.openPoll(pollId)
    }

    fun onPollExpandClick(pollId: String) = intent {
        analyticsTracker.trackPollShowAllVariants(pollId)
        reduce { stateReducer.togglePollVoted(state, pollId) }
    }

    fun onPollCommentsClick(pollId: String) = intent {
        navigator.openPollComments(pollId)
    }

    fun onCommentVoteClick(
        scrollState: ScrollState,
        comment: PopularCommentsItemUIModel,
        voteType: PopularCommentsVoteResultType,
    ) = intent {
        // Like maps to VOTE_UP and dislike to VOTE_DOWN; the comment's current self vote and
        // rating are sent along with it.
        val voteResult = when (voteType) {
            PopularCommentsVoteResultType.VOTE_LIKE -> VoteResult.VOTE_UP
            PopularCommentsVoteResultType.VOTE_DISLIKE -> VoteResult.VOTE_DOWN
        }
        val rating = VoteRating(comment.voteRating.selfVoteResult, comment.voteRating.voteRating)
        // The new rating is applied to the comment with this id, and the caller's scrollState is
        // handed to the reducer with it.
        voteInteractor.vote(comment.id, ContentType.COMMENT, voteResult, rating)
            .onSuccessSuspend { newRating ->
                reduce { stateReducer.updateCommentVoteRating(comment.id, state, newRating, scrollState) }
            }
            .onErrorSuspend { error ->
                // A guest is sent to log in; any other failure is reported on the screen.
                if (error is NotAuthException) navigator.openLogin(true) else postSideEffect(ClubFeedMainEvent.ShowReportRetry)
            }
    }

    fun onCommentParentContentClick(id: String, type: PopularCommentsParentContentType) = intent {
        // Handling by parent content type is delegated and runs with this intent's syntax.
        OnCommentParentContentClickLambda(type, this@ClubFeedMainViewModel, id)(this)
    }

    fun onCommentAuthorClick(userId: String) = intent {
        navigator.openUserProfile(userId)
    }

    fun onCommentLeaveCommentClick() = intent {
        analyticsTracker.trackLeaveCommentClick()
        // Opens the comments of the club tag as a whole, not of a single item.
        navigator.openComments(tagId)
    }

    fun onCommentAuthClick() = intent {
        analyticsTracker.trackRegisterClick()
        navigator.openAuth()
    }

    fun onCommentsFilterSelect(type: Any) = intent {
        // The filter arrives untyped from the widget; anything that is not a
        // PopularCommentsFilterType is dropped without tracking.
        val filter = type as? PopularCommentsFilterType ?: return@intent
        analyticsTracker.trackPopularCommentsFilter(filter)
        reduce { stateReducer.setPopularCommentsFilter(state, filter) }
    }

    fun onCommentClick(contentId: String, type: PopularCommentsParentContentType) = intent {
        OnCommentClickLambda(type, this@ClubFeedMainViewModel, contentId)(this)
    }

    fun onCommentWidgetShown() = intent {
        analyticsTracker.trackBestCommentsWidgetLoad()
    }

    fun onCommentsCardShown(id: String, hasMore: Boolean) = intent {
        analyticsTracker.trackBestCommentsCardsLoad(id, hasMore)
    }

    fun onDeleteCommentClick(commentId: String) = intent {
        // The comment id is passed to the confirm handler together with the result.
        adminCommentsInteractor.execute(commentId)
            .onSuccessSuspend { DeleteCommentConfirmHandler(this@ClubFeedMainViewModel, this, commentId)(it) }
            .onErrorSuspend { DeleteCommentErrorHandler(this)(it) }
    }

    /**
     * collect suspends for as long as the container lives, so this intent and the two
     * subscriptions below never finish on their own.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observe(BOTTOM_TAB_RESELECTED_EVENT).collect(BottomTabEventCollector(this))
    }

    private fun subscribeOnPostDeleted() = intent {
        eventMediator.observe(DELETE_POST_EVENT).collect(PostDeletedCollector(this, this@ClubFeedMainViewModel))
    }

    /**
     * The user's roles decide the admin menu of posts, so they are read again on every change of
     * the authorized status.
     */
    private fun subscribeOnAuthorizedStatus() = intent {
        authorizedStatusInteractor.getAuthorizedStatus().collect(AuthorizationsCollector(this@ClubFeedMainViewModel, this))
    }

    private companion object {
        /**
         * Sent on a forced reload; listeners must observe this exact key to react.
         */
        const val CLUB_APP_MAIN_FEED_REFRESH_EVENT = "club_app_main_feed_refresh"
        const val BOTTOM_TAB_RESELECTED_EVENT = "bottom_tab_reselected"
        const val DELETE_POST_EVENT = "delete_post"
        /**
         * Number of days passed to DateFormatter.banPeriod for a temporary ban.
         */
        const val TEMPORARY_BAN_DAYS = 3
    }
}
