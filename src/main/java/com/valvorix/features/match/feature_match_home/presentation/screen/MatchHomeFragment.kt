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

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    private val bitmapCapture = ComposeBitmapCaptureFactory.create()

    /**
     * The factory is resolved lazily, on first access to viewModel, so it works only after initDi
     * has injected factoryCreator.
     */
    private val viewModel: MatchHomeViewModel by viewModels { factoryCreator.get() }

    private fun initDi() {
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${FeatureMatchHomeDependencies::class.java} $this")
        // The application context must implement ComponentDependenciesProvider and hold a Provider
        // under the FeatureMatchHomeDependencies class. Otherwise this yields null and the
        // IllegalStateException below is thrown.
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.getDependencies()
            ?.get(FeatureMatchHomeDependencies::class.java) as Provider<*>?
        val dependenciesHandler = dependenciesProvider?.get() as ComponentDependenciesHandler?
            ?: throw IllegalStateException("Can not find component dependencies for ${FeatureMatchHomeDependencies::class.java} $hostActivity")
        // Throws ClassCastException if the provided handler does not implement
        // FeatureMatchHomeDependencies.
        FeatureMatchHomeHolder.init(dependenciesHandler as FeatureMatchHomeDependencies)
        FeatureMatchHomeHolder.getComponent().inject(this)
    }

    private fun destroyDi() {
        FeatureMatchHomeHolder.reset()
    }

    @Composable
    private fun Screen(
        state: MatchHomeScreenState,
        bitmapCapture: BitmapCapture? = null,
    ) {
        val snackbarState = composeSnackbarUIController.collectState()
        // Arguments are positional, so their order must match MatchScreen's parameter list
        // exactly.
        MatchScreen(
            state,
            bitmapCapture,
            snackbarState.unsafeCast(),
            viewModel::onMatchClick,
            viewModel::onBestPlayersTeamClick,
            viewModel::onTeamClick,
            viewModel::onRefresh,
            viewModel::onPlayerClick,
            viewModel::onNewsClick,
            viewModel::onTagClick,
            viewModel::onInfoWidgetTeamSelected,
            viewModel::onInformationWidgetItemClick,
            viewModel::onRetry,
            viewModel::onShowMoreStatisticsClick,
            viewModel::onShowAllBroadcastClick,
            viewModel::saveScrollState,
            viewModel::onSquadViewTypeClick,
            viewModel::onSquadLineUpGroupClick,
            viewModel::onSquadPlayerClick,
            viewModel::onSquadExpandClick,
            viewModel::onSquadCoachClick,
            viewModel::onSquadLineUpTeamClick,
            viewModel::onLoadMorePostsClick,
            viewModel::onPostClick,
            viewModel::onPostBlogClick,
            viewModel::onPostCommentsClick,
            viewModel::onPostEditClick,
            viewModel::onPostReportClick,
            viewModel::onPostAdminMenuClick,
            viewModel::onPostDeleteClick,
            viewModel::onPermanentBanClick,
            viewModel::onNewsCommentsClick,
            viewModel::onTeamMoreContentClick,
            viewModel::onBestPlayersStatsButtonClick,
            viewModel::onTeamNextMatchClick,
            viewModel::onPlayerStatisticsClick,
            viewModel::onTableValueClick,
            viewModel::onSuspendedHintCloseClick,
            viewModel::onMatchChatWidgetClick,
            viewModel::onMatchAvgGameWidgetFooterClick,
            viewModel::onBroadcastersDetailsClick,
            viewModel::onBroadcastersBookmakerClick,
            viewModel::onBroadcasterClick,
        )
    }

    private fun onSideEffect(effect: MatchHomeScreenSideEffect) {
        showSideEffectMessage(effect)
    }

    private fun showSideEffectMessage(effect: MatchHomeScreenSideEffect) {
        when (effect) {
            MatchHomeScreenSideEffect.Error -> showSnackbar(CommonStringIds.errorMessage)
            MatchHomeScreenSideEffect.Retry -> showSnackbar(CommonStringIds.retryMessage)
            MatchHomeScreenSideEffect.Copied -> showSnackbar(CommonStringIds.copiedMessage)
        }
    }

    private fun showSnackbar(stringRes: Int) {
        val message = getString(stringRes)
        composeSnackbarUIController.showMessage(message, viewLifecycleOwner)
    }

    private fun registerScreenWidgetsCapture() {
        // Registration is tied to viewLifecycleOwner, so it lasts only as long as the current
        // view.
        screenWidgetsCaptureRegister.registerCapture("match_home_tab", viewLifecycleOwner, bitmapCapture)
        bitmapCapture.setCaptureAction {
            captureComposeBitmap(requireContext(), bitmapCapture.captureItems(), 10000) {
                // The capture composes its own copy of the screen from current state. Only this
                // copy receives bitmapCapture; the visible screen passes null.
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
        val state = viewModel.collectAsState()
        Screen(
            state = state.value
        )
    }.apply {
        // The safe call skips this when the view has no LayoutTransition. When one exists, only
        // this view animates its changes, not its parents.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before anything touches viewModel, because its factory comes
        // from the lateinit factoryCreator. super.onAttach runs first so that activity is already
        // set when initDi reads it.
        initDi()
    }

    override fun onDestroy() {
        // The holder is reset before super.onDestroy. A later instance of this fragment re-runs
        // init in its own onAttach.
        destroyDi()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // bitmapCapture is created once per fragment but released with each view.
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerScreenWidgetsCapture()
        // Side effects are collected only while the view lifecycle is active, so snackbars are
        // never shown without a view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::onSideEffect
        )
    }

    companion object {
        fun newInstance(matchId: String) =
            MatchHomeFragment().apply {
                // The match id is stored under this key; anything reading it must use the same
                // string.
                arguments = bundleOf("arg_match_id" to matchId)
            }
    }
}
