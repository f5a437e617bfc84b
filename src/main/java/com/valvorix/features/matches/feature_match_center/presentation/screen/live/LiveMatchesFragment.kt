/*
 * Hosts the live match list as a Compose screen inside a fragment, forwarding list actions to
 * LiveMatchesViewModel and answering its side effects by scrolling the list. Dependencies are
 * injected in onAttach from the application's dependency provider, so the view model factory and
 * helpers are usable only after attach. Notification subscriptions pass through a
 * POST_NOTIFICATIONS check: the match id is parked in pendingMatchId while the system request
 * runs, then consumed in the result callback. Calendar additions go to DeviceCalendarHandler,
 * whose listener is attached in onViewCreated and cleared in onDestroyView.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.compose.extensions.fastSmoothScrollToFirstPosition
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler
import com.valvorix.common.common_ui.presentation.extensions.domain.createSingleButtonDialog
import com.valvorix.common.common_ui.presentation.extensions.getAppName
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.common_app.build_info.BuildInfoChecker
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.IntentLauncher
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.compose.MatchCenterLiveScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model.LiveMatchesViewModel
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class LiveMatchesFragment : Fragment() {

    /**
     * Injected in onAttach and held as a Dagger Lazy, so the factory is only obtained when
     * liveViewModel is first read.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    lateinit var matchDeviceCalendarManager: DeviceCalendarHandler
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * Created on first access through provideViewModelFactory, so it must not be read before
     * onAttach has run the injection.
     */
    private val liveViewModel: LiveMatchesViewModel by viewModels { provideViewModelFactory() }
    /**
     * Taken from the composition; it stays null until the content first composes, and side-effect
     * scrolls are skipped while it is null.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Kept on the fragment rather than only in the composition, so a recreated view can restore
     * the previous scroll position.
     */
    private var lazyListState: LazyListState? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Match id waiting for the notification permission result; set right before the request is
     * launched and cleared after every result.
     */
    private var pendingMatchId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeViewInFragment {
        coroutineScope = rememberCoroutineScope()
        val state by liveViewModel.collectAsState()
        // Seeds the new list state from the previous one so the position survives view recreation:
        // if the old state showed item 5 at offset 120, the new one starts there; on the first
        // composition both values fall back to 0.
        lazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = lazyListState?.firstVisibleItemIndex ?: 0,
            initialFirstVisibleItemScrollOffset = lazyListState?.firstVisibleItemScrollOffset ?: 0,
        )
        val loadingState = composeSnackbarUIController.collectMessageAsState()

        // Subscribe and calendar clicks go to fragment methods because they need a permission
        // check or the calendar handler; the other callbacks go straight to the view model.
        MatchCenterLiveScreen(
            state = state,
            scrollState = lazyListState!!,
            onTagClick = { tagId -> liveViewModel.onTagClick(tagId) },
            onInTableClick = { tagId -> liveViewModel.onInTableClick(tagId) },
            onRetryClick = { liveViewModel.reload() },
            onRefresh = { liveViewModel.onRefresh() },
            onFullStatClick = { tagId -> liveViewModel.onFullStatClick(tagId) },
            onMatchClick = { id -> liveViewModel.openMatch(id) },
            onFavoriteClick = { match -> liveViewModel.onFavoriteClick(match) },
            onSubscribeClick = { matchId -> onMatchNotificationClick(matchId) },
            onCalendarClick = { matchInfo -> addMatchToCalendar(matchInfo) },
            onTournamentPinClick = { tagId -> liveViewModel.onTournamentPinClick(tagId) },
            bottomNotificationState = loadingState.unsafeCast(),
        )
    }.apply {
        // Stops the view's layout transition from also animating its parent hierarchy when the
        // layout changes.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onAttach(context: Context) {
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java}" +
                    " $this",
        )
        // The application context must implement ComponentDependenciesProvider and hold an entry
        // for MatchCenterDependencies; any missing link yields null and the else branch throws.
        val componentDependencies =
            (hostActivity.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies
                ?.get(MatchCenterDependencies::class.java)
                ?.get()
        if (componentDependencies != null) {
            MatchCenterComponentHolder.init(
                dependencies = componentDependencies as MatchCenterDependencies,
            )
            MatchCenterComponentHolder.getComponent().inject(
                feature = this,
            )
        } else {
            throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $hostActivity",
            )
        }
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step reads them.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment is started, so this
        // happens in onCreate rather than at click time.
        registerPermissionLauncher()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the component that onAttach initialised and unregisters the launcher registered
        // once per fragment instance in onCreate.
        MatchCenterComponentHolder.reset()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onDestroyView() {
        // Pairs with subscribeToCalendarEvents in onViewCreated, so each new view registers its
        // calendar listener again.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on the first
        // display.
        liveViewModel.onMatchCenterLiveScreenShown()
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            handleNotificationPermissionResult(result)
        }
    }

    // Subscribes to the pending match when granted, otherwise sends the user to the settings
    // if the system will no longer show the permission dialog.
    private fun handleNotificationPermissionResult(result: Map<String, Boolean>) {
        // Trace: result {POST_NOTIFICATIONS=true} with pending id "m1" subscribes m1; a denial
        // while a rationale may still be shown does nothing; a denial once the rationale is no
        // longer allowed opens settings. A result without this key only clears the pending id.
        if (result.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            when {
                result[Manifest.permission.POST_NOTIFICATIONS] == true && pendingMatchId.isNotEmpty() -> {
                    liveViewModel.onSubscribeClick(pendingMatchId)
                }
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    openNotificationSettings()
                }
            }
        }
        // Cleared whatever the outcome, so a later result cannot reuse a stale id.
        pendingMatchId = ""
    }

    private fun openNotificationSettings() {
        IntentLauncher.openNotificationSettings(requireContext())
    }

    private fun onMatchNotificationClick(matchId: String) {
        // Below API 33 (TIRAMISU) no runtime check is made and the click subscribes at once; on 33
        // and above, a missing grant first shows a non-cancelable explanation dialog whose button
        // starts the permission request.
        if (BuildInfoChecker.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU) &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requireContext().createSingleButtonDialog(
                title = "",
                text = String.format(getString(CommonStringIds.notification_permission_dialog_message), requireContext().getAppName()),
                answerText = getString(CommonStringIds.notification_permission_dialog_button),
                answerListener = { storePendingAndRequestPermission(matchId) },
                cancelable = false,
            ).show()
        } else {
            liveViewModel.onSubscribeClick(matchId)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the calendar listener and the orbit side-effect observer are set up per view, the
        // observer scoped to viewLifecycleOwner.
        subscribeToCalendarEvents()
        liveViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::sideEffect,
        )
    }

    private fun addMatchToCalendar(match: DeviceCalendarMatchInfoUIModel) {
        matchDeviceCalendarManager.onEventSelected(match)
    }

    private fun subscribeToCalendarEvents() {
        // Dismissing the calendar shows the calendar error snackbar; a picked event is reported to
        // the view model.
        matchDeviceCalendarManager.showCalendar(
            this@LiveMatchesFragment,
            object : DeviceCalendarHandler.DeviceCalendarListener {
                override fun onCalendarDismissed() {
                    showSnackbar(CommonStringIds.device_calendar_error)
                }

                override fun onCalendarEventPicked(match: DeviceCalendarMatch) {
                    liveViewModel.onMatchSavedToDeviceCalendar(match)
                }
            }
        )
    }

    private fun sideEffect(effect: LiveMatchesSideEffect) {
        when (effect) {
            // ScrollToFirst scrolls unconditionally, while BottomTabReselected scrolls only when
            // resumed; both need the composition's scope and list state, so they do nothing before
            // the first composition.
            LiveMatchesSideEffect.ScrollToFirst -> {
                coroutineScope?.launch {
                    lazyListState?.fastSmoothScrollToFirstPosition()
                }
            }
            LiveMatchesSideEffect.BottomTabReselected -> onBottomTabReselected()
        }
    }

    private fun showSnackbar(resId: Int) {
        // Uses viewLifecycleOwner, so it must only be called while the view exists, as from the
        // calendar listener registered in onViewCreated.
        composeSnackbarUIController.showMessage(
            message = getString(resId),
            viewLifecycleOwner = viewLifecycleOwner,
        )
    }

    private fun onBottomTabReselected() {
        // Ignores the reselection unless this fragment is resumed.
        if (isResumed) {
            coroutineScope?.launch {
                lazyListState?.fastSmoothScrollToFirstPosition()
            }
        }
    }

    private fun storePendingAndRequestPermission(matchId: String) {
        // The id is stored before launch because the result arrives later in a separate callback
        // that reads it.
        pendingMatchId = matchId
        permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    private fun provideViewModelFactory() = viewModelFactory.get()

    companion object Factory {

        // Creates the fragment with no arguments bundle.
        fun create() = LiveMatchesFragment()
    }
}
