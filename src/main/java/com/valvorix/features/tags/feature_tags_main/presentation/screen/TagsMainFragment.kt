/*
 * Hosts the tag screen: it observes TagsMainViewModel through Orbit, rebuilding the pager and a
 * Compose tab row on each content state and acting on the tab, share, profile and back side
 * effects. A click on a TagItem tab moves the ViewPager2 to the matching page, while a
 * TagHeaderUiModel tab, which has no page, is handed to the view model instead.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor as GetPageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_delegates.databinding.EmptyStateBinding
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.compose.common.NewLabelView
import com.valvorix.common.common_ui.presentation.compose.extensions.OnStart
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getIntOrNull
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.tag.feature_tags_main.R
import com.valvorix.features.tag.feature_tags_main.databinding.FragmentTagsMainBinding
import com.valvorix.features.tags.feature_tags_main.di.FeatureSubscriptionsHolder
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.domain.TagCategoryCallback
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.ext.getTagIdModel
import com.valvorix.features.tags.feature_tags_main.presentation.ext.putTagIdModel
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagCustomPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagHeaderUiModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagItem
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagTabItem
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsMainTabUiModel
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.ToolbarFadeBinder
import compose.AppColors
import compose.AppTypography
import dagger.Lazy
import java.util.Deque
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

class TagsMainFragment : Fragment(R.layout.fragment_tags_main), BackPressListener {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject internal lateinit var tagsMainPagesProvider: TagsMainTabsMapper
    @Inject internal lateinit var tagsHeaderScreenProvider: TagsHeaderScreenProvider
    @Inject lateinit var screensCounter: Lazy<ScreensCounter>
    @Inject lateinit var appBarScrollViewController: Lazy<ToolbarFadeBinder>
    @Inject lateinit var screenWidgetsImageShareHandler: ShareLauncher

    private val viewBinding: FragmentTagsMainBinding by viewBinding(FragmentTagsMainBinding::bind)
    private val viewModel: TagsMainViewModel by viewModels { viewModelFactory }
    /**
     * A fresh id per fragment instance, used as the key to register with and unregister from the
     * share launcher. NONE is enough because it is read only from main-thread lifecycle callbacks.
     */
    private val instanceId: String by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    private var emptyStateBinding: EmptyStateBinding? = null

    /**
     * Tabs to return to on back. openTab fills it, and the first page change after a short delay
     * empties it.
     */
    private var tabStack: Deque<TagsTab> = LinkedList()
    private var visibleTabs: List<TagItem> = emptyList()
    /**
     * The tab row lists every entry, while the pager holds only the TagItem ones. Tab-row
     * and pager indices can therefore differ and are mapped through indexOf.
     */
    private var allTabs: List<TagsMainTabUiModel> = emptyList()
    /**
     * Replaced by TabScreen's remembered state on composition. Writes made here before then are
     * not shown in the tab row.
     */
    private var selectedTabState: MutableState<Int> = mutableIntStateOf(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val currentActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeatureTagsMainDependencies::class.java} $this",
        )
        // Dependencies come from the application object. If it does not provide
        // FeatureTagsMainDependencies, attaching fails with IllegalStateException.
        val dependencies = (currentActivity.applicationContext as? HasComponentDependencies)
            ?.dependencies
            ?.get(FeatureTagsMainDependencies::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeatureTagsMainDependencies::class.java} $currentActivity",
            )
        // The holder is initialised on every attach and reset in onDestroy. Injection must follow
        // init.
        FeatureSubscriptionsHolder.initialize(dependencies as FeatureTagsMainDependencies)
        FeatureSubscriptionsHolder.featureSubscriptionsComponent.inject(this)
    }

    override fun onDestroy() {
        FeatureSubscriptionsHolder.reset()
        visibleTabs = emptyList()
        // Unregisters with the same instanceId that onViewCreated registered.
        screenWidgetsImageShareHandler.shareLink(instanceId)
        super.onDestroy()
    }

    override fun onDestroyView() {
        emptyStateBinding = null
        // Drops the FragmentStateAdapter built for this view's lifecycle. This runs before super,
        // while the binding is still reachable.
        viewBinding.vpContainer.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shimmer shows until the first state arrives from the view model.
        viewBinding.loadingShimmer.root.setVisible(true)

        lifecycleScope.launch {
            screensCounter.get().screenShown(innerScreen = true)
        }

        setupToolbarVisibility()
        setupToolbarClickListeners()
        screenWidgetsImageShareHandler.showShareSheet(viewLifecycleOwner, instanceId)

        viewModel.observe(viewLifecycleOwner, ::handleState, ::handleSideEffect)
        viewModel.onViewCreated()
    }

    /**
     * Back is always consumed. It either returns to a stacked tab or is handed to the view model.
     */
    override fun onBackPressed(): Boolean {
        if (!handleTabBack()) {
            viewModel.onBackClick()
        }
        return true
    }

    /**
     * Returns true only when a stacked tab was popped and scrolled to.
     */
    private fun handleTabBack(): Boolean {
        return if (tabStack.isNotEmpty()) {
            val previousTab = tabStack.removeLast()
            scrollToTab(previousTab)
            true
        } else {
            false
        }
    }

    /**
     * Maps a tab-row index to a pager index. Gives -1 when that entry has no page.
     */
    private fun getTabPageIndex(tabIndex: Int): Int {
        val tab = allTabs[tabIndex]
        return visibleTabs.indexOf(tab)
    }

    /**
     * Maps a pager index to a tab-row index. Gives -1 when the page is not in allTabs.
     */
    private fun getTabIndexForPage(pageIndex: Int): Int {
        val tab = visibleTabs[pageIndex]
        return allTabs.indexOf(tab)
    }

    private fun showLoadingState() = with(viewBinding) {
        loadingShimmer.root.setVisible(true)
        contentContainer.setVisible(false)
        setTabsVisible(isVisible = false)
        emptyStateBinding?.root?.setVisible(false)
    }

    private fun showEmptyState() {
        viewBinding.loadingShimmer.root.setVisible(false)
        // A ViewStub has a parent only until inflated. It is inflated and bound once, and later
        // calls just show the existing view.
        if (viewBinding.vsEmptyState.parent != null) {
            emptyStateBinding = EmptyStateBinding.bind(viewBinding.vsEmptyState.inflate()).apply {
                retryButton.setOnClickListener(::onEmptyStateRetry)
            }
        } else {
            emptyStateBinding?.root?.setVisible(true)
        }
        setTabsVisible(isVisible = false)
    }

    private fun setTabsVisible(isVisible: Boolean) {
        viewBinding.vpContainer.setVisible(isVisible)
        viewBinding.vTabLayoutDivider.setVisible(isVisible)
        viewBinding.tabsComposeView.setVisible(isVisible)
        // Follow and share act on the loaded tag, so they show only with its tabs.
        viewBinding.ivFollow.setVisible(isVisible)
        viewBinding.share.setVisible(isVisible)
    }

    private fun onEmptyStateRetry(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.reloadData()
    }

    private fun showContent(state: TagsMainScreenState) {
        viewBinding.loadingShimmer.root.setVisible(false)
        viewBinding.contentContainer.setVisible(true)
        renderState(state)
        updateHeaderFragment(state)
    }

    private fun handleState(state: TagsMainScreenState) {
        when {
            // Error takes precedence over loading, so a state with both flags shows the empty
            // state.
            state.error -> showEmptyState()
            state.loading -> showLoadingState()
            else -> showContent(state)
        }
    }

    private fun renderState(state: TagsMainScreenState) {
        setTabsVisible(isVisible = true)
        emptyStateBinding?.root?.setVisible(false)
        // Pages, adapter and tab row are rebuilt on every content state.
        allTabs = tagsMainPagesProvider.buildTabs(state, startConfig)
        visibleTabs = allTabs.filterIsInstance<TagItem>()

        val isFirstBuild = viewBinding.vpContainer.adapter == null
        setupTabAdapter()
        initTabLayout()

        val startTab = state.startTab
        val customTabHru = state.customTabHru
        // On the first build for this view, an explicit start tab wins over a custom tab hru.
        // Otherwise, or with neither, the pager stays on its current item.
        when {
            !isFirstBuild -> Unit
            startTab != null -> scrollToTab(tabType = startTab, withAnim = false)
            !customTabHru.isNullOrEmpty() -> scrollToCustomTab(hru = customTabHru, withAnim = false)
        }
    }

    private fun setupTabAdapter() = with(viewBinding.vpContainer) {
        // A first adapter for this view takes the page ViewPager2 restored, so nothing is kept then.
        val previousItem = currentItem.takeIf { adapter != null }
        adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = visibleTabs.size
            override fun createFragment(position: Int): Fragment {
                return visibleTabs[position].fragment()
            }
        }
        // Keeps every page alive off-screen, so switching tabs never recreates a page.
        offscreenPageLimit = visibleTabs.size
        // A new adapter resets the pager to page 0, so the previous page is restored.
        previousItem?.let { setCurrentItem(it, false) }
    }

    private fun initTabLayout() {
        // Keeps the tab row in step with swipes. Pages missing from the tab row map to -1.
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedTabState.value = getTabIndexForPage(position)
            }
        }

        viewBinding.tabsComposeView.setContent {
            // The callback is tied to the composition's start/stop, so it is not registered twice
            // after a restart.
            OnStart { viewBinding.vpContainer.registerOnPageChangeCallback(pageCallback) }
            OnDispose { viewBinding.vpContainer.unregisterOnPageChangeCallback(pageCallback) }

            TabScreen(allTabs)
        }
    }

    private fun updateHeaderFragment(state: TagsMainScreenState) {
        tagsHeaderScreenProvider.createHeaderFragment(
            state.tagCategory,
            state.tagObjectName,
            state.tagObjectLogo,
            state.tagObjectId,
            state.tagId,
        )?.let { header -> attachHeaderFragment(header) }
    }

    private fun attachHeaderFragment(header: Fragment) {
        with(childFragmentManager) {
            // The header is added only once. Later states keep the first header fragment, but the
            // app bar background and scroll binding below are reapplied each time.
            if (findFragmentByTag(HEADER_TAG) == null) {
                beginTransaction().apply {
                    replace(R.id.headerContainer, header, HEADER_TAG)
                    commit()
                }
            }
        }
        with(viewBinding) {
            appbar.setBackgroundResource(CommonR.drawable.bg_app_bar)
            val scrollController = appBarScrollViewController.get()
            scrollController.bind(appbar, toolbarBackground)
        }
    }

    private fun handleSideEffect(sideEffect: TagsMainSideEffect) {
        when (sideEffect) {
            TagsMainSideEffect.OpenStatistic -> openTab(tab = TagsTab.STATISTICS)
            TagsMainSideEffect.OpenSquad -> openTab(tab = TagsTab.SQUAD)
            TagsMainSideEffect.OpenTable -> openTab(tab = TagsTab.TABLE)
            TagsMainSideEffect.OpenCalendar -> openTab(tab = TagsTab.CALENDAR)
            TagsMainSideEffect.OpenCareer -> openTab(tab = TagsTab.CAREER)
            TagsMainSideEffect.OpenTransfers -> openTab(tab = TagsTab.TRANSFERS)
            TagsMainSideEffect.OpenSalaries -> openTab(tab = TagsTab.COST)
            is TagsMainSideEffect.ShareLink -> shareLink(sideEffect.link)
            is TagsMainSideEffect.ShowUserIcon -> updateProfileIcon(sideEffect.icon)
            is TagsMainSideEffect.ShowFollowState -> viewBinding.ivFollow.isSelected = sideEffect.isFollowed
            // Going through the activity's back dispatcher lets registered back callbacks run just
            // as for a system back press.
            TagsMainSideEffect.NavigateBackEffect -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // Every other effect does nothing here.
            else -> Unit
        }
    }

    private fun openTab(tab: TagsTab) {
        // Only tab pages are stacked. Leaving a custom page leaves nothing to return to.
        getCurrentTab()?.let { currentTab ->
            tabStack.addLast(currentTab)
            clearStackOnFirstPageChangeWithDelay()
        }
        scrollToTab(tab)
    }

    private fun clearStackOnFirstPageChangeWithDelay() {
        // Registration waits 300 ms so that the page selection caused by openTab's own scroll does
        // not clear the stack it just filled.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            // The first page change after the delay empties the tab back stack.
            viewBinding.vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabStack.clear()
                    scheduleUnregisterOnPageChangeCallback(this)
                }
            })
        }
    }

    private fun scheduleUnregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // Unregistering is posted rather than done inline, so the callback list is not changed
        // while ViewPager2 is dispatching onPageSelected.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.vpContainer.unregisterOnPageChangeCallback(callback)
        }
    }

    private fun scrollToTab(tabType: TagsTab, withAnim: Boolean = true) {
        val index = visibleTabs.indexOfFirst {
            it is TagTabItem && it.tagTabsType == tabType
        }
        // A missing tab is ignored, except COST, which falls back to the "salaries" custom page.
        when (index) {
            -1 -> if (tabType == TagsTab.COST) {
                scrollToCustomTab(hru = "salaries")
            }
            else -> {
                viewBinding.vpContainer.setCurrentItem(index, withAnim)
                // Set directly as well, since the page callback may be unregistered (stopped) or
                // may not fire when the item is unchanged.
                selectedTabState.value = getTabIndexForPage(index)
            }
        }
    }

    private fun scrollToCustomTab(hru: String, withAnim: Boolean = true) {
        val index = visibleTabs.indexOfFirst {
            it is TagCustomPageUIModel && it.tabHru == hru
        }
        if (index != -1) {
            viewBinding.vpContainer.setCurrentItem(index, withAnim)
            selectedTabState.value = getTabIndexForPage(index)
        }
    }

    private fun getCurrentTab(): TagsTab? {
        // getOrNull covers an empty pager. Custom pages give null.
        val tabsPage = visibleTabs.getOrNull(viewBinding.vpContainer.currentItem) as? TagTabItem
        return tabsPage?.tagTabsType
    }

    /**
     * Falls back to true only when there are no arguments. A bundle without the key reads false,
     * so only createInTabMode can show the profile.
     */
    private val shouldShowProfile: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_PROFILE) ?: true

    private val startConfig: Bundle?
        get() = arguments?.getBundle(ARG_START_CONFIG)

    private val isInTabMode: Boolean
        get() = arguments?.getBoolean(ARG_IS_IN_TAB_MODE, false) ?: false

    // Every click disables the view for 500 ms.
    private fun setupToolbarClickListeners() = with(viewBinding) {
        // Same path as the system back button.
        tvBack.setOnClickListener { view ->
            if (!handleTabBack()) {
                viewModel.onBackClick()
            }
            view.isEnabled = false
            val enableView = { view.isEnabled = true }
            view.postDelayed(enableView, 500L)
            // The pending re-enable is dropped if the view detaches within the 500 ms.
            view.doOnDetach { view.removeCallbacks(enableView) }
        }

        profile.setOnClickListener { view ->
            viewModel.openProfile()
            view.isEnabled = false
            val enableView = { view.isEnabled = true }
            view.postDelayed(enableView, 500L)
            view.doOnDetach { view.removeCallbacks(enableView) }
        }

        search.setOnClickListener { view ->
            viewModel.onSearchClick()
            view.isEnabled = false
            val enableView = { view.isEnabled = true }
            view.postDelayed(enableView, 500L)
            view.doOnDetach { view.removeCallbacks(enableView) }
        }

        share.setOnClickListener { view ->
            shareCurrentTag()
            view.isEnabled = false
            val enableView = { view.isEnabled = true }
            view.postDelayed(enableView, 500L)
            view.doOnDetach { view.removeCallbacks(enableView) }
        }

        ivFollow.setOnClickListener { view ->
            viewModel.onFollowClicked()
            view.isEnabled = false
            val enableView = { view.isEnabled = true }
            view.postDelayed(enableView, 500L)
            view.doOnDetach { view.removeCallbacks(enableView) }
        }
    }

    private fun shareCurrentTag() {
        viewModel.onShareClick(getCurrentTab())
    }

    private fun shareLink(link: String) {
        // Nothing is shared while a custom page or no page is current.
        val currentTab = getCurrentTab() ?: return
        val tagCategory = viewModel.container.stateFlow.value.tagCategory
        val widgetIds = when (currentTab) {
            TagsTab.SQUAD -> listOf("tag_header", "tag_squad_tab")
            TagsTab.CAREER -> listOf("tag_header", "tag_career_tab")
            TagsTab.TRANSFERS -> listOf("tag_header", "tag_transfers_tab")
            // The table share is the only one without "tag_header".
            TagsTab.TABLE -> listOf("tag_table_tab", "tag_table_playoffs_tab")
            TagsTab.CALENDAR -> listOf("tag_header", "tag_matches_tab")
            TagsTab.STATISTICS -> {
                // Only football person and tournament tags share the statistics widget. Other
                // categories share the main tab widgets.
                if (tagCategory in setOf(TagCategory.FOOTBALL_PERSON, TagCategory.FOOTBALL_TOURNAMENT)) {
                    listOf("tag_header", "tag_statistic_tab")
                } else {
                    listOf("tag_header", "tag_main_tab")
                }
            }
            else -> listOf("tag_header", "tag_main_tab")
        }
        screenWidgetsImageShareHandler.shareFiles(widgetIds, link, requireContext())
    }

    private fun updateProfileIcon(icon: String) {
        with(viewBinding.profile) {
            // A blank icon shows the placeholder edge to edge. A real icon is inset by 12 dp on
            // each side.
            if (icon.isBlank()) {
                setPadding(0, 0, 0, 0)
                setImageRes(CommonR.drawable.ic_profile_placeholder)
            } else {
                val padding = context.dpToPx(12)
                setPadding(padding, padding, padding, padding)
                loadImage(icon, CommonR.drawable.ic_profile_placeholder)
            }
        }
    }

    private fun setupToolbarVisibility() = with(viewBinding) {
        // Tab mode swaps back for search. The title hides when no toolbar title argument was
        // given.
        tvBack.visibility = if (isInTabMode) View.GONE else View.VISIBLE
        search.visibility = if (isInTabMode) View.VISIBLE else View.GONE
        profile.visibility = if (shouldShowProfile) View.VISIBLE else View.GONE
        tagToolbarTitle.text = toolbarTitle
        tagToolbarTitle.visibility = if (toolbarTitle.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private val toolbarTitle: String
        get() = arguments?.getString(ARG_TOOLBAR_TITLE).orEmpty()

    @Composable
    fun TabScreen(tabs: List<TagsMainTabUiModel>) {
        // Seeded once from the pager's current item. A fresh setContent from initTabLayout seeds
        // it again.
        val tabIndexState = remember {
            mutableIntStateOf(getTabIndexForPage(viewBinding.vpContainer.currentItem))
        }
        // From here on, scrollToTab and the page callback write into this composition's state.
        selectedTabState = tabIndexState
        ScrollableTabRow(
            selectedTabIndex = tabIndexState.intValue,
            modifier = Modifier.fillMaxWidth(),
            containerColor = AppColors.backgroundPrimary.toColor(),
            contentColor = AppColors.backgroundPrimary.toColor(),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                tabPositions.getOrNull(tabIndexState.intValue)?.let { position ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) },
                    )
                }
            },
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    val isSelected = tabIndexState.intValue == index
                    // Tapping a page tab jumps without animation. The tab row state is set first, so
                    // it updates even when the pager index is -1. A header tab has no page and
                    // goes to the view model.
                    Tab(
                        selected = isSelected,
                        onClick = {
                            when (tab) {
                                is TagItem -> {
                                    tabIndexState.intValue = index
                                    viewBinding.vpContainer.setCurrentItem(getTabPageIndex(index), false)
                                }

                                is TagHeaderUiModel -> viewModel.onRedirectClick(tab)
                            }
                        },
                        text = { TabText(tab.title, isSelected, tab.hasBadge) },
                    )
                }
            },
        )
    }

    @Composable
    private fun TabText(text: String, isSelected: Boolean, showBadge: Boolean = false) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                modifier = Modifier.wrapContentWidth(),
                color = if (isSelected) {
                    AppColors.textPrimary.toColor()
                } else {
                    AppColors.textSecondary.toColor()
                },
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTypography.tabTitle,
            )
            // The badge dot sits after the title on the same row.
            if (showBadge) {
                NewLabelView()
            }
        }
    }

    companion object {
        private const val HEADER_TAG = "tags_header_tag"

        private const val ARG_TAG_CATEGORY = "arg_tag_category"
        private const val ARG_TAG_OBJECT_NAME = "arg_tag_object_name"
        private const val ARG_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val ARG_TOOLBAR_TITLE = "arg_toolbar_title"
        private const val ARG_START_CONFIG = "arg_start_config"
        private const val ARG_START_TAB = "arg_start_tab"
        private const val ARG_PAGE_SUB_TAB = "arg_page_sub_tab"
        private const val ARG_CUSTOM_TAB_HRU = "arg_custom_tab_hru"
        private const val ARG_IS_IN_TAB_MODE = "arg_is_in_tab_mode"
        private const val ARG_SHOW_PROFILE = "arg_show_profile"
        private const val ARG_TAG_TOURNAMENT_TOUR = "arg_tag_tournament_tour"
        private const val ARG_ELEMENT_ANCHOR_ID = "arg_element_anchor_id"
        private const val ARG_MATCHES_TAB_MODE_ID = "arg_matches_tab_mode_id"

        fun createForCategory(
            tagId: TagIdModel,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
            toolbarTitle: String? = null,
        ): TagsMainFragment {
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    // Enums are stored as ordinal plus the class name under the "_type" key.
                    putInt(ARG_TAG_CATEGORY, tagCategory.ordinal)
                    // The class name lets the reader confirm the type before decoding the ordinal.
                    // Reordering the enum changes which value an ordinal means.
                    putString("${ARG_TAG_CATEGORY}_type", tagCategory::class.qualifiedName)
                    putTagIdModel(tagId)
                    putString(ARG_TAG_OBJECT_NAME, tagObjectName)
                    putString(ARG_TAG_OBJECT_LOGO, tagObjectLogo)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                    toolbarTitle?.let { putString(ARG_TOOLBAR_TITLE, it) }
                }
            }
        }

        @Suppress("LongParameterList")
        fun createFromConfig(
            tagId: TagIdModel,
            startTab: String? = null,
            pageSubTab: String? = null,
            tagTournamentTour: Int? = null,
            tagElementAnchorId: String? = null,
            tagMatchesTabMode: TabMatchesTimeMode? = null,
            startConfig: Bundle? = null,
            toolbarTitle: String? = null,
        ): TagsMainFragment {
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    // startConfig is read back by the fragment itself when building pages, not by
                    // the view model.
                    startConfig?.let { putBundle(ARG_START_CONFIG, it) }
                    startTab?.let { putString(ARG_START_TAB, it) }
                    pageSubTab?.let { putString(ARG_PAGE_SUB_TAB, it) }
                    putTagIdModel(tagId)
                    tagTournamentTour?.let { putInt(ARG_TAG_TOURNAMENT_TOUR, it) }
                    tagElementAnchorId?.let { putString(ARG_ELEMENT_ANCHOR_ID, it) }
                    tagMatchesTabMode?.let { mode ->
                        putInt(ARG_MATCHES_TAB_MODE_ID, mode.ordinal)
                        putString("${ARG_MATCHES_TAB_MODE_ID}_type", mode::class.qualifiedName)
                    }
                    toolbarTitle?.let { putString(ARG_TOOLBAR_TITLE, it) }
                }
            }
        }

        fun createInTabMode(
            tagId: TagIdModel,
            startTab: String? = null,
            pageSubTab: String? = null,
            isInTabMode: Boolean = false,
            shouldShowProfile: Boolean = true,
            toolbarTitle: String? = null,
            customTabHru: String? = null,
        ): TagsMainFragment {
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    startTab?.let { putString(ARG_START_TAB, it) }
                    pageSubTab?.let { putString(ARG_PAGE_SUB_TAB, it) }
                    customTabHru?.let { putString(ARG_CUSTOM_TAB_HRU, it) }
                    // The factories differ in what they store. Only this one writes the tab mode,
                    // profile flag and custom tab hru.
                    putBoolean(ARG_IS_IN_TAB_MODE, isInTabMode)
                    putTagIdModel(tagId)
                    putBoolean(ARG_SHOW_PROFILE, shouldShowProfile)
                    toolbarTitle?.let { putString(ARG_TOOLBAR_TITLE, it) }
                }
            }
        }
    }

    class ViewModelFactory @Inject constructor(
        private val tagsMainInteractor: Provider<TagsMainInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val eventMediator: Provider<EventMediator>,
        private val userDataLocalSource: Provider<UserSettingsDataSource>,
        private val tabUIMapper: Provider<TagsTabMapper>,
        private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
        private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        private val tagMainAnalyticsTracker: Provider<TagCategoryCallback>,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Only TagsMainViewModel can be created. Any other class fails with
            // IllegalArgumentException.
            require(modelClass == TagsMainViewModel::class.java)

            // With viewModels(), DEFAULT_ARGS_KEY carries the fragment's arguments. A tag id is
            // mandatory.
            val bundle = extras[DEFAULT_ARGS_KEY]
            val tagId = bundle?.getTagIdModel()
            if (bundle == null || tagId == null) {
                throw IllegalArgumentException("provide tag id to show tag screen")
            }
            // The name must match a TagsTab constant exactly. Otherwise valueOf throws
            // IllegalArgumentException.
            val startTab = bundle.getString(ARG_START_TAB)?.let { TagsTab.valueOf(it) }
            // An empty string counts as absent, the same as a missing key.
            val pageSubTab = bundle.getString(ARG_PAGE_SUB_TAB)?.takeIf { it.isNotEmpty() }
            val customTabHru = bundle.getString(ARG_CUSTOM_TAB_HRU)?.takeIf { it.isNotEmpty() }
            val tournamentTour = bundle.getIntOrNull(ARG_TAG_TOURNAMENT_TOUR)
            val elementAnchorId = bundle.getString(ARG_ELEMENT_ANCHOR_ID)
            val matchesTabMode =
                if (bundle.getString("${ARG_MATCHES_TAB_MODE_ID}_type") == TabMatchesTimeMode::class.qualifiedName) {
                    bundle.getInt(ARG_MATCHES_TAB_MODE_ID, -1)
                        .takeIf { it >= 0 }
                        ?.let { TabMatchesTimeMode.values()[it] }
                } else {
                    null
                }

            // Each create call takes fresh instances from the providers.
            val interactor = tagsMainInteractor.get()
            val navigator = appNavigator.get()
            val mediator = eventMediator.get()
            val userDataSource = userDataLocalSource.get()
            val pageShareLinkInteractor = getPageShareLinkInteractor.get()
            val currentUserInfoInteractor = getCurrentUserInfoInteractor.get()
            val mapper = tabUIMapper.get()
            val analyticsTracker = tagMainAnalyticsTracker.get()
            return TagsMainViewModel(
                tagId,
                startTab,
                pageSubTab,
                customTabHru,
                tournamentTour,
                elementAnchorId,
                matchesTabMode,
                interactor,
                userDataSource,
                pageShareLinkInteractor,
                currentUserInfoInteractor,
                navigator,
                mediator,
                mapper,
                analyticsTracker,
            ) as T
        }
    }
}
