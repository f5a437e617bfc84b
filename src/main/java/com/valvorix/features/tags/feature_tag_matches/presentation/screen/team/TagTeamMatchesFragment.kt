/*
 * Shows one tag team's matches in a swipe-to-refresh list driven by an Orbit view model: each
 * state is pushed whole into TagMatchesAdapter, and share side effects open a text share. onAttach
 * looks up the feature dependencies from the application, initialises TagMatchesComponentHolder
 * and injects the fields, and onDestroy resets that holder. The same adapter wiring also builds a
 * detached RecyclerView whenever the registered bitmap capture runs. That capture list is filled
 * once from a trimmed snapshot of the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.share.ShareLauncher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.tags.feature_tag_matches.di.MatchesTagFeatureApi
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponentHolder
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.capture.DisplayableItemsLimiter.limitItems
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesScreenSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TagTeamMatchesFragment : SwipeRefreshRecyclerFragment() {
    /**
     * The delegate is lazy, so viewModelFactory must already be injected when the view model is
     * first read; onAttach injects it before onViewCreated and onResume touch it.
     */
    private val viewModel: TagTeamMatchesViewModel by viewModels { viewModelFactory }
    /**
     * One capture object is shared by the registration, the off-screen adapter and captureView,
     * and it is released in onDestroyView.
     */
    private val bitmapCapture = AndroidViewBitmapCaptureFactory.create()

    /**
     * Wrapped in Lazy, so the provider is only resolved when initRecycler first calls get().
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: TagTeamMatchesViewModelFactory

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Feature dependencies are looked up in the application's dependency map
        val componentHolder = TagMatchesComponentHolder
        // Fails with a message naming the feature API and this fragment when no host activity is
        // available.
        val activity: Context =
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for " +
                        MatchesTagFeatureApi::class.java + " " + this,
                )
        // Every link must be present: the application context must implement
        // ComponentDependenciesProvider and map MatchesTagFeatureApi to a provider. If any step
        // yields null, an IllegalStateException is thrown.
        val dependencies =
            (activity.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies
                ?.get(MatchesTagFeatureApi::class.java)
                ?.get()
                ?: throw IllegalStateException(
                    "Can not find component dependencies for " +
                        MatchesTagFeatureApi::class.java + " " + activity,
                )
        // Injection has to happen here, before any lateinit field or the view model is used.
        componentHolder.init(dependencies as MatchesTagFeatureApi)
        componentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Clearing the holder means the next attach initialises it again with fresh dependencies.
        TagMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onSwipeRefresh() {
        viewModel.reloadMatches()
        // The swipe indicator is cleared at once rather than when the reload finishes.
        setRefreshing(false)
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        bitmapCapture.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, not only on the first
        // display.
        viewModel.screenShown()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.background)
        val recycler = binding.rvScreenData
        initRecycler(recycler)
        setupBitmapCapture()
        // Binding to viewLifecycleOwner stops render and sideEffect after onDestroyView, when
        // binding is no longer valid.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun setupBitmapCapture() {
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_matches_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        // The action runs createCaptureView each time the registered capture is triggered.
        bitmapCapture.setCaptureAction { createCaptureView() }
    }

    /**
     * Builds a list that is never attached to the screen. It uses the same callbacks as the
     * visible list but also passes bitmapCapture. It reads the state value once instead of
     * observing it, and limitItems trims the items before the view is handed to captureView.
     */
    private fun createCaptureView() {
        val recyclerView =
            RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
        initRecycler(recyclerView, bitmapCapture = bitmapCapture)
        (recyclerView.adapter as? TagMatchesAdapter)?.setItems(
            limitItems(viewModel.container.stateFlow.value.displayItems())
        )
        captureView(recyclerView, bitmapCapture.captureItems(), 5000)
    }

    /**
     * The whole list is replaced on every emitted state, and the adapter is found by a safe cast,
     * so a different adapter type is silently skipped.
     */
    private fun render(feedScreenState: TagTeamMatchesState) {
        (binding.rvScreenData.adapter as? TagMatchesAdapter)?.setItems(feedScreenState.displayItems())
    }

    private fun sideEffect(sideEffect: TagMatchesScreenSideEffect) {
        // ShareAction is the only branch, and it shares the text that the view model produced.
        when (sideEffect) {
            is TagMatchesScreenSideEffect.ShareAction -> ShareLauncher.shareText(requireContext(), sideEffect.text)
        }
    }

    private fun initRecycler(
        recyclerView: RecyclerView,
        bitmapCapture: BitmapCapture? = null,
    ) {
        // A new adapter is created on each call, and every listener routes to the one view model,
        // so taps in either list reach the same handlers.
        recyclerView.adapter =
            TagMatchesAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                buttonsSwitcherListener = viewModel::categorySelected,
                onMatchClick = viewModel::openMatch,
                retryClickListener = viewModel::onReloadRetryClick,
                loadMoreMatchesListener = viewModel::loadMoreMatches,
                onFilterSelected = viewModel::onFilterSelected,
                onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
                shareClickListener = viewModel::share,
                onFavoriteClick = viewModel::onFavoriteClick,
                onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Tag Team Matches",
                bitmapCapture = bitmapCapture,
            )
        // Zero durations turn off change and move animations, so updates from setItems appear
        // immediately.
        recyclerView.itemAnimator?.apply {
            changeDuration = 0L
            moveDuration = 0L
        }
    }

    companion object {
        @Suppress("LongParameterList")
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            mode: TabMatchesTimeMode?,
            startConfig: Bundle? = null,
        ): TagTeamMatchesFragment =
            TagTeamMatchesFragment().apply {
                // The tag id and object id are always stored. The start config and mode keys are
                // only written when those values are non-null.
                arguments =
                    Bundle().apply {
                        putString("arg_tag_id", tagId)
                        putString("arg_tag_object_id", tagObjectId)
                        startConfig?.let { putBundle("arg_start_config", it) }
                        mode?.let {
                            // The mode is stored both as its ordinal and, under a key with the
                            // "_type" suffix, as the simple class name of the value.
                            putInt("arg_matches_tab_mode", it.ordinal)
                            putString(
                                "arg_matches_tab_mode" + "_type",
                                it::class.simpleName,
                            )
                        }
                    }
            }
    }
}
