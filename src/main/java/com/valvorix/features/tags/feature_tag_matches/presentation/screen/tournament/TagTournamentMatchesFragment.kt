/*
 * Shows a tag's tournament matches in a pull-to-refresh list driven by an Orbit view model: each
 * state replaces the adapter's items, and each share side effect opens a text share. Dependencies
 * are injected in onAttach from a component found through the application's dependency map, so the
 * factory is ready before onViewCreated first touches the view model. One adapter setup serves
 * both the visible list and an off-screen list that is built and captured as a bitmap on demand.
 * The component holder is reset in onDestroy, and the capture is released in onDestroyView.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.share.ShareLauncher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.tags.feature_tag_matches.di.MatchesTagFeatureApi
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponentHolder
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.capture.DisplayableItemsLimiter.limitItems
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesScreenSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

internal class TagTournamentMatchesFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: TagTournamentMatchesViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * The factory is read only on first access to the view model, which comes after onAttach has
     * injected it.
     */
    private val viewModel: TagTournamentMatchesViewModel by viewModels { viewModelFactory }

    private var snackbar: Snackbar? = null
    /**
     * Lives as long as the fragment instance, while its registration is tied to each view
     * lifecycle in initBitmapCapture.
     */
    private val bitmapCapture: BitmapCapture = AndroidViewBitmapCaptureFactory.create()

    override fun onSwipeRefresh() {
        viewModel.reloadMatches()
        // Clears the refresh indicator at once instead of waiting for reloadMatches to finish.
        setRefreshing(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.screenBackground)
        val rvScreenData = binding.rvScreenData
        initRecycler(rvScreenData)

        initBitmapCapture()

        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    // Renders the matches list off screen so it can be captured as a bitmap for sharing
    private fun initBitmapCapture() {
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_matches_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture
        )
        // Each capture builds a new RecyclerView rather than reusing the on-screen one. It fills
        // that list from the state snapshot at capture time, trimmed by limitItems, and hands it
        // to captureView along with the items the capture reports.
        bitmapCapture.setCaptureAction {
            val rv = RecyclerView(requireContext())
            rv.layoutManager = LinearLayoutManager(requireContext())
            // Unlike the on-screen list, this adapter receives the capture, so its items can take
            // part in it.
            initRecycler(
                recyclerView = rv,
                bitmapCapture = bitmapCapture
            )
            (rv.adapter as? TagMatchesAdapter)?.apply {
                setItems(
                    limitItems(viewModel.container.stateFlow.value.items)
                )
            }
            captureView(rv, bitmapCapture.captureItems(), 5000)
        }
    }

    /**
     * Every emission replaces the whole list. The safe cast means a missing or different adapter
     * skips the update instead of crashing.
     */
    private fun render(feedScreenState: TagTournamentMatchesState) {
        val rvScreenData = binding.rvScreenData
        (rvScreenData.adapter as? TagMatchesAdapter)?.apply {
            setItems(feedScreenState.items)
        }
    }

    private fun sideEffect(sideEffect: TagMatchesScreenSideEffect) {
        when (sideEffect) {
            is TagMatchesScreenSideEffect.ShareAction -> {
                ShareLauncher.shareText(requireContext(), sideEffect.text)
            }
        }
    }

    private fun initRecycler(
        recyclerView: RecyclerView,
        bitmapCapture: BitmapCapture? = null
    ) {
        // Each list interaction is routed to a view model method. The lazy ads provider is
        // resolved by get() when the first adapter is built.
        recyclerView.adapter = TagMatchesAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = viewModel::adShown,
            adClickListener = viewModel::adClick,
            buttonsSwitcherListener = viewModel::categorySelected,
            onMatchClick = viewModel::openMatch,
            retryClickListener = viewModel::onReloadRetryClick,
            loadMoreMatchesListener = viewModel::loadMoreMatches,
            onFilterSelected = viewModel::onFilterSelected,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
            shareClickListener = viewModel::share,
            onFavoriteClick = viewModel::onFavoriteClick,
            onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Tag Tournament Matches",
            bitmapCapture = bitmapCapture
        )
        // Zero change and move durations make updates from setItems appear without animation.
        recyclerView.itemAnimator?.apply {
            changeDuration = 0L
            moveDuration = 0L
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first display.
        viewModel.screenShown()
    }

    /**
     * The application context must implement ComponentDependenciesProvider and hold an entry for
     * MatchesTagFeatureApi. Otherwise an IllegalStateException is thrown, and a fragment with no
     * activity gets a NullPointerException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity != null) {
            val activityAppContext = activity.applicationContext
            val componentDependenciesMap =
                (activityAppContext as? ComponentDependenciesProvider)?.dependencies
            val component =
                componentDependenciesMap?.get(MatchesTagFeatureApi::class.java)?.get() as ModuleInjector?
            if (component != null) {
                // The holder must be initialised before getComponent is called to inject this
                // fragment.
                TagMatchesComponentHolder.init(component as MatchesTagFeatureApi)
                TagMatchesComponentHolder.getComponent().inject(this)
            } else {
                throw IllegalStateException(
                    "Can not find component dependencies for ${
                        MatchesTagFeatureApi::class.java
                    } $activity"
                )
            }
        } else {
            throw NullPointerException(
                "Can not find live activity component dependencies for ${
                    MatchesTagFeatureApi::class.java
                } $this"
            )
        }
    }

    override fun onDestroy() {
        // Pairs with the init in onAttach, so the next attach builds the component again.
        TagMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        bitmapCapture.release()
        super.onDestroyView()
    }

    companion object FABFactory {

        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagTournamentTour: Int?,
            seasonName: String?
        ): TagTournamentMatchesFragment {
            // The tour and season keys are written only when non-null, so readers must treat a
            // missing key as null.
            val args = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_id", tagObjectId)
                tagTournamentTour?.also { putInt("arg_tag_tournament_tour", it) }
                seasonName?.also { putString("arg_tag_season_name", it) }
            }
            return TagTournamentMatchesFragment().apply {
                arguments = args
            }
        }
    }
}
