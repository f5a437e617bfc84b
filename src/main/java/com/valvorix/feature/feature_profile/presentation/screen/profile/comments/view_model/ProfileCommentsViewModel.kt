/*
 * Orbit MVI view model that pages through one user's comments and routes taps to comment threads
 * or to the content they belong to. When the view model is created, reloadData runs. It first
 * resolves the current user id to set the own-profile flag, then fetches a page using the offset
 * and limit held in state. After that, loadMore fetches further pages. Every state change goes
 * through ProfileCommentsStateReducer inside reduce, and every screen change goes through
 * AppNavigator. If the reload fails or returns no comments, an event is sent through EventMediator
 * to hide the comments tab.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.comments.CommentParentObject
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileCommentsViewModel(
    private val userId: String,
    private val getUserCommentsInteractor: GetCommentsPagedInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val stateReducer: ProfileCommentsStateReducer,
    private val navigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
    private val analyticsInteractor: AnalyticsInteractor,
) : ViewModel(),
    ContainerHost<ProfileCommentsState, Nothing> {

    /**
     * The side-effect type is Nothing, so nothing is posted to the UI as an effect and navigation
     * is called directly. onCreate starts the initial reload.
     */
    override val container: Container<ProfileCommentsState, Nothing> = container(
        initialState = ProfileCommentsState(),
        onCreate = { reloadData() },
    )

    fun loadMore() = intent {
        val currentState = state
        // This skips the request while a reload or another page is in flight, or when hasMore is
        // false. As a result, repeated scroll calls do not fetch the same page twice.
        if (currentState.isLoading || currentState.isLoadingMore || !currentState.hasMore) return@intent

        reduce { stateReducer.withLoadingMore(state) }

        // Offset and limit are read from state after the loading-more reduce, so each page starts
        // wherever the reducer left the offset.
        getUserCommentsInteractor.execute(
            userId = userId,
            offset = state.offset,
            limit = state.limit,
        ).onSuccessSuspend {
            reduce { stateReducer.withComments(state, it.comments, it.hasNext) }
        }.onErrorSuspend {
            reduce { stateReducer.withLoadMoreError(state, it) }
        }
    }

    /**
     * Opens the comment thread of the parent item, choosing the navigator call by content type.
     * The when covers NEWS, POST and POLL.
     */
    fun onCommentClick(parentObject: CommentParentObject) = intent {
        when (parentObject.contentType) {
            UserCommentParentObjectContentType.NEWS -> {
                navigator.openNewsComments(parentObject.id)
            }

            UserCommentParentObjectContentType.POST -> {
                navigator.openPostComments(parentObject.id)
            }

            UserCommentParentObjectContentType.POLL -> {
                navigator.openPollComments(parentObject.id)
            }
        }
    }

    /**
     * Dispatches on the same content types as onCommentClick, but opens the content itself. Before
     * navigating, it logs a click with the content id and this profile's userId.
     */
    fun onParentContentTitleClick(parentObject: CommentParentObject) = intent {
        when (parentObject.contentType) {
            UserCommentParentObjectContentType.NEWS -> {
                analyticsInteractor.trackNewsClick(parentObject.id, userId)
                navigator.openNews(parentObject.id)
            }

            UserCommentParentObjectContentType.POST -> {
                analyticsInteractor.trackPostClick(parentObject.id, userId)
                navigator.openPost(parentObject.id)
            }

            UserCommentParentObjectContentType.POLL -> {
                analyticsInteractor.trackPollClick(parentObject.id, userId)
                navigator.openPoll(parentObject.id)
            }
        }
    }

    fun reloadData(forceReload: Boolean = false) = intent {
        val currentState = state
        // With forceReload set to true, a reload runs even while isLoading is set; otherwise the
        // call is dropped.
        if (currentState.isLoading && !forceReload) return@intent

        // flatMapSuspend requests comments only after the current user id resolves. If that lookup
        // fails, the fetch is skipped and onErrorSuspend runs. A null id never equals userId, so
        // it yields false.
        getCurrentUserIdInteractor.execute()
            .flatMapSuspend { currentUserId: String? ->
                reduce { stateReducer.withIsOwnProfile(currentUserId == userId) }
                getUserCommentsInteractor.execute(
                    userId = userId,
                    offset = state.offset,
                    limit = state.limit,
                )
            }.onSuccessSuspend {
                // An empty page hides the tab, but the empty list is still reduced into state.
                if (it.comments.isEmpty()) {
                    hideTab()
                }
                reduce { stateReducer.withComments(state, it.comments, it.hasNext) }
            }.onErrorSuspend {
                // An error from either interactor hides the tab and replaces state through
                // withReloadError.
                hideTab()
                reduce { stateReducer.withReloadError(it) }
            }
    }

    /**
     * Records an inner screen as shown in the counter, then logs the screen-view event.
     */
    fun screenShown() = intent {
        screensCounter.screenShown(innerScreen = true)
        analyticsInteractor.trackScreenShown()
    }

    /**
     * Sends the tab-hide event by its string name through EventMediator, launched as its own
     * intent.
     */
    private fun hideTab() = intent {
        eventMediator.send(MediatorEvent("hide_profile_comments_tab"))
    }
}
