/*
 * Shows one page of tournaments as a swipe-to-refresh list driven by an Orbit view model, with a
 * Compose bottom sheet that reads the same state. Dependencies are fetched from the application
 * and injected in onAttach, before the lazily created view model is first used. Once the view
 * exists, adapter and bottom sheet callbacks forward user actions to view model methods. Each
 * state emission then toggles the refresh gesture and pushes items into the adapter. The component
 * holder is set up on attach and reset on destroy.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_tournaments.TournamentsResources
import com.valvorix.features.feature_tournaments.databinding.FragmentTournamentsPageBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.compose.TournamentBottomSheetView
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import org.orbitmvi.orbit.compose.collectAsState

class TournamentsPageFragment : Fragment(TournamentsResources.fragment_tournaments_page) {

    private val viewBinding by viewBinding(FragmentTournamentsPageBinding::bind)

    @Inject
    lateinit var viewModelFactory: TournamentsPageViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Created lazily on first access, which happens in setupRecycler; by then onAttach has
     * injected the factory, so the factory is never read uninitialised.
     */
    private val viewModel by viewModels<TournamentsPageViewModel> { viewModelFactory }

    // Resolves the feature dependencies from the application and injects this fragment.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is null only when the fragment is not attached; the message names the
        // dependency type and this fragment.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${TournamentsDependencies::class.java} $this"
            )
        // The application must implement ComponentDependenciesProvider and map
        // TournamentsDependencies to a provider; if any link in this chain yields null, an
        // IllegalStateException is thrown.
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TournamentsDependencies::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${TournamentsDependencies::class.java} $hostActivity"
            )
        // An unchecked cast, so a provider that returns another type fails here with
        // ClassCastException.
        FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
        FeatureTournamentsComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the init in onAttach, so a later attach builds the component again from fresh
        // dependencies.
        FeatureTournamentsComponentHolder.reset()
    }

    override fun onDestroyView() {
        // The listener lambda captures this fragment, so it is cleared before the view is torn
        // down.
        viewBinding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // render only updates items when the adapter is a TournamentsAdapter, so the adapter is
        // attached before observation starts.
        setupRecycler()
        setupBottomSheet()
        setupRefresh()
        viewModel.observe(viewLifecycleOwner, state = ::render)
        // Called after the observer is registered, so states emitted from here reach render.
        viewModel.onViewCreated()
    }

    private fun setupRecycler() {
        viewBinding.recycler.adapter = TournamentsAdapter(
            viewLifecycleOwner,
            adsDelegatesProvider.get(),
            viewModel::onGroupClick,
            viewModel::onTournamentClick,
            viewModel::onRetryClick,
            viewModel::onTournamentSearchClick
        )
    }

    private fun setupBottomSheet() {
        viewBinding.composeView.setContent {
            // Recomposes the sheet on every state change, separately from render.
            val state = viewModel.collectAsState().value
            TournamentBottomSheetView(
                state,
                { viewModel.onTournamentBottomDialogDismiss() },
                { text -> viewModel.onTournamentGroupSearch(text) },
                { group -> viewModel.onGroupClick(group) }
            )
        }
    }

    private fun setupRefresh() {
        viewBinding.srlContainer.setColorSchemeColors(requireContext().getColorCompat(ColorResources.swipe_refresh_color))
        viewBinding.srlContainer.setOnRefreshListener {
            viewModel.onRefresh()
        }
    }

    private fun render(state: TournamentsPageState) {
        // For example, isLoading true disables the swipe gesture so a second refresh can't start
        // mid-load.
        setRefreshEnabled(state.isLoading.not())
        (viewBinding.recycler.adapter as? TournamentsAdapter)?.let { adapter ->
            adapter.updateItems(state.items)
        }
    }

    private fun setRefreshEnabled(refreshEnabled: Boolean) {
        viewBinding.srlContainer.setEnabledState(refreshEnabled)
    }

    companion object {

        /**
         * The type is stored as its name String, not the value itself, so whatever reads the
         * arguments must map it back by name.
         */
        fun newInstance(type: TournamentsPageType): TournamentsPageFragment {
            return TournamentsPageFragment().apply {
                arguments = bundleOf(
                    "key_tournaments_page_type" to type.name
                )
            }
        }
    }
}
