/*
 * Hosts the match center's tabbed screen: a ViewPager2 with four child pages (all matches, live,
 * competitions, countries) is linked to a TabLayout, with a configurable top bar above it.
 * Arguments written by newInstance are read lazily into flags that control back handling, top bar,
 * search, title and the starting tab. onAttach injects dependencies before any view model access,
 * because the view model factory comes from an injected field. View model state drives the
 * live-tab badge and the premium banner, its side effects update the profile and notification
 * icons, and taps are forwarded to the view model through a debounced listener.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_resources.R.drawable as CommonDrawables
import com.valvorix.common.common_strings.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.extension.capitalizeFirst
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.matches.feature_match_center.R
import com.valvorix.features.matches.feature_match_center.databinding.FragmentMatchCenterMainBinding
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.MatchCenterCountriesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterMainState
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model.MatchCenterMainViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * After a tap the view stays disabled for 500 ms, so a second tap within that window does nothing.
 */
private const val CLICK_DEBOUNCE_DELAY_MS = 500L

internal class MatchCenterMainFragment :
    Fragment(R.layout.fragment_match_center_main),
    MatchCenterFragment,
    BackPressListener {

    private val binding by viewBinding(FragmentMatchCenterMainBinding::bind)
    /**
     * The factory lambda runs on the first access of viewModel, in onViewCreated or onResume,
     * after onAttach has filled viewModelFactory; an earlier access would hit an uninitialized
     * lateinit.
     */
    private val viewModel by viewModels<MatchCenterMainViewModel> { createViewModelFactory() }

    /**
     * Read once from the arguments and cached; a fragment created without arguments gets false.
     */
    private val canGoBack: Boolean by lazy {
        readCanGoBack()
    }

    private val showTopBar: Boolean by lazy {
        readShowTopBar()
    }

    private val showSearch: Boolean by lazy {
        readShowSearch()
    }

    /**
     * An empty result means the layout's own title text is kept, since setupTopBar only overwrites
     * it when this is non-empty.
     */
    private val title: String by lazy {
        readTitleOverride()
    }

    /**
     * The order must match the positions in createFragment (0 matches, 1 live, 2 competitions, 3
     * countries); the size gives both the adapter's item count and the offscreen page limit.
     */
    private val tabTitles: List<String> by lazy {
        buildTabTitles()
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var calendarHelper: CalendarDialog

    /**
     * Created anew for each view in setupTabs and detached in onDestroyView.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Injection has to finish before super.onAttach and before the view model is built. A missing
     * activity throws NullPointerException; an application context that is not a
     * ComponentDependenciesProvider, or a map with no MatchCenterDependencies entry, throws
     * IllegalStateException.
     */
    override fun onAttach(context: Context) {
        val messageNoDeps =
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this"
        val activity = (
            activity
                ?: throw NullPointerException(messageNoDeps)
            )
        (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java)
            ?.get()
            ?.let { dependencies ->
                MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
                MatchCenterComponentHolder.getComponent().inject(this)
            }
            ?: throw IllegalStateException("Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity")
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Clears the shared component, so the next attach builds it again from fresh dependencies.
        MatchCenterComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * The adapter is tied to viewLifecycleOwner.lifecycle, so the mediator and adapter are dropped
     * with the view, and the next view sets up new ones.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        // Runs on every resume, so each return to this screen is counted again.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown(innerScreen = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so state and side effects stop reaching the binding once
        // the view is destroyed.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::sideEffect
        )
        setupBackButton()
        // The adapter has to be set before setupTabs, because TabLayoutMediator.attach needs one,
        // and before setupTopBar, which may jump to page 1. onScreenCreated comes last so the
        // observers are already in place.
        setupViewPager()
        setupTabs()
        setupTopBar()
        setupClickListeners()
        viewModel.onScreenCreated()
    }

    override fun showMatchesByDate(time: Long) {
        // Page 0 is the all-matches list, which shows the chosen date.
        binding.viewPager.currentItem = 0
        viewModel.onDateSelected(time)
    }

    override fun showLive() {
        // Page 1 is the live matches list.
        binding.viewPager.currentItem = 1
    }

    /**
     * Returning true tells the caller the back press was handled here; with canGoBack false it is
     * left to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (canGoBack) {
            viewModel.onBackClick()
        }
        return canGoBack
    }

    private fun setupBackButton() {
        binding.back.isVisible = canGoBack
        binding.back.setOnClickListener {
            viewModel.onBackClick()
        }
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun getItemCount(): Int = tabTitles.size
                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        // newInstance always writes this date, using the creation time when none
                        // is given; a bundle without the key would give 0.
                        0 ->
                            AllMatchesFragment.newInstance(
                                dateToScroll = requireArguments().getLong(PARAM_MATCHES_FOR_DATE)
                            )
                        1 -> LiveMatchesFragment.create()
                        2 -> TournamentsMainFragment.newInstance()
                        3 -> MatchCenterCountriesFragment.newInstance()
                        else -> error("Unknown fragment for position $position")
                    }
            }
            // With a limit of 4 every page stays created while the user switches tabs.
            offscreenPageLimit = tabTitles.size
        }
    }

    private fun setupTabs() {
        tabMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.also { it.attach() }
    }

    private fun renderState(state: MatchCenterMainState) {
        setPremiumTabBadge(state.hasLiveMatches)
        // The premium banner can only show when the fragment is not in back-navigable mode, even
        // if the state asks for it.
        binding.premiumContainer.isVisible = !canGoBack && state.showPremium
    }

    private fun setupClickListeners() {
        binding.ivProfile.clickWithDebounce { viewModel.onProfileClick() }
        binding.ivNotification.clickWithDebounce { viewModel.onNotificationClick() }
        binding.search.clickWithDebounce { viewModel.onSearchClick() }
        binding.premiumLayout.premiumBtn.clickWithDebounce { viewModel.onPremiumClick() }
    }

    private fun sideEffect(sideEffect: MatchCenterMainSideEffect) {
        when (sideEffect) {
            is MatchCenterMainSideEffect.UpdateProfileIcon -> renderIcon(sideEffect.icon)
            is MatchCenterMainSideEffect.UpdateNotificationIcon -> setNotificationIcon(sideEffect.unreadDiscussions)
        }
    }

    /**
     * A blank URL shows the default profile drawable without padding. Any other URL gets 12 dp
     * converted to pixels as padding and is loaded with the same drawable as
     * placeholder.
     */
    private fun renderIcon(avatar: String) {
        with(binding.ivProfile) {
            if (avatar.isBlank()) {
                setPadding(0)
                setImageRes(CommonDrawables.ic_profile)
            } else {
                val padding = context.dpToPx(PROFILE_AVATAR_PADDING)
                setPadding(padding)
                loadImage(
                    url = avatar,
                    placeholder = CommonDrawables.ic_profile
                )
            }
        }
    }

    private fun setupTopBar() {
        binding.topBar.isVisible = showTopBar
        if (title.isNotEmpty()) binding.tvTitle.text = title
        binding.search.isVisible = showSearch
        // Set when the screen is opened from a notification, so it starts on the live tab instead
        // of page 0.
        if (requireArguments().getBoolean(PARAM_LIVE_MATCHES)) binding.viewPager.currentItem = 1
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory = viewModelFactory.get()

    private fun readCanGoBack(): Boolean = arguments?.getBoolean(PARAM_CAN_GO_BACK) ?: false

    private fun readShowTopBar(): Boolean = arguments?.getBoolean(PARAM_SHOW_TOP_BAR) ?: true

    private fun readShowSearch(): Boolean = arguments?.getBoolean(PARAM_SHOW_SEARCH) ?: false

    private fun readTitleOverride(): String = arguments?.getString(PARAM_TITLE_OVERRIDE) ?: ""

    private fun buildTabTitles(): List<String> = buildList {
        add(getString(CommonR.string.common_table_toolbar_tab_matches))
        add(
            getString(CommonR.string.live).lowercase().capitalizeFirst()
        )
        add(getString(CommonR.string.common_competitions))
        add(getString(CommonR.string.common_countries))
    }

    /**
     * Index 1 is the live tab, so the live indicator icon appears on it only while the state
     * reports live matches; otherwise the icon is cleared.
     */
    private fun setPremiumTabBadge(visible: Boolean) {
        if (visible) {
            val liveTab = binding.tabLayout.getTabAt(PREMIUM_TAB_INDEX)
            liveTab?.setIcon(CommonDrawables.ic_live_indicator)
        } else {
            binding.tabLayout.getTabAt(PREMIUM_TAB_INDEX)?.icon = null
        }
    }

    private fun setNotificationIcon(unreadDiscussions: Boolean) {
        binding.ivNotification.setImageRes(
            if (unreadDiscussions) {
                CommonDrawables.ic_notification_active
            } else {
                CommonDrawables.ic_notification
            }
        )
    }

    companion object {
        /**
         * Given in dp and turned into pixels with dpToPx when applied.
         */
        private const val PROFILE_AVATAR_PADDING = 12
        /**
         * Same position as the live page in createFragment and showLive.
         */
        private const val PREMIUM_TAB_INDEX = 1

        private const val PARAM_LIVE_MATCHES = "arg_live_matches"
        private const val PARAM_MATCHES_FOR_DATE = "arg_matches_for_date"
        private const val PARAM_CAN_GO_BACK = "arg_can_go_back"
        private const val PARAM_SHOW_TOP_BAR = "arg_show_top_bar"
        private const val PARAM_SHOW_SEARCH = "arg_show_search"
        private const val PARAM_TITLE_OVERRIDE = "arg_title_override"

        /**
         * A null titleOverride is stored as null, which readTitleOverride turns into "". A null
         * fromNotificationTime becomes the current time when the fragment is created, not when the
         * page is shown.
         */
        fun newInstance(
            titleOverride: String? = null,
            fromNotification: Boolean = false,
            fromNotificationTime: Long? = null,
            canGoBack: Boolean = false,
            showTopBar: Boolean = true,
            showSearch: Boolean = false
        ) = MatchCenterMainFragment().apply {
            arguments = bundleOf(
                PARAM_LIVE_MATCHES to fromNotification,
                PARAM_MATCHES_FOR_DATE to (fromNotificationTime ?: System.currentTimeMillis()),
                PARAM_CAN_GO_BACK to canGoBack,
                PARAM_SHOW_TOP_BAR to showTopBar,
                PARAM_SHOW_SEARCH to showSearch,
                PARAM_TITLE_OVERRIDE to titleOverride
            )
        }
    }
}

// Runs the action, then disables the view for a short time to ignore repeated taps.
private inline fun View.clickWithDebounce(crossinline action: () -> Unit) {
    // The action runs first, then the view is disabled and a re-enable is posted for
    // CLICK_DEBOUNCE_DELAY_MS later.
    setOnClickListener { view ->
        action()
        view.isEnabled = false
        // Kept in a value so the same instance that was posted can later be removed by
        // removeCallbacks.
        val enableView = object : Runnable, View.OnAttachStateChangeListener {
            override fun run() {
                view.isEnabled = true
                view.removeOnAttachStateChangeListener(this)
            }

            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                v.removeCallbacks(this)
                v.removeOnAttachStateChangeListener(this)
            }
        }
        view.postDelayed(enableView, CLICK_DEBOUNCE_DELAY_MS)
        // If the view detaches before the delay ends, the pending re-enable is removed instead of
        // running on a detached view.
        view.addOnAttachStateChangeListener(enableView)
    }
}
