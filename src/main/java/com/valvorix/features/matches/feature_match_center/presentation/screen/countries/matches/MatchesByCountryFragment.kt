/*
 * Shows one country's matches as a Compose screen inside a Fragment, and connects the screen's
 * callbacks to the view model and to the device calendar handler. Fields are injected in onAttach
 * from a component built on dependencies the application supplies by class key, and the component
 * holder is reset in onDestroy. A notification subscription first passes a runtime permission
 * check. While the system prompt is open, the match id waits in pendingMatchId. The view model's
 * scroll-to-top side effect reuses the list state and coroutine scope that the composition stores
 * in fields.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.extensions.asState
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.compose.extensions.fastSmoothScrollToFirstPosition
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler
import com.valvorix.common.common_ui.presentation.extensions.getAppName
import com.valvorix.common.common_ui.presentation.extensions.domain.createSingleButtonDialog
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.common_app.build_info.BuildInfoChecker
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.IntentLauncher
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model.MatchesByCountryViewModel
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.compose.MatchCenterByCountryScreen

/**
 * As a BackPressListener it always reports the press as handled, and the view model decides where
 * to navigate.
 */
class MatchesByCountryFragment : Fragment(), BackPressListener {

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarHandler

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    private val viewModel: MatchesByCountryViewModel by viewModels { viewModelFactory.get() }

    /**
     * Both fields are written during composition and read by sideEffect. They stay null until the
     * first composition, so an earlier scroll request does nothing.
     */
    private var listState: LazyListState? = null
    private var coroutineScope: CoroutineScope? = null

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * An empty value means no subscription is waiting for a permission result.
     */
    private var pendingMatchId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeViewInFragment {
        // Each time the view is recreated, a new scope tied to the new composition replaces the
        // previous one.
        coroutineScope = rememberCoroutineScope()
        val state = viewModel.collectAsState()
        // Keeps the scroll position of the previous list state when the view is recreated
        listState = rememberLazyListState(
            initialFirstVisibleItemIndex = listState?.firstVisibleItemIndex ?: 0,
            initialFirstVisibleItemScrollOffset = listState?.firstVisibleItemScrollOffset ?: 0,
        )
        val snackbarState = composeSnackbarUIController.collectMessageAsState()
        // listState is non-null here because it was assigned just above.
        MatchCenterByCountryScreen(
            state = state.value,
            listState = listState!!,
            onTagClick = viewModel::onTagClick,
            onReloadClicked = viewModel::reloadData,
            openMatch = viewModel::openMatch,
            onMatchInTableClick = viewModel::onInTableClick,
            onFavoriteClick = viewModel::onFavoriteClick,
            onMatchNotificationIconClick = ::subscribeWithPermissionCheck,
            onMatchCalendarIconClick = matchDeviceCalendarManager::onEventSelected,
            onTournamentPinClick = viewModel::onTournamentPinClick,
            snackbarState = snackbarState.asState(),
            onProfileClick = viewModel::openProfile,
            onFullTableStatClick = viewModel::onFullStatClick,
            onNotificationsClick = viewModel::openProfileNotifications,
            onBackClick = viewModel::goBack,
            onRefresh = viewModel::onRefresh,
        )
    }

