/*
 * Shows a tag's main feed as a paged, swipe-to-refresh list whose rows pass every click and
 * visibility callback to MainFeedViewModel. onAttach builds the feature component and injects the
 * fields, which must happen before onViewCreated reads viewModelFactory through the viewModels
 * delegate. Orbit state goes to render, which swaps adapter items and toggles refresh and paging.
 * One-off events go to sideEffect, which shows messages and snackbars or ends a load-more. When a
 * capture is requested, a second adapter is bound to an off-screen RecyclerView so the feed can be
 * drawn into an image through the registered bitmap capture.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.bitmap.PaddingTransformation
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.TagPersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerPaginationFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature_tags_main_feed.di.FeatureSubscriptionsComponentHolder
import com.valvorix.feature_tags_main_feed.di.FeatureSubscriptionsDependencies
import com.valvorix.feature_tags_main_feed.presentation.adapter.MainFeedAdapter
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MainFeedFragment : SwipeRefreshRecyclerPaginationFragment() {

    /**
     * dagger.Lazy defers building the ads provider until initRecycler calls get(), and later get()
     * calls return that same instance for every adapter built here.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    internal lateinit var viewModelFactory: MainFeedViewModelFactory

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * One capture object serves the fragment: it is registered in setupScreenCapture, given its
     * style and action there, handed to the off-screen adapter in captureScreen and released in
     * onDestroyView.
     */
    private val bitmapCapture = AndroidViewBitmapCaptureFactory.create()

    /**
     * The factory lambda runs on first access to viewModel, so nothing may touch viewModel before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: MainFeedViewModel by viewModels { viewModelFactory }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on the first
        // display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.backgroundColor)
        setupBottomSheet()
        // The visible list is built without bitmapCapture, so its adapter gets null; only the
        // off-screen list in captureScreen receives the capture object.
        initRecycler(binding.rvScreenData)
        setupScreenCapture()

        // Collection is scoped to viewLifecycleOwner, so render and sideEffect are tied to the
        // current view and its binding rather than to the fragment instance.
        viewModel.observe(viewLifecycleOwner, ::render, ::sideEffect)
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onRefresh() {
        // Pull-to-refresh and the retry row in the adapter both force a reload.
        viewModel.reloadData(forceReload = true)
    }

    /**
     * Each call builds a new adapter wired to the same view model, so taps on the visible list and
     * on an off-screen capture copy reach the same handlers.
     */
    private fun initRecycler(recyclerView: RecyclerView, bitmapCapture: BitmapCapture? = null) {
        recyclerView.adapter = MainFeedAdapter(
            adsDelegatesProvider.get(),
            openNewsListener = viewModel::openNews,
            openMatchListener = viewModel::openMatch,
            openPostsListener = viewModel::openPost,
            onStatisticSeasonClick = viewModel::openCareer,
            linkListener = viewModel::openLink,
            onKeyStatisticsClick = viewModel::onKeyStatisticClick,
            onStatisticRankingStatsClick = viewModel::openStatisticFromRankingStats,
            rankingStatsShown = viewModel::rankingStatsShown,
            retryClickListener = { viewModel.reloadData(forceReload = true) },
            reportClickListener = viewModel::report,
            adShownListener = viewModel::adShown,
            adClickListener = viewModel::adClick,
            onPostCommentsClick = viewModel::onPostCommentsClick,
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onBlogClicked = viewModel::onBlogClicked,
            reportDialogShownListener = viewModel::reportDialogShown,
            rankingStatsPlayerClickListener = viewModel::openPlayerTag,
            onPlayerClick = viewModel::onPlayerClick,
            onAllTransfersClick = viewModel::onAllTransfersClick,
            onTransferClick = viewModel::onTransferClick,
            onSaveTransferWidgetState = viewModel::onSaveTransferWidgetState,
            onSavePlayerRecommendationsContainerState = viewModel::onSavePlayerRecommendationsContainerState,
            onInformationWidgetTagClick = viewModel::onInformationWidgetTagClick,
            onInformationWidgetItemClick = viewModel::onInformationWidgetItemClick,
            onTeamRankTournamentSelected = viewModel::onTeamRankTournamentSelected,
            onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
            onDeletePostClick = viewModel::onDeleteUserPostClick,
            onFavoriteClick = viewModel::onFavoriteClick,
            onFullMatchStatsClick = viewModel::onFullMatchStatsClick,
            onTransfersByTournamentWidgetTournamentClick = viewModel::onTournamentInTransfersByTournamentsWidgetClick,
            onAllTransfersByTournamentClick = viewModel::onAllTransfersByTournamentClick,
            onPremiumClick = viewModel::onPremiumClick,
            onTeasersShowAllMatchesClick = viewModel::onTeasersShowAllMatchesClick,
            onPollOptionSelectChange = viewModel::onPollOptionSelectChange,
            onPollVoteClick = viewModel::onMakePollVoteClick,
            onPollTitleClick = viewModel::onPollTitleClick,
            onPollsExpandClick = viewModel::onPollExpandClick,
            onPollsCommentsClick = viewModel::onPollCommentsClick,
            onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
            onLeaderboardTagClick = viewModel::onLeaderboardTagClick,
            onPlayHistoryItemClick = viewModel::onPlayHistoryItemClick,
            onSeasonTournamentClick = viewModel::onSeasonTournamentClick,
            onTransferHistoryListItemClick = viewModel::onTransferHistoryListItemClick,
            onTeamPopularLineupClick = viewModel::onTeamPopularLineupClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Tags Main Feed",
            bitmapCapture = bitmapCapture
        )

        // A zero change duration makes rows switch at once instead of animating when replaceItems
        // updates them in place.
        recyclerView.itemAnimator?.changeDuration = 0
    }

    private fun setupScreenCapture() {
        // Registration is tied to viewLifecycleOwner, so the capture under this key is bound to
        // the current view.
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_main_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        // Style and action are only configured here; captureScreen runs later, whenever the
        // registered capture is triggered.
        bitmapCapture.setStyle(PaddingTransformation(widgetKey = "key_statistics"))
        bitmapCapture.setCaptureAction {
            captureScreen()
        }
    }

    // Renders the current feed into an off-screen list so it can be captured as a bitmap.
    private fun captureScreen() {
        // A new list and adapter are created for every capture; none of them is reused.
        val recyclerView = RecyclerView(requireContext()).apply {
            this.layoutManager = LinearLayoutManager(requireContext())
        }
        initRecycler(recyclerView, bitmapCapture)
        (recyclerView.adapter as? MainFeedAdapter)?.run {
            // Items come from the current state value at the moment of capture, not from the
            // visible adapter, so the image follows the newest state even if render has not run
            // yet.
            val items = viewModel.container.stateFlow.value.renderItems
            replaceItems(items)
        }
        captureView(
            recyclerView,
            bitmapCapture.captureItems(),
            10000
        )
    }

    private fun render(feedScreenState: MainFeedScreenState) = with(binding) {
        setRefreshEnabled(feedScreenState.refreshEnabled)
        (rvScreenData.adapter as? MainFeedAdapter)?.replaceItems(feedScreenState.renderItems)
        // Paging is enabled only when all three hold: hasMore true, error null and loading false
        // turns it on, while a running request or any error turns it off, so onLoadMore is not
        // requested again until the state changes.
        val pagingEnabled =
            feedScreenState.hasMore && feedScreenState.error == null && !feedScreenState.loading
        setPagingEnabled(pagingEnabled)
    }

    private fun setupBottomSheet() {
        // The sheet collects view model state by itself instead of going through render, and
        // remember keeps the same callback instances across recompositions.
        binding.bottomSheet.setContent {
            val state by viewModel.collectAsState()
            TagPersonMatchStatsBottomSheet(
                state.bottomSheetRenderItems,
                onDismiss = remember { { viewModel.onBottomDialogDismiss() } },
                onMatchClick = remember { { id -> viewModel.openMatch(id.toString()) } })
        }
    }

    /**
     * ComplaintSent, and ComplaintStatusUpdated with OPEN, APPROVED or DECLINED, get their own
     * text; every other status falls to the last branch.
     */
    private fun showComplaintSnackbar(sideEffect: MainFeedEvent) {
        Snackbar.make(
            binding.root,
            getString(
                if (sideEffect == MainFeedEvent.ComplaintSent || (sideEffect is MainFeedEvent.ComplaintStatusUpdated && sideEffect.status == ComplaintStatus.OPEN)) {
                    CommonStringIds.complaint_sended
                } else if (sideEffect is MainFeedEvent.ComplaintStatusUpdated && sideEffect.status == ComplaintStatus.APPROVED) {
                    CommonStringIds.complaint_status_updated_approved
                } else if (sideEffect is MainFeedEvent.ComplaintStatusUpdated && sideEffect.status == ComplaintStatus.DECLINED) {
                    CommonStringIds.complaint_status_updated_declined
                } else {
                    CommonStringIds.complaint_status_updated_other
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun sideEffect(sideEffect: MainFeedEvent) {
        when (sideEffect) {
            // LoadMoreEvent only calls finishLoadMore; the new items arrive separately through
            // render.
            MainFeedEvent.LoadMoreEvent -> finishLoadMore()
            MainFeedEvent.ShowError -> {
                showMessage(
                    getString(CommonStringIds.something_went_wrong)
                )
            }

            MainFeedEvent.BanRequested -> {
                showMessage(
                    getString(CommonStringIds.ban_done)
                )
            }

            // Both complaint events go to one handler, which picks the text from the event type
            // and status.
            MainFeedEvent.ComplaintSent,
            is MainFeedEvent.ComplaintStatusUpdated,
            -> showComplaintSnackbar(sideEffect)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in a fixed order: activity, then the application context as
        // ComponentDependenciesProvider, then its map entry keyed by
        // FeatureSubscriptionsDependencies. A detached activity throws NullPointerException, and a
        // missing provider or entry throws IllegalStateException.
        val componentHolder = FeatureSubscriptionsComponentHolder
        val activity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    FeatureSubscriptionsDependencies::class.java + " " + this
            )
        val dependenciesProvider = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(FeatureSubscriptionsDependencies::class.java)
        // A non-null result that is not a ModuleInjector fails here with ClassCastException,
        // before the null check can apply.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    FeatureSubscriptionsDependencies::class.java + " " + activity
            )
        // The holder must be initialised before getFeatureSubscriptionsComponent is called, and
        // injection must finish before any injected field is read.
        componentHolder.init(dependencies as FeatureSubscriptionsDependencies)
        componentHolder.getFeatureSubscriptionsComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears what onAttach set up; a later attach initialises the holder again from the
        // application's dependencies.
        FeatureSubscriptionsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The release matches the view-scoped registration in setupScreenCapture.
        bitmapCapture.release()
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_CATEGORY = "arg_tag_category"
        private const val ARG_TAG_OBJECT_NAME = "arg_tag_object_name"
        private const val ARG_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"

        /**
         * Every value is put into arguments, so the system keeps it when it re-creates the
         * fragment.
         */
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String
        ): MainFeedFragment {
            return MainFeedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    // The enum is stored as its ordinal together with its type name
                    putInt(ARG_TAG_CATEGORY, tagCategory.ordinal)
                    putString(ARG_TAG_CATEGORY + "_type", tagCategory::class.simpleName)
                    putString(ARG_TAG_OBJECT_NAME, tagObjectName)
                    putString(ARG_TAG_OBJECT_LOGO, tagObjectLogo)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                }
            }
        }
    }
}
