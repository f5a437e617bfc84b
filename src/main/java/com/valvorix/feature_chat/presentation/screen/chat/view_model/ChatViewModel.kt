/*
 * Runs the chat room as an orbit container. onCreate loads the room, the banners, a message page
 * and the current user. Most user actions and list events become intents that call a repository or
 * interactor and fold the result into ChatState through ChatStateReducer, and effects reach the
 * screen as ChatEffect side effects. Two kinds of jobs are kept outside the state, the
 * live-message collector and one page load per list end, so repeated triggers do not stack. Many
 * transitions are handed to step and handler classes that receive this view model and the intent's
 * syntax scope.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsBannerLoader
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatVisibilityPayload
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel.Position
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.chats.ChatNetworkModel
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageInput
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.state.ScrollPosition
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The chat room: loads the room and the messages around the last seen one, pages both ways,
 * follows new messages, sends, deletes, reports and bans. The steps and handlers beside this class
 * do the single transitions.
 */
class ChatViewModel(
    private val chatId: String,
    private val matchId: String,
    private val messageId: String,
    private val showTopBar: Boolean,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val chatRoomInteractor: GetChatRoomInteractor,
    private val chatsRepository: ChatsRepository,
    private val deleteChatMessageInteractor: DeleteChatMessageInteractor,
    private val newChatMessagesFlowInteractor: GetNewChatMessagesFlowInteractor,
    private val currentUserInfoInteractor: GetCurrentUserInfoInteractor,
    internal val aaBannerAdInteractor: AABannerAdInteractor,
    internal val nativeBannerAdInteractor: AdsBannerLoader,
    private val complaintsInteractor: ComplaintsInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    internal val chatAnalyticsTracker: ChatAnalyticsTracker,
    internal val chatStateReducer: ChatStateReducer,
) : ViewModel(), ContainerHost<ChatState, ChatEffect> {

    /**
     * The first load is anchored on messageId when one was given; an empty messageId means there
     * is no anchor.
     */
    override val container = container<ChatState, ChatEffect>(
        initialState = ChatState(chatId = chatId, matchId = matchId).let {
            it.copy(composerState = it.composerState.copy(isToolbarVisible = showTopBar))
        },
        onCreate = { reload(anchorId = messageId.ifEmpty { null }, forceToLatest = false) },
    )

    /**
     * The single live-message collection; each callSubscribeOnNewMessages cancels it and then
     * replaces it.
     */
    private var newMessagesJob: Job? = null
    /**
     * The running page load for each list end, HEAD or TAIL; only loadPage reads and writes it.
     */
    private val pageJobs = mutableMapOf<Position, Job>()

    /** The room's id once loaded; before that the id the screen was opened with. */
    internal val resolvedChatId: String get() = container.stateFlow.value.chatId.ifEmpty { chatId }

    /**
     * An entity chat is one tied to a match, shown by a non-empty matchId.
     */
    internal fun isEntityChat(): Boolean = matchId.isNotEmpty()

    /**
     * Wraps the repository's message list in a ChatNetworkModel, so the reducers get the same type
     * as page results.
     */
    internal suspend fun chatMessagesInteractor(intent: GetChatMessagesIntent): OperationResult<ChatNetworkModel> =
        chatsRepository.getChatMessages(intent).map { ChatNetworkModel(messages = it) }

    /**
     * Returns the intent's Job, which reloadLatest joins. The steps run one after another in this
     * coroutine, so messages are requested only after both banner lookups have returned.
     */
    private fun reload(anchorId: String?, forceToLatest: Boolean) = intent {
        // An empty matchId is passed as null.
        chatRoomInteractor.execute(chatId = chatId, matchId = matchId.ifEmpty { null })
            .onSuccessSuspend { chat ->
                ReloadChatStep(this@ChatViewModel, this, forceToLatest).invoke(chat)
                // A banner result of any other type is ignored.
                ReloadAABannerStep(this@ChatViewModel)(chat).onSuccessSuspend { block ->
                    if (block is AdsBlock) ReloadAdsBlockStep(this, this@ChatViewModel)(block)
                }
                ReloadNativeBannerStep(this@ChatViewModel).invoke(chat).onSuccessSuspend { ads ->
                    if (ads is AdsData) ReloadAdsItemStep(this, this@ChatViewModel)(ads)
                }
                // A failed message page and a failed room lookup both end in reloadLoadError.
                reloadMessages(this@ChatViewModel, anchorId, forceToLatest)
                    .onSuccessSuspend { reloadMessagesLoaded(this@ChatViewModel, it, anchorId) }
                    .onErrorSuspend { reloadLoadError(this@ChatViewModel, it) }
            }
            .onErrorSuspend { reloadLoadError(this@ChatViewModel, it) }
        // Runs after the room chain, whether that chain succeeded or failed; a failed user lookup
        // changes nothing.
        currentUserInfoInteractor.execute().onSuccessSuspend { reloadUserLoaded(this@ChatViewModel, it) }
    }

    /**
     * Optionally drops the quote first, then waits for the whole reload before posting
     * ScrollToStart, so the scroll lands on the newly loaded latest page.
     */
    internal fun reloadLatest(moveToReplying: Boolean, isScrollToBottom: Boolean) = intent {
        if (moveToReplying) reduce { chatStateReducer.quoteClosed(state) }
        reload(anchorId = null, forceToLatest = true).join()
        if (isScrollToBottom) postSideEffect(ChatEffect.ScrollToStart)
    }

    /**
     * Cancelling first keeps a single collector. The flow is requested for the room id in state at
     * the moment of the call.
     */
    internal fun callSubscribeOnNewMessages() {
        newMessagesJob?.cancel()
        newMessagesJob = intent {
            newChatMessagesFlowInteractor.execute(state.chatId).collect(NewMessageCollector(this, this@ChatViewModel))
        }
    }

    internal fun callNotifyMessageReceived(message: ChatMessageModel) = intent {
        // forceScroll is true when the message author's id equals the loaded user's id.
        postSideEffect(ChatEffect.ScrollToNewMessage(forceScroll = message.author.id == state.user?.id))
    }

    internal fun callScrollToNewMessageAfterSent() = intent {
        ScrollToNewMessageDelayStep(this).invoke()
    }

    /**
     * Asks for messages starting from the id of the newest held message; with no messages it
     * returns without a request, which ends the page job.
     */
    internal suspend fun callLoadNext(context: SimpleSyntax<ChatState, ChatEffect>) {
        val newest = context.state.messages.firstOrNull() ?: return
        chatMessagesInteractor(GetChatMessagesIntent(context.state.chatId, newest.id))
            .onSuccessSuspend { LoadNextSuccessHandler(context, this).invoke(it) }
            .onErrorSuspend { LoadNextErrorHandler(context, this).invoke(it) }
    }

    /**
     * Works like callLoadNext, starting from the oldest held message.
     */
    internal suspend fun callLoadPrevious(context: SimpleSyntax<ChatState, ChatEffect>) {
        val oldest = context.state.messages.lastOrNull() ?: return
        chatMessagesInteractor(GetChatMessagesIntent(context.state.chatId, oldest.id))
            .onSuccessSuspend { LoadPreviousSuccessHandler(context, this).invoke(it) }
            .onErrorSuspend { LoadPreviousErrorHandler(context, this).invoke(it) }
    }

    /**
     * The local read flag and lastReadDateMs change only after the server accepts.
     */
    internal fun callSetMessageReadStatus(chatMessageModel: ChatMessageModel) = intent {
        chatsRepository.setChatMessageReadStatus(state.chatId, chatMessageModel.id)
            .onSuccessSuspend { reduce { chatStateReducer.messageRead(state, chatMessageModel) } }
    }

    /** Marks the newest loaded message read; trackFocusOnChat also reports a room opened unread. */
    internal fun callSendUnreadStatus(trackFocusOnChat: Boolean) = intent {
        // Reported before the message check, so an empty room still counts as opened unread.
        if (trackFocusOnChat) chatAnalyticsTracker.trackUnreadChatOpened(resolvedChatId)
        val newest = state.messages.firstOrNull() ?: return@intent
        chatsRepository.setChatMessageReadStatus(state.chatId, newest.id).onSuccessSuspend {
            // unreadStatusSent is set only when the server call succeeds.
            reduce { chatStateReducer.messageRead(state, newest).copy(unreadStatusSent = true) }
        }
    }

    fun onScreenRenderStarted() {
        chatAnalyticsTracker.trackChatScreen(resolvedChatId)
    }

    /**
     * Through EventMediator, tells other parts of the app that this room is shown (true) or hidden
     * (false), under VISIBILITY_EVENT.
     */
    fun onChatResume() = intent {
        eventMediator.send(PayloadEvent(VISIBILITY_EVENT, ChatVisibilityPayload(resolvedChatId, true)))
    }

    fun onChatPause() = intent {
        eventMediator.send(PayloadEvent(VISIBILITY_EVENT, ChatVisibilityPayload(resolvedChatId, false)))
    }

    /**
     * Shows the loader and clears the error before reloading. The retry opens on the stored anchor
     * or the first unread message, not on a forced latest page.
     */
    fun onReloadRetry() = intent {
        reduce { state.copy(isLoading = true, composerState = state.composerState.copy(isError = false, isLoading = true)) }
        reload(anchorId = null, forceToLatest = false)
    }

    fun onBackClick() {
        appNavigator.back()
    }

    fun onInputChanged(text: String) = intent {
        reduce { chatStateReducer.inputChanged(state, text) }
    }

    fun onInputClick() {
        // Writing needs an account; without one the sign-in screen opens instead.
        if (container.stateFlow.value.user == null) appNavigator.showAuthScreen()
    }

    /**
     * Sends the trimmed text together with the reply target, if there is one. Blank input and taps
     * while a send is running are ignored.
     */
    fun onSendClick() = intent {
        val text = state.composerState.inputState.inputText.trim()
        if (text.isEmpty() || state.composerState.inputState.isSending) return@intent
        reduce { chatStateReducer.sending(state) }
        chatsRepository.sendChatMessage(SendChatMessageInput(state.chatId, text, state.replyToMessageId))
            .onSuccessSuspend { sendClickMessageSent(this@ChatViewModel, it) }
            .onErrorSuspend { sendClickFailure(this@ChatViewModel, it) }
    }

    fun onReplyClick(id: String) = intent {
        reduce { chatStateReducer.replying(state, id) }
    }

    fun onQuoteCloseClick() = intent {
        reduce { chatStateReducer.quoteClosed(state) }
    }

    /**
     * An id that is not loaded is ignored. The message is captured before DeleteClickHandler runs,
     * so a failed delete restores the copy from before the click.
     */
    fun onDeleteClick(id: String) = intent {
        val message = state.messages.firstOrNull { it.id == id } ?: return@intent
        DeleteClickHandler(this, this@ChatViewModel, id).invoke()
        deleteChatMessageInteractor.execute(id).onErrorSuspend {
            reduce { chatStateReducer.messageDeleteFailed(state, message) }
            DeleteFailedHandler(this).invoke(it)
        }
    }

    fun onReportClick(id: String, reason: String) = intent {
        // The complaint goes out without checking that the id is loaded.
        complaintsInteractor.sendComplaint(contentId = id, contentType = ContentType.CHAT_MESSAGE, reason = reason)
            .onSuccessSuspend { reportClickSuccess(it) }
            .onErrorSuspend { reportClickFailure(it) }
    }

    /**
     * Bans the author of the given message, not the message id itself; unknown ids do nothing.
     */
    fun onTempBanClick(id: String) = intent {
        val authorId = state.messages.firstOrNull { it.id == id }?.author?.id ?: return@intent
        // Unix seconds now plus TEMP_BAN_SECONDS: at 1,000,000 s, the ban ends at 1,259,200 s.
        val until = (System.currentTimeMillis() / 1000 + TEMP_BAN_SECONDS).toInt()
        temporaryBanUserInteractor.execute(authorId, until).onErrorSuspend { tempBanClickFailure(it) }
    }

    fun onPermanentBanClick(id: String) = intent {
        val authorId = state.messages.firstOrNull { it.id == id }?.author?.id ?: return@intent
        permanentlyBanUserInteractor.execute(authorId).onErrorSuspend { PermanentBanFailedHandler(this).invoke(it) }
    }

    /**
     * Only the id of the message whose menu is open is kept; dismissing sets it to null.
     */
    fun onMessageMenuClick(id: String) = intent {
        reduce { chatStateReducer.menuOpened(state, id) }
    }

    fun onMessageMenuDismiss() = intent {
        reduce { chatStateReducer.menuOpened(state, null) }
    }

    fun onAuthorClick(id: String) {
        appNavigator.showUserProfileScreen(id)
    }

    fun onLinkClick(url: String) {
        appNavigator.openLink(url)
    }

    fun onPremiumClick() {
        appNavigator.showSubscriptionScreen()
    }

    fun onChatEmptyShow() {
        chatAnalyticsTracker.trackEmptyChat(resolvedChatId)
    }

    /**
     * Searches the drawn rows, not the messages list, so the index counts head and banner rows and
     * matches the screen's list positions. A message outside the loaded pages starts a reload
     * anchored on it.
     */
    fun onQuotedMessageClick(id: String) = intent {
        val index = state.composerState.list.items.indexOfFirst { it.id == id }
        if (index != -1) {
            postSideEffect(ChatEffect.ScrollToPosition(position = index, highlight = true))
        } else {
            reload(anchorId = id, forceToLatest = false)
        }
    }

    /**
     * When newer pages are not loaded, the latest page must be loaded before scrolling; otherwise
     * scrolling alone is enough.
     */
    fun onScrollToLatestMessageClick() = intent {
        if (state.hasNext) reloadLatest(moveToReplying = false, isScrollToBottom = true) else postSideEffect(ChatEffect.ScrollToStart)
    }

    /** The list reached its newest end (HEAD): load the next page if there is one. */
    fun onScrollToStart() = loadPage(Position.HEAD) { if (state.hasNext && !state.nextPageError) callLoadNext(this) }

    /** The list reached its oldest end (TAIL): load the previous page if there is one. */
    fun onScrollToEnd() = loadPage(Position.TAIL) { if (state.hasPrevious && !state.previousPageError) callLoadPrevious(this) }

    /**
     * Retries share loadPage's guard for each end, so a retry and a scroll load never run together
     * for the same end.
     */
    fun onPageLoadRetryClick(position: Position) = loadPage(position) { PageLoadRetryHandler(position, this@ChatViewModel).invoke(this) }

    fun onPositionBind(position: Int) = intent {
        PositionBindHandler(position, this@ChatViewModel).invoke(this)
    }

    /**
     * Kept in state so the viewport outlives the view; onSavedScrollStateRestore clears it once it
     * has been used.
     */
    fun saveScrollPosition(firstIndex: Int, firstOffset: Int) = intent {
        reduce { chatStateReducer.scrollPositionSaved(state, ScrollPosition(firstIndex, firstOffset)) }
    }

    fun onSavedScrollStateRestore() = intent {
        reduce { chatStateReducer.scrollPositionSaved(state, null) }
    }

    // One page load at a time per end; a second scroll to the same end while one runs is dropped.
    private fun loadPage(end: Position, block: suspend SimpleSyntax<ChatState, ChatEffect>.() -> Unit) {
        // A finished job is no longer active, so the next trigger starts a new load; HEAD and TAIL
        // are tracked separately.
        if (pageJobs[end]?.isActive == true) return
        pageJobs[end] = intent { block() }
    }

    private companion object {
        const val VISIBILITY_EVENT = "chat_screen_visibility_toggle"
        /**
         * Three days in seconds: 3 × 24 × 60 × 60 = 259,200.
         */
        const val TEMP_BAN_SECONDS = 3 * 24 * 60 * 60
    }
}
