/*
 * Shows a club's feed of posts in a pull-to-refresh list, injecting its Dagger component in
 * onAttach before the view model is first created. onViewCreated builds the adapter, which passes
 * every item action to a view model method, then observes the Orbit view model. Each state
 * replaces the adapter's items and toggles pull-to-refresh; side effects show snackbars or scroll
 * to the top. The component holder is initialized on attach and reset on destroy, so injection
 * must finish before viewModel is first read.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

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
import com.valvorix.features.clubs.club_feed.presentation.posts.adapter.ClubFeedPostsAdapter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsSideEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ClubFeedPostsFragment :
    SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Created lazily on first access, so the injected factory is only read after onAttach has run
     * inject; reading viewModel earlier would hit an uninitialized lateinit property.
     */
    private val viewModel by viewModels<ClubFeedPostsViewModel> { viewModelFactory.get() }

    override fun reloadDataClick() {
        // Forces a full reload; the adapter also gets this method as its reloadListener, so
        // in-list reload buttons take the same path.
        viewModel.loadData(needReloadData = true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity the dependencies cannot be found, so attaching fails right away
        // with a NullPointerException.
        val activity = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
            )
        // Dependencies are provided by the application through a class-keyed map of providers
        val dependenciesProvider = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ClubFeedDependencies::class.java)
        // Null when the application context is not a ComponentDependenciesProvider or has no entry
        // for ClubFeedDependencies; both cases fall through to the IllegalStateException below.
        val dependencies = dependenciesProvider?.get()
        if (dependencies != null) {
            // The map is keyed by class, so the entry is cast to ClubFeedDependencies; an entry of
            // another type would throw ClassCastException here.
            ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
            ClubFeedComponentHolder.getComponent().inject(this)
            // Returning here skips the throw, which is reached only when no dependencies were
            // found.
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${ClubFeedDependencies::class.java} $activity"
        )
    }

    override fun onDestroy() {
        // Reset before super so the holder drops this component; a new instance of the fragment
        // initializes it again in its own onAttach.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only the first display.
        viewModel.onScreenResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColorRes(ColorResources.background)

        setupRecycler()

        // Bound to the view lifecycle, so state and side-effect collection stops when the view is
        // destroyed even though the fragment may live on.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun setupRecycler() {
        with(binding.rvScreenData) {
            adapter =
                ClubFeedPostsAdapter(
                    adsDelegatesProvider = adsDelegatesProvider.get(),
                    adShownListener = viewModel::adShown,
                    adClickListener = viewModel::adClick,
                    reloadListener = ::reloadDataClick,
                    postContentClickListener = viewModel::onPostClick,
                    blogHeaderClickListener = viewModel::onBlogClick,
                    itemCommentsClickListener = viewModel::onCommentsClick,
                    reportButtonClickListener = viewModel::onReportDialogShown,
                    reportDialogButtonClickListener = viewModel::onReportReasonClick,
                    loadMoreDataListener = viewModel::loadMoreData,
                    retryLoadClickListener = viewModel::onLoadMoreRetryClick,
                    likeButtonClickListener = viewModel::onButtonSwitchClick,
                    adminMenuClickListener = viewModel::onAdminPostMenuClick,
                    deletePostClickListener = viewModel::onDeleteUserPostClick,
                    viewLifecycleOwner = viewLifecycleOwner,
                    adPlace = "Club Feed Posts",
                    premiumClickListener = viewModel::onPremiumClick,
                )
        }
        // A change duration of zero makes changed items, such as a post after a like toggle,
        // rebind without the default change animation.
        binding.rvScreenData.itemAnimator?.changeDuration = 0
    }

    private fun render(clubFeedPostsState: ClubFeedPostsScreenState) {
        val adapter = binding.rvScreenData.adapter
        // The type check keeps render from touching the list unless setupRecycler has installed
        // the feed adapter.
        if (adapter is ClubFeedPostsAdapter) {
            adapter.setItems(clubFeedPostsState.items)
            // Pull-to-refresh is disabled while a load is in progress, so a pull cannot start a
            // second load on top of it.
            setRefreshEnabled(!clubFeedPostsState.isLoading)
        }
    }

    private fun sideEffect(clubFeedPostsSideEffect: ClubFeedPostsSideEffect) {
        when (clubFeedPostsSideEffect) {
            // ClearSideEffect only resets pending effects, so it shows no message.
            ClubFeedPostsSideEffect.ClearSideEffect -> Unit

            is ClubFeedPostsSideEffect.ComplaintSideEffect,
            ClubFeedPostsSideEffect.ErrorSideEffect,
            -> showSideEffectMessage(clubFeedPostsSideEffect)

            ClubFeedPostsSideEffect.ScrollToTopSideEffect -> {
                binding.rvScreenData.run {
                    // Position 0 is the first list item.
                    scrollToPositionWithRetry(position = 0)
                }
            }
        }
    }

    private fun showSideEffectMessage(sideEffect: ClubFeedPostsSideEffect) {
        // Conditions are checked in order; for example, a ComplaintSideEffect with status DECLINED
        // skips the first three and maps to post_report_declined. Any other side effect or
        // complaint status falls to the no-internet message.
        val message = when {
            sideEffect is ClubFeedPostsSideEffect.ErrorSideEffect -> {
                CommonStringIds.common_error_smth_went_wrong
            }

            sideEffect is ClubFeedPostsSideEffect.ComplaintSideEffect && sideEffect.complaintStatus == ComplaintStatus.OPEN -> {
                CommonStringIds.post_report_open
            }

            sideEffect is ClubFeedPostsSideEffect.ComplaintSideEffect && sideEffect.complaintStatus == ComplaintStatus.APPROVED -> {
                CommonStringIds.post_report_approved
            }

            sideEffect is ClubFeedPostsSideEffect.ComplaintSideEffect && sideEffect.complaintStatus == ComplaintStatus.DECLINED -> {
                CommonStringIds.post_report_declined
            }

            else -> CommonStringIds.common_error_no_internet
        }

        // A short snackbar attached to the root view of the binding.
        Snackbar
            .make(binding.root, getString(message), Snackbar.LENGTH_SHORT)
            .show()
    }

    companion object {

        /**
         * The tag id is stored under "arg_tag_id"; this class never reads it back.
         */
        fun newInstance(tagId: String): ClubFeedPostsFragment = ClubFeedPostsFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
            }
        }
    }
}
