/*
 * On attach, the fragment looks up CustomTabDependencies through the application, registers with
 * CustomTabComponentHolder and injects itself. On destroy it releases the holder, so each attach
 * needs a matching destroy. Each state's items go straight into TagCustomTabAdapter, whose
 * callbacks send retries, link taps and content-blocker clicks back to the view model. newInstance
 * stores the tag and the tab in the arguments, under the keys returned by tagIdKey and tabHruKey.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature_tag_custom_tab.di.CustomTabComponentHolder
import com.valvorix.feature_tag_custom_tab.di.CustomTabDependencies
import com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.TagCustomTabAdapter
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabState
import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModel
import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModelFactory
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * One custom tab of a tag page: the tab's structured content in a list.
 */
class CustomTabFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    internal lateinit var viewModelFactory: CustomTabViewModelFactory

    /**
     * The view model is created on first access, which must come after onAttach has set
     * viewModelFactory. The first access happens in onViewCreated, when the adapter's method
     * references are bound.
     */
    private val viewModel: CustomTabViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CustomTabDependencies::class.java} $this"
            )
        // The application must implement ComponentDependenciesProvider and hold an entry for
        // CustomTabDependencies. Any missing link throws, because the fragment cannot be injected
        // without it.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(CustomTabDependencies::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CustomTabDependencies::class.java} $activity"
            )
        // init must run before getComponent so the holder has a component to return. The cast
        // throws if the looked-up object has the wrong type.
        CustomTabComponentHolder.init(dependencies as CustomTabDependencies)
        CustomTabComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the init in onAttach. The component is dropped only when no other custom
        // tab fragment is still counted.
        CustomTabComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is off. Reloads go through the adapter's retry and blocker-update
        // callbacks, both of which are wired to onRetryClick.
        setRefreshEnabled(false)
        binding.rvScreenData.layoutManager = LinearLayoutManager(requireContext())
        // Image taps and iFrame links both go to openUrl, image links go to openLink, and text
        // links go to openTextLink.
        binding.rvScreenData.adapter = TagCustomTabAdapter(
            lifecycleOwner = viewLifecycleOwner,
            retryLoadListener = viewModel::onRetryClick,
            textLinkListener = viewModel::openTextLink,
            imageLinkListener = viewModel::openLink,
            iFrameLinkListener = viewModel::openUrl,
            imageClicked = viewModel::openUrl,
            onContentBlockerUpdateClick = viewModel::onRetryClick,
            onContentBlockerCloseClick = viewModel::onContentBlockerCloseClick,
            screenKey = SCREEN_KEY,
        )
        // Collection is bound to the view's lifecycle rather than the fragment's, so it ends when
        // the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    /**
     * Each state replaces the adapter's whole item list. If the adapter is not a
     * TagCustomTabAdapter, nothing happens.
     */
    private fun render(state: TagCustomTabState) {
        (binding.rvScreenData.adapter as? TagCustomTabAdapter)?.items = state.items
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAB_HRU = "arg_tab_hru"
        private const val SCREEN_KEY = "custom_tab"

        /**
         * These two functions let other code read the argument keys without access to the private
         * constants.
         */
        fun tagIdKey(): String = ARG_TAG_ID

        fun tabHruKey(): String = ARG_TAB_HRU

        /**
         * pageHru is the tag the tab belongs to; tabHru names the tab within it.
         */
        fun newInstance(tabHru: String, pageHru: String): CustomTabFragment =
            CustomTabFragment().apply {
                // pageHru is stored under the tag-id key. For example, newInstance("news", "cars")
                // gives arg_tag_id = cars and arg_tab_hru = news.
                arguments = bundleOf(ARG_TAG_ID to pageHru, ARG_TAB_HRU to tabHru)
            }
    }
}
