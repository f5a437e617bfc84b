/*
 * Drives the profile posts list through an Orbit container. Each public method runs as an intent,
 * every list change goes through UserPostsState so the rows stay in step, and failures reach the
 * screen as side effects. Loading starts when the container is created, and later pages come from
 * loadMore. Every page is asked of ProfileRepository with size 20 and status PUBLISHED.
 * Navigation, analytics, complaints and moderator actions go straight to their collaborators, and
 * only the two deletes change the loaded posts.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The published posts of one user's profile, loaded page by page, with the post card actions.
 */
internal class ProfilePostsViewModel(
    private val userId: String,
    private val repository: ProfileRepository,
    private val stateReducer: UserPostsState,
    private val complaintsInteractor: ComplaintsInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val screensCounter: ScreensCounter,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfilePostsScreenState, ProfilePostsScreenSideEffect> {

    /**
     * onCreate starts loadData for this container without any call from the screen.
     */
    override val container: Container<ProfilePostsScreenState, ProfilePostsScreenSideEffect> = container(
        initialState = ProfilePostsScreenState(),
        onCreate = { loadData() },
    )

    /**
     * This always restarts from the first page, so it can also serve as a retry; withPosts then
     * replaces the posts rather than appending them.
     */
    fun loadData() = intent {
        // A loader row shows only while no posts are loaded; any posts already present stay
        // visible during a reload.
        reduce { stateReducer.withLoading(state) }
        loadPage(UserPostsState.FIRST_PAGE)
            .onSuccessSuspend { reduce { stateReducer.withPosts(state, UserPostsState.FIRST_PAGE, it.posts, it.hasNextPage) } }
            .onErrorSuspend { reduce { stateReducer.withLoadError(state, it) } }
    }

    fun loadMore() = intent {
        // A page is never requested twice, nor past the last one.
        if (state.isLoading || state.isLoadingMore || !state.canLoadMore) return@intent
        // Setting isLoadingMore here is what the guard above sees on later calls while this page
        // is still in flight.
        reduce { stateReducer.withLoadingMore(state) }
        // With pages 1 and 2 loaded, pageNumber is 2 and this requests page 3. pageNumber advances
        // only when withPosts stores a page, so a failed page is requested again next time.
        val pageNumber = state.pageNumber + 1
        loadPage(pageNumber)
            .onSuccessSuspend { reduce { stateReducer.withPosts(state, pageNumber, it.posts, it.hasNextPage) } }
            .onErrorSuspend {
                // The posts stay and only the trailing loader goes; the screen learns of the
                // failure through the Error effect.
                reduce { stateReducer.withLoadMoreError(state) }
                postSideEffect(ProfilePostsScreenSideEffect.Error)
            }
    }

    /**
     * The first load and every later page share this call, so they all use the same page size and
     * status, and no tag filter is passed.
     */
    private suspend fun loadPage(pageNumber: Int) = repository.loadUserPosts(
        userId = userId,
        pageSize = UserPostsState.PAGE_SIZE,
        pageNumber = pageNumber,
        postStatus = PostStatus.PUBLISHED,
        tagsIdsFilter = null,
    )

    fun onScreenResumed() = intent {
        // Counts this as an inner screen on each resume the screen reports.
        screensCounter.screenShown(innerScreen = true)
    }

    fun openPost(post: PostFeedModel) = intent {
        // Tracking runs before navigating and sends the profile user id with the post id.
        analyticsInteractor.trackPostClick(post.id, userId)
        navigator.openPost(post.id)
    }

    fun openComments(postId: String) = intent {
        // Navigation only; the state is not touched.
        navigator.openComments(postId)
    }

    fun editPost(postId: String) = intent {
        navigator.openPostEdit(postId)
    }

    fun onPremiumClick() = intent {
        navigator.openPremium()
    }

    fun report(postId: String, reason: String) = intent {
        // The Complaint effect is sent before the request, so the screen reacts at once. The
        // outcome follows as ComplaintStatusChanged on success or as Generic on failure.
        postSideEffect(ProfilePostsScreenSideEffect.Complaint)
        complaintsInteractor.sendComplaint(contentId = postId, contentType = ContentType.POST, reason = reason)
            .onSuccessSuspend { postSideEffect(ProfilePostsScreenSideEffect.ComplaintStatusChanged(it)) }
            .onErrorSuspend { postSideEffect(ProfilePostsScreenSideEffect.Generic) }
    }

    fun reportDialogShown(postId: String) = intent {
        // Analytics only; the state is not touched.
        analyticsInteractor.onReportDialogShown(postId)
    }

    fun adShown(adUnitId: String) = intent {
        // Ad callbacks are forwarded to analytics with the ad unit id and change no state.
        analyticsInteractor.onAdShown(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.onAdClick(adUnitId)
    }

    /** The user deletes a post of their own. */
    fun deletePost(postId: String) = intent {
        // On success the post is removed from the loaded list without reloading any page.
        repository.deleteUserOwnPost(postId)
            .onSuccessSuspend { reduce { stateReducer.withoutPost(state, postId) } }
            .onErrorSuspend { postSideEffect(ProfilePostsScreenSideEffect.Generic) }
    }

    /** A moderator deletes the post. */
    fun onDeleteUserPostClick(postId: String) = intent {
        // This removes the post locally in the same way as deletePost, but through the moderator
        // interactor.
        deleteUserPostInteractor.execute(postId)
            .onSuccessSuspend { reduce { stateReducer.withoutPost(state, postId) } }
            .onErrorSuspend { postSideEffect(ProfilePostsScreenSideEffect.Generic) }
    }

    fun onAdminPostMenuClick(action: AdminActionModel) = intent {
        // An action without an id runs nothing and reports nothing.
        val id = action.id ?: return@intent
        when (action.type) {
            // A temporary ban lasts three days from the time of the click.
            AdminActionType.TEMPORARY_BAN ->
                temporaryBanUserInteractor.execute(id, DateFormatter.getTimestampAfterDays(3))
                    .onErrorSuspend {
                        // A failed ban is logged and also shown as Generic; a successful ban
                        // changes no state here.
                        AppLogger.logThrowable(it)
                        postSideEffect(ProfilePostsScreenSideEffect.Generic)
                    }

            AdminActionType.PERMANENTLY_BAN ->
                permanentlyBanUserInteractor.execute(id).onErrorSuspend {
                    AppLogger.logThrowable(it)
                    postSideEffect(ProfilePostsScreenSideEffect.Generic)
                }

            // The profile's dependencies hold no interactor for likes, so these do nothing here.
            AdminActionType.ADD_LIKES, AdminActionType.SUBTRACT_LIKES -> Unit
        }
    }
}
