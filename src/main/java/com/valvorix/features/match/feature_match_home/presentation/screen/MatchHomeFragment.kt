/*
 * Hosts the match home screen as a Compose view inside a fragment and connects it to an injected
 * view model. On attach, it builds the feature's dependency component from the application's
 * dependency map and injects itself. On destroy, it resets that holder. The view renders the view
 * model's state through Screen and passes its callbacks to view-model methods. Side effects become
 * snackbar messages tied to the view lifecycle. A second, off-screen rendering of the same Screen
 * is registered for bitmap capture and is released with the view.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeHolder
import com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreen
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchHomeViewModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import com.valvorix.module_injector.ComponentDependenciesHandler
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchHomeFragment : Fragment() {

    /**
     * Wrapped in Lazy so the factory is resolved only when viewModels first asks for it, which
     * must be after initDi has injected this field.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * Created once per fragment instance and shared by the capture registration and by the
     * off-screen Screen rendered inside the capture action.
     */
    private val bitmapCapture = ComposeBitmapCaptureFactory.create()

    /**
     * The factory lambda runs on first access only, so touching viewModel before onAttach has run
     * initDi would fail on the uninitialized lateinit field.
     */
    private val viewModel: MatchHomeViewModel by viewModels { factoryCreator.get() }

    private fun initDi() {
        // Without a host activity there is no application context to read dependencies from, so
        // injection stops with a NullPointerException.
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${FeatureMatchHomeDependencies::class.java} $this")
        // The dependencies map is keyed by class. If the application is not a
        // ComponentDependenciesProvider or has no entry for this feature, the chain yields null
        // and the elvis below throws IllegalStateException.
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(FeatureMatchHomeDependencies::class.java) as Provider<*>?
        val dependenciesHandler = dependenciesProvider?.get() as ComponentDependenciesHandler?
            ?: throw IllegalStateException("Can not find component dependencies for ${FeatureMatchHomeDependencies::class.java} $hostActivity")
        // The holder has to be initialized before featureMatchHomeComponent is read on the next
        // line, which then fills the @Inject fields of this fragment.
        FeatureMatchHomeHolder.init(dependenciesHandler as FeatureMatchHomeDependencies)
        FeatureMatchHomeHolder.featureMatchHomeComponent.inject(this)
    }

    private fun destroyDi() {
        // Undoes the init done in onAttach, so a later attach builds a fresh component.
        FeatureMatchHomeHolder.reset()
    }

    /**
     * Called with a null bitmapCapture for the visible screen and with the fragment's capture
     * object when rendering off-screen for a bitmap.
     */
    @Composable
    private fun Screen(
        state: MatchHomeScreenState,
        bitmapCapture: BitmapCapture? = null,
    ) {
        // Snackbar messages posted through the same controller in showSnackbar reach the UI
        // through this collected state.
        val snackbarState = composeSnackbarUIController.collectAsState()
        MatchScreen(
            state = state,
            bitmapCapture = bitmapCapture,
            bottomNotificationState = snackbarState.unsafeCast(),
            onTeamClick = viewModel::onTeamClick,
            onBestPlayersTeamClick = viewModel::onBestPlayersTeamClick,
            onMatchClick = viewModel::onMatchClick,
            onShowMoreStatisticsClick = viewModel::onShowMoreStatisticsClick,
            onMatchEventSelected = viewModel::onMatchEventSelected,
            onPlayerClick = viewModel::onPlayerClick,
            onTagClick = viewModel::onTagClick,
            onInfoWidgetTeamSelected = viewModel::onInfoWidgetTeamSelected,
            onInformationWidgetItemClick = viewModel::onInformationWidgetItemClick,
            onFullTableClick = viewModel::onFullTableClick,
            onRetryClick = viewModel::onRetry,
            onRefresh = viewModel::onRefresh,
            onSaveScrollState = viewModel::saveScrollState,
            onSquadViewTypeClick = viewModel::onSquadViewTypeClick,
            onSquadGroupHeaderClick = viewModel::onSquadLineUpGroupClick,
            onSquadTeamClick = viewModel::onSquadLineUpTeamClick,
            onShowAllBroadcastClick = viewModel::onShowAllBroadcastClick,
            onSquadPlayerClick = viewModel::onSquadPlayerClick,
            onSquadCoachClick = viewModel::onSquadCoachClick,
            onBottomDialogDismiss = viewModel::onBottomDialogDismiss,
            onPostClick = viewModel::onPostClick,
            onPostCommentsClick = viewModel::onPostCommentsClick,
            onPostEditClick = viewModel::onPostEditClick,
            onPostDeleteClick = viewModel::onPostDeleteClick,
            onPostReportClick = viewModel::onPostReportClick,
            onPostAdminMenuClick = viewModel::onPostAdminMenuClick,
            onPostBlogClick = viewModel::onPostBlogClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onTeamMoreContentClick = viewModel::onTeamMoreContentClick,
            onBestPlayersStatsButtonClick = viewModel::onBestPlayersStatsButtonClick,
            onTeamNextMatchLick = viewModel::onTeamNextMatchClick,
            onBestPlayersStatClick = viewModel::onPlayerStatisticsClick,
            onTableValueClick = viewModel::onTableValueClick,
            onSuspendedHintCloseClick = viewModel::onSuspendedHintCloseClick,
            onMatchChatWidgetClick = viewModel::onMatchChatWidgetClick,
            onMatchAvgGameWidgetFooterClick = viewModel::onMatchAvgGameWidgetFooterClick,
            onBroadcastersDetailsClick = viewModel::onBroadcastersDetailsClick,
            onBroadcastersBookmakerClick = viewModel::onBroadcastersBookmakerClick,
            onBroadcasterClick = viewModel::onBroadcasterClick,
        )
    }

    /**
     * Single entry point for side effects delivered by the view-model observer registered in
     * onViewCreated.
     */
    private fun onSideEffect(effect: MatchHomeScreenSideEffect) {
        showSideEffectMessage(effect)
    }

    private fun showSideEffectMessage(effect: MatchHomeScreenSideEffect) {
        // Each side effect kind maps to one common string resource that is shown as a snackbar.
        when (effect) {
            is MatchHomeScreenSideEffect.ShowUnknownError -> showSnackbar(CommonStringIds.errorMessage)
            is MatchHomeScreenSideEffect.ShowReportError -> showSnackbar(CommonStringIds.retryMessage)
            is MatchHomeScreenSideEffect.ShowReportSent -> showSnackbar(CommonStringIds.complaint_accepted_for_verification_text)
        }
    }

    private fun showSnackbar(stringRes: Int) {
        // getString resolves the resource through the fragment's context, so this needs the
        // fragment to be attached.
        val message = getString(stringRes)
        // Passing the view lifecycle owner ties the message to the current view rather than to the
        // fragment instance.
        composeSnackbarUIController.showMessage(message, viewLifecycleOwner)
    }

    private fun registerScreenWidgetsCapture() {
        // Registered under a fixed key and scoped to the current view lifecycle, so a new view
        // registers again in its own onViewCreated.
        screenWidgetsCaptureRegister.registerCapture("match_home_tab", viewLifecycleOwner, bitmapCapture)
        bitmapCapture.setCaptureAction {
            // The capture renders a separate Screen composition with the current capture items,
            // collecting the view model's state on its own rather than reusing the on-screen
            // composition.
            captureComposeBitmap(requireContext(), bitmapCapture.captureItems(), 10000) {
                val state = viewModel.collectAsState()
                Screen(
                    state = state.value,
                    bitmapCapture = bitmapCapture
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeViewInFragment {
        // collectAsState recomposes Screen each time the view model emits a new state.
        val state = viewModel.collectAsState()
        Screen(
            state = state.value
        )
    }.apply {
        // The safe call skips this when the view has no LayoutTransition. Otherwise it stops
        // layout changes here from animating parent containers.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreate or onCreateView, so every
        // @Inject field is set before the view model or controllers are used.
        initDi()
    }

    override fun onDestroy() {
        // Tears down the feature component before the fragment finishes destroying. This happens
        // on fragment destruction, not on view destruction.
        destroyDi()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees capture resources together with the view they were registered against.
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen, not only on
        // first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerScreenWidgetsCapture()
        // Side effects are observed with the view lifecycle owner, so delivery follows the view's
        // lifecycle rather than the fragment's.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::onSideEffect
        )
    }

    companion object {
        fun newInstance(matchId: String) =
            MatchHomeFragment().apply {
                // The match id is kept in the arguments bundle so it survives when the system
                // recreates the fragment.
                arguments = bundleOf("arg_match_id" to matchId)
            }
    }
}
