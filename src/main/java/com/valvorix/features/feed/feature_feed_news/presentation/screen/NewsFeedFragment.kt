/*
 * Shows a news feed screen whose toolbar, refresh, paging and list-item actions are passed to
 * NewsFeedViewModel, while the view model's state and one-off side effects come back through
 * render and sideEffect. Dependencies are looked up through the application in onAttach, injected,
 * and only then is super.onAttach called. The view model cannot be built before that, because its
 * factory is an injected field. render updates the toolbar title, swipe-refresh, load-more gating,
 * adapter items and update indicator. Screen options travel in the argument bundle that
 * createFragment fills.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsFeatureApi
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedComponentHolder
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.NewsFeedAdapter
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicator
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class NewsFeedFragment : BaseFeedFragment() {

    /**
     * Set by inject in onAttach. Reading viewModelDelegate before that would touch this
     * uninitialised lateinit and throw.
     */
    @Inject
    lateinit var viewModelFactory: NewsFeedViewModel.Factory

    /**
     * Wrapped in dagger Lazy, so the ads provider is only obtained when initRecycler calls get().
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var updateIndicatorUIController: UpdateIndicator

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * The factory lambda runs on first access to the delegate, which here happens after onAttach
     * has injected viewModelFactory.
     */
    private val viewModelDelegate: NewsFeedViewModel by viewModels { viewModelFactory }

    /**
     * Read once, on first use. requireArguments throws if no bundle was set, and getBoolean gives
     * false when the key is absent.
     */
    private val isInnerScreen: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("arg_inner_screen")
    }

    private val isShowNewsImage: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("arg_show_news_image")
    }

    /**
     * Only passes the request to the view model. render decides, through setPendingLoad, whether
     * loadMoreListener may ask for more.
     */
    override fun loadMore() {
        viewModelDelegate.onLoadMore()
    }

    override fun onPremiumClick() {
        viewModelDelegate.onTopBarPremiumClick()
    }

    override fun onProfileClick() {
        viewModelDelegate.openProfile()
    }

    override fun onNotificationsClick() {
        viewModelDelegate.openProfileNotifications()
    }

    override fun onToolbarTitleClick() {
        viewModelDelegate.openSportsSelector()
    }

    override fun onSearchClick() {
        viewModelDelegate.openSearch()
    }

    override fun onRefresh() {
        // The base refresh handling runs first, then the view model reloads. The spinner is
        // cleared in render once refreshEnabled is true.
        super.onRefresh()
        viewModelDelegate.reloadData()
    }

    override fun onSportSelected(sportModel: SportModel) {
        viewModelDelegate.onSportSelected(sportModel)
    }

    override fun onBackClicked() {
        viewModelDelegate.onBackClick()
    }

    override fun getToolbarTitleResId(): Int = R.string.news

    override fun onAttach(context: Context) {
        // Throws if there is no activity, or if the application is not a
        // ComponentDependenciesProvider holding an entry for FeedNewsFeatureApi.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeedNewsFeatureApi::class.java} $this"
        )
        val dependenciesProvider = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(FeedNewsFeatureApi::class.java)
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeedNewsFeatureApi::class.java} $activity"
            )
        // The cast throws ClassCastException if the stored dependencies are another type. init
        // must come before getComponent, and injection before super.onAttach.
        NewsFeedComponentHolder.init(dependencies as FeedNewsFeatureApi)
        NewsFeedComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Clears the holder so that the next onAttach initialises a fresh component.
        NewsFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observation was tied to viewLifecycleOwner, so it stops on its own here; the view model
        // is only told that the view is gone.
        viewModelDelegate.onViewDestroyed()
        // The indicator is attached to viewBinding.root, so it is hidden together with the view rather
        // than outliving it.
        updateIndicatorUIController.hide()
    }

    override fun onResume() {
        super.onResume()
        viewModelDelegate.onScreenResumed()
        viewModelDelegate.loadUnreadDiscussionsCount()
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed first.
            // It repeats on every resume.
            screensCounter.get().screenShown(isInnerScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Bound to viewLifecycleOwner, so render and sideEffect only run while the view exists.
        // The adapter is created just before, so the first state has somewhere to go.
        viewModelDelegate.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        // Called after observe is set up, so effects the view model sends at this point are
        // received.
        viewModelDelegate.onViewCreated()
    }

    private fun handleUpdateIndicator(state: NewsScreenState) {
        // Runs on every render: show is called again whenever the flag holds, and hide otherwise,
        // so the indicator follows the state.
        if (state.showUpdateIndicator) {
            updateIndicatorUIController.show(
                parent = viewBinding.root,
                indicatorText = state.indicatorNewItemsCount,
                onClick = viewModelDelegate::onUpdateIndicatorClick,
            )
        } else {
            updateIndicatorUIController.hide()
        }
    }

    private fun initRecycler() = with(viewBinding.rvScreenData) {
        addOnScrollListener(loadMoreListener)
        // A missing or null argument becomes an empty string.
        val tagObjectId = arguments?.getString("arg_tag_object_id").orEmpty()
        adapter = NewsFeedAdapter(
            tagObjectId = tagObjectId,
            adsProvider = adsDelegatesProvider.get(),
            onNewsItemClick = viewModelDelegate::openNews,
            onReloadClick = viewModelDelegate::reloadData,
            onAdShown = viewModelDelegate::adShown,
            onAdClick = viewModelDelegate::adClick,
            onMorePostsClick = viewModelDelegate::openMorePostsClick,
            onPostClick = viewModelDelegate::openPost,
            onCommentsClick = viewModelDelegate::onCommentsClick,
            onPostRelationClick = viewModelDelegate::onPostRelationClick,
            onBestsPostWidgetShown = viewModelDelegate::onBestsPostWidgetShown,
            isShowNewsImage = isShowNewsImage,
            onCommentVoteClick = viewModelDelegate::onCommentVoteClick,
            onCommentWithReplyClick = viewModelDelegate::onCommentParentContentClick,
            onCommentClick = viewModelDelegate::onCommentClick,
            onCommentAuthorClick = viewModelDelegate::onCommentAuthorClick,
            onLeaveComment = viewModelDelegate::onCommentLeaveCommentClick,
            onAuthClick = viewModelDelegate::onCommentAuthClick,
            onCommentsCardShown = viewModelDelegate::onCommentWidgetShown,
            onCommentsFilterSelect = viewModelDelegate::onCommentsFilterSelect,
            onCommentCardShown = viewModelDelegate::onCommentsCardShown,
            onDeleteComment = viewModelDelegate::onDeleteCommentClick,
            lifecycleOwner = viewLifecycleOwner,
            firebaseKey = "News Feed",
        )
        // Turning off item animations means updateItems changes appear at once, without animation.
        itemAnimator = null
    }

    private fun render(state: NewsScreenState) {
        val screenBinding = viewBinding
        if (hasToolbar) {
            // The title uses the selected sport's name, or an empty string when none is selected.
            // The flag is true only for a full load: with loading=true and loadingMore=true it is
            // false.
            toolbarBinding?.title?.text = buildToolbarTitle(state.selectedSport?.name.orEmpty(), state.loading && !state.loadingMore)
        }
        // While refresh is disabled the spinner is left alone. Once it is enabled the spinner is
        // stopped, which ends a pull-to-refresh.
        screenBinding.srlContainer.isEnabled = state.refreshEnabled
        if (state.refreshEnabled) screenBinding.srlContainer.isRefreshing = false
        // For example, loading=false, hasMore=true and hasError=false gives true. An ongoing load,
        // the last page or an error blocks paging until a later state allows it.
        loadMoreListener.setPendingLoad(!state.loading && state.hasMore && !state.hasError)
        setPremiumButtonVisible(state.showPremiumButton)
        (viewBinding.rvScreenData.adapter as? NewsFeedAdapter)?.updateItems(state.data)
        handleUpdateIndicator(state)
    }

    private fun sideEffect(sideEffect: NewsSideEffect) {
        when (sideEffect) {
            is NewsSideEffect.ShowSportSelection -> {
                // Acts as a toggle: a ShowSportSelection that arrives while the sheet is showing
                // dismisses it and drops the reference. Otherwise a new sheet opens with the
                // current selection, and picking a sport is routed to onSportSelected.
                if (bottomSheet?.isShowing == true) {
                    bottomSheet?.dismiss()
                    bottomSheet = null
                } else {
                    bottomSheet = createSportBottomSheet(
                        sports = sideEffect.sports,
                        selectedSportId = sideEffect.selectedSport.id,
                        changeSelectedSport = ::onSportSelected,
                    ).also { it.show() }
                }
            }

            is NewsSideEffect.ShowUserIcon -> setToolbarIcon(sideEffect.iconUrl)
            // Returns the list to its first item.
            NewsSideEffect.ScrollUp -> viewBinding.rvScreenData.scrollToPositionWithRetry(0)
            NewsSideEffect.ShowError -> showSnackbar(getString(R.string.something_went_wrong))
            NewsSideEffect.VoteError -> showSnackbar(getString(R.string.an_error_has_occurred_on_the_server))
            // Load-more failures get a snackbar with a retry action instead of the plain error
            // message.
            NewsSideEffect.ShowLoadMoreError -> showRetrySnackbar()
            is NewsSideEffect.UnreadDiscussionsChanged -> setDiscussionsIndicator(sideEffect.unreadDiscussions)
        }
    }

    /**
     * Every option goes into the argument bundle. Null strings are stored as null entries, so
     * their keys are still present.
     */
    companion object Factory {
        fun createFragment(
            sportType: String? = null,
            postsTag: String? = null,
            category: TagCategory? = null,
            tagHru: String? = null,
            tagObjectName: String? = null,
            tagObjectLogo: String? = null,
            tagObjectId: String? = null,
            withToolbar: Boolean = true,
            withSportsSelectorInToolbar: Boolean = true,
            showBack: Boolean = false,
            innerScreen: Boolean = false,
            showNewsImage: Boolean = false,
            showToolbarTitle: Boolean = true,
        ): Fragment =
            NewsFeedFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_sport_type", sportType)
                    putString("arg_posts_tag", postsTag)
                    // The category is stored as its ordinal together with a string taken from its class.
                    if (category != null) {
                        // When category is null, neither category key is written.
                        putInt("arg_news_tag_category", category.ordinal)
                        putString("arg_news_tag_category_type", category::class.qualifiedName)
                    }
                    putBoolean("show_toolbar_title", showToolbarTitle)
                    putBoolean("show_back", showBack)
                    putString("arg_tag_object_name", tagObjectName)
                    putString("arg_tag_hru", tagHru)
                    putString("arg_tag_object_logo", tagObjectLogo)
                    putString("arg_tag_object_id", tagObjectId)
                    putBoolean("arg_with_toolbar", withToolbar)
                    // The selector flag is forced off without a toolbar: withToolbar=false with
                    // withSportsSelectorInToolbar=true stores false.
                    putBoolean("arg_with_sports_selector_in_toolbar", withToolbar && withSportsSelectorInToolbar)
                    putBoolean("arg_inner_screen", innerScreen)
                    putBoolean("arg_show_news_image", showNewsImage)
                }
            }
    }
}
