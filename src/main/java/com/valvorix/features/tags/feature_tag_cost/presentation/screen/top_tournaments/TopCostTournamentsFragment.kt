/*
 * Hosts the COST tab's Compose screen. onAttach sets up the feature's dependency holder and
 * injects viewModelFactory before anything reads the view model. The view model is then built
 * lazily from that factory, its state is collected into the screen, and user actions are forwarded
 * to it. Each resume asks it to refresh the top bar, and onDestroy releases the holder.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments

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
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureHolder
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.compose.TopCostTournamentsScreen
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.view_model.TopCostTournamentsViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Root screen of the COST bottom tab.
 */
class TopCostTournamentsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built on first access, after onAttach has set viewModelFactory. Reading it
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: TopCostTournamentsViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(): TopCostTournamentsFragment = TopCostTournamentsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing entry at any step throws: the application is not a
        // ComponentDependenciesProvider, it has no entry for the API class, or that entry yields
        // null. Injection cannot continue without these dependencies.
        val dependencies = (requireActivity().applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(CostTagFeatureApi::class.java)
            ?.get() as CostTagFeatureApi?
            ?: throw IllegalStateException("Can not find component dependencies for ${CostTagFeatureApi::class.java} $activity")
        // init must run before get(), which returns the component that injects this fragment.
        CostTagFeatureHolder.init(dependencies)
        CostTagFeatureHolder.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeViewInFragment {
        // collectAsState recomposes the screen each time the container emits a new state.
        TopCostTournamentsScreen(
            state = viewModel.collectAsState().value,
            onTournamentClick = { viewModel.onTournamentClick(it) },
            onProfileClick = { viewModel.onProfileClick() },
            onNotificationClick = { viewModel.onNotificationClick() },
            onRetryClick = { viewModel.reload() },
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenResumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This release pairs with the init call in onAttach.
        CostTagFeatureHolder.release()
    }
}
