/*
 * Sets up the club matches container in a fixed lifecycle order. onAttach finds the feature's
 * dependencies through the application, sets up the shared component holder and injects
 * eventMediator. onViewCreated then installs a two-page pager with its tab mediator and listens
 * for sub-tab events while started. onDestroyView detaches the mediator, and onDestroy releases
 * the holder.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_strings.R.string as Strings
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesContainerBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesFeatureApi
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Root of the CLUB_MATCHES bottom tab: the club's matches and the match center as two pages. The
 * main screen switches between them through the "show_club_matches_sub_tab" and
 * "show_match_center_sub_tab" events.
 */
class ClubMatchesContainerFragment : Fragment(R.layout.fragment_club_matches_container) {

    @Inject
    lateinit var eventMediator: EventMediator

    private val viewBinding by viewBinding(FragmentClubMatchesContainerBinding::bind)

    /**
     * Held only between onViewCreated and onDestroyView, so the mediator never refers to a
     * previous view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Reread from arguments on each access; missing arguments or a missing key give an empty
     * string.
     */
    private val tagId: String get() = arguments?.getString(ARG_TAG_ID).orEmpty()

    private val tagObjectId: String get() = arguments?.getString(ARG_TAG_OBJECT_ID).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no host activity at attach time.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubMatchesFeatureApi::class.java} $this"
        )
        // An application context that is not a ComponentDependenciesProvider, no entry for
        // ClubMatchesFeatureApi, or a provider yielding null all end in IllegalStateException.
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies?.get(ClubMatchesFeatureApi::class.java)?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubMatchesFeatureApi::class.java} $hostActivity"
            )
        // Throws ClassCastException if the registered object is a ModuleInjector but not a
        // ClubMatchesFeatureApi.
        ClubMatchesComponentHolder.initialize(dependencies as ClubMatchesFeatureApi)
        ClubMatchesComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Paired with initialize in onAttach; runs when the fragment is destroyed, not on each
        // view destruction.
        ClubMatchesComponentHolder.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The pager and tabs belong to the view being destroyed; detaching unhooks the mediator
        // from them before a new view brings its own.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            clubMatchesViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun getItemCount(): Int = PAGES_COUNT

                override fun createFragment(position: Int): Fragment = when (position) {
                    CLUB_MATCHES_PAGE -> ClubMatchesFragment.newInstance(tagId, tagObjectId, ClubMatchesFragment.ScreenMode.RESULTS)
                    else -> MatchCenterMainFragment.newInstance(showTopBar = false)
                }
            }
            // A limit equal to the page count keeps the other page created while one is shown, so
            // switching does not recreate it.
            clubMatchesViewPager.offscreenPageLimit = PAGES_COUNT
            tabLayoutMediator = TabLayoutMediator(clubMatchesTabs, clubMatchesViewPager) { tab, position ->
                tab.text = getString(if (position == CLUB_MATCHES_PAGE) Strings.matches else Strings.matches_match_center_title)
            }.apply { attach() }
        }
        subscribeOnSubTabSelection()
    }

    private fun subscribeOnSubTabSelection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventMediator.observe(SHOW_CLUB_MATCHES_EVENT, SHOW_MATCH_CENTER_EVENT).collect { event ->
                    val page = if (event.name == SHOW_CLUB_MATCHES_EVENT) CLUB_MATCHES_PAGE else MATCH_CENTER_PAGE
                    viewBinding.clubMatchesViewPager.setCurrentItem(page, false)
                }
            }
        }
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val SHOW_CLUB_MATCHES_EVENT = "show_club_matches_sub_tab"
        private const val SHOW_MATCH_CENTER_EVENT = "show_match_center_sub_tab"
        private const val CLUB_MATCHES_PAGE = 0
        private const val MATCH_CENTER_PAGE = 1
        private const val PAGES_COUNT = 2

        /**
         * appConfigKey is the club's tag id and appConfigLabel its statistics id.
         */
        fun newInstance(appConfigKey: String, appConfigLabel: String): ClubMatchesContainerFragment =
            ClubMatchesContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, appConfigKey)
                    putString(ARG_TAG_OBJECT_ID, appConfigLabel)
                }
            }
    }
}
