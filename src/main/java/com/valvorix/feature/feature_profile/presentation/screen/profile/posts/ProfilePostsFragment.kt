/*
 * Shows a user's posts as a paged list with pull-to-refresh, driven by an Orbit view model.
 * onAttach builds the profile DI component from the application's dependency map and injects this
 * fragment, and the view model is then created lazily through the injected factory, so injection
 * has to finish before viewModel is first read. onViewCreated sets up the list and refresh layout,
 * then subscribes render and sideEffect for the view's lifetime. render feeds items to the adapter
 * and gates both refresh and endless scrolling, while sideEffect turns one-off events into
 * snackbars. onDestroyView detaches the adapter and listeners, and onDestroy resets the shared
 * component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_ui.presentation.listeners.EndlessScrollListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileRefreshBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.PostsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel

import dagger.Lazy

import javax.inject.Inject

import org.orbitmvi.orbit.viewmodel.observe

class ProfilePostsFragment :
    Fragment(R.layout.fragment_profile_posts) {
    /**
     * Wrapped in Lazy, so the factory is resolved only when createViewModelFactory calls get(),
     * which happens after onAttach has injected it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var navigationApi: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>
    private val viewBinding by viewBinding(ProfileRefreshBinding::bind)
    /**
     * A single listener per fragment, so the same instance that setupRecycler adds can be removed
     * in onDestroyView. render updates its pending-load flag on every new state.
     */
    private val loadMoreScrollListener =
        EndlessScrollListener(
            ::loadMore,
        )
    /**
     * factoryProducer runs on the first read of viewModel (in onViewCreated or onResume), which
     * comes after injection in onAttach.
     */
    private val viewModel by viewModels<ProfilePostsViewModel>(
        factoryProducer = {
            createViewModelFactory(this)
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = ProfileComponentHolder
        // A fragment with no host activity fails here with a NullPointerException that names the
        // dependency type.
        val activity =
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
                )
        // Dependencies are looked up in the map exposed by the application
        val dependenciesProvider = activity.applicationContext as? ComponentDependenciesProvider
        // Yields null when the application context is not a ComponentDependenciesProvider or has
        // no entry for ProfileDependencies, and both cases end in the IllegalStateException below.
        val dependencies =
            dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java)?.get()
        if (dependencies != null) {
            // The holder is shared, so it is initialised here and then supplies the component that
            // fills the @Inject fields.
            componentHolder.init(dependencies as ProfileDependencies)
            componentHolder.get().inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
        )
    }

    override fun onDestroy() {
        // Clearing the shared holder means the next attach calls init again with fresh
        // dependencies.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the adapter, scroll listener and refresh callback so the list and refresh layout
        // stop referring to this fragment's callbacks once its view is gone.
        viewBinding.list.adapter = null
        viewBinding.list.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.refreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first display.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.backgroundColor)
        setupRecycler()
        setupSwipeRefresh()
        viewModel.observe(
            viewLifecycleOwner,
            ::render,
            ::sideEffect,
        )
    }

    private fun render(screenState: ProfilePostsScreenState) {
        (viewBinding.list.adapter as? PostsAdapter)?.items = screenState.items
        // Refresh is allowed only when idle and error-free. For example, isLoading=false and
        // error=null enable it, while any non-null error disables it.
        viewBinding.refreshLayout.setEnabledState(
            screenState.isLoading.not() &&
                screenState.error == null,
        )
        // All four conditions must hold. For example, with canLoadMore=true but isLoadingMore=true
        // the flag is false, so a page request that is already running gives false.
        loadMoreScrollListener.setPendingLoad(
            screenState.isLoading.not() &&
                screenState.error == null &&
                screenState.canLoadMore &&
                screenState.isLoadingMore.not(),
        )
    }

    private fun sideEffect(sideEffect: ProfilePostsScreenSideEffect) {
        when (sideEffect) {
            ProfilePostsScreenSideEffect.Generic -> showGenericSnackbar()
            // The plain Complaint object has no status, so the cast inside showComplaintSnackbar
            // yields null and the message falls through to complaint_review.
            ProfilePostsScreenSideEffect.Complaint -> showComplaintSnackbar(sideEffect)
            is ProfilePostsScreenSideEffect.ComplaintStatusChanged -> showComplaintSnackbar(sideEffect)
            ProfilePostsScreenSideEffect.Error -> showErrorSnackbar()
        }
    }

    private fun showErrorSnackbar() {
        Snackbar
            .make(
                viewBinding.root,
                getString(
                    CommonStringIds.common_ui_msg_error_loading_data,
                ),
                Snackbar.LENGTH_SHORT,
            ).show()
    }

    private fun showComplaintSnackbar(sideEffect: ProfilePostsScreenSideEffect) {
        Snackbar
            .make(
                viewBinding.root,
                getString(
                    if ((sideEffect as? ProfilePostsScreenSideEffect.ComplaintStatusChanged)?.status == ComplaintStatus.OPEN) {
                        CommonStringIds.apply_complaint
                    } else if ((sideEffect as? ProfilePostsScreenSideEffect.ComplaintStatusChanged)?.status == ComplaintStatus.APPROVED) {
                        CommonStringIds.complaint_accepted
                    } else if ((sideEffect as? ProfilePostsScreenSideEffect.ComplaintStatusChanged)?.status == ComplaintStatus.DECLINED) {
                        CommonStringIds.complaint_denied
                    } else {
                        CommonStringIds.complaint_review
                    },
                ),
                Snackbar.LENGTH_SHORT,
            ).show()
    }

    private fun showGenericSnackbar() {
        Snackbar
            .make(
                viewBinding.root,
                getString(
                    CommonStringIds.generic_error,
                ),
                Snackbar.LENGTH_SHORT,
            ).show()
    }

    /**
     * Calling get() on the Lazy resolves the injected factory at the moment the viewModels
     * delegate first needs it.
     */
    private fun createViewModelFactory(fragment: ProfilePostsFragment): ViewModelProvider.Factory = fragment.viewModelFactory.get()

    private fun loadMore() {
        viewModel.loadMore()
    }

    private fun setupSwipeRefresh() {
        with(viewBinding.refreshLayout) {
            setColorSchemeColors(requireContext().getColorCompat(ColorResources.progressColor))
            // A swipe triggers the same full reload as the adapter's retry callback.
            setOnRefreshListener {
                viewModel.loadData()
            }
        }
    }

    /**
     * Handed to the adapter as its retry action and calls the same loadData as swipe-to-refresh.
     */
    private fun reloadDataClick() {
        viewModel.loadData()
    }

    private fun setupRecycler() {
        with(viewBinding.list) {
            addOnScrollListener(loadMoreScrollListener)
            // Most callbacks go straight to the view model. render reaches this adapter through a
            // safe cast, so if a different adapter type were set, render would silently skip the
            // item update.
            adapter =
                PostsAdapter(
                    adsDelegatesProvider.get(),
                    viewModel::openPost,
                    ::reloadDataClick,
                    viewModel::report,
                    viewModel::reportDialogShown,
                    viewModel::adShown,
                    viewModel::adClick,
                    viewModel::openComments,
                    viewModel::deletePost,
                    viewModel::editPost,
                    viewModel::onAdminPostMenuClick,
                    viewModel::onDeleteUserPostClick,
                    viewModel::onPremiumClick,
                    viewLifecycleOwner,
                    "Profile Posts",
                )
            // With no item animator, changes to items are applied without animation.
            itemAnimator = null
        }
    }

    companion object {
        /**
         * newInstance stores the user id under this key in the fragment arguments, which Android
         * keeps when the fragment is recreated.
         */
        private const val USER_ID = "arg_profile_user_id"

        fun newInstance(userId: String): ProfilePostsFragment {
            val fragment = ProfilePostsFragment()
            fragment.arguments = bundleOf(USER_ID to userId)
            return fragment
        }
    }
}
