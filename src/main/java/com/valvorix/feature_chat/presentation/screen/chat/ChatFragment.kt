/*
 * Hosts the chat screen in Compose inside a fragment and forwards every UI callback to
 * ChatViewModel, then turns the view model's side effects into scrolls, brief highlights and
 * snackbars. The list state, a composition coroutine scope and the highlight state are kept in
 * nullable fields that are filled during composition, so lifecycle callbacks and effect handlers
 * can move the list from outside Compose. On each recomposition, getScrollState chooses between a
 * saved scroll position, the current state, or a new state anchored to a message or to the old
 * viewport. The scroll position is handed to the view model in onDestroyView, and bottom
 * navigation is hidden or shown depending on the top-bar argument.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.compose.extensions.fastSmoothScrollToFirstPosition
import com.valvorix.common.common_ui.presentation.compose.extensions.fastAnimateScrollToPosition
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatScrollAnchorUIModel
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.feature_chat.di.ChatFeatureComponentHolder
import com.valvorix.feature_chat.di.ChatFeatureDependencies
import com.valvorix.feature_chat.presentation.screen.chat.compose.ChatScreen
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatComposerState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatListState
import com.valvorix.feature_chat.presentation.screen.chat.state.HighlightState
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class ChatFragment : Fragment(), BackPressListener {

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    private val viewModel: ChatViewModel by viewModels { factoryCreator.get() }
    /**
     * Read from the arguments on every access; without arguments it is false, although newInstance
     * defaults it to true.
     */
    private val showTopBar get() = arguments?.getBoolean(ARG_SHOW_TOP_BAR) ?: false

    /**
     * These three fields stay null until composition runs, and every use goes through a safe call,
     * so an early effect or lifecycle call does nothing.
     */
    private var lazyListState: LazyListState? = null
    private var coroutineScope: CoroutineScope? = null
    private var highlightMessageData: MutableState<HighlightState>? = null

    @Inject
    internal lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // On the first composition the remembered list equals the incoming list, so getScrollState
        // returns this plain state unless a saved scroll position exists.
        lazyListState = LazyListState()
        viewModel.onScreenRenderStarted()
        return createComposeViewInFragment {
            // Remembered in composition but also referenced by the fragment, so highlightItem can
            // change it from a coroutine while ChatScreen reads it.
            highlightMessageData = remember {
                mutableStateOf(HighlightState())
            }
            val state = viewModel.collectAsState()
            val snackbarState = composeSnackbarUIController.collectAsState()
            // The scope belongs to the composition, so scrolls and highlights launched from side
            // effects are cancelled when the compose view leaves.
            coroutineScope = rememberCoroutineScope()
            // Reassigned on every recomposition, so onDestroyView, onResume and the side effects
            // always act on the state that ChatScreen received.
            lazyListState = getScrollState(state.value.composerState)
            ChatScreen(
                state = state.value.composerState,
                listState = lazyListState.cast(),
                snackbarState = snackbarState.cast(),
                onOptionsDismiss = { viewModel.onMessageMenuDismiss() },
                onEmptyChatShow = { viewModel.onChatEmptyShow() },
                onTextFieldClick = { viewModel.onInputClick() },
                onReportClick = { id, reason -> viewModel.onReportClick(id, reason) },
                onBackClick = { viewModel.onBackClick() },
                onQuoteCancelClick = { viewModel.onQuoteCloseClick() },
                onJumpToBottomClick = { viewModel.onScrollToStart() },
                onJumpToTopClick = { viewModel.onScrollToEnd() },
                onErrorRetryClick = { viewModel.onReloadRetry() },
                onSendMessageClick = { viewModel.onSendClick() },
                onDeleteMessageClick = { viewModel.onDeleteClick(it) },
                onQuoteMessageClick = { viewModel.onReplyClick(it) },
                onLogoClick = { viewModel.onAuthorClick(it) },
                onLinkClick = { viewModel.onLinkClick(it) },
                onQuotedClick = { viewModel.onQuotedMessageClick(it) },
                onOptionsClick = { viewModel.onMessageMenuClick(it) },
                onDeleteActionClick = { viewModel.onTempBanClick(it) },
                onBanActionClick = { viewModel.onPermanentBanClick(it) },
                onMessageInputChanged = { viewModel.onInputChanged(it) },
                onPremiumClick = { viewModel.onPremiumClick() },
                onScrollToLatestMessageClick = { viewModel.onScrollToLatestMessageClick() },
                onPageLoadRetryClick = { viewModel.onPageLoadRetryClick(it) },
                onItemIndexBind = onItemIndexBind@{
                    // Binds are dropped while the fragment is not resumed; onResume reports the
                    // first visible index itself.
                    if (!this@ChatFragment.isResumed) return@onItemIndexBind Unit
                    viewModel.onPositionBind(it)
                },
                highlightMessageData = highlightMessageData.cast(),
            )
        }
    }

    /**
     * Always consumes the back press, so the view model's onBackClick handles all back navigation.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    // Keeps the current state while scrolling and only builds a new one when the list content changed.
    @Composable
    private fun getScrollState(state: ChatComposerState): LazyListState? {
        // The order matters: a saved position wins, then an active scroll keeps its state so a
        // recomposition cannot reset it in mid-fling, and only then is the list content compared.
        return when {
            state.scrollPosition != null -> {
                // Called on every composition in which scrollPosition is non-null;
                // rememberLazyListState uses the initial index and offset only when it first
                // creates its state.
                viewModel.onSavedScrollStateRestore()
                rememberLazyListState(
                    initialFirstVisibleItemIndex = state.scrollPosition.index,
                    initialFirstVisibleItemScrollOffset = state.scrollPosition.offset,
                )
            }
            lazyListState?.isScrollInProgress == true -> {
                lazyListState
            }
            else -> remember { mutableStateOf(state.list) }.let { remembered ->
                when {
                    // The size check is a cheap first test, and equality also catches changes that
                    // keep the same size. Updating the remembered list sends the next unchanged
                    // recomposition to the else branch.
                    state.list.items.size != remembered.value.items.size || state.list != remembered.value -> {
                        // For example, if the first list was empty and 30 items then arrive, the
                        // new state is anchored to firstDataId; later changes keep the viewport
                        // position instead.
                        val isFirstLoad = remembered.value.items.isEmpty()
                        remembered.value = state.list
                        if (isFirstLoad) {
                            state.firstDataId.getFirstDataScrollState(state.list)
                        } else {
                            state.list.getSavedViewPortScrollState()
                        }
                    }
                    else -> lazyListState
                }
            }
        }
    }

    @Composable
    private fun String.getFirstDataScrollState(listState: ChatListState): LazyListState {
        // Looks for the message whose id equals the receiver string; the result is -1 when no such
        // message exists.
        val indexMessage = listState.items.indexOfFirst { it is ChatMessageUIModel && it.id == this }
        if (indexMessage != -1) {
            // The highlight runs in the composition scope; if that scope is not yet set, no
            // highlight happens.
            coroutineScope?.launch { highlightItem(indexMessage) }
        }
        val index = when {
            indexMessage != -1 -> indexMessage
            else -> {
                // Falls back to the scroll anchor item; if neither item is found, the list starts
                // at index 0.
                listState.items.indexOfFirst { it is ChatScrollAnchorUIModel }
            }
        }
        return when {
            // The offset is minus a third of the view height, for example -600 for a height of
            // 1800 px, so the target sits below the top edge rather than flush with it.
            index != -1 -> rememberLazyListState(index, -requireView().height / 3)
            else -> rememberLazyListState(0)
        }
    }

    @Composable
    private fun ChatListState.getSavedViewPortScrollState(): LazyListState? {
        // Maps each visible item of the current list by its key, and model itemIds are matched
        // against those keys.
        val listInfoMap =
            lazyListState?.layoutInfo?.visibleItemsInfo?.associateBy { it.key } ?: emptyMap()
        // Finds the first model in the new list that is still on screen, skipping dividers so that
        // a regrouped divider does not serve as the anchor.
        val index = items.indexOfFirst {
            listInfoMap.containsKey(it.itemId) && it !is ChatDividerUIModel
        }
        return when {
            // When no visible item survives in the new list, the current state is kept.
            index == -1 -> lazyListState
            else -> {
                val itemInfo = listInfoMap[items[index].itemId]
                when {
                    // Negating the old offset keeps the item in place. For example, an item
                    // scrolled 120 px off the top has offset -120, so the new state uses scroll
                    // offset 120 at its new index.
                    itemInfo != null -> rememberLazyListState(index, -itemInfo.offset)
                    else -> lazyListState
                }
            }
        }
    }

    /**
     * Must complete before viewModel is first used, because the view model factory comes from the
     * injection at the end. It throws if there is no activity, if the application context is not a
     * ComponentDependenciesProvider, or if the entry is missing or returns null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${ChatFeatureDependencies::class.java} $this",
        )
        val featureComponentsManager = ChatFeatureComponentHolder
        val dependency = if (app.applicationContext is ComponentDependenciesProvider) {
            (app.applicationContext as ComponentDependenciesProvider)
                .dependencies[ChatFeatureDependencies::class.java]
        } else {
            null
        }
        if (dependency != null) {
            val dependencyApi = dependency.get()
            if (dependencyApi != null) {
                featureComponentsManager.inject(dependencyApi as ChatFeatureDependencies)
            } else {
                throw IllegalStateException(
                    "Can not find component dependencies for ${ChatFeatureDependencies::class.java} $app",
                )
            }
        } else {
            throw IllegalStateException(
                "Can not find component dependencies for ${ChatFeatureDependencies::class.java} $app",
            )
        }
        // The component is taken only after the holder has been given its dependencies.
        featureComponentsManager.component().inject(this)
    }

    override fun onDestroy() {
        // Clears the feature component when the fragment is destroyed; the next onAttach builds it
        // again.
        ChatFeatureComponentHolder.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterTopBarListener()
        // Stores the first visible index and offset, defaulting to 0 when no list state exists, so
        // a later composition can restore them through scrollPosition.
        viewModel.saveScrollPosition(
            firstIndex = lazyListState?.firstVisibleItemIndex ?: 0,
            firstOffset = lazyListState?.firstVisibleItemScrollOffset ?: 0,
        )
    }

    override fun onPause() {
        super.onPause()
        // With showTopBar false, navigation is hidden only between onResume and onPause. With
        // showTopBar true, it is hidden from view creation until the view is destroyed.
        unregisterNoTopBarListener()
        viewModel.onChatPause()
    }

    override fun onResume() {
        super.onResume()
        registerNoTopBarListener()
        viewModel.onChatResume()
        // Returns early without a bind when no list state exists yet.
        viewModel.onPositionBind(lazyListState?.firstVisibleItemIndex ?: return)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerTopBarListener()
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    private fun onSideEffect(sideEffect: ChatEffect) = when (sideEffect) {
        is ChatEffect.ScrollToNewMessage -> scrollToStartOptional(forceScroll = sideEffect.forceScroll)
        // Failures and a sent report only show a snackbar, while the scroll effects move the list.
        ChatEffect.PermanentBanFailed -> showSnackbar(R.string.chat_permanent_ban_failed)
        ChatEffect.TempBanFailed -> showSnackbar(R.string.chat_temp_ban_failed)
        ChatEffect.ReportFailed -> showSnackbar(R.string.chat_report_failed)
        ChatEffect.ReportSent -> showSnackbar(R.string.chat_report_sent)
        ChatEffect.SendFailed -> showSnackbar(R.string.chat_send_failed)
        ChatEffect.DeleteFailed -> showSnackbar(R.string.chat_delete_failed)
        // ScrollToStart always scrolls, while ScrollToNewMessage scrolls only when forceScroll is
        // set or the list is near the start.
        ChatEffect.ScrollToStart -> scrollToStartOptional(forceScroll = true)
        is ChatEffect.ScrollToPosition -> scrollToPosition(
            position = sideEffect.position,
            offset = -requireView().height / 3,
            highlight = sideEffect.highlight,
        )
    }

    /**
     * Runs in the composition scope, so nothing happens before composition. The highlight starts
     * only after the suspend scroll has finished.
     */
    private fun scrollToPosition(position: Int, offset: Int, highlight: Boolean) {
        coroutineScope?.launch {
            AppLogger.logMessage("fastSmoothScrollToPosition $position")
            lazyListState?.fastAnimateScrollToPosition(position, offset)
            if (highlight) {
                highlightItem(position)
            }
        }
    }

    // Without forceScroll the list only follows new messages while it is near the start.
    private fun scrollToStartOptional(forceScroll: Boolean) {
        // The elvis operator binds tighter than in, so a missing state counts as index 0. For
        // example, index 2 scrolls, while index 3 does not unless forced.
        if (forceScroll || lazyListState?.firstVisibleItemIndex ?: 0 in 0..2) {
            coroutineScope?.launch {
                lazyListState?.fastSmoothScrollToFirstPosition()
            }
        }
    }

    /**
     * Sets a highlight for the position, waits 250 ms, then restores the default HighlightState.
     */
    private suspend fun highlightItem(position: Int) {
        highlightMessageData?.value = HighlightState(position, true)
        delay(250)
        highlightMessageData?.value = HighlightState()
    }

    private fun showSnackbar(@StringRes message: Int) {
        // The snackbar is tied to the view lifecycle, so it goes away with the view.
        composeSnackbarUIController.show(getString(message), viewLifecycleOwner)
    }

    /**
     * Together with unregisterTopBarListener, it acts only when showTopBar is true, and hides
     * navigation for the lifetime of the view.
     */
    private fun registerTopBarListener() {
        if (!showTopBar) {
            return
        }
        (activity as? BottomNavigationController)?.hideNavigation(this@ChatFragment)
    }

    private fun unregisterTopBarListener() {
        if (!showTopBar) {
            return
        }
        (activity as? BottomNavigationController)?.showNavigation(this@ChatFragment)
    }

    /**
     * This is the mirror pair to the top-bar methods and acts only when showTopBar is false,
     * hiding navigation while the fragment is resumed.
     */
    private fun registerNoTopBarListener() {
        if (showTopBar) {
            return
        }
        (activity as? BottomNavigationController)?.hideNavigation(this@ChatFragment)
    }

    private fun unregisterNoTopBarListener() {
        if (showTopBar) {
            return
        }
        (activity as? BottomNavigationController)?.showNavigation(this@ChatFragment)
    }

    companion object {

        internal const val ARG_CHAT_ID = "arg_chat_id"
        internal const val ARG_MATCH_ID = "arg_match_id"
        internal const val ARG_MESSAGE_ID = "arg_message_id"
        internal const val ARG_SHOW_TOP_BAR = "ARG_SHOW_TOP_BAR"
        private const val ARG_SHOW_BANNER_ADS = "ARG_SHOW_BANNER_ADS"

        /**
         * Packs every parameter into the fragment arguments; showTopBar decides which of the two
         * navigation pairs takes effect.
         */
        fun newInstance(
            chatId: String = "",
            matchId: String = "",
            messageId: String = "",
            showTopBar: Boolean = true,
            showBannerAds: Boolean = true,
        ) = ChatFragment().apply {
            arguments = bundleOf(
                ARG_CHAT_ID to chatId,
                ARG_MATCH_ID to matchId,
                ARG_MESSAGE_ID to messageId,
                ARG_SHOW_TOP_BAR to showTopBar,
                ARG_SHOW_BANNER_ADS to showBannerAds,
            )
        }
    }
}
