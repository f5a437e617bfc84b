/*
 * Shows a club's feed in a swipe-to-refresh list and routes every user action from its rows to
 * ClubFeedMainViewModel. On attach it builds the feature's Dagger component from dependencies the
 * application publishes, then injects itself. The view model is created lazily through the
 * injected factory, so it must not be touched before that injection. Once the view exists, the
 * adapter is wired to view model callbacks. States and one-off events are then collected against
 * the view lifecycle: states replace the list items and toggle refresh, and events show snackbars,
 * scroll the list or ask for an in-app review.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.ClubFeedDelegatesAdapter
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent as ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import com.valvorix.features.feature_rate_us.domain.ReviewLauncher
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

internal class ClubFeedMainFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Wrapped in dagger Lazy so the factory is only obtained when the view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Resolved only when setupRecycler builds the adapter.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Created on first access, which needs viewModelFactory to be injected already; onAttach does
     * that before any later lifecycle method reaches this property.
     */
    private val viewModel: ClubFeedMainViewModel by viewModels { viewModelFactory.get() }

    @Inject
    lateinit var inAppRateUsUIController: ReviewLauncher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without an activity there is no application context to read dependencies from, so
        // attaching fails at once.
        val hostActivity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        // The application exposes the feature dependencies keyed by their class
        val dependenciesProvider = hostActivity.applicationContext as? ComponentDependenciesProvider
        // Throws IllegalStateException if the application does not implement
        // ComponentDependenciesProvider or has no entry keyed by ClubFeedDependencies; the entry's
        // get() yields the instance.
        val dependencies = dependenciesProvider?.dependencies?.get(ClubFeedDependencies::class.java)?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        // The holder must be initialised before getComponent is called on the next line.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(fragment = this)
    }

    override fun onDestroy() {
        // Releases the feature component along with the fragment; the next attach rebuilds it from
        // fresh dependencies.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun reloadDataClick() {
        // Also passed to the adapter as its retry callback, so both the screen retry and the row
        // retry force a refresh.
        viewModel.loadData(forceRefresh = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.screen_background)
        setupRecycler()
        // Bound to viewLifecycleOwner rather than the fragment, so collection does not outlive the
        // view and reach a destroyed binding.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun setupRecycler() = with(binding.rvScreenData) {
        // Row callbacks forward straight to the view model, except onRetryClick, which goes
        // through reloadDataClick.
        adapter = ClubFeedDelegatesAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = viewModel::adShown,
            adClickListener = viewModel::adClick,
            linkListener = viewModel::openLink,
            onRetryClick = ::reloadDataClick,
            onPostClick = viewModel::onPostClick,
            onReportDialogShown = viewModel::onReportDialogShown,
            onReportReasonClick = viewModel::onReportReasonClick,
            onBlogClick = viewModel::onBlogClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onPostCommentsClick = viewModel::onPostCommentsClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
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
            onCommentVoteClick = viewModel::onCommentVoteClick,
            onCommentParentContentClick = viewModel::onCommentParentContentClick,
            onCommentAuthorClick = viewModel::onCommentAuthorClick,
            onCommentLeaveCommentClick = viewModel::onCommentLeaveCommentClick,
            onCommentAuthClick = viewModel::onCommentAuthClick,
            onCommentsFilterSelect = viewModel::onCommentsFilterSelect,
            onCommentClick = viewModel::onCommentClick,
            onCommentWidgetShown = viewModel::onCommentWidgetShown,
            onCommentsCardShown = viewModel::onCommentsCardShown,
            onDeleteCommentClick = viewModel::onDeleteCommentClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Club Feed Main",
        )
        // A zero change duration makes in-place row updates take effect without the default change
        // animation.
        itemAnimator?.changeDuration = 0L
    }

    private fun showSnackbar(sideEffect: ClubFeedMainSideEffect) {
        // For ShowReportSuccessful, any status other than OPEN, APPROVED or DECLINED falls back to
        // the cancelled text, and so does any other event type.
        val resId = when (sideEffect) {
            is ClubFeedMainSideEffect.ShowReportDialog -> CommonStringIds.report_post_confirmed
            is ClubFeedMainSideEffect.ShowReportSuccessful -> when (sideEffect.status) {
                ComplaintStatus.OPEN -> CommonStringIds.report_post_complaint_open
                ComplaintStatus.APPROVED -> CommonStringIds.report_post_complaint_approved
                ComplaintStatus.DECLINED -> CommonStringIds.report_post_complaint_declined
                else -> CommonStringIds.report_post_cancelled
            }
            is ClubFeedMainSideEffect.ShowReportRetry -> CommonStringIds.error_text
            else -> CommonStringIds.report_post_cancelled
        }
        // Anchored to binding.root, so this may only run while the fragment's view exists.
        Snackbar.make(binding.root, getString(resId), Snackbar.LENGTH_SHORT).show()
    }

    private fun render(state: ClubFeedMainScreenState) {
        // Because of the as? cast, a state that arrives while the list holds any other adapter is
        // ignored entirely, refresh toggling included.
        with(binding) {
            (rvScreenData.adapter as? ClubFeedDelegatesAdapter)?.let { adapter ->
                adapter.setItems(state.renderItems)
                // Pull-to-refresh is blocked while loading; for example, loading = true gives
                // setRefreshEnabled(false), so a swipe cannot start a second load.
                setRefreshEnabled(!state.loading)
            }
        }
    }

    /**
     * Written as an expression with no else branch, so the when must cover every event type, and a
     * newly added event will not compile until it is handled here.
     */
    private fun sideEffect(screenSideEffect: ClubFeedMainSideEffect) = when (screenSideEffect) {
        is ClubFeedMainSideEffect.ShowReportDialog -> showSnackbar(screenSideEffect)
        is ClubFeedMainSideEffect.ShowReportSuccessful -> showSnackbar(screenSideEffect)
        is ClubFeedMainSideEffect.ShowReportRetry -> showSnackbar(screenSideEffect)
        is ClubFeedMainSideEffect.ShowReportLoading -> binding.rvScreenData.scrollToPositionWithRetry(position = 0)
        is ClubFeedMainSideEffect.ShowReportFailed -> launchRateUs()
        is ClubFeedMainSideEffect.ShowReportCancelled -> showSnackbar(screenSideEffect)
    }

    private fun launchRateUs() {
        // requireActivity throws if the fragment is not attached to an activity.
        inAppRateUsUIController.requestReview(requireActivity())
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"

        /**
         * Stores tagId in the arguments bundle under ARG_TAG_ID, so the value is kept when the
         * system recreates the fragment.
         */
        fun newInstance(tagId: String): ClubFeedMainFragment = ClubFeedMainFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TAG_ID, tagId)
            }
        }
    }
}
