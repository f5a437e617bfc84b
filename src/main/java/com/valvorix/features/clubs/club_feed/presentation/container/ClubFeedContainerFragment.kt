/*
 * Hosts the club feed's three pages in a ViewPager2 with a TabLayout, under a header list that
 * shows a single matches teaser driven by ClubFeedHeaderViewModel. onAttach builds the
 * ClubFeedComponentHolder component from the application's dependency provider and injects the
 * fragment. onViewCreated then wires the header adapter, the pages and the mode subscription
 * before it observes header state, and onResume reports the screen to the header view model. Page
 * order is ClubFeedTabs.values(), so an enum ordinal is also a pager index; the tab titles and the
 * external mode event both rely on that. The tab mediator lives only as long as the view.
 */
package com.valvorix.features.clubs.club_feed.presentation.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_strings.R.string as Strings
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.databinding.FragmentClubFeedContainerBinding
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModel
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Root of the MAIN bottom tab in club apps: the club's matches teaser over three pages, club news,
 * fan posts and football news. The main screen picks a page through the
 * "select_club_feed_screen_mode" event.
 */
class ClubFeedContainerFragment : Fragment(R.layout.fragment_club_feed_container) {

    /**
     * Filled by the inject call in onAttach and read lazily by the viewModels delegate, so the
     * header view model must not be touched before onAttach.
     */
    @Inject
    lateinit var headerViewModelFactory: ClubFeedHeaderViewModelFactory

    /**
     * Source of the mode selection events collected in subscribeOnModeSelection.
     */
    @Inject
    lateinit var eventMediator: EventMediator

    /**
     * Receives page selections from the pager callback and tab clicks from each tab view.
     */
    @Inject
    lateinit var analyticsTracker: ClubFeedAnalyticsTracker

    private val viewBinding by viewBinding(FragmentClubFeedContainerBinding::bind)

    private val headerViewModel by viewModels<ClubFeedHeaderViewModel> { headerViewModelFactory }

    /**
     * Created in setupPages and detached in onDestroyView, so it is null whenever there is no
     * view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Read from the arguments on every access. It is an empty string when there are no arguments
     * or no tag id, and it is passed on to the main and posts pages.
     */
    private val tagId: String get() = arguments?.getString(ARG_TAG_ID).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection needs a live activity; without one this throws rather than leaving the
        // lateinit fields unset.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        // The application context must implement ComponentDependenciesProvider and hold an entry
        // for ClubFeedDependencies, otherwise an IllegalStateException is thrown.
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies?.get(ClubFeedDependencies::class.java)?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Pairs with the init in onAttach; ClubFeedNewsFragment also calls init and reset on this
        // same holder in its own onAttach and onDestroy.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The mediator is tied to this view's tab layout and pager, so it is detached and dropped
        // here, and setupPages makes a new one for the next view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        headerViewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before observing, because renderHeader finds the header adapter through a
        // safe cast and would skip rendering if the adapter were not set yet.
        setupHeader()
        setupPages()
        subscribeOnModeSelection()
        headerViewModel.observe(viewLifecycleOwner, state = ::renderHeader)
    }

    private fun setupHeader() {
        viewBinding.clubFeedHeader.adapter = AsyncListDifferDelegationAdapter<Any>(
            ItemDiffCallback(),
            AdapterDelegatesManager<List<Any>>(
                CommonMatchTeaserDelegates.matchShortTeaserContainer(
                    openMatchListener = headerViewModel::openMatch,
                    onShowAllClick = headerViewModel::openMatchCenter,
                    scrollTeaserMatchesListener = headerViewModel::onTeaserScroll,
                ),
            ),
        )
    }

    private fun setupPages() = with(viewBinding) {
        val tabs = ClubFeedTabs.values()
        // Pages are built from the tab enum in its declared order, so position 0 is MAIN, 1 is
        // POSTS and 2 is NEWS.
        clubFeedViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                ClubFeedTabs.MAIN -> ClubFeedMainFragment.newInstance(tagId)
                ClubFeedTabs.POSTS -> ClubFeedPostsFragment.newInstance(tagId)
                ClubFeedTabs.NEWS -> ClubFeedNewsFragment.newInstance()
            }
        }
        // A limit equal to the page count lets all three pages be created alongside the shown one
        // and kept, instead of being rebuilt on each swipe.
        clubFeedViewPager.offscreenPageLimit = tabs.size
        clubFeedViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Also fires when the mode event jumps to a page through setCurrentItem, not only
                // on swipes and tab clicks.
                analyticsTracker.trackTabOpen(tabs[position])
            }
        })
        // Titles follow the same enum order as the pages, so title and page for a position always
        // match.
        tabLayoutMediator = TabLayoutMediator(clubFeedTabs, clubFeedViewPager) { tab, position ->
            tab.text = getString(
                when (tabs[position]) {
                    ClubFeedTabs.MAIN -> Strings.club
                    ClubFeedTabs.POSTS -> Strings.all_posts
                    ClubFeedTabs.NEWS -> Strings.news
                }
            )
            // Tab clicks are tracked separately from page selection, which is tracked for every
            // kind of page change.
            tab.view.setOnClickListener { analyticsTracker.trackTabClick(tabs[position]) }
        }.apply { attach() }
    }

    private fun subscribeOnModeSelection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again each time
            // the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventMediator.observe(SELECT_MODE_EVENT).collect { event ->
                    val tab = event.data as? ClubFeedTabs ?: return@collect
                    // The ordinal is the page index, so POSTS (ordinal 1) jumps straight to the
                    // second page with no scroll animation. Events whose data is not a
                    // ClubFeedTabs are ignored.
                    viewBinding.clubFeedViewPager.setCurrentItem(tab.ordinal, false)
                }
            }
        }
    }

    /**
     * A missing teaser gives an empty list, which empties the header; a present one gives a single
     * item.
     */
    private fun renderHeader(state: ClubFeedHeaderState) {
        (viewBinding.clubFeedHeader.adapter as? AsyncListDifferDelegationAdapter<Any>)?.items = listOfNotNull(state.teaser)
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"
        private const val SELECT_MODE_EVENT = "select_club_feed_screen_mode"

        /**
         * appConfigKey is the club's tag id and appConfigLabel its statistics id.
         */
        fun newInstance(appConfigKey: String, appConfigLabel: String): ClubFeedContainerFragment =
            ClubFeedContainerFragment().apply {
                // The "arg_tag_id" key string is the same literal that
                // ClubFeedMainViewModelFactory reads from its default arguments.
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, appConfigKey)
                    putString(ARG_STAT_OBJECT_ID, appConfigLabel)
                }
            }
    }
}
