/*
 * A feed screen that gets its dependencies from an application-level, class-keyed provider, shows
 * the feed in a list whose every item callback is a view model method, and redraws itself from the
 * view model's state stream. onAttach must run the injection before anything reads the view model,
 * because the lazily created view model needs the injected factory. onViewCreated sets up the list
 * before subscribing, so the first state emitted always finds the adapter in place. Side effects
 * from the same view model drive the snackbars, scrolling, toolbar icons and a sports selector
 * bottom sheet that this fragment keeps in the base class's bottomSheet field. newInstance writes
 * the arguments that the title lookup reads.
 */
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
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setRefreshingState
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
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class MainFeedSportsFragment : BaseFeedFragment() {

    /**
     * The containsKey check is needed because Bundle.getInt returns 0 for a missing key. Example:
     * newInstance(title = null) stores no "arg_title", so the title falls back to
     * CommonStringIds.mainFeedTitle.
     */
    override fun getToolbarTitleResId(): Int = arguments?.takeIf {
        it.containsKey("arg_title")
    }?.getInt("arg_title") ?: CommonStringIds.mainFeedTitle

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    override fun onPremiumClick() {
        viewModel.onTopBarPremiumClick()
    }

    /**
     * The base refresh handling runs first, then the view model is asked to reload.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.onRefreshRequested()
    }

    override fun onNotificationsClick() {
        viewModel.openProfileNotifications()
    }

    override fun onToolbarTitleClick() {
        viewModel.openSportsSelector()
    }

    override fun onProfileClick() {
        viewModel.openProfile()
    }

    override fun onSportSelected(sportModel: SportModel): Unit =
        viewModel.sportSelected(sportModel)

    /**
     * The Lazy wrappers defer building each dependency until its first get() call, which happens
     * in onResume, initRecycler or the viewModels factory lambda.
     */
    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var inAppRateUsUIController: ReviewLauncher

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Injection happens before super.onAttach, and before the view model is first read. Reading
     * the view model earlier would hit the lateinit factory before it is set.
     */
    override fun onAttach(context: Context) {
        val componentHolder = FeatureFeedMainComponentHolder
        // A detached fragment has no activity, so this fails at once with a NullPointerException
        // whose message names the dependencies class.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeatureFeedMainDependencies::class.java} $this"
        )
        // Dependencies are provided by the application through a class-keyed map
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(FeatureFeedMainDependencies::class.java)
        // If the application context is not a ComponentDependenciesProvider, or its map has no
        // entry for FeatureFeedMainDependencies, the chain gives null and an IllegalStateException
        // is thrown.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeatureFeedMainDependencies::class.java} $hostActivity"
            )
        // The holder has to be initialised before getComponent is called, so these two lines must
        // stay in this order.
        componentHolder.init(dependencies as FeatureFeedMainDependencies)
        componentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // The holder is cleared when the fragment is destroyed, and the next onAttach builds it
        // again from the provider.
        FeatureFeedMainComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is already gone at this point, but the view model lives on and is told so it
        // can react.
        viewModel.onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUnreadDiscussionsCount()
        viewModel.mainFeedScreenShown()
        // lifecycleScope is cancelled when the fragment is destroyed, so this counter call does
        // not outlive the fragment.
        lifecycleScope.launch {
            screensCounter.get().screenShown(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before observe starts. renderScreenState casts with as?, so a
        // state that arrived without an adapter would leave the list unchanged.
        initRecycler()
        // Because the subscription is bound to viewLifecycleOwner, it ends with the view and
        // starts again on each new view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderScreenState,
            sideEffect = ::processSideEffect,
        )
        viewModel.onViewCreated()
    }

    /**
     * The viewModels delegate calls the factory lambda only on first access, so
     * viewModelFactory.get() runs after onAttach has injected it.
     */
    private val viewModel: MainFeedSportsViewModel by viewModels { viewModelFactory.get() }

    private fun initRecycler() {
        viewBinding.rvScreenData.apply {
            addOnScrollListener(loadMoreListener)
            // All list interactions are forwarded as view model method references. The fragment
            // keeps no per-item logic, and screenKey labels this screen for the adapter.
            adapter = FeedAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openNewsListener = viewModel::openNews,
                openMatchListener = viewModel::openMatch,
                showAllNewsListener = viewModel::openAllNews,
                showAllMatchesListener = viewModel::openAllMatches,
                linkListener = viewModel::openLink,
                openPostsListener = viewModel::onPostClick,
                onMainPostClick = viewModel::onMainPostClick,
                scrollTeaserMatchesListener = viewModel::scrollTeaserMatches,
                reportClickListener = viewModel::report,
                reportDialogShownListener = viewModel::reportDialogShown,
                retryClickListener = viewModel::firstDataLoad,
                onPostCommentsClick = viewModel::onPostCommentsClick,
                onNewsCommentsClick = viewModel::onNewsCommentsClick,
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                openMorePostsClick = viewModel::openMorePostsClick,
                onBestPostClick = viewModel::onBestPostClick,
                onPostRelationClick = viewModel::onPostRelationClick,
                onBestsPostWidgetShown = viewModel::onBestsPostWidgetShown,
                feedHeaderClick = viewModel::newsFeedHeaderClick,
                bestPostsHeaderClick = viewModel::bestPostsFeedHeaderClick,
                rateUsPositiveClick = viewModel::rateUsPositiveClick,
                rateUsNegativeClick = viewModel::rateUsNegativeClick,
                rateUsCloseClick = viewModel::rateUsCloseClick,
                onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
                onDeletePostClick = viewModel::onDeleteUserPostClick,
                onPremiumClick = viewModel::onPremiumClick,
                onPollOptionSelectChange = viewModel::onPollOptionSelectChange,
                onPollVoteClick = viewModel::onMakePollVoteClick,
                onPollTitleClick = viewModel::onPollTitleClick,
                onPollsExpandClick = viewModel::onPollExpandClick,
                onPollsCommentsClick = viewModel::onPollCommentsClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Main Feed Sports",
                onCommentVoteClick = viewModel::onCommentVoteClick,
                onCommentParentContentClick = viewModel::onCommentParentContentClick,
                onCommentClick = viewModel::onCommentClick,
                onCommentAuthorClick = viewModel::onCommentAuthorClick,
                onCommentLeaveCommentClick = viewModel::onCommentLeaveCommentClick,
                onCommentAuthClick = viewModel::onCommentAuthClick,
                onCommentWidgetShown = viewModel::onCommentWidgetShown,
                onCommentsFilterSelect = viewModel::onCommentsFilterSelect,
                onCommentsCardShown = viewModel::onCommentsCardShown,
                onDeleteCommentClick = viewModel::onDeleteCommentClick,
                onLeaderboardTagClick = viewModel::onLeaderboardTagClick,
            )
            // With a zero change duration, updated items are redrawn in place without a cross-fade
            // between old and new content.
            itemAnimator?.changeDuration = 0L
        }
    }

    /**
     * Each state replaces the adapter items and then syncs the toolbar, the refresh indicator,
     * load-more and the premium button.
     */
    private fun renderScreenState(mainFeedScreenState: MainFeedScreenState) {
        (viewBinding.rvScreenData.adapter as? FeedAdapter)?.updateItems(mainFeedScreenState.data)
        if (hasToolbar) {
            // The toolbar shows its loading mark only while the feed is loading and user info is
            // not. Example: loading = true with userInfoLoading = true gives false.
            toolbarBinding?.title?.text = buildToolbarTitle(
                mainFeedScreenState.selectedSport.name,
                mainFeedScreenState.loading && !mainFeedScreenState.userInfoLoading
            )
        }
        viewBinding.srlContainer.setRefreshingState(mainFeedScreenState.refreshEnabled)
        // Another page may be requested only when all three conditions hold. Example: loading =
        // false, hasMore = true, hasError = true gives false, so scrolling stops asking for more
        // after an error.
        loadMoreListener.setPendingLoad(
            !mainFeedScreenState.loading && mainFeedScreenState.hasMore && !mainFeedScreenState.hasError
        )
        setPremiumButtonVisible(mainFeedScreenState.showPremiumButton)
    }

    private fun showRateUsDialog() {
        // The review request needs the hosting activity; requireActivity throws if the fragment is
        // detached.
        inAppRateUsUIController.requestReview(requireActivity())
    }

    private fun showComplaintSnackbar(screenSideEffect: FeedEffect) {
        // Any other effect gets the default status text.
        Snackbar.make(
            viewBinding.root,
            getString(
                when {
                    // processSideEffect passes only ShowReportSuccessful here, so the default text
                    // is shown when its status is none of OPEN, APPROVED or DECLINED.
                    screenSideEffect is FeedEffect.ShowReportSuccessful && screenSideEffect.status == ComplaintStatus.OPEN -> CommonStringIds.complaintStatusOpen
                    screenSideEffect is FeedEffect.ShowReportSuccessful && screenSideEffect.status == ComplaintStatus.APPROVED -> CommonStringIds.complaintStatusApproved
                    screenSideEffect is FeedEffect.ShowReportSuccessful && screenSideEffect.status == ComplaintStatus.DECLINED -> CommonStringIds.complaintStatusDeclined
                    else -> CommonStringIds.complaintStatusDefault
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Each effect maps to one UI action, and any effect not listed falls into else and is ignored.
     */
    private fun processSideEffect(screenSideEffect: FeedEffect) {
        when (screenSideEffect) {
            is FeedEffect.ShowUserIcon -> setToolbarIcon(screenSideEffect.iconUrl)
            FeedEffect.FeedScreenRetryEvent -> showRetrySnackbar()
            FeedEffect.ShowErrorEffect -> showSnackbar(getString(CommonStringIds.errorMessage))
            // The scroll goes through the retrying extension and targets position 0, the first
            // feed item.
            FeedEffect.ScrollToTop -> viewBinding.rvScreenData.scrollToPositionWithRetry(0)
            is FeedEffect.UnreadDiscussionsChanged -> setDiscussionsIndicator(screenSideEffect.unreadDiscussions)
            is FeedEffect.ShowReportSuccessful -> showComplaintSnackbar(screenSideEffect)
            is FeedEffect.ShowSportsSelector -> {
                // A second selector effect while the sheet is open closes it instead of stacking
                // another one.
                if (bottomSheet?.isShowing == true) {
                    bottomSheet?.dismiss()
                    // Clearing the reference lets the next ShowSportsSelector effect take the else
                    // branch and build a fresh sheet.
                    bottomSheet = null
                } else {
                    // Picking a sport tells the view model first, then closes the sheet and clears
                    // the field, the same as the toggle-off branch above.
                    bottomSheet = createSportBottomSheet(
                        sports = screenSideEffect.sports,
                        selectedSportId = screenSideEffect.selectedSport.id,
                        changeSelectedSport = {
                            viewModel.sportSelected(it)
                            bottomSheet?.dismiss()
                            bottomSheet = null
                        },
                    ).also { it.show() }
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The sports selector flag is stored as withToolbar && withSportsSelector, so it can be
         * true only when the toolbar is shown. Example: withToolbar = false with
         * withSportsSelector = true stores false.
         */
        fun newInstance(
            sportType: String? = null,
            withToolbar: Boolean = true,
            withSportsSelector: Boolean = true,
            title: Int? = null
        ): Fragment {
            val fragment = MainFeedSportsFragment()
            val bundle = bundleOf(
                "arg_sport_type" to sportType,
                "arg_with_toolbar" to withToolbar,
                "arg_with_sports_selector_in_toolbar" to (withToolbar && withSportsSelector)
            )
            // The title is stored only when given, so getToolbarTitleResId falls back to the main feed
            // title otherwise.
            if (title != null) {
                bundle.putInt("arg_title", title)
            }
            // These arguments must be set before the fragment is attached, because
            // getToolbarTitleResId reads "arg_title" from them.
            fragment.arguments = bundle
            return fragment
        }
    }
}
