/*
 * Shows a tag's team cost screen as Compose UI driven by TagTeamCostViewModel. newInstance puts
 * the tag id, the team stat id and the main-tab flag into the arguments. onAttach injects the
 * factory through the feature component, and the lazily created view model then uses that factory.
 * The composable renders the Orbit state and forwards user actions to view model methods. onResume
 * reports each showing, and onDestroy releases the feature holder.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureHolder
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.compose.TeamCostScreenView
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.view_model.TagTeamCostViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagTeamCostFragment : Fragment() {

    /**
     * Set by CostTagFeatureHolder in onAttach. Reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes. The first access happens after onAttach, either during composition or in onResume.
     */
    private val viewModel: TagTeamCostViewModel by viewModels { viewModelFactory }

    companion object {

        fun newInstance(tagId: String, teamStatId: String, isMainTabScreen: Boolean): TagTeamCostFragment {
            val fragment = TagTeamCostFragment()
            val bundle = Bundle()
            // TagPersonCostViewModelFactory reads ids under these same keys and turns a missing
            // key into an empty string, so a key mismatch shows up as an empty id, not a crash.
            bundle.putString("arg_tag_id", tagId)
            bundle.putString("arg_stat_object_id", teamStatId)
            bundle.putBoolean("arg_main_tab_screen", isMainTabScreen)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeViewInFragment {
            // Collects the view model's Orbit state, so each new state recomposes
            // TeamCostScreenView.
            val state = viewModel.collectAsState()
            // The error-reload and account-change callbacks both trigger a full reload. The other
            // callbacks pass their argument straight to the matching view model method.
            TeamCostScreenView(
                state = state.value,
                onSaveScrollState = {
                    viewModel.saveScrollState(it)
                },
                onProposalClick = {
                    viewModel.onUnlockDataClick(it)
                },
                onErrorReload = {
                    viewModel.reload()
                },
                onChangeAccountShown = {
                    viewModel.reload()
                },
                onPredictionItemClick = {
                    viewModel.onTagClick(it)
                },
                onTitleClick = {
                    viewModel.onTagInformationItemClick(it)
                }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity throws NullPointerException, so injection is never silently skipped.
        activity?.let {
            // Fails with IllegalStateException below if the application is not a
            // ComponentDependenciesProvider or has no entry for CostTagFeatureApi.
            val injector = (it.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies
                ?.get(CostTagFeatureApi::class.java)
                ?.get()
            injector?.let {
                // init must run before get(), which returns the component that fills
                // viewModelFactory.
                CostTagFeatureHolder.init(it as CostTagFeatureApi)
                CostTagFeatureHolder.get().inject(this)
            } ?: throw  IllegalStateException("Can not find component dependencies for ${CostTagFeatureApi::class.java} $it")
        } ?: throw NullPointerException("Can not find live activity component dependencies for ${CostTagFeatureApi::class.java} $this")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with CostTagFeatureHolder.init in onAttach, which sets them up again on the
        // next attach.
        CostTagFeatureHolder.release()
    }
    /**
     * Runs on every resume, including returns from other screens. screenShown therefore fires each
     * time the screen becomes visible again, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

}
