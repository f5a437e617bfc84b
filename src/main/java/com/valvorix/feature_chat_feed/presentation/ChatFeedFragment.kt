/*
 * Shows the chat feed as a Compose view inside a Fragment: the Orbit state of the Dagger-injected
 * ViewModel feeds ChatFeedScreen, and the screen's callbacks go back to the ViewModel. On attach,
 * the fragment reads its feature dependencies from the application's provider map, initialises
 * ChatFeedComponentHolder and injects itself, and the holder is reset in onDestroy. The list
 * scroll state is captured during composition so that the ScrollToTop side effect can scroll it,
 * and it is cleared when the view is destroyed.
 */
package com.valvorix.feature_chat_feed.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSavableLazyListState
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature_chat_feed.di.ChatFeedComponentHolder
import com.valvorix.feature_chat_feed.di.ChatFeedFeatureApi
import com.valvorix.feature_chat_feed.presentation.compose.ChatFeedScreen
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedEffect
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

internal class ChatFeedFragment : Fragment(), BackPressListener {

    /**
     * Wrapped in Lazy so the factory is only resolved when viewModel is first read, which is after
     * injection in onAttach.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * Points at the state remembered by the current composition, and is null between onDestroyView
     * and the next composition.
     */
    private var listState: LazyListState? = null

    private val viewModel by viewModels<ChatFeedViewModel> { factoryCreator.get() }

    /**
     * Always returns true, so the press is consumed here and the ViewModel decides what back does.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val holder = ChatFeedComponentHolder
        val activity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    ChatFeedFeatureApi::class.java.toString() + " " + this
            )
        // Feature dependencies are looked up in the application's provider map
        val provider = activity.applicationContext as? ComponentDependenciesProvider
        val dependenciesProvider = provider?.dependencies?.get(ChatFeedFeatureApi::class.java)
        // Throws if the application is not a ComponentDependenciesProvider or has no entry for
        // ChatFeedFeatureApi.
        val dependencies: ModuleInjector = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    ChatFeedFeatureApi::class.java.toString() + " " + activity
            )
        // init must run before get(), and the cast fails if the registered injector does not
        // implement ChatFeedFeatureApi.
        holder.init(dependencies as ChatFeedFeatureApi)
        holder.get().inject(this)
    }

    override fun onDestroy() {
        ChatFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listState = null
    }

    override fun onResume() {
        // Runs on every resume, including when returning from another screen, so the chat previews
        // are reloaded each time.
        viewModel.loadChatsPreview()
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeViewInFragment {
            val state by viewModel.collectAsState()
            // remember keeps the same lambda instances across recompositions, so ChatFeedScreen
            // receives stable callbacks.
            val onRetry = remember { { viewModel.onRetryClick() } }
            val onRefresh = remember { { viewModel.loadChatsPreview() } }
            val onChatClick = remember { { id: String -> viewModel.onChatClick(id) } }
            val onNotifications = remember { { viewModel.onNotificationsClick() } }
            val onPremium = remember { { viewModel.onPremiumClick() } }
            val onSearch = remember { { viewModel.onSearchClick() } }
            // Reassigned on each recomposition, so the field always holds the state the screen is
            // using.
            val screenListState = rememberSavableLazyListState().also { listState = it }
            ChatFeedScreen(
                state = state,
                lazyListState = screenListState,
                onSearchClick = onSearch,
                onNotificationsClick = onNotifications,
                onChatClick = onChatClick,
                onRetryClick = onRetry,
                onPremiumClick = onPremium,
                onRefresh = onRefresh,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes side effects to handleSideEffect, scoped to the view lifecycle owner.
        viewModel.observe(viewLifecycleOwner, sideEffect = {
            handleSideEffect(it)
        })
    }

    private fun handleSideEffect(sideEffect: ChatFeedEffect) = when (sideEffect) {
        ChatFeedEffect.ScrollToTop -> {
            lifecycleScope.launch {
                // scrollToItem suspends, so it needs a coroutine, and the safe call does nothing
                // when no list state exists.
                listState?.scrollToItem(0)
            }
        }
    }

    companion object {
        fun create(): ChatFeedFragment {
            return ChatFeedFragment()
        }
    }
}
