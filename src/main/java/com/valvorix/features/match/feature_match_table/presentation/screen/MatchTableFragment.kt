/*
 * Hosts a Compose match table screen whose state comes from a view model, and forwards every UI
 * callback from the screen to that view model. Dependencies are injected in onAttach from the
 * application's ComponentDependenciesProvider; this must happen before viewModelDelegate is first
 * read, because its factory comes from the injected factoryCreator. The view model state is
 * collected as Compose state twice: once for the visible view, and once for an offscreen render
 * that runs when the shared capture register asks for a bitmap. The capture helper is configured
 * and registered in onViewCreated and released in onDestroyView, while the DI component holder is
 * reset only in onDestroy.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.match.feature_match_table.di.MatchTableComponentHolder
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.match.feature_match_table.presentation.screen.compose.MatchTableScreen
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState

class MatchTableFragment : Fragment() {

    /**
     * Resolved lazily on first access, and dagger.Lazy builds the factory only on its first get,
     * so both require injection from onAttach to have finished.
     */
    private val viewModelDelegate: MatchTableViewModel by viewModels(factoryProducer = { factoryCreator.get() })

    /**
     * Built once per fragment instance, but released in onDestroyView and configured again by
     * registerCapture each time a new view is created.
     */
    private val bitmapCapture = ComposeBitmapCaptureFactory.create()

    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    @Composable
    private fun Screen(
        state: MatchTableState,
        bitmapCapture: BitmapCapture? = null,
    ) {
        // The visible screen passes a null bitmapCapture. onFilterChanged and
        // onFilterBubbleSelected both go to onFilterBubbleSelected, and onTagClick and
        // onPlayerActionClick both go to onTagClick.
        MatchTableScreen(
            state = state,
            bitmapCapture = bitmapCapture,
            onTagClick = viewModelDelegate::onTagClick,
            onErrorButtonClick = viewModelDelegate::reloadData,
            onButtonTryAgainClick = viewModelDelegate::retryLoading,
            onRoundButtonPreviousClick = viewModelDelegate::onPreviousRoundClick,
            onRoundButtonNextClick = viewModelDelegate::onNextRoundClick,
            onMatchClick = viewModelDelegate::onMatchClick,
            onChangeScrollState = viewModelDelegate::saveScrollState,
            onDuelExpandToggle = viewModelDelegate::onDuelExpandToggle,
            onTeamsTournamentPromotionTeamSelected = viewModelDelegate::onTeamsTournamentPromotionTeamSelected,
            onMatchTeaserFavoriteClick = viewModelDelegate::onMatchTeaserFavoriteClick,
            onTournamentShowFullStatsClick = viewModelDelegate::onTournamentShowFullStatsClick,
            onPlayerActionClick = viewModelDelegate::onTagClick,
            onMatchBettingOddsClick = viewModelDelegate::onMatchBettingOddsClick,
            onTourSelected = viewModelDelegate::onTeamPromotionTourSelected,
            onFilterChanged = viewModelDelegate::onFilterBubbleSelected,
            onHintClickDontShow = viewModelDelegate::onHintShowNeverClick,
            onHintClose = viewModelDelegate::onHintDismiss,
            onHintShowCallback = ::onShowHintCallback,
            onFullTableFriendlyClick = viewModelDelegate::onFullTableFriendlyClick,
            onCalendarClick = viewModelDelegate::onCalendarClick,
            onFullStatisticsClick = viewModelDelegate::onFullFifaTableClick,
            onFilterBubbleSelected = viewModelDelegate::onFilterBubbleSelected,
        )
    }

    private fun onShowHintCallback() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each callback starts a coroutine tied to the view lifecycle that calls onHintShown
            // once, when the view is first RESUMED, and then ends. It is cancelled if the view is
            // destroyed first.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.onHintShown()
                // Cancelling the outer launch is what stops repeatOnLifecycle; otherwise every
                // later pause and resume would call onHintShown again.
                this@launch.cancel()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection needs a live activity to reach its application context, so attaching without
        // one fails at once.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchTableDependencies::class.java} $this",
        )
        val dependencies = activity.applicationContext as? ComponentDependenciesProvider
        // This yields null either when the application context does not implement
        // ComponentDependenciesProvider or when it has no entry for MatchTableDependencies; both
        // cases reach the exception below.
        val component = dependencies?.dependencies?.get(MatchTableDependencies::class.java)?.get() as MatchTableDependencies?
        if (component != null) {
            // init must run first because getComponent then reads the component built from these
            // dependencies, and inject fills factoryCreator and screenWidgetsCaptureRegister.
            MatchTableComponentHolder.init(component)
            MatchTableComponentHolder.getComponent().inject(this)
        } else {
            throw IllegalStateException("Can not find component dependencies for ${MatchTableDependencies::class.java} $activity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeViewInFragment {
        // Collecting as Compose state makes the screen recompose each time the view model emits a
        // new MatchTableState.
        val state by viewModelDelegate.collectAsState()
        Screen(state)
    }.apply {
        // The safe call skips this when the view has no layout transition.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onDestroy() {
        // The reset happens when the fragment itself is destroyed, not on view recreation, so the
        // component outlives view teardowns, and the next onAttach calls init again.
        MatchTableComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bitmapCapture.release()
    }

    override fun onPause() {
        super.onPause()
        // Paired with screenShown in onResume, so the view model hears about every visibility
        // change of the fragment.
        viewModelDelegate.screenHidden()
    }

    override fun onResume() {
        super.onResume()
        viewModelDelegate.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerCapture()
    }

    private fun registerCapture() {
        bitmapCapture.configure("playoff", 4)
        // Registration uses viewLifecycleOwner, so it is tied to the current view rather than to
        // the fragment.
        screenWidgetsCaptureRegister.registerCapture("match_table_tab", viewLifecycleOwner, bitmapCapture)
        bitmapCapture.setCaptureAction { captureScreen() }
    }

    private fun captureScreen() {
        // Renders a separate Screen that receives bitmapCapture, using the items collected so far
        // and the current view model state, without touching the visible view.
        captureComposeBitmap(
            requireContext(),
            bitmapCapture.captureItems(),
            10000,
        ) {
            val state by viewModelDelegate.collectAsState()
            Screen(state = state, bitmapCapture = bitmapCapture)
        }
    }

    companion object {

        private const val ARG_MATCH_ID = "arg_match_id"

        /**
         * The match id is stored in the fragment arguments under ARG_MATCH_ID, so it is restored
         * along with the fragment when the system recreates it.
         */
        fun newInstance(matchId: String) = MatchTableFragment().apply {
            arguments = bundleOf(ARG_MATCH_ID to matchId)
        }
    }
}
