/*
 * Shows the match statistics Compose screen inside a Fragment and connects it to an Orbit view
 * model. onAttach fetches the feature API from the application's ComponentDependenciesProvider,
 * passes it to MatchStatisticsComponentHolder and injects the factory; this must run before the
 * viewModels delegate is first read. onCreateView draws the collected state, and each callback it
 * gives MatchStatisticsScreen calls the view model. The composition keeps its list state and
 * coroutine scope in fields, so a ScrollToIndex side effect handled outside composition can
 * animate the list.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsComponentHolder
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsFeatureApi
import com.valvorix.features.match.feature_match_statistics.presentation.compose.MatchStatisticsScreen
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModel
import com.valvorix.features.match.feature_match_statistics.presentation.side_effect.MatchStatisticsSideEffect
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchStatisticsFragment : Fragment() {

    /**
     * Wrapped in dagger.Lazy, so the factory is only built on the first get(), when the view model
     * delegate is first read.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The factory lambda runs on first access, so reading the view model before onAttach has
     * injected factoryCreator fails on the uninitialized lateinit.
     */
    private val viewModelDelegate: MatchStatisticsViewModel by viewModels { getViewModelFactory() }

    /**
     * Both fields are null until the first composition and are overwritten on each recomposition;
     * scrollToIndex does nothing while they are null.
     */
    private var lazyListState: LazyListState? = null
    private var coroutineScope: CoroutineScope? = null

    companion object {
        /**
         * The match id goes into the fragment arguments under arg_match_id, which Android restores
         * when the fragment is recreated.
         */
        fun newInstance(matchId: String) = MatchStatisticsFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }

    private fun obtainViewModel(): MatchStatisticsViewModel = viewModelDelegate
    private fun getViewModelFactory(): ViewModelProvider.Factory = factoryCreator.get()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null activity throws at once. If the application does not implement
        // ComponentDependenciesProvider, the cast gives null and the IllegalStateException below
        // is thrown instead.
        val dependencies = (activity ?: throw NullPointerException("Can not find live activity component dependencies for ${MatchStatisticsFeatureApi::class.java} $this")).applicationContext as? ComponentDependenciesProvider
        val provider = dependencies?.dependencies
            ?.get(MatchStatisticsFeatureApi::class.java)
        // The cast to ModuleInjector? throws ClassCastException, rather than giving null, if the
        // provider returns another type.
        val featureApi = provider?.get() as ModuleInjector?

        if (featureApi != null) {
            // setDependencies must come before component(), and inject must finish before anything
            // reads factoryCreator.
            MatchStatisticsComponentHolder.setDependencies(featureApi as MatchStatisticsFeatureApi)
            MatchStatisticsComponentHolder.component().inject(this)
        } else {
            throw IllegalStateException("Can not find component dependencies for ${MatchStatisticsFeatureApi::class.java} $activity")
        }
    }

    override fun onDestroy() {
        // The holder's state is released on every destroy; a later onAttach sets the dependencies
        // again before component() is used.
        MatchStatisticsComponentHolder.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it fires again on returning from another screen or from the
        // background.
        obtainViewModel().screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are collected only while the view lifecycle is started, so none are handled
        // before onCreateView's view exists or after it is destroyed.
        obtainViewModel().observe(viewLifecycleOwner) {
            onSideEffect(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeViewInFragment(fragment = this) {
        // Each new state from the view model triggers recomposition.
        val state by obtainViewModel().collectAsState()
        // remember with no keys keeps the same lambda instance across recompositions, so
        // MatchStatisticsScreen gets stable callbacks; the view model is looked up when a click
        // happens.
        val onTeamClick = remember<(String) -> Unit> { { id -> obtainViewModel().onTeamClick(id) } }
        val onBestPlayersTeamClick = remember<(String) -> Unit> { { id -> obtainViewModel().onBestPlayersTeamClick(id) } }
        val onMatchClick = remember<(String) -> Unit> { { id -> obtainViewModel().onMatchClick(id) } }
        val onPlayerClick = remember<(String) -> Unit> { { id -> obtainViewModel().onPlayerClick(id) } }
        val onRetryClick = remember<() -> Unit> { { obtainViewModel().onRetryClick() } }
        val onRefreshClick = remember<() -> Unit> { { obtainViewModel().onRefresh() } }
        val onLastFiveMatchesTeamSelected =
            remember<(String) -> Unit> { { id -> obtainViewModel().onLastFiveMatchesTeamSelected(id) } }
        val onGoalsPerQuarterTeamSelected =
            remember<(String) -> Unit> { { id -> obtainViewModel().onGoalsPerQuarterTeamSelected(id) } }
        val onSummaryStatsButtonClick = remember<(MatchSummaryStatsButtonType) -> Unit> {
            { type -> obtainViewModel().onSummaryStatsButtonClick(type) }
        }
        val onAvgGameStatsButtonClick = remember<(MatchAvgGameStatsButtonType) -> Unit> {
            { type -> obtainViewModel().onAvgGameStatsButtonClick(type) }
        }
        val onBestPlayersStatsButtonClick = remember<(MatchBestPlayersStatsButtonType) -> Unit> {
            { type -> obtainViewModel().onBestPlayersStatsButtonClick(type) }
        }
        val onPlayerStatsClick = remember<(String) -> Unit> { { playerId -> obtainViewModel().onPlayerStatsClick(playerId) } }
        val onLastFiveAllResultsClick = remember<() -> Unit> { { obtainViewModel().onLastFiveAllResultsClick() } }
        val onSaveScrollState = remember<(ScrollState) -> Unit> {
            { scrollState -> obtainViewModel().saveScrollState(scrollState) }
        }
        // The saved position is only used when the list state is first created. For example,
        // scrollValue 3 with scrollOffset 40 opens the list at item 3 shifted 40 pixels; later
        // changes to state.scrollState do not move it.
        val listState = rememberLazyListState(state.scrollState.scrollValue, state.scrollState.scrollOffset)
        // The scope is tied to this composition, so launched scrolls are cancelled when the
        // Compose content leaves.
        coroutineScope = rememberCoroutineScope()
        lazyListState = listState

        MatchStatisticsScreen(
            state = state,
            scrollState = listState,
            onTeamClick = onTeamClick,
            onBestPlayersTeamClick = onBestPlayersTeamClick,
            onMatchClick = onMatchClick,
            onPlayerClick = onPlayerClick,
            onRetryClick = onRetryClick,
            onRefresh = onRefreshClick,
            onLastFiveMatchesTeamSelected = onLastFiveMatchesTeamSelected,
            onGoalsPerQuarterTeamSelected = onGoalsPerQuarterTeamSelected,
            onLastFiveAllResultsClick = onLastFiveAllResultsClick,
            onSaveScrollState = onSaveScrollState,
            onSummaryStatsButtonClick = onSummaryStatsButtonClick,
            onAvgGameStatsButtonClick = onAvgGameStatsButtonClick,
            onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
            onBestPlayersStatClick = onPlayerStatsClick
        )
    }.apply { layoutTransition?.setAnimateParentHierarchy(false) }
    
    /**
     * ScrollToIndex is the only side effect handled here.
     */
    private fun onSideEffect(sideEffect: MatchStatisticsSideEffect) {
        when (sideEffect) {
            is MatchStatisticsSideEffect.ScrollToIndex -> {
                scrollToIndex(sideEffect.index)
            }
        }
    }
    
    private fun scrollToIndex(index: Int) {
        // If the coroutine runs after the fragment is detached, requireContext throws; if no
        // composition exists yet, nothing is launched.
        coroutineScope?.launch {
            // Leaves the target item 16dp below the top edge of the list
            lazyListState?.animateScrollToItem(
                index = index,
                scrollOffset = -requireContext().dpToPx(16)
            )
        }
    }
}
