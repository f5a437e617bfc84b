/*
 * Hosts a team screen made of a tab bar over a pager of child fragments: line-ups, transfers and,
 * in test builds only, cost. It also wires the notification, search and premium buttons to the
 * view model. onAttach must inject dependencies before any view model access. onViewCreated then
 * builds the pager, attaches the tab mediator, sets up the click listeners and starts observing
 * state. Tab taps go to the view model as a tab type, and it echoes that type back through
 * renderState as the selected tab.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R.drawable as CommonDrawables
import com.valvorix.common.common_strings.R.string as Strings
import com.valvorix.common.common_ui.presentation.compose.common.NewLabelView
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.extensions.setTabSelectionListener
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.clubs.club_app_team.R
import com.valvorix.features.clubs.club_app_team.databinding.FragmentClubAppTeamBinding
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamFeatureApi
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamFeatureComponent
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModel
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.TagTeamCostFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ClubAppTeamFragment : Fragment(R.layout.fragment_club_app_team) {
    private val viewBinding by viewBinding(FragmentClubAppTeamBinding::bind)

    @Inject lateinit var appTypeHolder: AppTypeHolder

    @Inject lateinit var viewModelFactory: ClubAppTeamViewModelFactory

    /**
     * Kept so onDestroyView can detach it; setupTabs makes a new one for every view created.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The factory lambda runs on first access, which only happens after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<ClubAppTeamViewModel> { viewModelFactory }

    /**
     * Read from the arguments on every access; a missing argument gives an empty string, so child
     * fragments never receive null.
     */
    private val tagId: String get() = arguments?.getString(ARG_TAG_ID).orEmpty()

    private val statObjectId: String get() = arguments?.getString(ARG_STAT_OBJECT_ID).orEmpty()

    /**
     * Built once per fragment instance and kept across view recreation; getString needs the
     * fragment attached, which holds when setupViewPager first reads it.
     */
    private val tabItems by lazy(LazyThreadSafetyMode.NONE) { buildTabs() }

    private fun setupViewPager() {
        // Uses the view lifecycle, so child pages live only as long as this view; each
        // createFragment call builds a fresh instance from the tab's factory.
        viewBinding.clubAppTeamViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = tabItems.size

            override fun createFragment(position: Int): Fragment = tabItems[position].fragmentFactory()
        }

        // The limit equals the tab count (2 or 3), so every page stays created once loaded instead
        // of being rebuilt on swipe.
        viewBinding.clubAppTeamViewPager.offscreenPageLimit = tabItems.size
    }

    private fun setupTabs() {
        // Must run after setupViewPager has set the adapter; the mediator calls configureTab once
        // per page to set its title.
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabs,
            viewBinding.clubAppTeamViewPager,
            ::configureTab
        ).apply { attach() }

        viewBinding.tabs.setTabSelectionListener(::onTabSelected)

        // Runs after attach so the tabs exist to receive the badge.
        addPremiumBadgeToCostTab()
    }

    private fun configureTab(tab: TabLayout.Tab, index: Int) {
        tab.text = tabItems[index].title
    }

    private fun onTabSelected(index: Int) {
        viewModel.tabSelected(tabItems[index].type)
    }

    /**
     * List order sets both tab order and pager positions; every index in this class maps into it.
     * A non-test build gives [LINE_UP, TRANSFERS], so COST lookups return -1.
     */
    private fun buildTabs(): List<ClubAppTeamTabItem> = buildList {
        add(
            ClubAppTeamTabItem(
                title = getString(Strings.line_ups),
                type = ClubAppTeamTabType.LINE_UP,
                fragmentFactory = ::lineUpFragment,
            )
        )

        add(
            ClubAppTeamTabItem(
                title = getString(Strings.transfers),
                type = ClubAppTeamTabType.TRANSFERS,
                fragmentFactory = ::transfersFragment,
            )
        )

        if (appTypeHolder.isTestBuild()) {
            add(
                ClubAppTeamTabItem(
                    title = getString(Strings.cost),
                    type = ClubAppTeamTabType.COST,
                    fragmentFactory = ::costFragment,
                )
            )
        }
    }

    /**
     * All three page factories pass the same ids.
     */
    private fun lineUpFragment(): Fragment {
        return SquadFragment.newInstance(
            tagId = tagId,
            seasonId = statObjectId,
            tagCategory = TagCategory.FOOTBALL_TEAM,
            initialTab = null,
        )
    }

    private fun transfersFragment(): Fragment {
        return TagTeamTransfersFragment.newInstance(
            tagId = tagId,
            statObjectId = statObjectId,
        )
    }

    private fun costFragment(): Fragment {
        return TagTeamCostFragment.newInstance(
            tagId = tagId,
            teamStatId = statObjectId,
            isMainTabScreen = true,
        )
    }

    private fun renderState(state: ClubAppTeamScreenState) {
        updateNotificationsIcon(state.unreadDiscussions)
        selectTab(state.selectedTab)
        viewBinding.premiumContainer.isVisible = state.showPremium
    }

    private fun selectTab(selectedTab: ClubAppTeamTabType) {
        // The index is -1 when the state names a tab that is absent, for example COST in a
        // non-test build, and the state is then ignored.
        val index = tabItems.indexOfFirst { it.type == selectedTab }
        // Skips pages that are already current, so a selection echoed back from onTabSelected does
        // not set the page again; false switches without animation.
        if (index != -1 && viewBinding.clubAppTeamViewPager.currentItem != index) {
            viewBinding.clubAppTeamViewPager.setCurrentItem(index, false)
        }
    }

    // Each click disables the view and re-enables it after a short delay; the pending
    // re-enable is dropped once the view leaves the window.
    private fun setupClickListeners() {
        with(viewBinding) {
            notifications.setOnClickListener { view ->
                viewModel.onNotificationsClick()
                // Disabling blocks repeated taps for 500 ms.
                view.isEnabled = false
                val enableView = Runnable { view.isEnabled = true }
                view.postDelayed(enableView, 500L)
                // If the view is already detached, the posted re-enable is cancelled and no
                // listener is registered.
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                // The listener cancels the pending re-enable if the view detaches within 500 ms,
                // then unregisters itself.
                view.addOnAttachStateChangeListener(NotificationsDetachListener(view, view, enableView))
            }
            // Same tap throttle as notifications, using its own listener class.
            search.setOnClickListener { view ->
                viewModel.onSearchClick()
                view.isEnabled = false
                val enableView = Runnable { view.isEnabled = true }
                view.postDelayed(enableView, 500L)
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                view.addOnAttachStateChangeListener(SearchDetachListener(view, view, enableView))
            }
            // Same tap throttle again, for the premium button inside the premium container.
            clubAppTeamPremiumContainer.premiumBtn.setOnClickListener { view ->
                viewModel.onPremiumClick()
                view.isEnabled = false
                val enableView = Runnable { view.isEnabled = true }
                view.postDelayed(enableView, 500L)
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                view.addOnAttachStateChangeListener(PremiumDetachListener(view, view, enableView))
            }
        }
    }

    private fun addPremiumBadgeToCostTab() {
        val index = tabItems.indexOfFirst { it.type == ClubAppTeamTabType.COST }
        if (index != -1) {
            val tab = viewBinding.tabs.getTabAt(index)
            val layout = tab?.view
            // Adds the badge only when the tab view lays out horizontally; a vertical tab or a
            // missing tab gets no badge.
            if (layout != null && layout.orientation == LinearLayout.HORIZONTAL) {
                layout.addView(createComposeViewInFragment { NewLabelView(paddingStart = 8.dp) })
            }
        }
    }

    private fun updateNotificationsIcon(hasUnreadDiscussions: Boolean) {
        viewBinding.notifications.setImageResource(
            if (hasUnreadDiscussions) CommonDrawables.ic_notifications_unread
            else CommonDrawables.ic_notifications
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs a host activity, an application context implementing
        // ComponentDependenciesProvider, and an entry for ClubAppTeamFeatureApi; if any is missing
        // it throws.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ClubAppTeamFeatureApi::class.java} $this"
            )
        val dependenciesProvider = hostActivity.applicationContext as? ComponentDependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(ClubAppTeamFeatureApi::class.java)
        val dependencies = provider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubAppTeamFeatureApi::class.java} $hostActivity"
            )
        // Dependencies must be set before component() builds the component that injects this
        // fragment.
        ClubAppTeamFeatureComponent.setDependencies(
            deps = dependencies as ClubAppTeamFeatureApi
        )
        ClubAppTeamFeatureComponent.component().inject(this)
    }

    override fun onDestroy() {
        // Releases the feature component when the fragment is destroyed, so the next attach
        // rebuilds it with the current dependencies.
        ClubAppTeamFeatureComponent.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching drops the mediator's hold on the destroyed tab layout and pager; the next
        // onViewCreated attaches a new one.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model every time the fragment resumes, not only the first time.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupTabs()
        setupClickListeners()
        // Rendering is bound to the view lifecycle owner, so state is not pushed into a destroyed
        // view.
        viewModel.observe(viewLifecycleOwner, state = ::renderState)
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"

        /**
         * Both ids are stored in the arguments bundle so they survive fragment recreation and are
         * read back by tagId and statObjectId.
         */
        fun newInstance(
            tagId: String,
            statObjectId: String,
        ): ClubAppTeamFragment {
            return ClubAppTeamFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    putString(ARG_STAT_OBJECT_ID, statObjectId)
                }
            }
        }
    }
}
