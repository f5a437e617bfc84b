/*
 * Hosts the all-matches Compose screen in a fragment. onAttach pulls the feature dependencies from
 * the application and injects the fields. onCreateView builds the Compose tree and copies its
 * list, collapsing, coroutine-scope and swipe-animation state into fields, and onViewCreated
 * connects the device calendar handler and subscribes to the view model's side effects. Screen
 * events go mostly straight to AllMatchesViewModel, and side effects come back through sideEffect,
 * which uses the stored Compose state to scroll, animate, open the full calendar or handle tab
 * reselection. Subscribing may first need the notifications permission, with the match id held in
 * pendingMatchId meanwhile.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.extensions.uncheckedCast
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingState
import com.valvorix.common.common_ui.presentation.compose.common.rememberCollapsingState
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.compose.extensions.fastAnimateScrollToPosition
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
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose.MatchCenterAllScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import com.valvorix.module_injector.ModuleInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import java.util.Objects
import javax.inject.Inject

internal class AllMatchesFragment : Fragment() {

    /**
     * dagger.Lazy defers building the factory until the viewModels delegate first asks for it,
     * which only happens after onAttach has injected this field.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarHandler

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    @Inject
    lateinit var calendarDialog: CalendarDialog

    /**
     * The delegate is lazy, so the first access must come after onAttach; touching viewModel
     * earlier would read the uninitialized lateinit factory and throw.
     */
    private val viewModel by viewModels<AllMatchesViewModel> { viewModelFactory.get() }

    /**
     * These fields are owned by the composition and copied out so sideEffect and
     * onBottomTabReselected can act from outside Compose; they stay null until the first
     * composition runs, which is why every use goes through a safe call.
     */
    private var matchesListState: LazyListState? = null
    private var calendarListState: LazyListState? = null
    private var collapsingState: CollapsingState? = null
    private var coroutineScope: CoroutineScope? = null
    private var swipeAnimationState: MutableState<Boolean>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Empty means no subscription is waiting on the permission result.
     */
    private var pendingMatchId: String = ""

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first creation.
        viewModel.matchCenterAllScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the calendar listener once per view; onDestroyView clears the handler again.
        setupDeviceCalendar()
        // Side effects are collected only while the view lifecycle is active, so no effect is
        // handled against a destroyed view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::sideEffect,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val view = createComposeViewInFragment {
            // Scroll jobs launched from sideEffect run in this scope and are cancelled when the
            // composition leaves.
            coroutineScope = rememberCoroutineScope()
            swipeAnimationState = remember { mutableStateOf(false) }
            val snackbarMessage = composeSnackbarUIController.collectMessageAsState()
            val screenState by viewModel.collectAsState()
            // Seeds the new remembered state from the previous one, so a recreated view keeps its
            // scroll position; for example, index 12 with offset 40 carries over, while on first
            // creation both values are 0.
            matchesListState = rememberLazyListState(
                initialFirstVisibleItemIndex = matchesListState?.firstVisibleItemIndex ?: 0,
                initialFirstVisibleItemScrollOffset = matchesListState?.firstVisibleItemScrollOffset ?: 0,
            )
            // While the calendar has no items, a new LazyListState at index 0 is created on every
            // recomposition; once items exist, the remembered state starts at the view model's
            // horizontalCalendarState.scrollState.index.
            calendarListState = when {
                screenState.horizontalCalendarState.items.isNotEmpty() -> rememberLazyListState(screenState.horizontalCalendarState.scrollState.index)
                else -> LazyListState()
            }
            collapsingState = rememberCollapsingState()
            // The non-null assertions rely on each field having been assigned just above in this
            // same composition.
            MatchCenterAllScreen(
                screenState = screenState,
                matchesListState = matchesListState!!,
                calendarListState = calendarListState!!,
                collapsingState = collapsingState!!,
                onFixtureTagSelected = viewModel::onTagClick,
                onFilterClick = viewModel::reloadData,
                onReloadMatchesClick = viewModel::reloadData,
                onMatchClick = viewModel::openMatch,
                isSwipeItemAnimated = swipeAnimationState!!,
                onSwipeAnimationCompleted = {
                    viewModel.onSwipeItemAnimationEnd()
                    swipeAnimationState?.value = false
                },
                onFavoriteClick = viewModel::onFavoriteClick,
                onSubscribeClick = { onSubscribeClick(matchId = it) },
                onAddToCalendarClick = { saveMatchToDeviceCalendar(it) },
                onInTableClick = viewModel::onInTableClick,
                onCalendarItemClick = viewModel::onSelectedCalendarItem,
                onShowFullCalendarClick = viewModel::onShowFullCalendarClick,
                onDuelWinnerClick = viewModel::onFullStatClick,
                onTournamentPinClick = viewModel::onTournamentPinClick,
                onChangeCalendarCollapsedState = viewModel::saveCalendarCollapseState,
                snackbarMessageId = snackbarMessage.uncheckedCast(),
                onDuelWinnerHintShown = viewModel::onDuelWinnerHintShown,
                onDuelWinnerHintDismiss = viewModel::onDuelWinnerHintDismiss,
                onDuelWinnerHintButtonClick = viewModel::onDuelWinnerHintButtonClick,
            )
        }
        // Keeps layout transitions inside this view from also animating its parent views.
        view.layoutTransition?.setAnimateParentHierarchy(false)
        return view
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so injected fields are ready for onCreate; a
        // fragment with no activity fails here with a NullPointerException.
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this")
        // Looks up the feature dependencies registered by the application
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java)
            ?.takeIf { Objects.nonNull(it) }
        // A missing provider or a null result throws IllegalStateException; the later cast to
        // MatchCenterDependencies throws if the object is another ModuleInjector type.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${MatchCenterDependencies::class.java} $hostActivity")
        // init must run before getComponent, which supplies the component that fills the @Inject
        // fields.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers have to be registered while the fragment is being created, not when the
        // user taps subscribe, so registration lives here.
        registerPermissionLauncher()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the feature component; the next attach initializes it again from the application's
        // dependencies.
        MatchCenterComponentHolder.reset()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onDestroyView() {
        // Clearing before super releases the handler's hold on this view; setupDeviceCalendar
        // registers again for the next view.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    private fun saveMatchToDeviceCalendar(matchInfo: DeviceCalendarMatchInfoUIModel) {
        matchDeviceCalendarManager.onEventSelected(matchInfo)
    }

    private fun setupDeviceCalendar() {
        // A picked calendar event is reported to the view model, and a dismissal only shows a
        // cancellation snackbar.
        matchDeviceCalendarManager.showCalendar(
            this,
            object : DeviceCalendarHandler.DeviceCalendarListener {
                override fun onCalendarEventPicked(match: DeviceCalendarMatch) {
                    viewModel.onMatchSavedToDeviceCalendar(match)
                }

                override fun onCalendarDismissed() {
                    showSnackbar(stringRes = CommonStringIds.device_calendar_result_cancelled)
                }
            },
        )
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions: Map<String, Boolean> ->
            handlePermissionResult(permissions)
        }
    }

    /**
     * Results without POST_NOTIFICATIONS are ignored apart from the reset below. When it is
     * granted and a match is waiting, the subscription proceeds; otherwise, if the system would
     * not show a rationale, the user is sent to notification settings.
     */
    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            val isGranted = permissions[Manifest.permission.POST_NOTIFICATIONS] ?: false
            if (isGranted && pendingMatchId.isNotEmpty()) {
                viewModel.onSubscribeClick(matchId = pendingMatchId)
            } else if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS,
                )
            ) {
                openNotificationSettings()
            }
        }
        // Cleared after every result, whatever the outcome, so a stale id is never subscribed
        // later.
        pendingMatchId = ""
    }

    private fun onBottomTabReselected() {
        // Reselection is ignored unless this screen is in the foreground.
        if (isResumed) {
            // Scrolls a scrolled list back to the top, otherwise jumps the calendar to today
            if (matchesListState?.canScrollBackward == true) {
                coroutineScope
                    ?.launch { matchesListState?.let { it.fastSmoothScrollToFirstPosition() } }
            } else {
                // Passes the current time in milliseconds, so the view model selects today's
                // calendar item.
                viewModel.onSelectedCalendarItem(dateMs = System.currentTimeMillis())
            }
            // The collapsing header is expanded in both branches.
            collapsingState?.expand()
        }
    }

    private fun openNotificationSettings() {
        IntentLauncher.openNotificationSettings(requireContext())
    }

    private fun onSubscribeClick(matchId: String) {
        // Below Android 13 (TIRAMISU) POST_NOTIFICATIONS is not a runtime permission, so the view
        // model is called directly, as it is when the permission is already granted.
        if (BuildInfoChecker.isSdkAtLeast(android.os.Build.VERSION_CODES.TIRAMISU) &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog cannot be dismissed; only its button stores the match id and starts the
            // request, whose answer arrives in handlePermissionResult. The description is
            // formatted with the app name.
            requireContext().createSingleButtonDialog(
                text = getString(CommonStringIds.permission_notifications_description).format(requireContext().getAppName()),
                title = getString(CommonStringIds.permission_notifications_title),
                answerListener = {
                    pendingMatchId = matchId
                    permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                },
                cancelable = false,
            ).show()
        } else {
            viewModel.onSubscribeClick(matchId = matchId)
        }
    }

    private fun showSnackbar(
        @StringRes
        stringRes: Int,
    ) {
        // The string resource is resolved here, and the controller gets the text together with the
        // view's lifecycle owner.
        composeSnackbarUIController.showMessage(
            message = getString(stringRes),
            viewLifecycleOwner = viewLifecycleOwner,
        )
    }

    /**
     * Every scroll branch silently does nothing if the composition has not yet supplied a scope or
     * list state.
     */
    private fun sideEffect(action: AllScreenAction) {
        when (action) {
            // ScrollUp uses the fast smooth-scroll helper, while ResetScrollState below uses the
            // plain animated scroll to item 0.
            AllScreenAction.ScrollUp -> {
                coroutineScope
                    ?.launch { matchesListState?.let { it.fastSmoothScrollToFirstPosition() } }
            }

            AllScreenAction.ResetScrollState -> {
                coroutineScope
                    ?.launch { matchesListState?.animateScrollToItem(index = 0) }
            }

            AllScreenAction.ShowSwipeItemAnimationState -> {
                swipeAnimationState?.value = true
            }

            is AllScreenAction.ShowFullCalendar -> {
                // A date chosen in the full calendar goes through the same onSelectedCalendarItem
                // path as a tap on the horizontal calendar.
                calendarDialog.show(
                    selectedDateMs = action.selectedDateMs,
                    favoriteMatchesDates = action.favoriteMatchesDates,
                    fragment = this@AllMatchesFragment,
                    onDateSelected = { viewModel.onSelectedCalendarItem(dateMs = it) },
                )
            }

            is AllScreenAction.ScrollHorizontalCalendar -> {
                coroutineScope
                    ?.launch {
                        calendarListState?.let {
                            // Scrolls the horizontal calendar to the position chosen by the view
                            // model.
                            it.fastAnimateScrollToPosition(index = action.position)
                        }
                    }
            }

            AllScreenAction.BottomTabReselected -> onBottomTabReselected()
        }
    }

    internal companion object {

        /**
         * dateToScroll may be null, and it is stored under "arg_matches_for_date" in the fragment
         * arguments.
         */
        fun newInstance(dateToScroll: Long?): AllMatchesFragment {
            return AllMatchesFragment()
                .apply {
                    arguments = bundleOf(
                        "arg_matches_for_date" to dateToScroll,
                    )
                }
        }
    }
}
