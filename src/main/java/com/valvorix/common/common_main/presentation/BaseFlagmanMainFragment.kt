/*
 * Hosts one child fragment per bottom-navigation item in main_container and switches between them
 * by showing one while hiding the others. The shown fragment is capped at RESUMED and the hidden
 * ones at STARTED. The navigation layout belongs to the host activity, so every tab lookup goes
 * through its items: a menu item id maps to a BottomTabs value, and that value's id is also the
 * tag of its child fragment. Dependencies are injected in onAttach. onViewCreated wires the
 * layout, creates or restores the tabs, then registers listeners that onDestroyView removes again.
 * App links and view model side effects all go through the same step, which selects the layout
 * item, shows the fragment, and then passes an optional sport to it.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainModule
import com.valvorix.common.common_main.navigation.app_links.MainTabLink
import com.valvorix.common.common_main.navigation.app_links.MatchCenterLink
import com.valvorix.common.common_main.navigation.app_links.NewsTabLink
import com.valvorix.common.common_main.navigation.app_links.PostsTabLink
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.SportSelectable
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_resources.AnimationResources
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.ItemActionListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinkUiModel
import com.valvorix.common.common_ui.presentation.ui_model.bottom_nav.MainInnerScreenMenuItem
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterFragment
import dagger.Lazy
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observeSideEffect

/**
 * Subclasses only decide which fragment backs each BottomTabs value; this class drives selection,
 * visibility and lifecycle caps for all of them.
 */
