/*
 * Hosts the squad tab in a ComposeView. On attach it finds the feature dependencies through the
 * application, registers with MatchSquadComponentHolder and gets its factory injected. The view
 * model is then created lazily from that factory, using the fragment's arguments. The calls in
 * onAttach and onDestroy pair up, so the holder's count follows the number of live fragments.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.match.feature_match_squad.di.MatchSquadComponentHolder
import com.valvorix.features.match.feature_match_squad.di.MatchSquadFeatureApi
import com.valvorix.features.match.feature_match_squad.presentation.compose.MatchSquadScreen
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The squad tab of a match; MatchMainTabsMapper creates it with the match id.
 */
class MatchSquadFragment : Fragment() {

    /**
     * Set by the component's inject in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * viewModels is lazy, so the factory is fetched only on the first use of viewModel, after
     * onAttach has injected it.
     */
    private val viewModel: MatchSquadViewModel by viewModels { factoryCreator.get() }

    companion object {
        /**
         * The id is stored under arg_match_id, the key that MatchSquadViewModelFactory reads from
         * the default arguments.
         */
        fun newInstance(matchId: String) = MatchSquadFragment().apply {
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that is not attached to an activity fails here with a NullPointerException.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchSquadFeatureApi::class.java} $this"
            )
        // The application context must implement ComponentDependenciesProvider and hold an entry
        // for MatchSquadFeatureApi, or this throws IllegalStateException. The object found must
        // also be a MatchSquadFeatureApi, or the cast below throws.
        val featureApi = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(MatchSquadFeatureApi::class.java)
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchSquadFeatureApi::class.java} $hostActivity"
            )
        // setDependencies has to come first, since component() throws until a component exists.
        MatchSquadComponentHolder.setDependencies(featureApi as MatchSquadFeatureApi)
        MatchSquadComponentHolder.component().inject(this)
    }

    override fun onDestroy() {
        // Balances the setDependencies call in onAttach, so the component is dropped once the
        // count falls to zero.
        MatchSquadComponentHolder.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab reports the screen again.
        viewModel.screenShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeViewInFragment(fragment = this) {
        // collectAsState recomposes the screen on each new state from the view model's container.
        val state by viewModel.collectAsState()
        MatchSquadScreen(
            state = state,
            onRefresh = viewModel::onRefresh,
            onRetryClick = viewModel::onRetryClick,
            onPlayerClick = viewModel::onPlayerClick,
            onViewTypeClick = viewModel::onMatchSquadViewTypeClick,
            onSuspendedHintCloseClick = viewModel::onSuspendedHintCloseClick,
            onBottomDialogDismiss = viewModel::onBottomDialogDismiss,
            onBottomSheetPlayerClick = viewModel::onBottomSheetPlayerClick,
        )
    }
}
