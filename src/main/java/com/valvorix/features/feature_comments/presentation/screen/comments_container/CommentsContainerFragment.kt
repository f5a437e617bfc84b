/*
 * Shows the comments for one news item, post or poll as three tabbed pages in a ViewPager2, each
 * page a CommentsScreenFragment sorted best, new or at first. The factory methods store the
 * content type and id in the arguments, and lazy properties read them back for every page.
 * onAttach builds the feature's Dagger component and injects this fragment, and onDestroy resets
 * it. The pager adapter and tab mediator are created in onViewCreated and released in
 * onDestroyView, and both back paths are sent to the view model.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feature_comments.di.FeatureCommentsComponentHolder
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi
import com.valvorix.features.feature_comments.feature_comments_impl.CommentsLayouts
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.FragmentCommentsContainerBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommentsContainerFragment : Fragment(CommentsLayouts.fragmentCommentsContainer),
    BackPressListener {

    private val viewBinding: FragmentCommentsContainerBinding by viewBinding(FragmentCommentsContainerBinding::bind)

    @Inject
    lateinit var viewModelFactory: CommentsContainerViewModelFactory

    private val viewModel: CommentsContainerViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * requireArguments throws if the fragment was built without a bundle; a bundle without the id
     * key yields null, which is passed on to every page.
     */
    private val contentId: String? by lazy { requireArguments().getString(ARG_CONTENT_ID) }

    private val contentType: ContentType? by lazy {
        val arguments = requireArguments()
        // The stored type tag must match before the ordinal is read; a missing ordinal falls back to POST
        if (arguments.getString("${ARG_CONTENT_TYPE}_type") != ContentType::class.qualifiedName) {
            null
        } else {
            // The stored ordinal is mapped back through ContentType.values(), so it depends on the
            // enum declaration order being the same when writing and reading; for example, the
            // ordinal written by newInstanceForPoll is read back as POLL.
            arguments.getInt(ARG_CONTENT_TYPE, -1).takeIf { it >= 0 }?.let { ContentType.values()[it] }
                ?: ContentType.POST
        }
    }

    /**
     * The order here must match the position-to-SortType mapping in createFragment; it also sets
     * the page count and the offscreen limit. getString needs an attached context, so the first
     * read must happen after attach.
     */
    private val tabTitles: List<String> by lazy {
        listOf(
            getString(CommonStringIds.commentsBest),
            getString(CommonStringIds.commentsNew),
            getString(CommonStringIds.commentsAtFirst),
        )
    }

    /**
     * Kept so onDestroyView can detach it; it is null between view destruction and the next
     * onViewCreated.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The three factories differ only in the ContentType they write, always together with its
     * class-name tag and the id.
     */
    companion object Factory {

        private const val ARG_CONTENT_TYPE = "arg_content_type"
        private const val ARG_CONTENT_ID = "arg_content_id"

        fun newInstanceForNews(newsId: String): CommentsContainerFragment {
            return CommentsContainerFragment().apply {
                val type = ContentType.NEWS
                arguments = Bundle().apply {
                    putInt(ARG_CONTENT_TYPE, type.ordinal)
                    putString("${ARG_CONTENT_TYPE}_type", type::class.qualifiedName)
                    putString(ARG_CONTENT_ID, newsId)
                }
            }
        }

        fun newInstanceForPost(postId: String): CommentsContainerFragment {
            return CommentsContainerFragment().apply {
                val type = ContentType.POST
                arguments = Bundle().apply {
                    putInt(ARG_CONTENT_TYPE, type.ordinal)
                    putString("${ARG_CONTENT_TYPE}_type", type::class.qualifiedName)
                    putString(ARG_CONTENT_ID, postId)
                }
            }
        }

        fun newInstanceForPoll(pollId: String): CommentsContainerFragment {
            return CommentsContainerFragment().apply {
                val type = ContentType.POLL
                arguments = Bundle().apply {
                    putInt(ARG_CONTENT_TYPE, type.ordinal)
                    putString("${ARG_CONTENT_TYPE}_type", type::class.qualifiedName)
                    putString(ARG_CONTENT_ID, pollId)
                }
            }
        }
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory and screensCounter are set before
     * anything reads them. The application must implement ComponentDependenciesProvider and
     * register FeatureCommentsModuleApi, or an IllegalStateException is thrown.
     */
    override fun onAttach(context: Context) {
        val featureComponentHolder = FeatureCommentsComponentHolder
        val activityComponent = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies " +
                    "for ${FeatureCommentsModuleApi::class.java} $this"
        )
        featureComponentHolder.initialize(
            (activityComponent.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies
                ?.get(FeatureCommentsModuleApi::class.java)
                ?.get() as FeatureCommentsModuleApi?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${FeatureCommentsModuleApi::class.java} $activityComponent"
                )
        )
        featureComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // The holder is reset on every destroy, and the next onAttach initializes it again.
        FeatureCommentsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The mediator and adapter hold references to the old view and its lifecycle, so both are
        // released here; a new pair is built on the next onViewCreated.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewBinding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        // Returning true marks the back press as handled here, and the view model decides where to
        // navigate.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(ColorResources.background)
        // The pager must have its adapter before setupTabLayout, because attaching a
        // TabLayoutMediator to a ViewPager2 without an adapter throws.
        setupViewPager()
        setupTabLayout()
        viewBinding.backButton.setOnClickListener { viewModel.onBackClick() }
        // Launched in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment
        // is destroyed first; Lazy.get creates the counter on first use.
        lifecycleScope.launch {
            screensCounter.get().screenShown(innerScreen = true)
        }
    }

    private fun setupViewPager() = with(viewBinding.viewPager) {
        // Pages are children of this fragment, and their lifecycle is tied to the view's
        // lifecycle. Positions 0 to 2 map to the three sorts; the null branch is not reached while
        // getItemCount returns 3.
        adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment =
                CommentsScreenFragment.newInstance(
                    sourceId = contentId,
                    type = contentType,
                    sort = when (position) {
                        0 -> SortType.BEST
                        1 -> SortType.NEW
                        2 -> SortType.AT_FIRST
                        else -> null
                    },
                )
        }
        // With three pages and a limit of 3, every page stays created, so switching tabs does not
        // rebuild a list.
        offscreenPageLimit = tabTitles.size
    }

    private fun setupTabLayout() = with(viewBinding) {
        // Each tab takes its title by position, so position 1 shows the commentsNew string over
        // the SortType.NEW page.
        tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabTitles[position] }
                .also { it.attach() }
    }
}
