/*
 * Runs the news feed screen as an Orbit MVI container host: state lives in NewsScreenState, and
 * one-off UI actions go out as NewsSideEffect. Callbacks that touch state or post effects run as
 * intents, and the loading and voting steps are handed to helper functions that receive this view
 * model and the intent scope. Plain clicks go straight to AppNavigator or the analytics. The
 * starting state and any fallback sport come from the sportType argument, and Factory reads every
 * argument from the SavedStateHandle.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractor
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.FeedNewsStateUpdater
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import com.valvorix.features.feed.feature_feed_news.presentation.screen.onCommentClick as openCommentOf
import com.valvorix.features.feed.feature_feed_news.presentation.screen.onCommentParentContentClick as openCommentParentOf
import com.valvorix.features.feed.feature_feed_news.presentation.screen.openNews as openNewsOrLink

/**
 * The news feed of a sport, or of a tag when postsTag is set (the tag arguments come from the
 * fragment's arguments). Its intents live in the files beside it.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class NewsFeedViewModel internal constructor(
    internal val postsTag: String?,
    internal val tagCategory: TagCategory?,
    internal val tagObjectName: String?,
    internal val tagObjectLogo: String?,
    internal val tagObjectId: String?,
    private val sportType: String?,
    internal val newsStateReducer: FeedNewsStateUpdater,
    internal val getNewsFeedInteractor: NewsFeedInteractor,
    internal val getFirstNewsPageIdsInteractor: GetFirstNewsPageIdsInteractor,
    internal val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val feedMetricaAnalyticsInteractor: NewsFeedAnalytics,
    internal val commentsInteractor: CommentsInteractor,
    internal val voteInteractor: VoteInteractor,
    internal val dispatcherProvider: DispatcherProvider,
    internal val appNavigator: AppNavigator,
    internal val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<NewsScreenState, NewsSideEffect> {

    /**
     * The first state already names a sport, built from the sportType argument with an empty id
     * when the argument is absent.
     */
    override val container: Container<NewsScreenState, NewsSideEffect> =
        container(NewsScreenState(selectedSport = SportModel(id = sportType.orEmpty())))

    /**
     * Holds the running update-check intent, so a new schedule can cancel the old one first.
     */
    private var checkUpdatesJob: Job? = null

    /**
     * Loads only when the state holds no data, so a view recreated over a kept view model shows
     * the old list without reloading.
     */
    fun onViewCreated() = intent {
        if (state.data.isEmpty()) reloadDataIntent(forceReload = true, viewModel = this@NewsFeedViewModel, sportModel = selectedSport())
    }

    /**
     * Not an intent: it reads the state's current value directly, so it reports whichever sport is
     * selected at resume time.
     */
    fun onScreenResumed() =
        feedMetricaAnalyticsInteractor.trackNewsScreen(container.stateFlow.value.selectedSport, postsTag, tagCategory)

    fun onViewDestroyed() = intent { resetState() }

    fun reloadData() = intent {
        reloadDataIntent(forceReload = true, viewModel = this@NewsFeedViewModel, sportModel = selectedSport())
    }

    fun onUpdateIndicatorClick() = intent {
        // The scroll-up effect goes out before the reload, so the list moves to the top while new
        // data loads.
        postSideEffect(NewsSideEffect.ScrollUp)
        reloadDataIntent(forceReload = true, viewModel = this@NewsFeedViewModel, sportModel = selectedSport())
    }

    fun onSportSelected(sportModel: SportModel) = intent {
        feedMetricaAnalyticsInteractor.trackSelectSportInSelector(sportModel.id)
        // Uses the sport just picked rather than selectedSport(), because nothing has put it into
        // the state yet at this point.
        reloadDataIntent(forceReload = true, viewModel = this@NewsFeedViewModel, sportModel = sportModel)
    }

    fun onLoadMore() = loadMoreItems()

    fun loadMoreItems() = intent {
        // Returns at once while a load runs or when the state says nothing more remains, so
        // repeated scroll calls do not start a second request while one is marked as loading.
        if (state.loading || !state.hasMore) return@intent
        // Emits the loading-more state, then turns each FeedData from the interactor into states;
        // any error becomes the failed state through catch.
        flow<NewsScreenState> {
            emitLoadingMoreState(this@NewsFeedViewModel, this@intent)
            // flowOn below moves this block and the catch onto the IO dispatcher, while
            // LoadMoreItemsCollector still runs in the intent's context.
            getNewsFeedInteractor.loadMoreItems().collect(NewsFeedDataCollector(this, this@NewsFeedViewModel, this@intent))
        }.catch { emitLoadMoreFailedState(this@NewsFeedViewModel, this@intent, it) }
            .flowOn(dispatcherProvider.io())
            .collect(LoadMoreItemsCollector(this))
    }

    fun scheduleCheckNewsUpdates() {
        // Cancelling the previous job keeps at most one scheduled check alive, however often this
        // is called.
        checkUpdatesJob?.cancel()
        checkUpdatesJob = intent { scheduleCheckNewsUpdatesIntent(this@NewsFeedViewModel) }
    }

    fun openSportsSelector() = intent {
        feedMetricaAnalyticsInteractor.trackOpenSportsSelector()
        // Sends the selector the loaded sports and the current selection, falling back to the
        // argument's sport.
        postSideEffect(NewsSideEffect.ShowSportSelection(state.sports, selectedSport()))
    }

    /**
     * A plain call with no intent, since tracking and navigation need no state.
     */
    fun onTopBarPremiumClick() {
        feedMetricaAnalyticsInteractor.trackPromoPremiumClick()
        appNavigator.openPremium()
    }

    fun openProfile() = appNavigator.openProfile()

    fun openProfileNotifications() = appNavigator.openNotifications()

    fun onBackClick() = appNavigator.back()

    fun openSearch() = appNavigator.openSearch()

    fun loadUnreadDiscussionsCount() = intent {
        // Collects for as long as the intent runs; an event counts as unread only when it is an
        // AnalyticsEvent2 whose payload is exactly true, and anything else reports false.
        eventMediator.observe("unread_discussions").collect {
            postSideEffect(NewsSideEffect.UnreadDiscussionsChanged((it as? AnalyticsEvent2)?.payload == true))
        }
    }

    /**
     * Forwards to the openNews helper beside this file; the import alias keeps the call from
     * resolving to this member method itself.
     */
    fun openNews(link: String, newsId: String) = openNewsOrLink(link, newsId)

    fun adShown(adUnitId: String) = feedMetricaAnalyticsInteractor.trackProgrammaticAdShown(adUnitId)

    fun adClick(adUnitId: String) = feedMetricaAnalyticsInteractor.trackProgrammaticAdClick(adUnitId)

    fun openMorePostsClick() {
        feedMetricaAnalyticsInteractor.trackGoToAllPosts()
        // A null selected sport sends a null id to openMorePosts.
        appNavigator.openMorePosts(container.stateFlow.value.selectedSport?.id)
    }

    fun openPost(postId: String) {
        feedMetricaAnalyticsInteractor.trackGoToBestPost(postId)
        appNavigator.openPost(postId)
    }

    fun onCommentsClick(postId: String) = appNavigator.openPostComments(postId)

    fun onBestsPostWidgetShown() = feedMetricaAnalyticsInteractor.trackBestPostsShown()

    fun openBlogOf(blogId: String) {
        feedMetricaAnalyticsInteractor.trackGoToBlog(blogId)
        appNavigator.openBlog(blogId)
    }

    fun openUserProfileOf(userId: String) = appNavigator.openUserProfile(userId)

    fun onCommentVoteClick(
        scrollState: ScrollState2,
        comment: PopularCommentsItemUIModel,
        voteType: PopularCommentsVoteResultType,
    ) = intent {
        // commentVoteUpdate emits the new state, a failure goes to commentVoteError, and each
        // emitted state is applied by commentVoteState; there is no flowOn, so all of it runs in
        // the intent's context.
        flow<NewsScreenState> { commentVoteUpdate(this, comment, voteType, this@intent, scrollState) }
            .catch { commentVoteError(this, it, this@intent) }
            .collect { commentVoteState(it, this@intent) }
    }

    /**
     * Sends the vote and returns the state with the comment's new rating, or with the vote error.
     */
    suspend fun invokeMakeCommentVote(
        commentId: String,
        voteRating: VoteRating,
        voteResult: VoteResult,
        intent: SimpleSyntax<NewsScreenState, NewsSideEffect>,
        scrollState: ScrollState2,
    ): NewsScreenState {
        // getOrThrow throws when the vote fails, so the error reaches the caller as an exception
        // rather than as a returned state.
        val rating = voteInteractor.vote(commentId, ContentType.COMMENT, voteResult, voteRating).getOrThrow()
        // The reducer gets the state that is current in the intent at this moment, plus the list
        // position copied field for field from ScrollState2 into ScrollState.
        return newsStateReducer.applyVoteResult(
            commentId,
            intent.state,
            rating,
            ScrollState(scrollState.index, scrollState.offset),
        )
    }

    fun onCommentParentContentClick(type: PopularCommentsParentContentType?, id: String) = intent {
        // Runs inside an intent so the helper works on the intent scope.
        openCommentParentOf(type, id)
    }

    fun onCommentClick(type: PopularCommentsParentContentType?, parentId: String) = intent {
        openCommentOf(type, parentId)
    }

    fun onCommentAuthorClick(authorId: String) = appNavigator.openUserProfile(authorId)

    fun onCommentLeaveCommentClick() = feedMetricaAnalyticsInteractor.trackLeaveCommentClick()

    fun onCommentAuthClick() {
        feedMetricaAnalyticsInteractor.trackRegisterClick()
        appNavigator.openAuth()
    }

    fun onCommentWidgetShown() = feedMetricaAnalyticsInteractor.trackBestCommentsWidgetLoad()

    fun onCommentsFilterSelect(type: PopularCommentsFilterType) = intent {
        feedMetricaAnalyticsInteractor.trackPopularCommentsFilter(type)
        // The filter is tracked first, then the reducer's selectFilter result replaces the state.
        reduce { newsStateReducer.selectFilter(state, type) }
    }

    fun onCommentsCardShown(id: String, isLast: Boolean) = feedMetricaAnalyticsInteractor.trackDisplayCards(id, isLast)

    fun onDeleteCommentClick(commentId: String) = intent {
        deleteCommentConfirmation(true, commentId, this)
    }

    fun getBestCommentsOf(sportId: String): Flow<PopularComments> = flow {
        // Cold flow: each collection fetches the sport's comments once, and a failed result throws
        // into the collector.
        emit(commentsInteractor.getComments(sportId).getOrThrow())
    }

    /**
     * Prefers the state's sport and falls back to the sportType argument, the same sport the first
     * state was built with.
     */
    private fun selectedSport(): SportModel =
        container.stateFlow.value.selectedSport ?: SportModel(id = sportType.orEmpty())

    /**
     * Builds the view model with the fragment's arguments (the keys NewsFeedFragment.createFragment
     * writes).
     */
    class Factory internal constructor(
        private val newsStateReducer: FeedNewsStateUpdater,
        private val getNewsFeedInteractor: NewsFeedInteractor,
        private val getFirstNewsPageIdsInteractor: GetFirstNewsPageIdsInteractor,
        private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
        private val feedMetricaAnalyticsInteractor: NewsFeedAnalytics,
        private val commentsInteractor: CommentsInteractor,
        private val voteInteractor: VoteInteractor,
        private val dispatcherProvider: DispatcherProvider,
        private val appNavigator: AppNavigator,
        private val eventMediator: EventMediator,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // createSavedStateHandle reads the arguments from the extras; it throws
            // IllegalArgumentException when the extras lack the saved-state and view-model-store
            // owners.
            val arguments: SavedStateHandle = extras.createSavedStateHandle()
            // The category travels as an enum ordinal: 0 maps to the first TagCategory entry, a
            // missing key gives a null category, and an ordinal past the last entry throws.
            val category = arguments.get<Int>("arg_news_tag_category")?.let { TagCategory.entries[it] }
            // Each string argument is null when its key is missing.
            return NewsFeedViewModel(
                postsTag = arguments["arg_posts_tag"],
                tagCategory = category,
                tagObjectName = arguments["arg_tag_object_name"],
                tagObjectLogo = arguments["arg_tag_object_logo"],
                tagObjectId = arguments["arg_tag_object_id"],
                sportType = arguments["arg_sport_type"],
                newsStateReducer = newsStateReducer,
                getNewsFeedInteractor = getNewsFeedInteractor,
                getFirstNewsPageIdsInteractor = getFirstNewsPageIdsInteractor,
                getHeaderBannerAdInteractor = getHeaderBannerAdInteractor,
                feedMetricaAnalyticsInteractor = feedMetricaAnalyticsInteractor,
                commentsInteractor = commentsInteractor,
                voteInteractor = voteInteractor,
                dispatcherProvider = dispatcherProvider,
                appNavigator = appNavigator,
                eventMediator = eventMediator,
            ) as T
        }
    }
}
