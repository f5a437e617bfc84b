/*
 * Hosts a Compose match broadcast screen and connects it to a view model that supplies the state
 * and handles user actions. In onAttach the fragment takes the feature dependencies from the
 * application context, initialises the component holder and injects the view model factory. The
 * factory must be injected before the view model is first read. The screen receives the collected
 * state, and each of its callbacks forwards to a view model method. onResume notifies the view
 * model, and onDestroy resets the component holder.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastComponentHolder
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastFeatureApi
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.MatchBroadcastScreen
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class MatchBroadcastFragment : Fragment() {

    companion object {
        private const val ARG_MATCH_ID = "arg_match_id"

        /**
         * Storing the match id in arguments keeps it across fragment recreation, because the
         * framework restores fragment arguments.
         */
        fun newInstance(matchId: String): MatchBroadcastFragment =
            MatchBroadcastFragment().apply {
                arguments = bundleOf(ARG_MATCH_ID to matchId)
            }
    }

    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: MatchBroadcastViewModel by viewModels { factoryCreator.get() }

    override fun onAttach(context: Context) {
        // Throws NullPointerException when no activity is attached. Throws IllegalStateException
        // when the application context is not a ComponentDependenciesProvider or has no entry for
        // MatchBroadcastFeatureApi.
        super.onAttach(context)
        (
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for ${MatchBroadcastFeatureApi::class.java} $this",
                )
        )
            .applicationContext.let {
                ((it as? ComponentDependenciesProvider)?.dependencies?.get(MatchBroadcastFeatureApi::class.java))?.get()
                    ?: throw IllegalStateException("Can not find component dependencies for ${MatchBroadcastFeatureApi::class.java} $activity")
            }
            .let {
                // init has to run before getComponent, and inject is what fills factoryCreator.
                MatchBroadcastComponentHolder.init(it as MatchBroadcastFeatureApi)
                MatchBroadcastComponentHolder.getComponent().inject(this)
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the back stack, not just the first
        // display.
        viewModel.screenShown()
    }

    @Composable
    private fun getScreenState(screenState: State<MatchBroadcastScreenState>): MatchBroadcastScreenState {
        return screenState.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createComposeViewInFragment(fragment = this) {
            val screenState = viewModel.collectAsState()
            MatchBroadcastScreen(
                state = getScreenState(screenState),
                onSaveScrollState = { viewModel.saveScrollState(it) },
                onRefresh = viewModel::onRefresh,
                onRetryClick = viewModel::onRetryClick,
                onMatchClick = { viewModel.onMatchClick(it.matchId) },
                onBroadcasterClick = viewModel::onBroadcasterClick,
                onSortItemSelected = viewModel::onSortItemSelected,
                onBroadcastSwitcherTypeSelected = viewModel::onBroadcastSwitcherTypeSelected,
            )
        }.also {
            // Has no effect when the view has no layoutTransition.
            it.layoutTransition?.setAnimateParentHierarchy(false)
        }
    }

    override fun onDestroy() {
        // Runs before super, so the next onAttach builds a fresh component through init.
        MatchBroadcastComponentHolder.reset()
        super.onDestroy()
    }
}
