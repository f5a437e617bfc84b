/*
 * Shows the football news list inside the shared swipe-refresh recycler screen and forwards every
 * list action to ClubFeedNewsViewModel. Like the container, it initialises ClubFeedComponentHolder
 * in onAttach, injects itself, and resets the holder in onDestroy. The adapter is wired in
 * onViewCreated before observing. Each state replaces the list items and turns swipe refresh off
 * while loading, and the only side effect scrolls back to the top.
 */
package com.valvorix.features.clubs.club_feed.presentation.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.news.adapter.ClubFeedNewsAdapter
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsSideEffect
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsState
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The football news page of the club feed.
 */
internal class ClubFeedNewsFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Dagger Lazy: the factory is resolved only when the viewModels delegate first asks for it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Resolved in onViewCreated for each new adapter.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    private val viewModel: ClubFeedNewsViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same lookup as the container: a missing activity gives a NullPointerException, and a
        // missing ClubFeedDependencies entry gives an IllegalStateException.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies?.get(ClubFeedDependencies::class.java)?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * Also wired as the adapter's retry action, so the list's retry and the base screen's reload
     * both force a reload.
     */
    override fun reloadDataClick() {
        viewModel.loadData(reload = true)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including each return to this page.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.screen_background)
        binding.rvScreenData.adapter = ClubFeedNewsAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = viewModel::adShown,
            adClickListener = viewModel::adClick,
            onRetryClick = ::reloadDataClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsCommentsClick = viewModel::onCommentsClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = "Club Feed News",
        )
        // With a zero change duration, items updated in place are redrawn without the change fade.
        binding.rvScreenData.itemAnimator?.changeDuration = 0L
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun render(state: NewsState) {
        (binding.rvScreenData.adapter as? ClubFeedNewsAdapter)?.setItems(state.items)
        // Refresh is disabled while loading, so no swipe can start during a running load.
        setRefreshEnabled(!state.loading)
    }

    private fun sideEffect(sideEffect: NewsSideEffect) = when (sideEffect) {
        // RefreshScreen scrolls the list back to position 0 through scrollToPositionWithRetry.
        NewsSideEffect.RefreshScreen -> binding.rvScreenData.scrollToPositionWithRetry(position = 0)
    }

    companion object {
        fun newInstance(): ClubFeedNewsFragment = ClubFeedNewsFragment()
    }
}
