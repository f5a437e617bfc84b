/*
 * Hosts a team's squad tab as Compose content. onAttach builds the component from the
 * application's dependency map and injects the view model factory and the capture register. The
 * view then renders SquadState from SquadViewModel: the selected button picks one of three content
 * composables, each wired to view model callbacks, and a rank stats bottom sheet is laid over them
 * while the state holds sheet data. When a capture runs, the same Screen is rendered again through
 * captureComposeBitmap with the capture attached. onResume reports the screen as shown, and
 * onDestroy resets the component holder.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersBottomSheetDialog
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentHolder
import com.valvorix.features.tags.feature_tag_squad.di.SquadDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadBestContent
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadLineUpContent
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadScreenLoader
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadStatisticsContent
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The squad tab of a team: line-up, squad statistics and best players, one at a time.
 */
class SquadFragment : Fragment() {

    /**
     * Filled by inject in onAttach. viewModels reads it lazily, so the view model must not be
     * touched before onAttach.
     */
    @Inject
    internal lateinit var viewModelFactory: SquadViewModelFactory

    /**
     * Also injected in onAttach, and used in onViewCreated to register this tab's capture.
     */
    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * Owned by this fragment, so it outlives view recreation. It is built by the injected factory
     * on first access.
     */
    private val viewModel: SquadViewModel by viewModels { viewModelFactory }

    /**
     * One capture object for the fragment. Its action is set in onViewCreated and it is released
     * in onDestroyView.
     */
    private val bitmapCapture = ComposeBitmapCaptureFactory.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are reached through the activity's application context, so the fragment
        // must be attached to an activity by now.
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${SquadDependencies::class.java} $this")
        // The application must implement ComponentDependenciesProvider and map
        // SquadDependencies::class.java to a provider. A missing provider interface or map entry
        // ends in IllegalStateException rather than a null component.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(SquadDependencies::class.java)
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${SquadDependencies::class.java} $activity")
        // The holder must be initialised before getComponent is called on the next line.
        SquadComponentHolder.init(dependencies as SquadDependencies)
        SquadComponentHolder.getComponent().inject(this)
    }

    /**
     * The holder is reset when the fragment is destroyed, and the next onAttach initialises it
     * again.
     */
    override fun onDestroy() {
        SquadComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * The ComposeView recomposes whenever the view model's state changes. The on-screen rendering
     * gets no capture.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeViewInFragment {
            Screen(state = viewModel.collectAsState().value, bitmapCapture = null)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration is tied to viewLifecycleOwner, so it follows this view's lifecycle
        // rather than the fragment's. The fixed key names the squad tab to the register.
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_squad_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        // The capture action renders Screen again from the latest state with this capture
        // attached, and allows 5000 ms for the capture.
        bitmapCapture.setCaptureAction {
            captureComposeBitmap(
                context = requireContext(),
                listener = bitmapCapture.captureItems(),
                timeoutMs = 5000,
                content = { Screen(state = viewModel.collectAsState().value, bitmapCapture = bitmapCapture) },
            )
        }
    }

    /**
     * Releases the capture when the view is destroyed; a new view sets its action again in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the tab reports it again.
        viewModel.screenShown()
    }

    /**
     * Shared by the visible view and the capture. Loading takes precedence over the button type;
     * LINE_UP and STATISTICS get their own content, and BEST falls to the else branch.
     */
    @Composable
    private fun Screen(state: SquadState, bitmapCapture: BitmapCapture?) {
        when {
            state.isLoading -> SquadScreenLoader()
            // The line-up content also takes year selection and trophy row clicks, and shows the
            // footer ad as its footer item.
            state.buttonType == SquadButtonType.LINE_UP -> SquadLineUpContent(
                onPersonClick = viewModel::onPersonClick,
                onSeasonSelected = viewModel::onSeasonSelect,
                onYearSelected = viewModel::onYearSelect,
                onFilterSelected = viewModel::onButtonSelect,
                onOutfieldersHeaderItemClick = viewModel::onOutfieldersHeaderItemClick,
                onRowItemClick = viewModel::onTrophiesItemClick,
                renderItems = state.items,
                adFooterItem = state.footerAd,
                onSaveScrollState = viewModel::saveScrollState,
                state = state,
                bitmapCapture = bitmapCapture,
            )

            // Statistics adds tournament selection, the full stats and best players actions, and
            // clicks on the goalkeepers' table head.
            state.buttonType == SquadButtonType.STATISTICS -> SquadStatisticsContent(
                onPersonClick = viewModel::onPersonClick,
                onSeasonSelected = viewModel::onSeasonSelect,
                bitmapCapture = bitmapCapture,
                onTournamentSelected = viewModel::onTournamentSelect,
                onShowFullStatsClicked = viewModel::onBottomSheetDialogOpen,
                onShowBestPlayersClick = viewModel::onWidgetShowBestPlayersClick,
                onFilterSelected = viewModel::onButtonSelect,
                onOutfieldersHeaderItemClick = viewModel::onOutfieldersHeaderItemClick,
                onGoalkeepersHeaderItemClick = viewModel::onGoalkeepersHeaderItemClick,
                items = state.items,
                adsItem = state.footerAd,
                onSaveScrollState = viewModel::saveScrollState,
                state = state,
            )

            else -> SquadBestContent(
                onPersonClick = viewModel::onPersonClick,
                onSeasonSelected = viewModel::onSeasonSelect,
                onTournamentSelected = viewModel::onTournamentSelect,
                onShowFullStatsClicked = viewModel::onBottomSheetDialogOpen,
                onFilterSelected = viewModel::onButtonSelect,
                onStatSearch = viewModel::onStatSearch,
                items = state.items,
                adsHeader = state.footerAd,
                onSaveScrollState = viewModel::saveScrollState,
                state = state,
                bitmapCapture = bitmapCapture,
            )
        }
        // The full ranking of a stat, opened from a group's "all" button.
        state.bottomSheetData?.let { bottomSheet ->
            RankStatsPlayersBottomSheetDialog(
                state = bottomSheet,
                onPersonClick = viewModel::onPersonClick,
                onStatSelectorClick = viewModel::onBottomSheetDialogStatSelect,
                onBottomDialogDismiss = viewModel::onBottomSheetDialogDismiss,
            )
        }
    }

    companion object {
        /**
         * Arguments are stored under fixed keys. The category is stored by its enum name, and the
         * initial tab only when it is not null, so code reading the arguments must treat that key
         * as optional.
         */
        fun newInstance(
            tagId: String,
            seasonId: String,
            tagCategory: TagCategory,
            initialTab: String?,
        ): SquadFragment = SquadFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_season_id", seasonId)
                putString("arg_tag_category", tagCategory.name)
                initialTab?.let { putString("arg_initial_tab", it) }
            }
        }
    }
}
