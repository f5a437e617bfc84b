/*
 * Hosts a match screen made of a header child fragment, a ViewPager2 of tabs tied to a TabLayout,
 * a Compose toolbar, and progress and error overlays, all driven by an Orbit view model observed
 * on the view lifecycle. Each state redraws the overlays; the tabs are built once per view, the
 * first time a state carries tabs, after which the start tab from the arguments is selected. Side
 * effects either switch tabs, recording the previous tab in a back stack that back presses unwind,
 * or share the current tab. Dependencies must be injected in onAttach before the view model is
 * first read, and the permission launcher must be registered in onCreate.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_delegates.databinding.EmptyStateBinding
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatch
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_strings.R as CR
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler
import com.valvorix.common.common_ui.presentation.extensions.domain.createSingleButtonDialog
import com.valvorix.common.common_ui.presentation.extensions.getAppName
import com.valvorix.common.common_ui.presentation.extensions.hasNoChildren
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.common_app.build_info.BuildInfoChecker
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.IntentLauncher
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_main.R
import com.valvorix.features.match.feature_match_main.databinding.FragmentMatchMainNewBinding
import com.valvorix.features.match.feature_match_main.di.MatchMainComponentHolder
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_main.presentation.screen.compose.MatchMainToolbarView
import com.valvorix.features.match.feature_match_main.presentation.screen.model.MatchMainTabModel
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainSideEffect
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModel
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModelFactory
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.onSavedToDeviceCalendar
import com.valvorix.module_injector.ModuleInjector
import java.util.Deque
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Back presses are handled by onBackPressed, which always reports them as consumed.
 */
class MatchMainFragment : Fragment(R.layout.fragment_match_main_new), BackPressListener {

    private val viewBinding by viewBinding(FragmentMatchMainNewBinding::bind)
    /**
     * The factory lambda runs only on the first read of viewModel, which happens in onViewCreated
     * or onResume, after onAttach has injected viewModelFactory.
     */
    private val viewModel by viewModels<MatchMainViewModel>(factoryProducer = { viewModelFactory })

