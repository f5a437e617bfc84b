/*
 * Runs a paged list of one user's chat messages for a profile screen as an Orbit MVI container. On
 * creation it fetches the current user, passes whether that user owns this profile to the reducer,
 * and then loads the first page. loadMore fetches further pages using the cursor and limit held in
 * state. Most state changes go through the reducer, but the app badge modal field is set and
 * cleared directly. A delete either updates the list or posts a DeleteError side effect, and chat
 * and install clicks go to the navigator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.ChatItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.ProfileChatMessagesType
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesState
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileChatMessagesViewModel(
    private val userId: String,
    private val getUserChatMessagesInteractor: GetUserChatMessagesInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val stateReducer: ProfileChatMessagesStateReducer,
    private val navigator: AppNavigator,
    private val screensCounter: ScreensCounter,
    private val deleteChatMessageInteractor: DeleteChatMessageInteractor,
) : ViewModel(), ContainerHost<ProfileChatMessagesState, ProfileChatMessagesSideEffect> {

    /**
     * onCreate runs reloadData when the container starts, so the first page loads without any call
     * from the screen.
     */
    override val container: Container<ProfileChatMessagesState, ProfileChatMessagesSideEffect> = container(
        initialState = ProfileChatMessagesState(),
        onCreate = { reloadData() }
    )


    fun loadMore() = intent {
        // Skip while a load is running or when there is no further page
        if (state.loading || state.loadingMore || !state.hasMore) return@intent

        // Setting the load-more flag before the suspending fetch means a second loadMore during
        // the fetch stops at the guard above.
        reduce { stateReducer.reduceLoadMoreStarted(state) }

        // The cursor and limit are read from state as the reducer last left them, so paging
        // depends on how reduceMessagesLoaded updates them.
        val result = getUserChatMessagesInteractor.execute(
            userId = userId,
            cursor = state.cursor,
            limit = state.messagesCount
        )

        result.onSuccessSuspend { data ->
            reduce { stateReducer.reduceMessagesLoaded(state, data) }
        }.onErrorSuspend { e ->
            reduce { stateReducer.reduceLoadMoreError(state, e) }
        }
    }

    fun onAppBadgeClick(appBadgeModel: AppBadgeModel) = intent {
        reduce { state.copy(appModel = appBadgeModel) }
    }

    fun onAppInstallClick(link: String) = intent {
        navigator.openLink(link)
    }

    fun onChatClick(chat: ChatItem) = intent {
        // MATCH items open the match screen on its CHAT tab, and every other type opens the chat
        // by id.
        if (chat.type == ProfileChatMessagesType.MATCH) navigator.openMatch(chat.id, MatchTab.CHAT)
        else navigator.openChat(chat.id)
    }

    fun onDeleteClick(id: String) = intent {
        deleteChatMessageInteractor.execute(id)
            .onSuccessSuspend {
                // The item leaves the list only after the interactor reports success. On failure
                // the list stays as it was and the screen gets a one-off DeleteError.
                reduce { stateReducer.reduceMessageDeleted(state, id) }
            }
            .onErrorSuspend {
                postSideEffect(ProfileChatMessagesSideEffect.DeleteError)
            }
    }

    fun onModalDismiss() = intent {
        reduce { state.copy(appModel = null) }
    }

    fun reloadData(forceReload: Boolean = false) = intent {
        // forceReload lets a caller start a reload even while loading is true. Without it, a
        // reload requested during a running load is dropped.
        if (state.loading && !forceReload) return@intent

        val userResult = getCurrentUserInfoInteractor.execute()

        // A failed user lookup sets the initial error state, and the message fetch sits inside the
        // flatMapSuspend block that continues on success.
        userResult.onErrorSuspend { e ->
            reduce { stateReducer.reduceInitialError(e) }
        }.flatMapSuspend { userInfo ->
            reduce { stateReducer.reduceLoading(userInfo.id == userId, userInfo.roles) }

            // The cursor is read after reduceLoading, so the fetch uses whatever cursor that
            // reducer leaves in state.
            val result = getUserChatMessagesInteractor.execute(
                userId = userId,
                cursor = state.cursor,
                limit = state.messagesCount
            )

            result.onSuccessSuspend { data ->
                reduce { stateReducer.reduceMessagesLoaded(state, data) }
            }.onErrorSuspend { e ->
                reduce { stateReducer.reduceInitialError(e) }
            }
        }

    }

    fun screenShown() = intent {
        // Each call reports one showing of this screen to the counter, flagged as an inner screen.
        screensCounter.screenShown(innerScreen = true)
    }
}
