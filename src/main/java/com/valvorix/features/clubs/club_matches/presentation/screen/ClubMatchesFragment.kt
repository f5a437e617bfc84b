/*
 * Hosts a club's match list in a single RecyclerView and forwards all user actions to
 * ClubMatchesViewModel. Dependencies are injected in onAttach from an application-level provider,
 * so the view model factory must be ready before the view model is first used. Once the view
 * exists, the adapter is built with view-model callbacks, and the Orbit container is then
 * observed: each state replaces the adapter items, and each side effect triggers a one-off UI
 * action. A header hint popup is shown once the adapter reports its anchor view and the current
 * state has clickable values.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.getColorRes
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.popup.HintPopup
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.share.ShareLauncher
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesLayoutBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesFeatureApi
import com.valvorix.features.clubs.club_matches.presentation.adapter.ClubMatchesAdapter
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The layout is inflated by the Fragment constructor, so the viewBinding delegate only binds the
 * existing view and is valid between onViewCreated and onDestroyView.
 */
class ClubMatchesFragment : Fragment(R.layout.fragment_club_matches_layout) {

    /**
     * Wrapped in Lazy so the ads provider is only created when setupRecycler calls get().
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Filled in onAttach; reading viewModel before injection would hit an uninitialized lateinit
     * property.
     */
    @Inject
    lateinit var viewModelFactory: ClubMatchesViewModelFactory

    private val viewBinding by viewBinding(FragmentClubMatchesLayoutBinding::bind)
    /**
     * Scoped to this fragment, so the same view model instance survives view recreation.
     */
    private val viewModel by viewModels<ClubMatchesViewModel> { viewModelFactory }

    /**
     * Recreated for every view because it runs on the view lifecycle scope that ends in
     * onDestroyView.
     */
    private var scrollMediator: ScrollChangeMediator? = null
    private var snackbar: Snackbar? = null
    private var hintShown = false

    enum class ScreenMode {
        RESULTS,
        CALENDAR,
        TABLE
    }

