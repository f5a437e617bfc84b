/*
 * Hosts the person cost screen in Compose. onAttach finds the feature's dependencies through the
 * application, initializes the feature holder and injects the factory, so the first viewModel
 * access in onCreateView comes after injection. PersonCostScreen draws the view model's current
 * state and forwards each user action back to it. onResume reports the screen as shown, and
 * onDestroy releases the holder.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureHolder
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.compose.PersonCostScreen
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.view_model.TagPersonCostViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagPersonCostFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The view model is created on first access, and only then does the factory lambda call get on
     * the Lazy factory, by which time onAttach has injected it.
     */
    private val viewModel by viewModels<TagPersonCostViewModel> { viewModelFactory.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeViewInFragment {
        // Reading the collected state value recomposes the screen on each new state.
        // onShowDataClick reloads, just as onReloadAction does.
        PersonCostScreen(
            state = viewModel.collectAsState().value,
            onReloadAction = { viewModel.reload() },
            onUnlockDataClick = { clickSource ->
                viewModel.onUnlockDataClick(clickSource)
            },
            onShowDataClick = {
                viewModel.reload()
            },
            onSaveScrollState = {
                viewModel.saveScrollState(it)
            },
            onTeamClick = {
                viewModel.onTagClick(it)
            },
            onItemInsightClick = {
                viewModel.onPersonInsightShowClick(it)
            },
            onItemWidgetItemClick = {
                viewModel.onInformationWidgetItemClick(it)
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies are provided by the application through its dependency map
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CostTagFeatureApi::class.java} $this"
            )
        // A context that is not a provider, a missing map entry or a null provided value all end
        // in IllegalStateException.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(CostTagFeatureApi::class.java)
            ?.get() as CostTagFeatureApi?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CostTagFeatureApi::class.java} $activity"
            )
        // The holder must be initialized with the dependencies before get() can supply the
        // component that injects this fragment.
        CostTagFeatureHolder.init(dependencies)
        CostTagFeatureHolder.get().inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with init in onAttach, so the feature holder is released when this fragment is
        // destroyed.
        CostTagFeatureHolder.release()
    }

    companion object {
        fun newInstance(
            tagId: String,
            personStatId: String,
        ): TagPersonCostFragment {
            // The tag id and person stat id go into the arguments bundle under the keys shown, and
            // creating the fragment through this method is what sets them.
            return TagPersonCostFragment().apply {
                arguments =
                    bundleOf(
                        "arg_tag_id" to tagId,
                        "arg_stat_object_id" to personStatId
                    )
            }
        }
    }
}
