/*
 * Hosts the posts tab. In onAttach it injects itself from the dependency map on the application
 * object. It then binds the shared feed header, whose clicks go to PostsContainerViewModel, and on
 * first creation places one PostsFeedFragment in the content container with that feed's own sport
 * selector turned off. The view model's state drives the header title, premium button and
 * notification icon. Its side effects open or close the sport sheet and pass a chosen sport on to
 * the child feed. The component holder is filled in onAttach and released in onDestroy.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.Refreshable
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.feed.feature_feed_core.databinding.FeedHeaderBinding
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_post.di.FeedPostFeatureApi
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedComponentHolder
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feature_feed_posts.R
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The posts tab: a header with the sport selector, profile, notifications, search and premium
 * button above one posts feed. The feed follows the sport picked here.
 */
class PostsContainerFragment : Fragment(R.layout.fragment_posts_container), Refreshable {

    /**
     * Filled by inject in onAttach; because it is Lazy, the factory itself is only fetched when
     * the viewModels delegate first needs it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Created on first access, which must come after onAttach has injected the factory, or the
     * lateinit field is read uninitialized.
     */
    private val viewModel: PostsContainerViewModel by viewModels { viewModelFactory.get() }

    /**
     * Non-null only between onViewCreated and onDestroyView, so render and sideEffect use safe
     * calls and do nothing outside that span.
     */
    private var headerBinding: FeedHeaderBinding? = null

    /**
     * The sheet last created, kept so a later SportsUpdated event can tell whether it is open.
     */
    private var sportBottomSheet: BottomSheetDialog? = null

    override fun onAttach(context: Context) {
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeedPostFeatureApi::class.java} $this",
        )
        // A missing ComponentDependenciesProvider on the application, or a missing
        // FeedPostFeatureApi entry, both end in IllegalStateException.
        val dependencies =
            (hostActivity.applicationContext as? ComponentDependenciesProvider)?.dependencies
                ?.get(FeedPostFeatureApi::class.java)?.get()
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${FeedPostFeatureApi::class.java} $hostActivity",
                )
        // The holder needs its dependencies before component() is asked for, and injection must
        // finish before any view model access.
        PostsFeedComponentHolder.setDependencies(dependencies as FeedPostFeatureApi)
        PostsFeedComponentHolder.component().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        PostsFeedComponentHolder.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws IllegalArgumentException if the layout lacks the header view.
        val header = requireNotNull(view.findViewById<View>(R.id.posts_container_header))
        headerBinding = FeedHeaderBinding.bind(header).apply {
            // The back arrow stays hidden; every other header control only forwards its click to
            // the view model.
            back.isVisible = false
            title.setOnClickListener { viewModel.openSportsSelector() }
            search.setOnClickListener { viewModel.onSearchClick() }
            premium.premiumBtn.setOnClickListener { viewModel.onPremiumClick() }
            ivNotification.setOnClickListener { viewModel.openProfileNotifications() }
            ivProfile.setOnClickListener { viewModel.openProfile() }
        }
        // Only on first creation: after recreation the child fragment manager restores the
        // existing feed, and replacing it would discard that feed's state.
        if (savedInstanceState == null) {
            // The child feed's toolbar selector is off because the header title here opens the
            // sport selector.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.posts_container_content,
                    PostsFeedFragment.newInstance(withSportsSelectorInToolbar = false),
                )
                .commit()
        }
        // Bound to viewLifecycleOwner, so render and sideEffect are only reached while the view
        // exists.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the notification icon is refreshed when the user comes back.
        viewModel.loadUnreadDiscussionsCount()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving its view; clearing both fields lets the
        // views be released.
        sportBottomSheet?.dismiss()
        sportBottomSheet = null
        headerBinding = null
        super.onDestroyView()
    }

    override fun refresh() {
        viewModel.reloadData()
    }

    private fun render(state: PostsContainerScreenState) {
        headerBinding?.run {
            title.text = state.selectedSport?.name.orEmpty()
            premium.root.isVisible = state.showPremiumButton
            ivNotification.setImageRes(
                if (state.hasUnreadDiscussions) CommonDrawables.unreadDiscussionsIcon
                else CommonDrawables.readDiscussionsIcon
            )
        }
    }

    private fun sideEffect(event: PostsContainerEvent) {
        // SportSelected does nothing if the container holds no PostsFeedFragment.
        when (event) {
            is PostsContainerEvent.SportSelected ->
                (childFragmentManager.findFragmentById(R.id.posts_container_content) as? PostsFeedFragment)
                    ?.select(event.selectedSport)

            // A second request while the sheet is open closes it.
            is PostsContainerEvent.SportsUpdated -> if (sportBottomSheet?.isShowing == true) {
                sportBottomSheet?.dismiss()
                sportBottomSheet = null
            } else {
                // Also reached when the user closed the previous sheet: isShowing is then false,
                // so a new sheet replaces the stale reference. Picking a sport calls selectSport.
                sportBottomSheet = createSportBottomSheet(
                    sports = event.sports,
                    selectedSportId = event.selectedSport.id,
                    changeSelectedSport = viewModel::selectSport,
                ).also { it.show() }
            }

            is PostsContainerEvent.ShowUserIcon ->
                headerBinding?.ivProfile?.loadImage(
                    url = event.icon,
                    placeholder = CommonDrawables.avatarPlaceholder,
                )

            is PostsContainerEvent.PremiumStatus -> headerBinding?.premium?.root?.isVisible = event.premium
        }
    }

    companion object {
        fun newInstance(): PostsContainerFragment = PostsContainerFragment()
    }
}