    /**
     * An empty list means the pager is not built yet. Clearing it in onDestroyView lets the first
     * state on a new view rebuild the tabs.
     */
    private var pages: List<MatchMainTabModel> = emptyList()
    /**
     * Tabs left through side-effect navigation, pushed with addLast and popped with pollLast, so
     * the newest one is restored first.
     */
    private val backStack: Deque<MatchTab> = LinkedList()
    /**
     * Created once per fragment instance and passed to both showShareSheet and shareLink, so both
     * calls use the same identifier.
     */
    private val requestId by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }
    /**
     * Set in onDestroyView and never reset, so on every later view the rebuilt pager does not
     * select the start tab.
     */
    private var viewDestroyed = false
    private var tabLayoutMediator: TabLayoutMediator? = null

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Reads the enum name stored by newInstance. A missing argument falls back to MAIN, but a name
     * that matches no constant makes valueOf throw IllegalArgumentException.
     */
    private val startTab: MatchTab
        get() = arguments?.getString(ARG_START_TAB)?.let { MatchTab.valueOf(it) } ?: MatchTab.MAIN

    /**
     * Null when pages is empty or the pager index has no page. It reads viewBinding, so it is only
     * valid while the view exists.
     */
    private val currentTab: MatchTab?
        get() = pages.getOrNull(viewBinding.viewPager.currentItem)?.type

    @Inject
    lateinit var viewModelFactory: MatchMainViewModelFactory

    @Inject
    lateinit var matchMainPagesProvider: MatchMainTabsMapper

    @Inject
    lateinit var screenWidgetsImageShareHandler: ShareLauncher

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchMainDependencies::class.java} $this",
        )
        val dependenciesProvider = activity.applicationContext as? ComponentDependenciesProvider
        val dependencies = dependenciesProvider?.dependencies
            ?.get(MatchMainDependencies::class.java)
            ?.get() as ModuleInjector?
        if (dependencies != null) {
            MatchMainComponentHolder.init(dependencies as MatchMainDependencies)
            MatchMainComponentHolder.component.inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${MatchMainDependencies::class.java} $activity",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment reaches STARTED, so
        // registration happens here and not when the dialog button is pressed.
        registerPermissionLauncher()
    }

    override fun onDestroy() {
        // Clears the component created in onAttach; a later onAttach initialises it again.
        MatchMainComponentHolder.reset()

        pages = emptyList()
        permissionLauncher?.unregister()
        permissionLauncher = null

        // Called with the same requestId that onViewCreated passed to showShareSheet.
        screenWidgetsImageShareHandler.shareLink(requestId)

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the calendar handler set up by registerCalendarListener in onViewCreated, then
        // detaches the mediator, which holds the old TabLayout and pager.
        matchDeviceCalendarManager.clear()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        pages = emptyList()
        viewDestroyed = true
    }

    override fun onResume() {
        viewModel.matchScreenShown()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        registerCalendarListener()
        setupToolbar()

        screenWidgetsImageShareHandler.showShareSheet(viewLifecycleOwner, requestId)

        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::sideEffect,
        )

        // Called after observe is registered, so states and side effects produced in response
        // reach renderState and sideEffect.
        viewModel.onViewCreated()
    }

    private fun renderState(state: MatchMainScreenState) {
        // The order matters: updateChatTabView looks up the chat tab's index in pages, so
        // updatePages must build the pages first.
        addMatchHeaderFragment(state)
        updatePages(state)
        updateChatTabView(hasChat = state.hasUnreadMessagesInChat)

        viewBinding.centralProgress.isVisible = state.loadingState == LoadUIStateType.LOADING
        updateErrorState(enabled = state.loadingState == LoadUIStateType.ERROR)
    }

    private fun updateErrorState(enabled: Boolean) {
        // Inflates the empty-state view only when the container is empty, so repeated ERROR states
        // do not stack copies. Any other state removes it.
        if (viewBinding.errorContainer.hasNoChildren() && enabled) {
            val inflater = LayoutInflater.from(viewBinding.errorContainer.context)
            val retryView = EmptyStateBinding.inflate(inflater, viewBinding.errorContainer, true).retryButton
            retryView.setOnClickListener { viewModel.reloadData() }
        } else if (!enabled) viewBinding.errorContainer.removeAllViews()
    }

    private fun updateChatTabView(hasChat: Boolean) {
        val tabLayout = viewBinding.tabLayout
        // Returns -1 when there is no chat tab or pages is still empty; then nothing is changed.
        val chatTabIndex = pages.indexOfFirst { it.type == MatchTab.CHAT }
        if (chatTabIndex != -1) {
            val chatTab = tabLayout.getTabAt(chatTabIndex)
            val tabView = chatTab?.view
            val existingComposeView =
                tabView?.children?.firstOrNull { it is ComposeView }
            // Any earlier indicator is removed before one is added, so a tab view holds at most
            // one ComposeView, and none when hasChat is false.
            if (existingComposeView != null) tabView?.removeView(existingComposeView)
            if (hasChat && tabView != null) {
                tabView.addView(createComposeViewInFragment(MatchMainComposables.composableLambda))
            }
        }
    }

    private fun sideEffect(sideEffect: MatchMainSideEffect) {
        when (sideEffect) {
            MatchMainSideEffect.OpenStatistics -> navigateToTab(MatchTab.STATISTICS)
            MatchMainSideEffect.OpenTable -> navigateToTab(MatchTab.TABLE)
            MatchMainSideEffect.OpenBroadcast -> navigateToTab(MatchTab.BROADCAST)
            MatchMainSideEffect.OpenChat -> navigateToTab(MatchTab.CHAT)
            is MatchMainSideEffect.Share -> handleShareLink(sideEffect.link)
        }
    }

    private fun navigateToTab(tab: MatchTab) {
        // The current tab is pushed only when it can be resolved. Each push also schedules a
        // one-shot callback that later clears the stack.
        currentTab?.let {
            backStack.addLast(it)
            clearStackOnFirstPageChangeWithDelay()
        }
        selectTab(tab)
    }

    private fun handleShareLink(link: String) {
        // onShareClick is reported even when there is no current tab and nothing is shared.
        viewModel.onShareClick()
        val payload = currentTab?.toSharePayload() ?: return
        screenWidgetsImageShareHandler.shareFiles(payload, link, requireActivity())
    }

    /**
     * Maps the tab to the names passed to shareFiles: SQUAD gives one name, TABLE gives one name,
     * and every other tab, such as MAIN, gives two.
     */
    private fun MatchTab.toSharePayload(): List<String> = when (this) {
        MatchTab.SQUAD -> listOf("match_squad_tab")
        MatchTab.TABLE -> listOf("match_table_tab")
        else -> listOf("match_header", "match_home_tab")
    }

    private fun setupTabLayout() {
        // The label lambda reads pages[position], so the mediator must be attached only after
        // pages and the adapter are set.
        tabLayoutMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = pages[position].title
        }.apply { attach() }
    }

    private fun updatePages(state: MatchMainScreenState) {
        // Runs once per view: later states with tabs are ignored while pages is non-empty. For
        // example, a first state with no tabs builds nothing, and the next state with tabs builds
        // the pager.
        if (pages.isEmpty() && state.tabs.isNotEmpty()) {
            pages = matchMainPagesProvider.mapTabs(state.matchId, state.tabs)
            setupViewPager()
            setupTabLayout()
            if (!viewDestroyed) selectTab(startTab)
        }
    }

    private fun getActivityResultCallback(result: Map<String, Boolean?>) {
        // Does nothing unless the result contains POST_NOTIFICATIONS. If it is granted, the
        // subscription goes ahead. If it is denied and no rationale is to be shown, the settings
        // screen opens. If it is denied but a rationale may be shown, nothing happens.
        if (result.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            if (result[Manifest.permission.POST_NOTIFICATIONS] == true) {
                viewModel.onMatchSubscribeClick()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                openNotificationSettings()
            }
        }
    }

    private fun requestNotificationPermission() {
        // The runtime check applies only from API 33. Below that, or when permission is already
        // granted, the else branch subscribes at once.
        if (BuildInfoChecker.isSdkAtLeast(33) &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog cannot be dismissed, so its only exit is the button, which launches the
            // permission request.
            requireContext().createSingleButtonDialog(
                title = "",
                text = resources.getString(CR.string.notification_permission_dialog_messages)
                    .format(requireContext().getAppName()),
                answerText = resources.getString(CR.string.notification_permission_dialog_buttons),
                answerListener = { permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) },
                cancelable = false,
            ).show()
        } else {
            viewModel.onMatchSubscribeClick()
        }
    }

    private fun addMatchHeaderFragment(state: MatchMainScreenState) {
        // The tag lookup stops repeated states from adding a second header, including after
        // recreation when the child manager already holds it. An empty matchId skips adding it.
        if (childFragmentManager.findFragmentByTag(MATCH_HEADER_TAG) == null && state.matchId.isNotEmpty()) {
            childFragmentManager.beginTransaction().apply {
                add(
                    R.id.layoutHeader,
                    MatchHeaderFragment.newInstance(matchId = state.matchId),
                    MATCH_HEADER_TAG,
                )
                commit()
            }
        }
    }

    private fun addEventToCalendar(match: DeviceCalendarMatchInfoUIModel) {
        matchDeviceCalendarManager.onEventSelected(match)
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            getActivityResultCallback(result)
        }
    }

    private fun registerCalendarListener() {
        matchDeviceCalendarManager.showCalendar(this, object : DeviceCalendarHandler.DeviceCalendarListener {
            override fun onCalendarEventPicked(match: DeviceCalendarMatch) {
                viewModel.onSavedToDeviceCalendar(match)
            }

            // Dismissing the calendar is deliberately ignored.
            override fun onCalendarDismissed() {
            }
        })
    }

    private fun setupAppBar() {
        // Shared by both listeners so the layout listener can reuse the latest offset.
        var appBarVerticalOffset = 0
        viewBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarVerticalOffset = verticalOffset
            // The bottom padding equals offset plus scroll range. With a range of 300, an expanded
            // bar (offset 0) gives 300, and a fully collapsed one (offset -300) gives 0.
            viewBinding.bottomContainerWrapper.updatePadding(bottom = verticalOffset + appBarLayout.totalScrollRange)
        }
        viewBinding.appBar.setExpanded(true)
        viewBinding.contentContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            viewBinding.contentContainer.post {
                // The post can run after the view is gone; in that case it returns early instead
                // of touching the binding.
                view ?: return@post
                viewBinding.bottomContainerWrapper.updatePadding(bottom = appBarVerticalOffset + viewBinding.appBar.totalScrollRange)
                viewBinding.bottomContainerWrapper.requestLayout()
            }
        }
    }

    private fun setupViewPager() {
        viewBinding.viewPager.apply {
            adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                // The adapter reads pages directly, so it always reflects the current list.
                override fun getItemCount() = pages.size

                override fun createFragment(position: Int) = pages[position].fragment()
            }
            // A limit equal to the page count keeps every tab's fragment created and alive beside
            // the visible one.
            offscreenPageLimit = pages.size
        }
    }

    // The back stack is dropped on the first page change after the delay
    private fun clearStackOnFirstPageChangeWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay lets the selectTab call made right after navigateToTab happen before this
            // callback exists, so that programmatic change does not clear the stack. Any page
            // change after 300 ms, whether a swipe or a back-press selection, clears it.
            delay(PAGE_CHANGE_UNREGISTER_DELAY_MILLIS)

            viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    backStack.clear()
                    // Each registered callback removes itself after its first selection, so every
                    // navigation leaves at most one pending callback.
                    scheduleUnregister(this)
                }
            })
        }
    }

    private fun scheduleUnregister(callback: ViewPager2.OnPageChangeCallback) {
        // Removal runs in a separately launched coroutine rather than directly inside
        // onPageSelected while the pager is delivering the event.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.viewPager.unregisterOnPageChangeCallback(callback)
        }
    }

    private fun selectTab(tab: MatchTab) {
        // A tab missing from pages, or an empty pages list, leaves the pager unchanged.
        pages.indexOfFirst { it.type == tab }.takeIf { it != -1 }?.let { index ->
            viewBinding.viewPager.currentItem = index
        }
    }

    private fun openNotificationSettings() = IntentLauncher.openNotificationSettings(requireContext())

    private fun setupToolbar() {
        viewBinding.toolbarView.setContent {
            // Collecting state here recomposes the toolbar on every new state, separately from
            // renderState.
            val state by viewModel.collectAsState()
            MatchMainToolbarView(
                shareLink = state.shareLink,
                model = state.renderedData,
                onMatchShareClick = { handleShareLink(state.shareLink) },
                onMatchSubscribeClick = { _, notifications ->
                    if (notifications) {
                        // Subscribes directly when notifications is true. Otherwise it goes
                        // through the permission check, which may show a dialog first.
                        viewModel.onMatchSubscribeClick()
                    } else {
                        requestNotificationPermission()
                    }
                },
                onMatchFavoriteClick = { viewModel.onMatchFavoriteClick() },
                onNotificationSettingsClick = { viewModel.onNotificationSettingsClick() },
                onMatchSaveToCalendar = { event -> addEventToCalendar(event) },
                onBackClick = { viewModel.onBackClick() },
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Example: after a side effect moves MAIN to STATISTICS, back selects MAIN again. That
        // page change also fires any pending clear callback, so further backs go to the view
        // model.
        backStack.pollLast()?.let {
            selectTab(it)
            return true
        }
        viewModel.onBackClick()
        // Back is always consumed here; a recorded tab is restored first, otherwise the view model
        // decides what happens next.
        return true
    }

    companion object Factory {
        private const val ARG_START_TAB = "arg_start_tab"
        private const val ARG_MATCH_ID = "arg_match_id"
        /**
         * The wait in milliseconds before the stack-clearing page callback is registered.
         */
        private const val PAGE_CHANGE_UNREGISTER_DELAY_MILLIS = 300L
        /**
         * The tag used to find the header child fragment and avoid adding it twice.
         */
        private const val MATCH_HEADER_TAG = "match_header_tag"

        /**
         * Stores the tab as its enum name, which startTab reads back with valueOf.
         */
        fun newInstance(matchId: String, startTab: MatchTab) = MatchMainFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_START_TAB, startTab.name)
                putString(ARG_MATCH_ID, matchId)
            }
        }
    }
}