    companion object {
        /**
         * Stores the screen mode as its ordinal, e.g. CALENDAR is saved as 1, so reordering the
         * enum entries changes how existing arguments read back.
         */
        fun newInstance(tagId: String, tagObjectId: String, screenMode: ScreenMode): ClubMatchesFragment {
            return ClubMatchesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                    putInt(ARG_SCREEN_MODE, screenMode.ordinal)
                    putString("${ARG_SCREEN_MODE}_type", screenMode::class.simpleName)
                }
            }
        }
    }

    /**
     * The holder is initialized with dependencies looked up by the ClubMatchesFeatureApi class
     * from the application context. It throws NullPointerException when no activity is attached,
     * and IllegalStateException when the application is not a ComponentDependenciesProvider or has
     * no entry for that API.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ClubMatchesComponentHolder.also {
            val activity = activity
                ?: throw NullPointerException("Can not find live activity component dependencies for ${ClubMatchesFeatureApi::class.java} $this")
            val components = activity.applicationContext as? ComponentDependenciesProvider
            ((components?.dependencies?.get(ClubMatchesFeatureApi::class.java)?.get() as ModuleInjector?)
                ?: throw IllegalStateException("Can not find component dependencies for ${ClubMatchesFeatureApi::class.java} $activity"))
                .let { dependencies -> it.initialize(dependencies as ClubMatchesFeatureApi) }
            // Injection runs after initialize because getComponent needs the initialized holder.
            it.getComponent().inject(this)
        }
    }

    /**
     * Releases the holder's component for the whole fragment, not just the view.
     */
    override fun onDestroy() {
        ClubMatchesComponentHolder.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        // Detaching the adapter and the refresh listener stops them from holding the destroyed
        // view hierarchy.
        viewBinding.rvScreenData.adapter = null
        viewBinding.swipeRefresh.setOnRefreshListener(null)
        super.onDestroyView()
    }

    /**
     * Pause and resume map to screenHidden and screenShown, so the view model sees visibility on
     * every lifecycle transition, not only on first display.
     */
    override fun onPause() {
        super.onPause()
        viewModel.screenHidden()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.screenBackground)
        // Must be created before setupRecycler, which passes it to the adapter.
        scrollMediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope)
        setupSwipeRefresh()
        setupRecycler()
        setupClickListeners()
        // Observation starts last, so the first rendered state already finds the adapter in place.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun setupSwipeRefresh() {
        with(viewBinding.swipeRefresh) {
            setColorSchemeColors(requireContext().getColorRes(ColorResources.refreshIndicator))
            setOnRefreshListener { refresh() }
        }
    }

    /**
     * The refresh indicator is hidden right after the reload request, without waiting for new
     * state.
     */
    private fun refresh() {
        viewModel.reloadData()
        hideRefreshing()
    }

    private fun setupRecycler() {
        with(viewBinding.rvScreenData) {
            adapter = ClubMatchesAdapter(
                adapterDelegatesProvider = adsDelegatesProvider.get(),
                adShown = viewModel::adShown,
                adClicked = viewModel::adClick,
                onCategoryClick = viewModel::categorySelected,
                itemClicked = viewModel::openMatch,
                loadData = viewModel::onReloadRetryClick,
                loadMore = viewModel::loadMoreMatches,
                filterSelected = viewModel::onFilterSelected,
                onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
                onFavoriteClick = viewModel::onFavoriteClick,
                shareClicked = viewModel::share,
                onItemSelected = viewModel::itemSelected,
                parentViewPagerScrollMediator = scrollMediator!!,
                tableTeamClicked = viewModel::openTeamTag,
                onPairExpandedChanged = viewModel::pairExpandedStateChanged,
                onPreviousRoundClick = viewModel::onPreviousRoundClick,
                onNextRoundClick = viewModel::onNextRoundClick,
                onDuelExpandToggle = viewModel::onDuelExpandToggle,
                onBettingOddsClick = viewModel::onMatchBettingOddsClick,
                onTableValueClick = viewModel::onTableValueClick,
                viewLifecycleOwner = viewLifecycleOwner,
                screenName = "Club Matches",
                onHintShowNeverClick = viewModel::onHintShowNeverClick,
                onHintDismissClick = viewModel::onHintDismiss,
                onBubbleFilterSelected = viewModel::onBubbleFilterSelected,
                onHeaderHintAnchorsReady = ::onFirstClickableValueViewShown,
            )
            itemAnimator?.apply {
                changeDuration = 0L
                moveDuration = 0L
            }
        }
    }

    /**
     * The cast returns null when the adapter was cleared or is of another type, and the state is
     * then dropped.
     */
    private fun render(state: ClubMatchesState) {
        (viewBinding.rvScreenData.adapter as? ClubMatchesAdapter)?.submitItems(state.items)
    }

    /**
     * The when has no else branch, so a new side-effect type must be handled here for this to
     * compile.
     */
    private fun sideEffect(sideEffect: ClubMatchesScreenSideEffect) {
        when (sideEffect) {
            is ClubMatchesScreenSideEffect.UnreadDiscussionsChanged -> {
                updateNotificationsIcon(sideEffect.unreadDiscussions)
            }
            is ClubMatchesScreenSideEffect.ShareAction -> {
                ShareLauncher.shareText(requireContext(), sideEffect.text)
            }
            // Scrolls back to the top when the already-selected tab is tapped again.
            ClubMatchesScreenSideEffect.TabReselectedAction -> {
                viewBinding.rvScreenData.scrollToPositionWithRetry(0)
            }
        }
    }

    /**
     * Chooses the unread icon when unreadDiscussions is true and the plain icon otherwise.
     */
    private fun updateNotificationsIcon(unreadDiscussions: Boolean) {
        viewBinding.notifications.setImageRes(
            if (unreadDiscussions) CommonDrawables.icNotificationsUnread else CommonDrawables.icNotifications,
        )
    }

    private fun setupClickListeners() {
        // Each button stays disabled for 500 ms after a click to ignore repeated taps
        with(viewBinding.notifications) {
            // The click is forwarded first and the button is disabled afterward, so the first tap
            // always reaches the view model.
            setOnClickListener { view ->
                viewModel.onNotificationsClick()
                view.isEnabled = false
                val enableClick: () -> Unit = { view.isEnabled = true }
                view.postDelayed(enableClick, 500L)
                // If the view is already detached, the pending re-enable is removed and the button
                // stays disabled.
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableClick)
                    return@setOnClickListener
                }
                // A detach within the 500 ms window removes the pending re-enable and this
                // listener itself, so the posted callback never touches a detached view. Each
                // click registers its own listener.
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        view.removeCallbacks(enableClick)
                        view.isEnabled = true
                    }
                })
            }
        }
        // Same 500 ms click throttle as the notifications button, applied to search.
        with(viewBinding.search) {
            setOnClickListener { view ->
                viewModel.onSearchClick()
                view.isEnabled = false
                val enableClick: () -> Unit = { view.isEnabled = true }
                view.postDelayed(enableClick, 500L)
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableClick)
                    return@setOnClickListener
                }
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        view.removeCallbacks(enableClick)
                        view.isEnabled = true
                    }
                })
            }
        }
    }

    private fun hideRefreshing() {
        viewBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * The adapter calls this with the header view that anchors the hint.
     */
    private fun onFirstClickableValueViewShown(view: View) {
        // Reads the current state directly, so the check reflects state at call time, not later
        // updates.
        if (!viewModel.container.stateFlow.value.hasClickableValues()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view lifecycle reaches RESUMED and is cancelled
            // when it leaves. A pause during the 500 ms delay skips the popup until the next
            // resume; once shown, later resumes do not show it again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(500)
                if (hintShown) return@repeatOnLifecycle
                HintPopup.show(
                    viewLifecycleOwner,
                    this@ClubMatchesFragment,
                    view,
                    getString(CommonStringIds.neverShowHintText2),
                    viewModel::onHintDismiss,
                    viewModel::onHintShowNeverClick,
                )
                // Runs right after the popup is shown and is reported once.
                hintShown = true
                viewModel.onHintShown()
            }
        }
    }
}

/**
 * Argument keys shared by newInstance. The screen-mode key is also used as a prefix for a second
 * entry.
 */
private const val ARG_TAG_ID = "arg_tag_id"
private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
private const val ARG_SCREEN_MODE = "screen_mode"
