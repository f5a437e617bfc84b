/*
 * Hosts the match header as a Compose view bound to MatchHeaderViewModel. The view model's state
 * is collected for display, and every header callback is forwarded to it. Injection runs in
 * onAttach, using dependencies found through the application context. The same Screen composable
 * is rendered a second time off-screen for the share picture: bitmapCapture is registered for the
 * view's lifecycle, its capture action recomposes Screen with the capture object, and
 * onDestroyView releases it.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.match.feature_match_header.di.MatchHeaderComponentHolder
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_header.presentation.compose.MatchHeaderScreen
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The header of the match page: teams, score, goals, form and the match poll. MatchMainFragment
 * adds it above the tabs.
 */
class MatchHeaderFragment : Fragment() {

    /**
     * dagger.Lazy defers building the factory until the view model delegate first calls get.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var eventMediator: EventMediator

    @Inject
    lateinit var shareLauncher: ShareLauncher

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * The delegate creates the view model on first access, during composition in onCreateView, by
     * which time onAttach has set viewModelFactory; an earlier access would hit an uninitialised
     * lateinit.
     */
    private val viewModel: MatchHeaderViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    /**
     * Created with the fragment rather than the view, so this one object is registered, given an
     * action and released again for each view the fragment creates.
     */
    private val bitmapCapture = ComposeBitmapCaptureFactory.create()

    /**
     * bitmapCapture stays null for the visible render, so MatchHeaderScreen gets the capture
     * object only in the off-screen render.
     */
    @Composable
    private fun Screen(
        state: MatchHeaderScreenState,
        bitmapCapture: BitmapCapture? = null,
    ) {
        // The poll option arrives as a string and is turned into PollChosenOption with valueOf,
        // which throws IllegalArgumentException for a name that is not one of its constants.
        MatchHeaderScreen(
            state = state,
            onTeamClick = viewModel::onMatchTeamClick,
            onMatchClick = viewModel::onMatchClick,
            onPlayerClick = viewModel::onGoalPlayerClick,
            onTournamentClick = viewModel::onMatchTournamentClick,
            onTournamentTourClick = { tournamentId, tourId ->
                viewModel.onMatchTournamentTourClick(tournamentId, tourId)
            },
            onRetryClick = viewModel::onRetryClick,
            onMatchPollClick = { option -> viewModel.onMatchPollClick(MatchPollUIModel.PollChosenOption.valueOf(option)) },
            bitmapCapture = bitmapCapture,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchHeaderDependencies::class.java} $this",
        )
        // A missing provider, a missing entry for MatchHeaderDependencies or a null value from it
        // ends in IllegalStateException.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(MatchHeaderDependencies::class.java)
            ?.get() as MatchHeaderDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${MatchHeaderDependencies::class.java} $activity")
        // The holder is released again in onDestroy.
        MatchHeaderComponentHolder.initComponent(dependencies)
        // getComponent is called only after initComponent, so the component exists when inject
        // runs.
        MatchHeaderComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeViewInFragment {
        val state by viewModel.collectAsState()
        Screen(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header goes into the match share picture together with the tab widgets.
        screenWidgetsCaptureRegister.registerCapture("match_header", viewLifecycleOwner, bitmapCapture)
        bitmapCapture.setCaptureAction {
            // requireContext is evaluated when the action runs, not when it is set, so a capture
            // requested after the fragment has detached throws IllegalStateException.
            captureComposeBitmap(requireContext(), bitmapCapture.captureItems(), 10000) {
                val state by viewModel.collectAsState()
                Screen(state = state, bitmapCapture = bitmapCapture)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bitmapCapture.release()
    }

    override fun onDestroy() {
        // The component is released before super.onDestroy; the next attach builds a new one from
        // the dependencies.
        MatchHeaderComponentHolder.releaseComponent()
        super.onDestroy()
    }

    companion object {
        private const val ARG_MATCH_ID = "arg_match_id"

        /**
         * The id goes into the fragment arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(matchId: String) = MatchHeaderFragment().apply {
            arguments = bundleOf(ARG_MATCH_ID to matchId)
        }
    }
}
