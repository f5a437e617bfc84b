/*
 * Shows a feed of posts in a recycler list and forwards toolbar, refresh, paging and item actions
 * from the base feed screen to PostsFeedViewModel. In onAttach it looks up dependencies from the
 * application and has the Dagger component inject the fields, and onDestroy releases that
 * component holder. Once the view exists, the view model's state goes to render, which updates the
 * title, the refresh switch, the paging listener and the adapter items. Its one-off effects go to
 * sideEffect for snackbars, scrolling, login and the sport picker. The factory writes the screen's
 * options into the argument bundle that readFilter and innerScreen read back.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.Refreshable
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_post.di.FeedPostFeatureApi
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedComponentHolder
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.PostsFeedAdapter
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import dagger.Lazy
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe

class PostsFeedFragment : BaseFeedFragment() {

    /**
     * Dagger Lazy wrappers build their objects only on the first get(), so each injected service
     * is created when it is first used rather than at injection time.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * The delegate builds the view model on first access with the injected factory, so it must not
     * be touched before onAttach has run the injection.
     */
    private val viewModel: PostsFeedViewModel by viewModels { viewModelFactory.get() }

    /**
     * Bundle.getBoolean returns false when the key is absent, and newInstance never writes this
     * key, so it stays false unless the arguments are set elsewhere; requireArguments throws if
     * there are no arguments at all.
     */
    private val innerScreen by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean("arg_inner_screen") }

    override fun getToolbarTitleResId(): Int = CommonR.string.post_feed_title

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun onPremiumClick() {
        viewModel.onTopBarPremiumClick()
    }

    override fun onProfileClick() {
        viewModel.openProfile()
    }

    /**
     * Notification clicks do nothing on this screen.
     */
    override fun onNotificationsClick() = Unit

    override fun onToolbarTitleClick() {
        viewModel.openSportsSelector()
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.reloadData()
    }

    override fun onSportSelected(sportModel: SportModel) {
        viewModel.sportSelected(sportModel)
    }

    /**
     * Dependencies are resolved and injected before super.onAttach, so the injected fields are set
     * before any base class code runs from attach onward.
     */
    override fun onAttach(context: Context) {
        // Without a host activity there is no application context to search, so this throws
        // NullPointerException.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeedPostFeatureApi::class.java} $this",
        )
        // Throws IllegalStateException if the application is not a ComponentDependenciesProvider
        // or has no entry for FeedPostFeatureApi.
        val dependencies =
            (hostActivity.applicationContext as? ComponentDependenciesProvider)?.dependencies
                ?.get(FeedPostFeatureApi::class.java)?.get()
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${FeedPostFeatureApi::class.java} $hostActivity",
                )
        // The entry found in the map is cast here, so an entry of another type throws
        // ClassCastException.
        PostsFeedComponentHolder.setDependencies(dependencies as FeedPostFeatureApi)
        PostsFeedComponentHolder.component().inject(this)

        super.onAttach(context)
    }

    override fun onDestroy() {
        // Releases the component holder that onAttach filled, so the next instance gets its
        // dependencies set again.
        PostsFeedComponentHolder.release()
        super.onDestroy()
    }

    /**
     * Used when a poll fails: a parent that implements Refreshable refreshes too, then this screen
     * reloads its own data.
     */
    private fun reloadData() {
        (parentFragment as? Refreshable)?.refresh()
        viewModel.reloadData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.postsFeedScreenShown()
        // Reports the screen to the counter on each resume; the block runs once the lifecycle is
        // at least CREATED.
        lifecycleScope.launchWhenCreated { screensCounter.get().screenShown(innerScreen) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Bound to viewLifecycleOwner, so state and effect collection ends with the view and never
        // touches a destroyed binding.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        // Runs only after the observers are attached, so the view model is notified once render
        // and sideEffect can receive output.
        viewModel.onViewCreated()
    }

    private fun initRecycler() {
        val rv = viewBinding.rvScreenData
        // The base loadMoreListener asks for the next page; render decides whether a load may be
        // pending.
        rv.addOnScrollListener(loadMoreListener)

        val delegates = adsDelegatesProvider.get()
        val vm = viewModel
        val filter = readFilter()
        // Each adapter callback maps onto one view model call, except pollFailed, which goes
        // through reloadData to refresh the parent as well.
        rv.adapter = PostsFeedAdapter(
            adsDelegatesProvider = delegates,
            onPostClick = { item -> vm.openPost(item) },
            openBlog = { userId -> vm.onBlogClicked(userId) },
            pollLiked = { postId, optionId -> vm.report(postId, optionId) },
            pollFailed = { reloadData() },
            openComments = { postItem -> vm.openComments(postItem) },
            adShown = { adFeedModel -> vm.adShown(adFeedModel) },
            adClick = { adFeedModel -> vm.adClick(adFeedModel) },
            postReportShown = { postItem -> vm.reportDialogShown(postItem) },
            openUserPosts = { id -> vm.onButtonSwitchClick(id) },
            deleteAdminPost = { postId -> vm.onAdminPostMenuClick(postId) },
            deleteUserPost = { postId -> vm.onDeleteUserPostClick(postId) },
            openSportsSelector = { vm.onPremiumClick() },
            lifecycleOwner = viewLifecycleOwner,
            screenName = "Posts Feed ${filter?.name}",
        )
        // A null animator turns off item change animations when submitItems updates the list.
        rv.itemAnimator = null
    }

    /**
     * Reads back the filter written by newInstance. It returns null when there are no arguments or
     * the type tag does not match. A stored ordinal of 2 returns values()[2], and a missing
     * ordinal (-1) falls back to POPULAR.
     */
    private fun readFilter(): PostsFeedFilter? {
        val args = arguments ?: return null
        // The filter is only read back when the stored type tag matches PostsFeedFilter
        val typeKey = "arg_tag_object_posts_type" + "_type"
        if (args.getString(typeKey) != PostsFeedFilter::class.simpleName) return null
        val idx = args.getInt("arg_tag_object_posts_type", -1)
        return if (idx >= 0) PostsFeedFilter.values()[idx] else PostsFeedFilter.POPULAR
    }

    private fun render(screenState: PostsScreenState) {
        if (hasToolbar) {
            // Paging does not show the loading title: loading=true with loadingMore=true passes
            // loading=false.
            toolbarBinding?.title?.text = buildToolbarTitle(
                sport = screenState.selectedSport?.name ?: "",
                loading = screenState.loading && !screenState.loadingMore,
            )
        }
        // Swipe to refresh is enabled only while the state reports an error.
        viewBinding.srlContainer.isEnabled = screenState.hasError
        // A next page may be requested only when nothing is loading, more items exist and refresh
        // is off; for example, loading=false, hasMore=true and refreshEnabled=false arm it.
        loadMoreListener.setPendingLoad(!screenState.loading && screenState.hasMore && !screenState.refreshEnabled)
        setPremiumButtonVisible(screenState.showPremiumButton)
        (viewBinding.rvScreenData.adapter as? PostsFeedAdapter)?.submitItems(screenState.data)
    }

    /**
     * OPEN, APPROVED and DECLINED report results each get their own message;
     * ShowComplaintFormEffect or any other status falls through to the error message.
     */
    private fun showComplaintSnackbar(sideEffect: PostsScreenEffect) {
        val stringId = if (sideEffect is PostsScreenEffect.ShowReportSuccessful && sideEffect.status == ComplaintStatus.OPEN) {
            CommonR.string.complaint_form_after_send_message
        } else if (sideEffect is PostsScreenEffect.ShowReportSuccessful && sideEffect.status == ComplaintStatus.APPROVED) {
            CommonR.string.complaint_already_approved
        } else if (sideEffect is PostsScreenEffect.ShowReportSuccessful && sideEffect.status == ComplaintStatus.DECLINED) {
            CommonR.string.complaint_already_decline
        } else {
            CommonR.string.complaint_form_after_send_message_error
        }
        Snackbar
            .make(
                viewBinding.root,
                getString(stringId),
                Snackbar.LENGTH_SHORT,
            )
            .show()
    }

    private fun sideEffect(sideEffect: PostsScreenEffect) {
        when (sideEffect) {
            is PostsScreenEffect.ShowUserIcon -> setToolbarIcon(sideEffect.icon)
            // The login effect goes back to the view model, which opens authentication.
            PostsScreenEffect.ShowLoginEffect -> viewModel.openAuth()
            // CloseDialogEffect shows the user-blocked message.
            PostsScreenEffect.CloseDialogEffect -> showSnackbar(getString(CommonR.string.user_blocked))
            // Scrolls to the first item, retrying through the common extension.
            PostsScreenEffect.ScrollToTopEffect -> viewBinding.rvScreenData.scrollToPositionWithRetry(0)
            is PostsScreenEffect.ShowSportPicker -> {
                // A second request while the picker is open closes it
                val dialog = bottomSheet
                if (dialog != null && dialog.isShowing) {
                    bottomSheet?.dismiss()
                    bottomSheet = null
                } else {
                    // Builds a new sheet from the effect's sport list and marks the selected
                    // sport. A choice goes through onSportSelected to the view model.
                    val sheet = createSportBottomSheet(
                        sports = sideEffect.sports,
                        selectedSportId = sideEffect.selectedSport.id,
                        changeSelectedSport = ::onSportSelected,
                    )
                    sheet.show()
                    // The sheet is kept so the next request can check isShowing; a sheet the user
                    // dismissed reports false, so a fresh one is built.
                    bottomSheet = sheet
                }
            }

            // Both complaint effects share one snackbar path.
            PostsScreenEffect.ShowComplaintFormEffect,
            is PostsScreenEffect.ShowReportSuccessful,
            -> showComplaintSnackbar(sideEffect)
        }
    }

    companion object Factory {

        /**
         * Builds a fragment with its argument bundle. A null filter or category writes nothing,
         * while string options are written even when null. Enums are stored as an ordinal plus a
         * simpleName tag, which readFilter checks before using the ordinal.
         */
        fun newInstance(
            filter: PostsFeedFilter? = null,
            sportType: String? = null,
            postsTag: String? = null,
            category: TagCategory? = null,
            tagObjectName: String? = null,
            tagObjectLogo: String? = null,
            tagObjectId: String? = null,
            withSportsSelectorInToolbar: Boolean = true,
            tagFeedTypeSwitcher: Boolean = false,
            blogId: String? = null,
        ): Fragment = PostsFeedFragment().apply {
            val args = Bundle()
            filter?.let {
                args.putInt("arg_tag_object_posts_type", it.ordinal)
                args.putString("arg_tag_object_posts_type" + "_type", filter::class.simpleName)
            }
            args.putString("arg_sport_type", sportType)
            args.putString("arg_posts_tag", postsTag)
            category?.let {
                args.putInt("arg_news_tag_category", it.ordinal)
                args.putString("arg_news_tag_category" + "_type", category::class.simpleName)
            }
            args.putString("arg_tag_object_name", tagObjectName)
            args.putString("arg_tag_object_logo", tagObjectLogo)
            args.putString("arg_tag_object_id", tagObjectId)
            // The sports selector in the toolbar is on unless the caller turns it off.
            args.putBoolean("arg_with_sports_selector_in_toolbar", withSportsSelectorInToolbar)
            args.putBoolean("arg_tag_feed_type_switcher", tagFeedTypeSwitcher)
            args.putString("arg_blog_id", blogId)
            arguments = args
        }
    }
}
