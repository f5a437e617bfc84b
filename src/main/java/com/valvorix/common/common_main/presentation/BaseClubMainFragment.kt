/*
 * Hosts one child fragment per bottom navigation tab in a single container and switches between
 * them by hiding or showing them and capping their lifecycle, while the bottom navigation layout
 * itself belongs to the host activity. On first creation every tab fragment is added at once,
 * tagged with its tab type id; later switches go through showTabFragment, which keeps only the
 * chosen tab RESUMED. Listeners on the shared layout are added in onViewCreated and removed in
 * onDestroyView. App links, context menu picks and view model side effects all end in selecting a
 * tab, sometimes followed by a view model call that picks a screen inside it. The companion builds
 * the arguments for the start tab and inner tab, and each is consumed once by being reset to -1.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainModule
import com.valvorix.common.common_main.navigation.app_links.ClubAppTeamAppLink
import com.valvorix.common.common_main.navigation.app_links.ClubFeedNewsLink
import com.valvorix.common.common_main.navigation.app_links.ClubFeedPostsLink
import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_main.navigation.app_links.ClubMatchesAppLink
import com.valvorix.common.common_main.navigation.app_links.MainTabLink
import com.valvorix.common.common_main.navigation.app_links.NewsTabLink
import com.valvorix.common.common_main.navigation.app_links.PostsTabLink
import com.valvorix.common.common_main.presentation.control.BottomNavContextMenuController
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavItemModel
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_resources.AnimationResources
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.ItemActionListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.common.common_ui.presentation.ui_model.bottom_nav.MainInnerScreenMenuItem
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import dagger.Lazy
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Children are found by tag, and the tag is the tab type id as a string. This is a different
 * number from the menu item id of the layout, so findTabById and findTabByMenuItem search
 * different keys.
 */
abstract class BaseClubMainFragment : Fragment(R.layout.fragment_base_club_main), ItemActionListener, BackPressListener {
    @Inject
    lateinit var mainFragmentsCreator: Lazy<TabFragmentFactory>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var interstitialAdManager: Lazy<InterstitialAdManager>

    @Inject
    lateinit var injector: BottomNavTabsFactory

    @Inject
    lateinit var bottomNavigationContextMenuController: BottomNavContextMenuController

    private lateinit var bnvNavigation: BottomNavigationLayout

    private var onTabSelected: ((MainInnerScreenMenuItem) -> Unit)? = null
    private var onTabReselected: ((MainInnerScreenMenuItem) -> Unit)? = null
    private var onTabItemClick: ((MainInnerScreenMenuItem, View) -> Unit)? = null

    /**
     * The factory is read only when the view model is first accessed, which happens after onAttach
     * has injected viewModelFactory.
     */
    private val viewModel by viewModels<BaseMainFragmentViewModel>(
        factoryProducer = { viewModelFactory.get() }
    )

    /**
     * Ensures the start tab is pushed to the layout at most once per fragment instance.
     */
    private var tabSelectionApplied = false

