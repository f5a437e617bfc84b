package com.valvorix.features.feed.feature_feed_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionImmediately
import com.valvorix.common.common_ui.presentation.extensions.setRefreshingState
import com.valvorix.common.common_ui.presentation.listeners.ItemActionListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainComponentHolder
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainDependencies
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.FeedAdapter
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class MainFeedSportsFragment : BaseFeedFragment() {

    /**
     * A missing key would make getInt return 0, so the key is checked first and the default title
     * is used when no title was passed.
     */
    override fun getTitleRes(): Int = arguments?.takeIf {
        it.containsKey("arg_title")
    }?.getInt("arg_title") ?: CommonStringIds.mainFeedTitle

    override fun refreshData(): Unit = viewModel.onSearchClick()

    override fun loadInitialData(): Unit = viewModel.loadMoreItems()

    override fun loadNextPage(): Unit = viewModel.onTopBarPremiumClick()

    override fun onPullToRefresh(): Unit = viewModel.onRefreshRequested()

    override fun onRetryClicked(): Unit = viewModel.openProfileNotifications()

    override fun onEmptyStateAction(): Unit = viewModel.openSportsSelector()

    override fun onStartScreen() {
        super.onStartScreen()
        viewModel.firstDataLoad()
    }

    override fun onSportSelected(sportModel: SportModel): Unit =
        viewModel.sportSelected(sportModel)

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var inAppRateUsUIController: ReviewLauncher

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        val componentHolder = FeatureFeedMainComponentHolder
        // A detached fragment has no activity to reach the application's dependency map, so
        // attaching without one fails with an explicit message.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeatureFeedMainDependencies::class.java} $this"
        )
        // Dependencies are provided by the application through a class-keyed map
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(FeatureFeedMainDependencies::class.java)
        // A missing map entry, or an application that isn't a ComponentDependenciesProvider,
        // yields null here and ends in IllegalStateException; an entry of another type fails the
        // cast instead.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeatureFeedMainDependencies::class.java} $hostActivity"
            )
        componentHolder.init(dependencies as FeatureFeedMainDependencies)
        componentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Paired with init in onAttach, so the next attach builds a fresh component.
        FeatureFeedMainComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the view model is told only once the view is gone.
        viewModel.onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the unread count and shown event repeat
        // after each return to the screen.
        viewModel.loadUnreadDiscussionsCount()
        viewModel.mainFeedScreenShown()
        lifecycleScope.b {
            screensCounter.get().countScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observing starts; renderScreenState casts it with as? and
        // would silently drop the first state's items if it were still null.
        initRecycler()
        // Bound to viewLifecycleOwner, so state and effects stop arriving once the view is
        // destroyed and resume with the next view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderScreenState,
            sideEffect = ::processSideEffect,
        )
        // Called after the observer is registered, so state and effects it triggers reach this
        // view.
        viewModel.onViewCreated()
    }

    /**
     * Created on first access, which must come after onAttach has injected viewModelFactory.
     */
    private val viewModel: MainFeedSportsViewModel by viewModels { viewModelFactory.get() }

    private fun initRecycler() {
        viewBinding.rvScreenData.apply {
            addOnScrollListener(scrollListener)
            adapter = FeedAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                getNews = viewModel::openNews,
                onLike = viewModel::onLikeClicked,
                onMoreClicked = viewModel::onMoreClicked,
                onPostClicked = viewModel::openPostComments,
                onMenuSelected = viewModel::onMenuSelected,
                onLinkClicked = viewModel::openLink,
                getLineup = viewModel::getMatchLineUp,
                onBetCoefClick = viewModel::onBetCoefClick,
                onOptionVote = viewModel::onOptionVote,
                onTeamContextMenuSelected = viewModel::onTeamContextMenuSelected,
                openBetSite = viewModel::onBetSiteClick,
                onEventClick = viewModel::onEventClick,
                onClassificationClick = viewModel::onClassificationClick,
                onVoteClick = viewModel::onVoteClick,
                onFutureLineupSettingsUpdate = viewModel::onFutureLineupSettingsUpdate,
                onPlaceBet = viewModel::onPlaceBet,
                onLineupSettingsSelected = viewModel::onLineupActionSelected,
                onFutureLineupVisibilityChanged = viewModel::onFutureLineupVisibilityChanged,
                getPlayers = viewModel::openPlayersList,
                onTeamClick = viewModel::openTeam,
                onMatchClick = viewModel::openMatch,
                onTournamentClick = viewModel::openTournament,
                onPlayerClick = viewModel::openPlayer,
                onMatchAction = viewModel::onMatchAction,
                onTagClick = viewModel::openTag,
                onUserClick = viewModel::openUserProfile,
                onShareClick = viewModel::onShareClick,
                onBookmarkClick = viewModel::onBookmarkClick,
                onVideoClick = viewModel::openVideo,
                onCommentClick = viewModel::openComment,
                onSubscribeClick = viewModel::onSubscribeClick,
                onBannerClick = viewModel::onBannerClick,
                onExpressClearClick = viewModel::onExpressClearClick,
                onMessageFilterChange = viewModel::onMessageFilterChange,
                onOutcomeSelect = viewModel::onOutcomeSelect,
                onComplaintCategoryClick = viewModel::onComplaintCategoryClick,
                onAmountChange = viewModel::onAmountChange,
                onComplaintReasonClick = viewModel::getComplaintReasons,
                onSubmitComplaint = viewModel::onSubmitComplaintClick,
                onSuggestClick = viewModel::openCreateBet,
                onShareBetClick = viewModel::onShareBetClick,
                onPromoClick = viewModel::onPromoClick,
                onPremiumClick = viewModel::onPremiumClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Main Feed Sports",
            )
            itemAnimator?.w(0L)
        }
    }

    private fun renderScreenState(mainFeedScreenState: MainFeedScreenState) {
        (viewBinding.rvScreenData.adapter as? FeedAdapter)?.setItems(mainFeedScreenState.data)
        if (isTablet) {
            toolbarBinding?.tvTitle?.text = formatTitle(
                mainFeedScreenState.selectedSport.name,
                mainFeedScreenState.loading && !mainFeedScreenState.userInfoLoading
            )
        }
        viewBinding.srlContainer.setRefreshingState(mainFeedScreenState.refreshEnabled)
        // Paging is switched off while a load is running, after the last page and after an error.
        // This keeps the scroll listener from requesting another page in any of those states.
        scrollListener.enabled =
            !mainFeedScreenState.loading && mainFeedScreenState.hasMore && !mainFeedScreenState.hasError
        renderPremiumButton(show = mainFeedScreenState.showPremiumButton)
    }

    private fun showRateUsDialog() {
        inAppRateUsUIController.launch(requireActivity())
    }

    private fun showComplaintSnackbar(screenSideEffect: FeedEffect) {
        // ComplaintStatusEffectSimple is not a ComplaintStatusEffect, so it always gets the
        // default status text.
        Snackbar.make(
            viewBinding.root,
            getString(
                when {
                    screenSideEffect is FeedEffect.ComplaintStatusEffect && screenSideEffect.status == ComplaintStatus.OPEN -> CommonStringIds.complaintStatusOpen
                    screenSideEffect is FeedEffect.ComplaintStatusEffect && screenSideEffect.status == ComplaintStatus.APPROVED -> CommonStringIds.complaintStatusApproved
                    screenSideEffect is FeedEffect.ComplaintStatusEffect && screenSideEffect.status == ComplaintStatus.DECLINED -> CommonStringIds.complaintStatusDeclined
                    else -> CommonStringIds.complaintStatusDefault
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun processSideEffect(screenSideEffect: FeedEffect) {
        when (screenSideEffect) {
            is FeedEffect.ShowPostEffect -> openPostDetails(screenSideEffect.postId)
            is FeedEffect.ShowMessageEffect -> showInfoMessage(screenSideEffect.message)
            FeedEffect.ShowEmptyEffect -> showMessage(getString(CommonStringIds.feedEmptyMessage))
            FeedEffect.RateUsClosed -> {
                // A parent that isn't an ItemActionListener makes this a no-op; the same holds for
                // item clicks below.
                val listener = parentFragment as? ItemActionListener
                listener?.onRetryClicked()
            }
            FeedEffect.ShowErrorEffect -> showMessage(getString(CommonStringIds.errorMessage))
            FeedEffect.RateUsRequested -> showRateUsDialog()
            FeedEffect.ScrollEffect -> onScrollRequested()
            FeedEffect.ComplaintStatusEffectSimple -> showComplaintSnackbar(screenSideEffect)
            FeedEffect.ScrollToTopEffect -> viewBinding.rvScreenData.scrollToPositionImmediately(
                position = 0
            )
            is FeedEffect.ComplaintStatusEffect -> showComplaintSnackbar(screenSideEffect)
            is FeedEffect.OpenItemEffect -> {
                val listener = parentFragment as? ItemActionListener
                listener?.onItemClicked(screenSideEffect.item)
            }
            is FeedEffect.SportPickerEffect -> {
                // A second picker effect while the sheet is open closes it instead of stacking
                // another one.
                if (currentDialog?.isShowing == true) {
                    currentDialog?.dismiss()
                    currentDialog = null
                } else {
                    val dialog = createSportBottomSheet(
                        sportsList = screenSideEffect.sports,
                        selectedSport = screenSideEffect.selected.sportKey,
                        onSportSelected = {
                            viewModel.sportSelected(it)
                            currentDialog?.dismiss()
                            currentDialog = null
                        },
                    )
                    dialog.show()
                    currentDialog = dialog
                }
            }
        }
    }

    companion object {
        fun newInstance(
            sportType: String? = null,
            withToolbar: Boolean = true,
            withSportsSelector: Boolean = true,
            title: Int? = null
        ): Fragment {
            val fragment = MainFeedSportsFragment()
            // The selector flag is stored as true only when the toolbar is shown too. For example,
            // withToolbar = false with withSportsSelector = true stores false.
            val bundle = bundleOf(
                "arg_sport_type" to sportType,
                "arg_with_toolbar" to withToolbar,
                "arg_with_sports_selector_in_toolbar" to (withToolbar && withSportsSelector)
            )
            // The title is stored only when given, so getTitleRes falls back to the main feed
            // title otherwise.
            if (title != null) {
                bundle.putInt("arg_title", title)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
