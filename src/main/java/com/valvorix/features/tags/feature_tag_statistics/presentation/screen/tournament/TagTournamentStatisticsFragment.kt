/*
 * Hosts the tournament statistics screen for a tag as a Compose view, passing view-model state in
 * and sending every UI callback back to the view model. Dependencies are injected in onAttach from
 * the application's dependency map, which also initializes a component holder that is reset in
 * onDestroy. Injection has to finish before the view model is first used, because its factory is a
 * lateinit field. After the view is created, a bitmap capture is styled and registered under a
 * key, and its capture action renders the same screen off screen.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.bitmap.PaddingTransformation
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsTagFeatureApi
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose.TournamentStatisticsScreen
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagTournamentStatisticsFragment : Fragment() {

    @Inject
    lateinit var componentDependenciesProvider: dagger.Lazy<*>

    @Inject
    lateinit var tournamentViewModelFactory: TournamentStatisticsViewModelFactory

    /**
     * The factory is read only when the view model is first accessed, during composition or in
     * onResume, so by then onAttach has already injected it.
     */
    private val viewModel: TournamentStatisticsViewModel by viewModels { tournamentViewModelFactory }

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * One capture object is made per fragment instance and reused each time the view is recreated;
     * each view's teardown calls release on it.
     */
    private val bitmapCapture: BitmapCapture = ComposeBitmapCaptureFactory.create()

    /**
     * While this is null, the composition remembers its own list state instead.
     */
    private var listState: LazyListState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeViewInFragment {
            Screen(
                screenState = viewModel.collectAsState().value,
                listState = listState ?: rememberLazyListState()
            )
        }
    }

    /**
     * Shared by the live view and the capture render. Only the capture path passes a non-null
     * BitmapCapture, so the screen can hand it the items to capture.
     */
    @Composable
    private fun Screen(
        screenState: TournamentStatisticsScreenState,
        listState: LazyListState,
        outlineStyleBitmapCapture: BitmapCapture? = null
    ) {
        // Retry and pull-to-refresh both call reloadData, so they behave the same way.
        TournamentStatisticsScreen(
            state = screenState,
            listState = listState,
            bitmapCapture = outlineStyleBitmapCapture,
            onPersonClick = { viewModel.openTag(it) },
            onSeasonSelected = { viewModel.onSeasonSelected(it) },
            onShowFullPlayerStatsClicked = { viewModel.onShowFullPlayerStatsClicked(it) },
            onShowFullTeamStatsClicked = { viewModel.onShowFullTeamStatsClicked(it) },
            onFilterSelected = { viewModel.onButtonSelected(it) },
            onStatSelectorClick = { viewModel.onBottomSheetDialogStatSelect(it) },
            onStatSearch = { viewModel.onRankStatsSearch(it) },
            onBottomDialogDismiss = { viewModel.onBottomSheetDialogDismiss() },
            onRetryClick = { viewModel.reloadData() },
            onRefresh = { viewModel.reloadData() }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the fragment is not attached to an activity, this throws before any injection is
        // tried.
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${StatisticsTagFeatureApi::class.java} $this")
        (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(StatisticsTagFeatureApi::class.java)
            ?.get()
            ?.let {
                // The holder must be initialized with the API before get() can build the component
                // that injects this fragment.
                TagStatisticsComponentHolder.init(it as StatisticsTagFeatureApi)
                TagStatisticsComponentHolder.get().inject(this)
            }
            ?: throw IllegalStateException("Can not find component dependencies for ${StatisticsTagFeatureApi::class.java} $activity")
    }

    override fun onDestroy() {
        // Resetting here pairs with the init in onAttach, so a newly attached instance initializes
        // the holder again.
        TagStatisticsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerScreenWidgetsCapture()
    }

    private fun registerScreenWidgetsCapture() {
        // The capture gets a frame in the primary color, 20dp above and below and 40dp on each
        // side, converted to pixels for the current display.
        bitmapCapture.setStyle(
            PaddingTransformation(
                topPx = requireContext().dpToPx(20),
                bottomPx = requireContext().dpToPx(20),
                startPx = requireContext().dpToPx(40),
                endPx = requireContext().dpToPx(40),
                color = ContextCompat.getColor(
                    requireContext(),
                    ColorResources.primary
                )
            )
        )

        // The registration is bound to the view lifecycle, so it lasts only as long as the current
        // view.
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_statistic_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture
        )

        // The render uses a new list state, so the capture starts from the top of the list
        // whatever the user has scrolled to. It gives up after 5000 ms.
        bitmapCapture.setCaptureAction {
            captureComposeBitmap(
                context = requireContext(),
                listener = bitmapCapture.captureItems(),
                timeoutMs = 5000,
                content = {
                    Screen(
                        screenState = viewModel.collectAsState().value,
                        listState = rememberLazyListState(),
                        outlineStyleBitmapCapture = bitmapCapture
                    )
                }
            )
        }
    }

    companion object {

        /**
         * Nullable arguments are left out of the bundle when they are null, so reading those keys
         * later returns null. The two IDs are always stored.
         */
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            subTab: String?,
            startConfig: Bundle?
        ): TagTournamentStatisticsFragment {
            return TagTournamentStatisticsFragment().apply {
                arguments = Bundle().apply {
                    if (subTab != null) putString("arg_sub_tab", subTab)
                    if (startConfig != null) putBundle("arg_start_config", startConfig)
                    putString("arg_tag_id", tagId)
                    putString("arg_tag_object_id", tagObjectId)
                }
            }
        }
    }
}