    /**
     * Read once and cached. The value is null when there are no arguments and -1 when no start tab
     * was given.
     */
    private val startPositionId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(ARG_START_POSITION_ID, -1)
    }

    /**
     * Holds the tab type id of the shown tab, or -1 when none is known. Child setup and restore
     * both decide what to show from this value.
     */
    private var currentTabId: Int = -1

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        injectDependencies()
        super.onAttach(context)
    }

    // Looks up the module dependencies registered in the application and injects this fragment
    private fun injectDependencies() {
        // Requires an attached activity and an application implementing
        // ComponentDependenciesProvider with an entry for CommonMainDependencies. Otherwise this
        // method throws and attaching fails.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CommonMainDependencies::class.java} $this"
            )
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(CommonMainDependencies::class.java)
            ?.get()
        if (dependencies != null) {
            // Runs on every attach, so the module is initialized again with the dependencies found
            // this time, before this fragment is injected.
            CommonMainModule.init(dependencies as CommonMainDependencies)
            CommonMainModule.instanceOrThrow.injectClubMainFragment(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${CommonMainDependencies::class.java} $hostActivity"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment's handlers from the activity-owned layout, which outlives this
        // view.
        releaseBottomNavListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before bnvNavigation is cached because it looks the layout up through the activity
        // itself. It must also run before currentTabId is read below, so that a requested start
        // tab becomes the current one.
        applyStartPosition()
        // If the activity is not a BottomNavigationController, bnvNavigation stays unset and the
        // next line throws.
        cacheBottomNavigation()
        currentTabId = bnvNavigation.selectedItem?.type?.id ?: -1
        // Children are created only on a fresh start with an empty container. After recreation the
        // existing children are kept and only their visibility is reapplied for currentTabId.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            setupChildFragments()
            // Inner-tab arguments are applied only on this first-creation path.
            applyInnerTabArguments()
        } else {
            findTabById(currentTabId)?.let(::showTabFragment)
        }
        setupBottomNavListeners()
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::onSideEffect
        )
    }

    override fun onItemClicked(selectedSport: SportModel?) {
        // The sport argument is not used; every call opens the NEWS tab.
        selectBottomNavItem(BottomTabs.NEWS)
        showTabFragment(BottomTabs.NEWS)
    }

    open fun openMainTab(selectedSport: SportModel?) {
        selectBottomNavItem(BottomTabs.MAIN)
        showTabFragment(BottomTabs.MAIN)
    }

    open fun openPostsTab(selectedSport: SportModel?) {
        selectBottomNavItem(BottomTabs.POSTS)
        showTabFragment(BottomTabs.POSTS)
    }

    private fun selectBottomNavItem(tab: BottomTabs) {
        // Does nothing if the layout has no item for this tab. The following showTabFragment call
        // still runs, and if no child carries that tag, every child ends up hidden.
        val menuItemId = bnvItems.firstOrNull { item -> item.type == tab }?.id
        menuItemId?.let { id -> bnvNavigation.setItemSelected(id) }
    }

    override fun handleBackPress(): Boolean {
        // Only the current tab's child can reach RESUMED, so the back press goes to the visible
        // tab. The result is false when no child is resumed or that child is not a
        // BackPressListener.
        return (findResumedFragment() as? BackPressListener)?.handleBackPress() == true
    }

    override fun onAppLinkClicked(mainScreenTab: AppLinkUiModel) {
        when (mainScreenTab) {
            is MainTabLink -> openMainTab(null)
            is NewsTabLink -> onItemClicked(null)
            is PostsTabLink -> openPostsTab(null)
            is ClubMatchesAppLink -> openClubMatchesLink(mainScreenTab)
            is ClubAppTeamAppLink -> openTeamLink(mainScreenTab)
            is ClubFeedNewsLink -> openClubFeedNews()
            is ClubFeedPostsLink -> openClubFeedPosts()
        }
    }

    override fun onRetryClicked() {
        selectBottomNavItem(BottomTabs.CLUB_MATCHES)
        showTabFragment(BottomTabs.CLUB_MATCHES)
    }

    private fun onSideEffect(effect: BaseMainFragmentSideEffect) {
        when (effect) {
            // Reuses the retry path, which switches to CLUB_MATCHES.
            BaseMainFragmentSideEffect.OpenClubMatches -> onRetryClicked()
        }
    }

    private fun applyStartPosition() {
        startPositionId
            ?.takeIf { it >= 0 }
            ?.let { tabId ->
                selectTabById(tabId)
                // Resetting the stored value means a fragment later recreated from these arguments
                // does not apply the start tab again.
                arguments?.putInt(ARG_START_POSITION_ID, -1)
            }
    }

    private fun applyInnerTabArguments() {
        // When arguments are null the comparison is false and the method continues, but each block
        // below then does nothing.
        if (arguments?.getInt(ARG_INNER_TAB, -1) == -1) return

        arguments?.let { args ->
            val mode = if (args.getString(ARG_INNER_TAB_TYPE) == ClubMatchesMode::class.simpleName) {
                args.getInt(ARG_INNER_TAB, -1)
                    .takeIf { it >= 0 }
                    ?.let { ClubMatchesMode.values()[it] }
                    ?: ClubMatchesMode.RESULTS
            } else {
                null
            }

            mode?.let {
                // The mode is handed to the view model with a 500 ms delay, the same value the
                // team and feed branches pass.
                viewModel.selectClubMatchesMode(it, modeDelayMs = 500)
            }
        }

        arguments?.let { args ->
            val teamTabType = if (args.getString(ARG_INNER_TAB_TYPE) == ClubAppTeamTabType::class.simpleName) {
                args.getInt(ARG_INNER_TAB, -1)
                    .takeIf { it >= 0 }
                    ?.let { ClubAppTeamTabType.values()[it] }
                    ?: ClubAppTeamTabType.LINE_UP
            } else {
                null
            }

            teamTabType?.let {
                viewModel.selectTeamTab(
                    tab = it,
                    subTab = arguments?.getString(ARG_SUB_TAB),
                    delayMs = 500
                )
            }
        }

        arguments?.let { args ->
            val feedMode = if (args.getString(ARG_INNER_TAB_TYPE) == ClubFeedTabs::class.simpleName) {
                // If the type name matches but no valid position was stored, the feed falls back
                // to MAIN.
                args.getInt(ARG_INNER_TAB, -1)
                    .let { position ->
                        if (position >= 0) ClubFeedTabs.values()[position] else ClubFeedTabs.MAIN
                    }
            } else {
                null
            }

            feedMode?.let {
                viewModel.selectClubFeedMode(
                    type = it,
                    delayMs = 500
                )
            }
        }
        // Resetting the stored value means the inner-tab selection is not applied again.
        arguments?.putInt(ARG_INNER_TAB, -1)
    }

    private fun selectTabById(tabId: Int) {
        if (tabSelectionApplied) return
        // Uses the activity's layout directly because bnvNavigation is not cached yet when
        // applyStartPosition calls this.
        findBottomNavigationLayout()?.setItemSelectedByTypeId(tabId)
        tabSelectionApplied = true
    }

    private fun setupChildFragments() {
        childFragmentManager.commit {
            bnvItems.forEach { item ->
                val fragment = mainFragmentsCreator.get().createFragment(item.type)
                // Every item gets a child fragment, even tabs that are never opened.
                add(
                    R.id.fcv_container,
                    fragment,
                    item.type.id.toString()
                )
                // Only the child for currentTabId may reach RESUMED. The rest are hidden and
                // capped at STARTED, the same rule showTabFragment applies.
                if (item.type.id == currentTabId) {
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    hide(fragment)
                        .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }
    }

    private fun setupBottomNavListeners() {
        // Brings the layout's selection in line with currentTabId before this fragment's listeners
        // are added, so this sync does not reach handleTabSelect.
        if (bnvNavigation.selectedItem?.type?.id != currentTabId) {
            bnvItems.firstOrNull { it.type.id == currentTabId }
                ?.let { bnvNavigation.setItemSelected(it.id) }
        }

        // The selected listener is handleTabSelect, kept in onTabSelected. The reselected listener
        // is handleResume, kept in onTabReselected. releaseBottomNavListeners removes each from
        // the list it was added to.
        bnvNavigation.addOnSelectedListener(
            ::handleTabSelect.apply {
                onTabSelected = this
            }
        )

        bnvNavigation.addOnReselectedListener(
            ::handleResume.apply {
                onTabReselected = this
            }
        )

        // The long-click handler is kept in onTabItemClick and removed by
        // releaseBottomNavListeners the same way as the other two.
        bnvNavigation.addOnLongClickListener(
            ::handleLongTabClick.apply {
                onTabItemClick = this
            }
        )
    }

    private fun findBottomNavigationLayout(): BottomNavigationLayout? =
        (activity as? BottomNavigationController)?.bottomNavigationLayout

    /**
     * Reads the items of the layout on every access instead of keeping a copy.
     */
    private val bnvItems get() = bnvNavigation.items

    private fun cacheBottomNavigation() {
        findBottomNavigationLayout()?.let { bnvNavigation = it }
    }

    private fun releaseBottomNavListeners() {
        onTabSelected?.let { bnvNavigation.removeOnSelectedListener(it) }
        onTabReselected?.let { bnvNavigation.removeOnReselectedListener(it) }
        onTabItemClick?.let { bnvNavigation.removeOnLongClickListener(it) }
    }

    private fun handleResume(menuItem: MainInnerScreenMenuItem) {
        // A reselect is forwarded only while this fragment is resumed.
        if (isResumed) {
            findTabByMenuItem(menuItem)?.let(viewModel::onBottomTabReselected)
        }
    }

    private fun handleTabSelect(menuItem: MainInnerScreenMenuItem) {
        findTabByMenuItem(menuItem)?.let { newTab ->
            viewModel.trackBottomTab(newTab)
            interstitialAdManager.get().showAd(this.requireActivity()) {
                showTabFragment(newTab)
            }
        }
    }

    private fun handleLongTabClick(menuItem: MainInnerScreenMenuItem, anchorView: View) {
        // The menu item is matched by its layout id and then mapped to its tab type, which the
        // context menu is shown for.
        bnvItems.firstOrNull { it.id == menuItem.id }
            ?.let { item ->
                bottomNavigationContextMenuController.show(
                    anchor = anchorView,
                    tab = item.type
                ) { contextItem -> handleBottomNavContextMenuItem(contextItem) }
            }
    }

    private fun handleBottomNavContextMenuItem(navItemModel: BottomNavItemModel) {
        // Every context menu pick is reported. Only the tabs listed below also switch the shown
        // tab, and not when the pick is of type SETTINGS.
        viewModel.onBottomNavItemClicked(navItemModel)
        when (navItemModel.tab) {
            BottomTabs.MAIN,
            BottomTabs.CLUB_MATCHES,
            BottomTabs.TEAM,
            BottomTabs.PROFILE,
            BottomTabs.CHATS -> {
                if (navItemModel.type != BottomNavContextMenuType.SETTINGS) {
                    selectBottomNavItem(navItemModel.tab)
                    showTabFragment(navItemModel.tab)
                }
            }

            else -> Unit
        }
    }

    private fun findTabByMenuItem(menuItem: MainInnerScreenMenuItem): BottomTabs? {
        return bnvItems.find { it.id == menuItem.id }?.type
    }

    private fun findTabById(tabId: Int): BottomTabs? {
        return bnvItems.find { it.type.id == tabId }?.type
    }

    /**
     * The first resumed child is returned. Given the lifecycle caps, this is the current tab's
     * fragment.
     */
    private fun findResumedFragment(): Fragment? =
        childFragmentManager.fragments.find { it.isResumed }

    private fun openClubFeedPosts() {
        selectBottomNavItem(BottomTabs.MAIN)
        showTabFragment(BottomTabs.MAIN)
        // The MAIN tab is shown first; after that the view model is asked for the feed's POSTS
        // mode.
        viewModel.selectClubFeedMode(type = ClubFeedTabs.POSTS)
    }

    private fun openClubFeedNews() {
        selectBottomNavItem(BottomTabs.MAIN)
        showTabFragment(BottomTabs.MAIN)
        viewModel.selectClubFeedMode(type = ClubFeedTabs.NEWS)
    }

    private fun openTeamLink(link: ClubAppTeamAppLink) {
        selectBottomNavItem(BottomTabs.TEAM)
        showTabFragment(BottomTabs.TEAM)
        // The link's tab type and extra are passed to the view model, with no delay argument
        // given.
        viewModel.selectTeamTab(
            tab = link.clubAppTeamTabType,
            subTab = link.tabExtra
        )
    }

    private fun openClubMatchesLink(link: ClubMatchesAppLink) {
        selectBottomNavItem(BottomTabs.CLUB_MATCHES)
        showTabFragment(BottomTabs.CLUB_MATCHES)
        viewModel.selectClubMatchesMode(tab = link.clubMatchesMode)
    }

    private fun showTabFragment(newTab: BottomTabs) {
        // Set before the transaction so later restores and listener syncs use the new tab.
        currentTabId = newTab.id
        childFragmentManager.commit {
            // The animations apply to the show and hide operations queued in this same
            // transaction.
            setCustomAnimations(AnimationResources.enter, AnimationResources.exit)
            // Children are matched by tag against newTab.id, so this works only for tabs added by
            // setupChildFragments.
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment.tag == newTab.id.toString()) {
                    show(fragment)
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    hide(fragment)
                    setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }
    }

    companion object ArgsBuilder {
        private const val ARG_START_POSITION_ID = "start_position_id"
        private const val ARG_INNER_TAB = "arg_inner_tab"
        private const val ARG_INNER_TAB_TYPE = "arg_inner_tab_type"
        private const val ARG_SUB_TAB = "sub_tab"

        /**
         * A null startPositionId is stored as -1, which applyStartPosition skips. An innerTab of
         * any other type writes no inner-tab keys, so applyInnerTabArguments reads -1 and returns
         * early.
         */
        fun build(startPositionId: Int?, innerTab: Any?) = Bundle().apply {
            when (innerTab) {
                is AppLink.ClubAppTeamLink -> {
                    putInt(ARG_INNER_TAB, innerTab.clubAppTeamTabType.ordinal)
                    // The tab type's class name is stored, so applyInnerTabArguments treats this
                    // link like a plain ClubAppTeamTabType and also reads the sub tab.
                    putString(ARG_INNER_TAB_TYPE, innerTab.clubAppTeamTabType::class.simpleName)
                    innerTab.teamId?.let { teamId ->
                        putString(ARG_SUB_TAB, teamId)
                    }
                }

                is ClubAppTeamTabType -> {
                    putInt(ARG_INNER_TAB, innerTab.ordinal)
                    putString(ARG_INNER_TAB_TYPE, innerTab::class.simpleName)
                }

                is ClubMatchesMode -> {
                    putInt(ARG_INNER_TAB, innerTab.ordinal)
                    putString(ARG_INNER_TAB_TYPE, innerTab::class.simpleName)
                }

                is ClubFeedTabs -> {
                    putInt(ARG_INNER_TAB, innerTab.ordinal)
                    putString(ARG_INNER_TAB_TYPE, innerTab::class.simpleName)
                }
            }
            putInt(ARG_START_POSITION_ID, startPositionId ?: -1)
        }
    }
}