    override fun onAttach(context: Context) {
        // Injection needs a live activity, so attaching without one fails immediately.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this",
        )
        // Dependencies are provided by the application through a class-keyed map
        val dependenciesProvider = activity.applicationContext as? ComponentDependenciesProvider
        // This lookup yields null if the application context is not a
        // ComponentDependenciesProvider or has no entry for MatchCenterDependencies, and that case
        // becomes the IllegalStateException below.
        val provider = dependenciesProvider?.dependencies?.get(MatchCenterDependencies::class.java)
        val dependencies: ModuleInjector = provider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity",
            )
        // init must run before getComponent, and injection happens before super.onAttach so every
        // field is set before any later lifecycle callback.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the fragment is started, so this
        // runs in onCreate and not when a subscription is requested.
        registerPermissionLauncher()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the component setup from onAttach and drops the launcher, so a later
        // requestNotificationPermission call on this instance does nothing.
        MatchCenterComponentHolder.reset()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onDestroyView() {
        // Paired with setupDeviceCalendarListener in onViewCreated, so the handler never outlives
        // the view it was set up with.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setupDeviceCalendarListener()
        // Side effects are collected only while the view lifecycle is active.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, sideEffect = ::sideEffect)
    }

    override fun onBackPressed(): Boolean = true.also { viewModel.goBack() }

    private fun setupDeviceCalendarListener() {
        // A dismissed calendar is shown as an error snackbar, and a picked event is passed to the
        // view model as a saved match.
        matchDeviceCalendarManager.showCalendar(
            this,
            object : DeviceCalendarHandler.DeviceCalendarListener {
                override fun onCalendarDismissed() {
                    showSnackbar(CommonStringIds.deviceCalendarError)
                }

                override fun onCalendarEventPicked(match: DeviceCalendarMatch) {
                    viewModel.onMatchSavedToDeviceCalendar(match)
                }
            },
        )
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::handlePermissionResult,
        )
    }

    /**
     * Acts only when the result contains the notification permission. For example, with
     * pendingMatchId "m1" and a result granting it, the subscription for "m1" is sent. If the
     * result denies it and the system says no rationale should be shown, the app settings screen
     * opens.
     */
    private fun handlePermissionResult(grantResults: Map<String, Boolean>) {
        if (grantResults.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            if (grantResults[Manifest.permission.POST_NOTIFICATIONS] == true && pendingMatchId.isNotEmpty()) {
                viewModel.onSubscribeClick(pendingMatchId)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                openNotificationSettings()
            }
        }
        // Cleared after every result, so a stale id can never be subscribed by a later prompt.
        pendingMatchId = ""
    }

    private fun subscribeWithPermissionCheck(matchId: String) {
        // The runtime check applies only from API 33. Below that, or once the permission is
        // granted, the subscription goes straight to the view model.
        if (BuildInfoChecker.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU) &&
            androidx.core.content.ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog cannot be dismissed by tapping outside it. Its single button is the only
            // path to the system permission prompt for this match.
            val dialog = requireContext().createSingleButtonDialog(
                title = String.format(
                    getString(CommonStringIds.notificationsPermissionTitle),
                    requireContext().getAppName(),
                ),
                text = getString(CommonStringIds.notificationsPermissionDescription),
                answerListener = { requestNotificationPermission(matchId) },
                cancelable = false,
            )
            dialog.show()
            return
        }
        viewModel.onSubscribeClick(matchId)
    }

    private fun requestNotificationPermission(matchId: String) {
        // The id is stored before launch so handlePermissionResult can find it when the result
        // arrives.
        pendingMatchId = matchId
        permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    private fun openNotificationSettings() {
        IntentLauncher.openAppSettings(requireContext())
    }

    /**
     * The snackbar is bound to the view lifecycle, so it must be called only while a view exists.
     */
    private fun showSnackbar(stringRes: Int) = composeSnackbarUIController.show(
        message = getString(stringRes),
        viewLifecycleOwner = viewLifecycleOwner,
    )

    private fun sideEffect(sideEffect: MatchesByCountrySideEffect) {
        when (sideEffect) {
            MatchesByCountrySideEffect.ScrollToTop -> {
                // Scrolls only if a composition has already stored its scope and list state.
                // Otherwise the request is dropped.
                coroutineScope?.launch { listState?.fastSmoothScrollToFirstPosition() }
            }
        }
    }

    companion object {
        /**
         * The country id travels in the arguments under "country_id". This class does not read
         * that argument itself.
         */
        fun newInstance(countryId: String): MatchesByCountryFragment = MatchesByCountryFragment().apply {
            arguments = bundleOf("country_id" to countryId)
        }
    }
}
