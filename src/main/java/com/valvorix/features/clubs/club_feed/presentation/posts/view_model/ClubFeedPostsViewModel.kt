/*
 * Runs the club fan posts page through an Orbit container. Each action is an intent that calls an
 * interactor and hands the result to ClubFeedPostsStateReducer inside reduce, so posts and
 * rendered rows change together. One-off outcomes such as complaint status, errors and
 * scroll-to-top leave as side effects. On start, the container opens three event subscriptions and
 * loads the first page. Paging reads state.offset and state.selectedFilter, which the reducer
 * resets on reload or filter change before loadPosts runs.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.event.BottomTabReselectedEvent
import com.valvorix.common.common_models.domain.event.DeletePostEvent
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.extensions.requireNotNullValue
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUIMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsSideEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer
import com.valvorix.common.common_models.domain.user.UserRole
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Fan posts of the club, page by page, with a switch between new and popular posts.
 */
class ClubFeedPostsViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    private val reducer: ClubFeedPostsStateReducer,
    private val postsUIMapper: PostsUIMapper,
    private val analyticsTracker: ClubFeedAnalyticsTracker,
    private val postsFeedInteractor: PostsFeedInteractor,
    private val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val adminInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubFeedPostsScreenState, ClubFeedPostsSideEffect> {

    /**
     * The start block runs once for the container, from ClubFeedPostsScreenState defaults: filter
     * NEW and roles USER until the status subscription updates them.
     */
    override val container: Container<ClubFeedPostsScreenState, ClubFeedPostsSideEffect> =
        container(ClubFeedPostsScreenState()) {
            // Each subscription is its own intent that keeps collecting for the life of the
            // container scope.
            subscribeOnBottomTabReselected()
            subscribeOnPostDeleted()
            subscribeOnAuthorizedStatus()
            // False, so the first load does not send the refresh event.
            loadData(needReloadData = false)
        }

    /**
     * A reload also tells the header to refresh; the page starts again from the first posts.
     */
    fun loadData(needReloadData: Boolean) = intent {
        if (needReloadData) {
            // Sent before the state is reset, so listeners on the mediator hear of the reload
            // first.
            eventMediator.send(MediatorEvent(CLUB_APP_MAIN_FEED_REFRESH_EVENT))
        }
        reduce { reducer.showLoading(state) }
        // Only a success reduces, so if the banner call fails, the earlier banner kept by
        // showLoading stays.
        headerBannerAdInteractor.execute().onSuccessSuspend { banner ->
            reduce { reducer.withAds(state, banner) }
        }
        // Reads the offset that showLoading has just set to 0.
        loadPosts()
    }

    fun loadMoreData() = intent {
        // Skips while any page is loading, after a failed page (its retry row handles that), or
        // once an empty page has ended the feed, so repeated end-of-list calls do not each start a
        // request while one is marked as loading.
        if (state.isLoading || state.isLoadingMore || state.loadMoreError || !state.hasMore) return@intent
        reduce { reducer.showLoadingMore(state) }
        loadPosts()
    }

    /**
     * Unlike loadMoreData, this has no guard, and the id is not used.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        reduce { reducer.showLoadingMore(state) }
        loadPosts()
    }

    /**
     * Launched as its own intent; filter and offset are read from the state when it runs.
     */
    private fun loadPosts() = intent {
        // The next offset comes from the reply, and withNewPosts stores it as given.
        postsFeedInteractor.getPosts(tagId, state.selectedFilter, state.offset)
            .onSuccessSuspend { data ->
                reduce { reducer.withNewPosts(state, data.offset, data.posts) }
            }
            .onErrorSuspend {
                // withLoadError picks the full error row or the load-more retry row depending on
                // whether any posts are loaded.
                reduce { reducer.withLoadError(state) }
            }
    }

    fun onButtonSwitchClick(mode: ButtonCategory) = intent {
        val filter = postsUIMapper.toPostsFeedFilter(mode)
        // Tapping the filter already chosen does nothing, so the list is not reloaded.
        if (filter == state.selectedFilter) return@intent
        // Clears the old posts and shows the loader before the new filter's first page is
        // requested.
        reduce { reducer.selectFilter(state, filter) }
        loadPosts()
    }

    fun onScreenResume() = intent {
        // Runs on each resume of the screen and reports it to screensCounter.
        screensCounter.screenShown(false)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdShown(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.trackProgrammaticAdClick(adUnitId)
    }

    fun onPostClick(post: PostFeedModel) = intent {
        navigator.openPost(post.id)
    }

    fun onBlogClick(blogId: String) = intent {
        analyticsTracker.trackGoToBlog(blogId)
        // The post's blog row holds the blog's name and avatar: the blog screen shows them.
        val blog = state.posts.firstNotNullOfOrNull { (it as? PostFeedModel)?.blogInfo?.takeIf { info -> info.id == blogId } }
        // If no loaded post carries this blog, avatar and title are passed as null.
        navigator.showBlogScreen(id = blogId, avatar = blog?.logo, title = blog?.name)
    }

    fun onCommentsClick(postId: String) = intent {
        navigator.openPostComments(postId)
    }

    fun onReportDialogShown(postId: String) = intent {
        analyticsTracker.trackReportDialog(postId)
    }

    fun onReportReasonClick(postId: String, reason: String) = intent {
        // Only a side effect follows; the post stays in the list whatever the complaint status.
        complaintsInteractor.sendComplaint(contentId = postId, contentType = ContentType.POST, reason = reason)
            .onSuccessSuspend { status -> postSideEffect(ClubFeedPostsSideEffect.ComplaintSideEffect(status)) }
            .onErrorSuspend { postSideEffect(ClubFeedPostsSideEffect.ErrorSideEffect) }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // The same id is used as a post id for likes and as the target of bans, depending on the
        // action type.
        val id = adminActionModel.targetId.requireNotNullValue
        // Ban results only report failures; a successful ban changes nothing on this page.
        when (adminActionModel.type) {
            // Like changes run in their own intent and update the rating only after the server
            // returns its VoteChange.
            AdminActionType.ADD_LIKES -> addReaction(id, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> addReaction(id, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> temporaryBanUserInteractor.execute(id, DateFormatter.banPeriod(TEMPORARY_BAN_DAYS))
                .onErrorSuspend { postSideEffect(ClubFeedPostsSideEffect.ErrorSideEffect) }
            AdminActionType.PERMANENTLY_BAN -> permanentlyBanUserInteractor.execute(id)
                .onErrorSuspend { postSideEffect(ClubFeedPostsSideEffect.ErrorSideEffect) }
        }
    }

    private fun addReaction(id: String, voteResult: VoteResult) = intent {
        // The reducer applies the reply's count, not a fixed step, to the post's rating.
        adminInteractor.execute(id, voteResult, ContentType.POST)
            .onSuccessSuspend { vote -> reduce { reducer.addReaction(state, vote) } }
            .onErrorSuspend { postSideEffect(ClubFeedPostsSideEffect.ErrorSideEffect) }
    }

    fun onDeleteUserPostClick(postId: String) = intent {
        // The post is removed from the list only after the server confirms the delete.
        deleteUserPostInteractor.execute(postId)
            .onSuccessSuspend { reduce { reducer.deletePost(state, postId) } }
            .onErrorSuspend { postSideEffect(ClubFeedPostsSideEffect.ErrorSideEffect) }
    }

    fun onPremiumClick() = intent {
        analyticsTracker.trackPremiumClick()
        navigator.openPremium()
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Only a reselection of the MAIN tab scrolls; other tabs and other event types are
        // ignored.
        eventMediator.observe(BOTTOM_TAB_RESELECTED_EVENT).collect { event ->
            if (event is BottomTabReselectedEvent && event.tab == BottomTabs.MAIN) {
                postSideEffect(ClubFeedPostsSideEffect.ScrollToTopSideEffect)
            }
        }
    }

    private fun subscribeOnPostDeleted() = intent {
        // Deletions announced elsewhere through the mediator remove the post here too; an id not
        // in the list leaves the posts untouched.
        eventMediator.observe(DELETE_POST_EVENT).collect { event ->
            if (event is DeletePostEvent) reduce { reducer.deletePost(state, event.postId) }
        }
    }

    /**
     * The user's roles decide the admin menu of posts, so they are read again on every change of
     * the authorized status.
     */
    private fun subscribeOnAuthorizedStatus() = intent {
        authorizedStatusInteractor.getAuthorizedStatus().collect { authorized ->
            if (authorized) {
                // If the user info call fails, the previous roles stay in place.
                getCurrentUserInfoInteractor.execute().onSuccessSuspend { user ->
                    reduce { reducer.withUserRoles(state, user.roles) }
                }
            } else {
                // Signing out falls back to the plain USER role, the same as the state default.
                reduce { reducer.withUserRoles(state, setOf(UserRole.USER)) }
            }
        }
    }

    /**
     * The mediator routes events by these names.
     */
    private companion object {
        const val CLUB_APP_MAIN_FEED_REFRESH_EVENT = "club_app_main_feed_refresh"
        const val BOTTOM_TAB_RESELECTED_EVENT = "bottom_tab_reselected"
        const val DELETE_POST_EVENT = "delete_post"
        /**
         * Number of days passed to DateFormatter.banPeriod for a temporary ban.
         */
        const val TEMPORARY_BAN_DAYS = 3
    }
}
