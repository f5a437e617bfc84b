/*
 * Shows a tournament's cost table in a Compose view and forwards each user action to
 * TagTournamentCostViewModel. onAttach sets up the feature holder and injects the factory, the
 * viewModels delegate builds the ViewModel on first read, onCreateView renders its Orbit state,
 * and onDestroy releases the holder.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureHolder
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.compose.TournamentCostScreenView
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model.TagTournamentCostViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagTournamentCostFragment : Fragment() {

    /**
     * Wrapped in dagger Lazy, so the factory is only obtained when the viewModels delegate first
     * needs it, after onAttach has injected this field.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The factory lambda runs only when this fragment's ViewModel store has no instance yet, so
     * the same ViewModel is reused across configuration changes.
     */
    private val viewModel: TagTournamentCostViewModel by viewModels { viewModelFactory.get() }

    companion object {
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"
        private const val ARG_MAIN_SCREEN = "arg_main_screen"
        /**
         * Puts the tournament stat id and the main-screen flag into the arguments Bundle;
         * mainScreen is false when the caller omits it.
         */
        fun newInstance(tournamentStatId: String, mainScreen: Boolean = false): TagTournamentCostFragment = TagTournamentCostFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STAT_OBJECT_ID, tournamentStatId)
                putBoolean(ARG_MAIN_SCREEN, mainScreen)
            }
        }
    }

    /**
     * This pairs with CostTagFeatureHolder.init in onAttach and drops the feature component when this
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CostTagFeatureHolder.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView = createComposeViewInFragment {
        // Turns the Orbit container's state into Compose state, so the screen recomposes each time
        // the ViewModel publishes a new state.
        val state = viewModel.collectAsState()
        TournamentCostScreenView(
            state = state.value,
            onRetryClick = {
                viewModel.retryLoading()
            },
            onUnlockDataClick = {
                viewModel.onUnlockDataClick(it)
            },
            onRefresh = {
                viewModel.onRefresh()
            },
            onScrollStateChanged = { scrollState ->
                viewModel.saveScrollState(scrollState)
            },
            onTableHeaderItemClicked = {
                viewModel.onTableCostHeaderItemClick(it)
            },
            onTagClick = {
                viewModel.onTagClick(it)
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so coming back to this fragment reports
        // the screen as shown again.
        viewModel.screenShown()
    }

    /**
     * This must run before viewModel is first read, because it initialises CostTagFeatureHolder and
     * injects viewModelFactory. It throws if there is no activity or the application cannot supply
     * CostTagFeatureApi.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity ?: throw NullPointerException("Can not find live activity component dependencies for ${CostTagFeatureApi::class.java} $this")).applicationContext
            .let { it as? ComponentDependenciesProvider }
            ?.dependencies
            ?.get(CostTagFeatureApi::class.java)
            ?.get()
            ?.also { CostTagFeatureHolder.init(it as CostTagFeatureApi) }
            ?.also { CostTagFeatureHolder.get().inject(this) }
            ?: throw IllegalStateException("Can not find component dependencies for ${CostTagFeatureApi::class.java} $activity")
    }
}