@Suppress("TooManyFunctions")
abstract class BaseFlagmanMainFragment : Fragment(R.layout.base_flagman_main),
    ItemActionListener,
    BackPressListener {

    /**
     * Wrapped in dagger Lazy, so each dependency is resolved only on its first get(), after
     * injection has run in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    @Inject
    lateinit var fragmentFactory: Lazy<FragmentFactory>
    @Inject
    lateinit var interstitialAdManager: Lazy<InterstitialAdManager>

    /**
     * The view model is created on first access, which happens in onViewCreated, so
     * viewModelFactory is already injected by then.
     */
    private val viewModel: BaseMainFragmentViewModel by viewModels { viewModelFactory.get() }

    /**
     * Assigned only when the host activity implements BottomNavigationController; every method
     * that reads it relies on that.
     */
    private lateinit var bnvNavigation: BottomNavigationLayout

    /**
     * Type id of the visible tab, or -1 when none is known; it equals the tag of the visible child
     * fragment.
     */
    private var selectedTabId: Int = -1
    /**
     * Makes selectTabByType take effect at most once per fragment instance.
     */
    private var tabSelectionApplied: Boolean = false
    /**
     * Read from arguments once and cached: null without arguments, and -1 when the key is absent.
     */
    protected val startPosition: Int? by lazy(LazyThreadSafetyMode.NONE) { readStartPosition() }
    /**
     * The exact lambda instances are kept so that detachListeners can remove the same objects from
     * the layout.
     */
    private var onTabSelectedListener: ((MainInnerScreenMenuItem) -> Unit)? = null
    private var onTabClickedListener: ((MainInnerScreenMenuItem) -> Unit)? = null
    private var onNavigationItemListener: ((MainInnerScreenMenuItem, View) -> Unit)? = null


    /**
     * Injection runs before super.onAttach, so the injected fields exist before any later Fragment
     * callback.
     */
    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    protected abstract fun createTabFragment(bottomTab: BottomTabs): Fragment

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout outlives this view, so listeners left attached would keep calling into a
        // fragment that has no view.
        detachListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreStartPosition()
        attachBottomNavigation()
        // If the layout's selected item has type id 2, this becomes 2; if nothing is selected it
        // is -1, and addTabFragments then resumes no tab.
        selectedTabId = bnvNavigation.getSelectedItem()?.type?.id ?: -1
        // On a fresh start with no children, every tab is created. Otherwise the FragmentManager
        // has restored the children, and only the visibility of the selected tab is applied again.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            addTabFragments()
        } else {
            val savedTab = findTabById(selectedTabId)
            if (savedTab != null) {
                showTab(savedTab)
            }
        }
        setupBottomNavigation()
        // Bound to viewLifecycleOwner, so side effects are handled only while this view exists.
        viewModel.observeSideEffect(viewLifecycleOwner, ::onSideEffect)
    }

    private fun setupBottomNavigation() {
        val selectedTab = bnvNavigation.getSelectedItem()?.type
        // Brings the layout's selection in line with selectedTabId when the two differ.
        if (selectedTab == null || selectedTabId != selectedTab.id) {
            getNavItems().firstOrNull { it.type.id == selectedTabId }?.let { entry ->
                bnvNavigation.setItemSelected(entry.id)
            }
        }

        // The reselect listener forwards repeated taps to the view model, and the select listener
        // switches tabs.
        val reselectListener: (MainInnerScreenMenuItem) -> Unit = { handleTabSelected(it) }
        onTabSelectedListener = reselectListener
        bnvNavigation.addOnReselectedListener(reselectListener)
        val clickListener: (MainInnerScreenMenuItem) -> Unit = { handleTabClicked(it) }
        onTabClickedListener = clickListener
        bnvNavigation.addOnSelectedListener(clickListener)
    }

    private fun handleTabSelected(entry: MainInnerScreenMenuItem) {
        // Repeated taps are ignored unless this fragment is resumed.
        if (!isResumed) {
            return
        }
        findTabByItem(entry)?.let(viewModel::onBottomTabReselected)
    }

    private fun handleTabClicked(entry: MainInnerScreenMenuItem) {
        val newTab = findTabByItem(entry) ?: return
        // The tab is tracked first. The switch itself runs in the callback given to showAd, so
        // when it happens depends on InterstitialAdManager.
        viewModel.trackBottomTab(newTab)
        interstitialAdManager.get().showAd(requireActivity()) { openTab(newTab) }
    }

    private fun openTab(bottomTab: BottomTabs) {
        showTab(bottomTab)
    }

    private fun detachListeners() {
        onTabClickedListener?.let { bnvNavigation.removeOnSelectedListener(it) }
        onTabSelectedListener?.let { bnvNavigation.removeOnReselectedListener(it) }
        onNavigationItemListener?.let { bnvNavigation.removeOnLongClickListener(it) }
    }

    private fun injectDependencies() {
        // Throws NullPointerException when there is no activity. Throws IllegalStateException when
        // the application is not a ComponentDependenciesProvider or has no CommonMainDependencies
        // entry.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${CommonMainDependencies::class.java} $this"
        )
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(CommonMainDependencies::class.java)
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommonMainDependencies::class.java} $hostActivity"
            )
        CommonMainModule.init(dependencies as CommonMainDependencies)
        CommonMainModule.instanceOrThrow.injectFlagmanMainFragment(this)
    }

    protected fun selectTabByType(typeId: Int) {
        // Later calls do nothing, even if the first call found no layout to select on.
        if (tabSelectionApplied) return
        findBottomNavigationLayout()?.setItemSelectedByTypeId(typeId)
        tabSelectionApplied = true
    }

    private fun addTabFragments() {
        val transaction = childFragmentManager.beginTransaction()
        getNavItems().forEach { item ->
            val fragment = createTabFragment(item.type)
            // Each fragment's tag is its type id as a string, so type id 3 gets tag "3"; showTab
            // matches on that tag.
            transaction.add(R.id.main_container, fragment, item.type.id.toString())
            if (item.type.id == selectedTabId) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                // Hidden tabs stop at STARTED, so only the selected tab reaches RESUMED.
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        transaction.commit()
    }

    private fun onSideEffect(sideEffect: BaseMainFragmentSideEffect) {
        when (sideEffect) {
            // The one side effect opens the match center through the same path as a retry.
            BaseMainFragmentSideEffect.OpenClubMatches -> onRetryClicked()
        }
    }

    /**
     * Updates both the layout's selected item and the visible child, so the two stay in step.
     */
    override fun onRetryClicked() {
        selectTabItem(BottomTabs.MATCH_CENTER)
        showTab(BottomTabs.MATCH_CENTER)
    }

    private fun restoreStartPosition() {
        val position = startPosition
        // A stored position of 2 selects type id 2, and the argument is then rewritten to -1 so
        // the position is not applied again. A null or negative value does nothing.
        if (position != null && position >= 0) {
            selectTabByType(position)
            arguments?.putInt(ARG_START_POSITION, -1)
        }
    }

    private fun readStartPosition(): Int? = arguments?.getInt(ARG_START_POSITION, -1)

    private fun selectTabItem(newTab: BottomTabs) {
        getNavItems().firstOrNull { it.type == newTab }?.let { entry ->
            bnvNavigation.setItemSelected(entry.id)
        }
    }

    private fun attachBottomNavigation() {
        // If the activity is not a BottomNavigationController, bnvNavigation stays unassigned.
        findBottomNavigationLayout()?.let { bnvNavigation = it }
    }

    private fun findBottomNavigationLayout(): BottomNavigationLayout? {
        return (activity as? BottomNavigationController)?.getBottomNavigationLayout()
    }

    private fun findTabByItem(item: MainInnerScreenMenuItem): BottomTabs? {
        // Matches on the menu item id, while findTabById matches on the type id; the two are
        // separate keys.
        return getNavItems().firstOrNull { it.id == item.id }?.type
    }

    private fun findTabById(tabId: Int): BottomTabs? {
        return getNavItems().firstOrNull { it.type.id == tabId }?.type
    }

    private fun showTab(newTab: BottomTabs) {
        // For a tab with id 4, the child tagged "4" is shown and resumed, and every other child is
        // hidden and capped at STARTED.
        selectedTabId = newTab.id
        val transaction = childFragmentManager.beginTransaction()
        // The enter and exit animations apply to the show and hide operations in this transaction.
        transaction.setCustomAnimations(
            AnimationResources.enterAnim,
            AnimationResources.exitAnim
        )
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment.tag == selectedTabId.toString()) {
                transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        transaction.commit()
    }

    private fun openMatchesByDate(calendarDate: Long?, isLive: Boolean) {
        // Live takes priority over a date; with neither, the match center opens in its default
        // state.
        if (isLive) {
            openMatchCenterLive()
        } else if (calendarDate != null) {
            openMatchesForDate(calendarDate)
        } else {
            onRetryClicked()
        }
    }

    /**
     * The match center child was added together with the other tabs, so it can be looked up right
     * after switching; if none exists, the date is dropped.
     */
    open fun openMatchesForDate(time: Long) {
        onRetryClicked()

        findMatchCenterFragment()?.showMatchesByDate(time)
    }

    open fun openMatchCenterLive() {
        onRetryClicked()
        findMatchCenterFragment()?.showLive()
    }

    private fun findMatchCenterFragment(): MatchCenterFragment? {
        return childFragmentManager.fragments
            .filterIsInstance<MatchCenterFragment>()
            .firstOrNull()
    }

    private fun getNavItems(): List<MainInnerScreenMenuItem> {
        return bnvNavigation.getItems()
    }

    /**
     * Of the two posts fragment types, the first one found receives the sport, and only if it
     * implements SportSelectable.
     */
    open fun openPostsTab(sport: SportModel?) {
        selectTabItem(BottomTabs.POSTS)
        showTab(BottomTabs.POSTS)
        if (sport != null) {
            val fragment = childFragmentManager.fragments.firstOrNull { fragment ->
                fragment is PostsFeedFragment || fragment is PostsContainerFragment
            }
            if (fragment is SportSelectable) fragment.select(sport)
        }
    }

    open fun openMainTab(sport: SportModel?) {
        selectTabItem(BottomTabs.MAIN)
        showTab(BottomTabs.MAIN)
        if (sport != null) {
            // The sport goes to the first MainFeedSportsFragment child, and only if that child
            // implements SportSelectable.
            childFragmentManager.fragments.firstOrNull { fragment ->
                fragment is MainFeedSportsFragment
            }.also { fragment ->
                if (fragment is SportSelectable) fragment.select(sport)
            }
        }
    }

    override fun onAppLinkClicked(mainScreenTab: AppLinkUiModel) {
        // News links reuse onItemClicked, the handler that opens the news tab.
        when (mainScreenTab) {
            is MatchCenterLink -> openMatchesByDate(mainScreenTab.date, mainScreenTab.live)
            is PostsTabLink -> openPostsTab(mainScreenTab.sport)
            is MainTabLink -> openMainTab(mainScreenTab.sport)
            is NewsTabLink -> onItemClicked(mainScreenTab.sport)
        }
    }

    /**
     * Opens the news tab and passes a non-null sport to the first NewsFeedFragment child, if it
     * implements SportSelectable.
     */
    override fun onItemClicked(sport: SportModel?) {
        selectTabItem(BottomTabs.NEWS)
        showTab(BottomTabs.NEWS)
        if (sport != null) {
            val fragment = childFragmentManager.fragments.firstOrNull { fragment ->
                fragment is NewsFeedFragment
            }
            if (fragment is SportSelectable) fragment.select(sport)
        }
    }

    override fun onBackPressed(): Boolean {
        // Under the lifecycle caps, the first resumed child is the visible tab. Returns false when
        // no child is resumed or when that child is not a BackPressListener.
        return childFragmentManager.fragments.firstOrNull {
            it.isResumed
        }.let {
            it is BackPressListener && it.onBackPressed()
        }
    }

    companion object {
        /**
         * Key read by readStartPosition and set to -1 once the start position has been applied.
         */
        private const val ARG_START_POSITION = "arg_start_position"
    }
}
