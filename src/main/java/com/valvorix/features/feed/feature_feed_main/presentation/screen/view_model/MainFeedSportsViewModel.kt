/*
 * Drives the main feed screen with Orbit MVI. Intents read MainFeedScreenState, replace it through
 * FeedScreenReducer inside reduce, and send one-off FeedEffect values for the fragment to act on.
 * Feed pages arrive as flows from MainFeedSportsInteractor, with the upstream moved to the io
 * dispatcher; reloads clear the data before applying, while loading more applies to what is there.
 * Click handlers mostly pair an analytics call with an AppNavigator call. Admin, poll, report and
 * comment-vote actions call their use cases, then reduce the result or post a retry or error
 * effect.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.extensions.requireNotNullValue
import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedScreenReducer
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractor
import com.valvorix.poll.domain.VotePollUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The main feed of the general apps: news, posts, polls, the match teaser, popular comments and
 * the top leagues of the selected sport (the sport comes from the fragment's arg_sport_type, or
 * from the saved selection when none is passed).
 */
@Suppress("LongParameterList", "TooManyFunctions")
class MainFeedSportsViewModel internal constructor(
    private val sportType: String?,
    internal val sportMainFeedInteractor: MainFeedSportsInteractor,
    internal val analyticsInteractor: AnalyticsInteractor,
    internal val feedScreenHelper: FeedScreenReducer,
    internal val navigation: AppNavigator,
    internal val eventMediator: EventMediator,
    internal val userInteractor: GetCurrentUserInfoInteractor,
    internal val votePollUseCase: VotePollUseCase,
    internal val voteInteractor: VoteInteractor,
    internal val adminInteractor: AdminInteractor,
    internal val adminCommentsInteractor: AdminCommentsInteractor,
    internal val deleteUserPostInteractor: DeleteUserPostInteractor,
    internal val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    internal val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val dispatchers: DispatcherProvider,
) : ViewModel(), ContainerHost<MainFeedScreenState, FeedEffect> {

    /**
     * The block runs as the container's onCreate, so the bottom-tab reselect subscription starts
     * once with the container, not each time a view is created.
     */
    override val container: Container<MainFeedScreenState, FeedEffect> = container(MainFeedScreenState()) {
        subscribeOnBottomTabReselected()
    }

    /**
     * Only reloads are stored here, so a new reload cancels the previous one; loadMoreItems
     * intents are not tracked and keep running.
     */
    private var reloadJob: Job? = null

    /**
     * Runs on every view creation and fetches the user info each time. On failure nothing is
     * reduced and no avatar effect is posted.
     */
    fun onViewCreated() = intent {
        userInteractor.execute().onSuccessSuspend { userInfo ->
            reduce { feedScreenHelper.updateUserInfo(state, userInfo.id, userInfo.roles) }
            postSideEffect(FeedEffect.ShowUserIcon(userInfo.smallAvatarUrl))
        }
        // Loads only when the state holds no items, so a recreated view keeps the feed already
        // held by the view model instead of fetching it again.
        if (state.data.isEmpty()) firstDataLoad()
    }

    /**
     * Clearing the flag lets onBestsPostWidgetShown track the widget again for the next view.
     */
    fun onViewDestroyed() = intent {
        reduce { state.copy(bestPostShown = false) }
    }

    /**
     * With no arg_sport_type the interactor gets null. Otherwise it gets a SportModel carrying
     * only the id, with its other fields left at their defaults.
     */
    fun firstDataLoad() = reloadData(sportType?.let { SportModel(id = it) })

    /**
     * Reads the current state directly from stateFlow, outside any intent, to reload the sport
     * already selected.
     */
    fun onRefreshRequested() = reloadData(container.stateFlow.value.selectedSport)

    fun sportSelected(sportModel: SportModel) {
        analyticsInteractor.trackSportSelected(sportModel.id)
        reloadData(sportModel)
    }

    /**
     * Not wrapped in an intent itself. The intent it starts is kept in reloadJob, so cancel() on
     * the next call stops its collection.
     */
    private fun reloadData(sport: SportModel?) {
        reloadJob?.cancel()
        reloadJob = intent {
            reduce { feedScreenHelper.reloadDataProgressState(state) }
            // flowOn moves only the upstream to io. catch logs the failure and shows the error
            // placeholder, and it covers upstream errors, not ones thrown inside collect.
            sportMainFeedInteractor.reloadData(sport)
                .flowOn(dispatchers.io())
                .catch { AppLogger.logThrowable(it); reduce { feedScreenHelper.showErrorPlaceholder(state) } }
                .collect { data ->
                    reduce {
                        // Each emission is applied to a copy with data emptied, so a reload shows
                        // only what that emission carries: a state with 20 items and an emission
                        // with 10 ends with those 10. A null sport in the emission keeps the
                        // previous selection, while sports is always taken from the emission.
                        feedScreenHelper.applyFeedData(state.copy(data = emptyList()), data)
                            .copy(selectedSport = data.sport ?: state.selectedSport, sports = data.sports)
                    }
                    // An emission with an error is still applied first, then the retry effect is
                    // posted.
                    if (data.error != null) postSideEffect(FeedEffect.FeedScreenRetryEvent)
                }
        }
    }

    fun loadMoreItems() = intent {
        // Returns without loading while the state marks a load or a load-more in progress, or has
        // no more pages.
        if (state.loading || state.loadingMore || !state.hasMore) return@intent
        // Poll state is reset before the next page is requested.
        reduce { feedScreenHelper.resetPollState(state) }
        // Unlike reloadData, emissions go to applyFeedData with the current data kept. On failure
        // the error is logged and the state is only marked loaded, so items already shown stay and
        // no placeholder appears.
        sportMainFeedInteractor.loadMoreItems()
            .flowOn(dispatchers.io())
            .catch { AppLogger.logThrowable(it); reduce { feedScreenHelper.markDataLoaded(state) } }
            .collect { data ->
                reduce { feedScreenHelper.applyFeedData(state, data) }
                if (data.error != null) postSideEffect(FeedEffect.FeedScreenRetryEvent)
            }
    }

    fun mainFeedScreenShown() = analyticsInteractor.trackMainFeedShown()

    fun loadUnreadDiscussionsCount() = intent {
        // The collect runs for as long as the intent does, so each call adds another collector of
        // unread_discussions events. UnreadDiscussionsCollector gets this intent scope to act on
        // them.
        eventMediator.observe("unread_discussions").collect(UnreadDiscussionsCollector(this))
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Called only from the container's creation block, so there is one collector of
        // bottom_tab_reselected per container.
        eventMediator.observe("bottom_tab_reselected").collect(BottomTabReselectedCollector(this))
    }

    fun onSearchClick() = navigation.openSearch()

    fun openProfile() = navigation.openProfileScreen()

    /**
     * Takes the same path as onPremiumClick, so top-bar clicks are tracked under the same premium
     * event.
     */
    fun onTopBarPremiumClick() = onPremiumClick()

    fun onPremiumClick() = intent {
        analyticsInteractor.trackPremiumClick()
        navigation.openPremium()
    }

    fun openProfileNotifications() = navigation.openNotificationsScreen()

    /**
     * Posts the current selection and the sport list from the last reload, so the selector shows
     * what the feed loaded.
     */
    fun openSportsSelector() = intent {
        analyticsInteractor.trackSportsSelectorOpened()
        postSideEffect(FeedEffect.ShowSportsSelector(state.selectedSport, state.sports))
    }

    fun openNews(newsId: String, link: String) = intent {
        // OpenNewsHandler is invoked with this intent's scope, giving it the state and effect
        // calls of the running intent.
        OpenNewsHandler(link, this@MainFeedSportsViewModel, newsId).invoke(this)
    }

    fun openMatch(matchId: String) {
        analyticsInteractor.trackMatchTeaserOpened(matchId)
        navigation.openMatch(matchId)
    }

    fun openAllMatches() {
        analyticsInteractor.trackAllMatchesOpened()
        navigation.openMatchCenter()
    }

    fun openAllNews() = intent {
        analyticsInteractor.trackAllScreenOpened(state.selectedSport)
        postSideEffect(FeedEffect.ShowAllNewsScreen(state.selectedSport))
    }

    /**
     * The header click and the all-news entry share one path, including its analytics.
     */
    fun newsFeedHeaderClick() = openAllNews()

    fun bestPostsFeedHeaderClick() = openMorePostsClick()

    fun openLink(link: String) = navigation.openLink(link)

    fun onMainPostClick(postId: String) {
        analyticsInteractor.trackPostClick(postId)
        navigation.openPost(postId)
    }

    /**
     * Delegates by id, so feed post clicks are tracked with the same post-click event as the main
     * post.
     */
    fun onPostClick(post: PostFeedModel) = onMainPostClick(post.id)

    /**
     * Goes to the same destination as onMainPostClick, but is tracked as a best-post open.
     */
    fun onBestPostClick(postId: String) {
        analyticsInteractor.trackBestPostOpened(postId)
        navigation.openPost(postId)
    }

    fun onPostCommentsClick(postId: String) = navigation.openPostComments(postId)

    fun onNewsCommentsClick(newsId: String) = navigation.openNewsComments(newsId)

    fun openMorePostsClick() {
        analyticsInteractor.trackAllPostsClick()
        // Reads the selection outside an intent, from the current stateFlow value.
        navigation.openMorePosts(container.stateFlow.value.selectedSport.id)
    }

    /**
     * Used as an expression, so every enum value needs a branch; only blog opens are tracked.
     */
    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) = when (type) {
        BestPostsItemUIRelationType.BLOG -> {
            analyticsInteractor.trackBlogOpened(id)
            navigation.openBlog(id)
        }
        BestPostsItemUIRelationType.AUTHOR -> navigation.openUserProfile(id)
    }

    fun onBestsPostWidgetShown() = intent {
        // Tracks once per view: after the first call sets the flag, later calls do nothing until
        // onViewDestroyed clears it. Example: the widget scrolling into view three times in one
        // view gives one event.
        if (!state.bestPostShown) {
            analyticsInteractor.trackBestPostsShown()
            reduce { state.copy(bestPostShown = true) }
        }
    }

    fun scrollTeaserMatches(isScrolled: Boolean) = analyticsInteractor.trackMatchesTeaserScrolled(isScrolled)

    fun adShown(adUnitId: String) = analyticsInteractor.trackProgrammaticAdShown(adUnitId)

    fun adClick(adUnitId: String) = analyticsInteractor.trackProgrammaticAdClick(adUnitId)

    fun rateUsPositiveClick() = removeRateUs()

    fun rateUsNegativeClick() = removeRateUs()

    fun rateUsCloseClick() = removeRateUs()

    /**
     * All three rate-us answers end here and remove the card from the state the same way.
     */
    private fun removeRateUs() = intent { reduce { feedScreenHelper.removeRateUs(state) } }

    fun reportDialogShown(postId: String) = analyticsInteractor.trackReportDialogShown(postId)

    fun report(postId: String, reason: String) = intent {
        // A successful complaint passes its status to the success effect; any error shows the
        // generic error effect.
        complaintsInteractor.sendComplaint(contentId = postId, contentType = ContentType.POST, reason = reason)
            .onSuccessSuspend { status -> postSideEffect(FeedEffect.ShowReportSuccessful(status)) }
            .onErrorSuspend { postSideEffect(FeedEffect.ShowErrorEffect) }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // targetId goes through requireNotNullValue before any action. The same id is used as the
        // post for like changes and as the ban target.
        val postId = adminActionModel.targetId.requireNotNullValue
        when (adminActionModel.type) {
            // Like changes go through adminInteractor with a VoteResult, not through the user vote
            // path.
            AdminActionType.ADD_LIKES -> votePost(postId, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> votePost(postId, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> invokeTemporaryBanClick(postId)
            AdminActionType.PERMANENTLY_BAN -> invokePermanentBanClick(postId)
        }
    }

    /**
     * Written as an extension on the intent scope so it can reduce and post effects inside the
     * calling intent.
     */
    internal suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.votePost(postId: String, voteType: VoteResult) {
        adminInteractor.execute(postId, voteType, ContentType.POST)
            .onSuccessSuspend { voteChange -> reduce { feedScreenHelper.applyVoteResult(state, voteChange) } }
            .onErrorSuspend { postSideEffect(FeedEffect.FeedScreenRetryEvent) }
    }

    internal suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.invokeTemporaryBanClick(postId: String) {
        // The ban period is built from TEMPORARY_BAN_DAYS. Success changes nothing in the state;
        // only a failure posts the retry effect.
        temporaryBanUserInteractor.execute(postId, DateFormatter.banPeriod(TEMPORARY_BAN_DAYS))
            .onErrorSuspend { postSideEffect(FeedEffect.FeedScreenRetryEvent) }
    }

    internal suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.invokePermanentBanClick(postId: String) {
        permanentlyBanUserInteractor.execute(postId)
            .onErrorSuspend { postSideEffect(FeedEffect.FeedScreenRetryEvent) }
    }

    fun onDeleteUserPostClick(postId: String) = intent {
        // The post leaves the state only after the server delete succeeds.
        deleteUserPostInteractor.execute(postId)
            .onSuccessSuspend { reduce { feedScreenHelper.removePost(state, postId) } }
            .onErrorSuspend { postSideEffect(FeedEffect.FeedScreenRetryEvent) }
    }

    fun onPollOptionSelectChange(option: PollFeedWidgetOptionUIModel, selected: Boolean) = intent {
        reduce { feedScreenHelper.updatePollOption(state, option, selected) }
    }

    fun onMakePollVoteClick(pollId: String, authNeeded: Boolean) = intent {
        // With authNeeded false the vote goes ahead even without a user id. With it true and
        // authUserId empty, the auth screen opens and nothing is sent.
        if (state.authUserId.isEmpty() && authNeeded) {
            navigation.openAuth()
            return@intent
        }
        // A poll with no input entry gives an empty selection, and the vote request is still sent
        // with it.
        val optionIds = state.pollInputData.firstOrNull { it.pollId == pollId }?.selectedOptionsIds.orEmpty()
        analyticsInteractor.trackPollVote(pollId, optionIds.toList())
        votePollUseCase.vote(PollVoteRequest(pollId, optionIds))
            .onSuccessSuspend { poll -> reduce { feedScreenHelper.replacePollWidget(state, poll) } }
            .onErrorSuspend { postSideEffect(FeedEffect.FeedScreenRetryEvent) }
    }

    fun onPollTitleClick(pollId: String) {
        analyticsInteractor.trackPollTransition(pollId)
        navigation.openPollComments(pollId)
    }

    fun onPollExpandClick(pollId: String) = intent {
        analyticsInteractor.trackPollShowAllVariants(pollId)
        // The poll id is added to the expanded set before updatePollWidget rebuilds that poll.
        reduce { feedScreenHelper.updatePollWidget(state.copy(pollExpandedIds = state.pollExpandedIds + pollId), pollId) }
    }

    fun onPollCommentsClick(pollId: String) = navigation.openPollComments(pollId)

    fun onCommentVoteClick(
        scrollState: ScrollState,
        comment: PopularCommentsItemUIModel,
        voteType: PopularCommentsVoteResultType,
    ) = intent {
        val voteResult = when (voteType) {
            PopularCommentsVoteResultType.VOTE_LIKE -> VoteResult.VOTE_UP
            PopularCommentsVoteResultType.VOTE_DISLIKE -> VoteResult.VOTE_DOWN
        }
        // The comment's current self vote and rating go with the request. voteComment returns a
        // whole new state computed from the state as it was when the vote started.
        val newState = voteComment(comment.id, VoteRating(comment.voteRating.selfVoteResult, comment.voteRating.voteRating), voteResult, this, scrollState)
        reduce { newState }
        when {
            // An auth error opens the auth screen; any other error posts the error effect.
            state.popularCommentsVoteError is NotAuthException -> navigation.openAuth()
            state.popularCommentsVoteError != null -> postSideEffect(FeedEffect.ShowErrorEffect)
        }
        // After the error is acted on, the state goes through setPopularCommentsVoteError once
        // more, this time with no error passed.
        reduce { feedScreenHelper.setPopularCommentsVoteError(state) }
    }

    /**
     * Sends the comment vote and returns the state with its new rating, or with the vote error.
     */
    internal suspend fun voteComment(
        id: String,
        voteRating: VoteRating,
        voteType: VoteResult,
        intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
        scrollState: ScrollState,
    ): MainFeedScreenState {
        // Starts as the state at call time. The success branch swaps in the updated comment vote,
        // and the failure branch swaps in a state carrying the error.
        var newState = intent.state
        voteInteractor.vote(id, ContentType.COMMENT, voteType, voteRating)
            .onSuccessSuspend { rating -> newState = feedScreenHelper.updateCommentVote(id, intent.state, rating, scrollState) }
            .onErrorSuspend { error -> newState = feedScreenHelper.setPopularCommentsVoteError(intent.state, error) }
        return newState
    }

    /**
     * A null type does nothing, and the when must still cover both enum values.
     */
    fun onCommentParentContentClick(id: String, type: PopularCommentsParentContentType?) = when (type) {
        PopularCommentsParentContentType.NEWS -> navigation.openNews(id)
        PopularCommentsParentContentType.POST -> navigation.openPost(id)
        null -> Unit
    }

    fun onCommentClick(contentId: String, type: PopularCommentsParentContentType?) {
        // A null type returns before tracking, so such cards produce no analytics event.
        type ?: return
        analyticsInteractor.trackCommentCardClick()
        when (type) {
            PopularCommentsParentContentType.NEWS -> navigation.openNewsComments(contentId)
            PopularCommentsParentContentType.POST -> navigation.openPostComments(contentId)
        }
    }

    fun onCommentAuthorClick(authorId: String) = navigation.openUserProfile(authorId)

    fun onCommentLeaveCommentClick() = analyticsInteractor.trackLeaveCommentClick()

    fun onCommentAuthClick() {
        analyticsInteractor.trackRegisterClick()
        navigation.openAuth()
    }

    fun onCommentWidgetShown() = analyticsInteractor.trackBestCommentsWidgetShown()

    fun onCommentsFilterSelect(type: Any) = intent {
        // Any value that isn't a PopularCommentsFilterType is ignored, with no tracking and no
        // state change.
        val filter = type as? PopularCommentsFilterType ?: return@intent
        analyticsInteractor.trackPopularCommentsFilter(filter)
        reduce { feedScreenHelper.setPopularCommentsFilter(state, filter) }
    }

    fun onCommentsCardShown(id: String, isLast: Boolean) = analyticsInteractor.trackCardsLoaded(id, isLast)

    fun onDeleteCommentClick(commentId: String) = intent {
        // The comment is removed from the state only after the admin delete succeeds.
        adminCommentsInteractor.execute(commentId)
            .onSuccessSuspend { reduce { feedScreenHelper.removeComment(commentId, state) } }
            .onErrorSuspend { postSideEffect(FeedEffect.FeedScreenRetryEvent) }
    }

    /**
     * The tag string is sent as an id-type tag.
     */
    fun onLeaderboardTagClick(tagId: String) = navigation.openTag(TagIdModel(tagId, TagIdModel.Type.ID))

    /**
     * Builds the view model with the fragment's arguments (the keys MainFeedSportsFragment.newInstance
     * writes).
     */
    class Factory internal constructor(
        private val sportMainFeedInteractor: MainFeedSportsInteractor,
        private val analyticsInteractor: AnalyticsInteractor,
        private val feedScreenHelper: FeedScreenReducer,
        private val navigation: AppNavigator,
        private val eventMediator: EventMediator,
        private val userInteractor: GetCurrentUserInfoInteractor,
        private val votePollUseCase: VotePollUseCase,
        private val voteInteractor: VoteInteractor,
        private val adminInteractor: AdminInteractor,
        private val adminCommentsInteractor: AdminCommentsInteractor,
        private val deleteUserPostInteractor: DeleteUserPostInteractor,
        private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
        private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
        private val complaintsInteractor: ComplaintsInteractor,
        private val dispatchers: DispatcherProvider,
    ) : ViewModelProvider.Factory {

        // createSavedStateHandle needs the saved-state and view-model-store owners in extras. A
        // missing arg_sport_type gives null, which firstDataLoad passes on. The unchecked cast
        // means this factory serves only MainFeedSportsViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            MainFeedSportsViewModel(
                sportType = extras.createSavedStateHandle().get<String>("arg_sport_type"),
                sportMainFeedInteractor = sportMainFeedInteractor,
                analyticsInteractor = analyticsInteractor,
                feedScreenHelper = feedScreenHelper,
                navigation = navigation,
                eventMediator = eventMediator,
                userInteractor = userInteractor,
                votePollUseCase = votePollUseCase,
                voteInteractor = voteInteractor,
                adminInteractor = adminInteractor,
                adminCommentsInteractor = adminCommentsInteractor,
                deleteUserPostInteractor = deleteUserPostInteractor,
                permanentlyBanUserInteractor = permanentlyBanUserInteractor,
                temporaryBanUserInteractor = temporaryBanUserInteractor,
                complaintsInteractor = complaintsInteractor,
                dispatchers = dispatchers,
            ) as T
    }

    private companion object {
        /**
         * Number of days passed to DateFormatter.banPeriod for a temporary ban.
         */
        const val TEMPORARY_BAN_DAYS = 3
    }
}
