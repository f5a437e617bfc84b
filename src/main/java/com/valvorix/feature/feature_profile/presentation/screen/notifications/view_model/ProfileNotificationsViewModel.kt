/*
 * Holds the discussion list in an Orbit container with no side effects; every change goes through
 * NotificationsReducer, which also rebuilds the rows. The first page is requested on creation with
 * a null cursor, later pages with the stored cursor, and the isLoading and isLoadingMore flags
 * keep the two kinds of load from overlapping. Opening a thread navigates first, then asks the
 * server to mark it read and, on success, zeroes its counter and sends an event through
 * EventMediator carrying whether any unread thread remains.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsMarkReadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The user's discussion threads: loads them page by page, opens a thread and marks it read, and
 * tells the other screens whether unread discussions remain.
 */
internal class ProfileNotificationsViewModel(
    private val getCurrentUserDiscussionsInteractor: DiscussionsMarkReadInteractor,
    private val getDiscussionUnreadCountInteractor: DiscussionsLoadInteractor,
    private val notificationsStateReducer: NotificationsReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<UserDiscussionsState, Nothing> {

    /**
     * onCreate runs once, when the container is first used, so the first page loads without a call
     * from the screen.
     */
    override val container = container<UserDiscussionsState, Nothing>(
        initialState = UserDiscussionsState(),
        onCreate = { reloadData() },
    )

    /** Loads the first page again; skipped while a first load runs. */
    fun reloadData() = intent {
        if (state.isLoading) return@intent
        // The loading reduction keeps the current discussions, so a refresh over a filled list
        // keeps it visible; only an empty list turns into the loader.
        reduce { notificationsStateReducer.loading(state) }
        getDiscussionUnreadCountInteractor.execute(cursor = null)
            .onSuccessSuspend { page -> reduce { notificationsStateReducer.loaded(state, page) } }
            .onErrorSuspend { error -> reduce { notificationsStateReducer.error(state, error) } }
    }

    fun refresh() = reloadData()

    /** The paging row came into view: the next page is loaded once. */
    fun onDiscussionsBottomProgressVisible() = loadMore()

    fun onRetryClick(id: String) = loadMore()

    private fun loadMore() = intent {
        // Skips while any load runs or when the last page reported no next one, so repeated
        // visibility calls start a single request.
        if (state.isLoading || state.isLoadingMore || !state.hasNextPage) return@intent
        reduce { notificationsStateReducer.loadingMore(state) }
        getDiscussionUnreadCountInteractor.execute(cursor = state.cursor)
            .onSuccessSuspend { page -> reduce { notificationsStateReducer.loadedMore(state, page) } }
            .onErrorSuspend { error -> reduce { notificationsStateReducer.loadMoreError(state, error) } }
    }

    /** The thread opens at once; it is shown as read once the server has marked it. */
    fun openThread(threadId: String) = intent {
        appNavigator.openThread(threadId)
        // If marking fails nothing is reduced or sent, so the thread keeps its unread count.
        getCurrentUserDiscussionsInteractor.execute(threadId)
            .onSuccessSuspend {
                reduce { notificationsStateReducer.threadRead(state, threadId) }
                // Sent after the reduce, so the flag reflects the list with this thread already
                // zeroed; e.g. opening the only unread thread sends false.
                eventMediator.send(
                    AnalyticsEvent2(
                        name = UNREAD_DISCUSSIONS_EVENT,
                        data = state.discussions.any { it.unreadMessagesCount > 0 },
                    ),
                )
            }
    }

    fun adShown(adUnitId: String) = analyticsInteractor.onAdShown(adUnitId)

    fun adClick(adUnitId: String) = analyticsInteractor.onAdClick(adUnitId)

    fun onScreenResumed() = analyticsInteractor.trackScreenShown()

    private companion object {
        /** The event the feeds observe to switch their notification icon. */
        const val UNREAD_DISCUSSIONS_EVENT = "unread_discussions"
    }
}
