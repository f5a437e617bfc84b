/*
 * Shows a tag's career feed in a swipe-to-refresh list driven by CareerViewModel through Orbit
 * state and side effects. onAttach finds the dependencies in the application's map, initialises
 * CareerComponentHolder and injects the fields, and onDestroy resets the holder. onViewCreated
 * builds a CareerAdapter whose callbacks go to the view model, then observes state to update the
 * adapter items and the loading indicator. It also registers a screen capture that, when
 * triggered, fills a detached RecyclerView with the current items and renders it through
 * bitmapCapture.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.tags.feature_tag_career.di.CareerComponentHolder
import com.valvorix.features.tags.feature_tag_career.di.CareerDependencies
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.CareerAdapter
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenSideEffect
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.UiState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

internal class CareerFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: CareerViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * The lazy delegate reads viewModelFactory only on first access, so viewModel must not be
     * touched before onAttach has run the injection.
     */
    private val viewModel: CareerViewModel by viewModels { viewModelFactory }

    /**
     * One instance per fragment is shared by the capture register and by the adapter of the
     * capture list, and it is released in each onDestroyView.
     */
    private val bitmapCapture: BitmapCapture = AndroidViewBitmapCaptureFactory.create()

    override fun onRefresh() {
        viewModel.reloadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no activity, before the application context is read.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CareerDependencies::class.java} $this"
            )
        // Dependencies are looked up in the map exposed by the application
        val dependenciesProvider = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(CareerDependencies::class.java)
        // The map holds providers keyed by dependency class, so a missing entry, or an application
        // that is not a ComponentDependenciesProvider, ends in IllegalStateException.
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CareerDependencies::class.java} $activity"
            )
        // init must come before value is read on the next line, and inject fills the lateinit
        // fields before any of them is used.
        CareerComponentHolder.init(dependencies as CareerDependencies)
        CareerComponentHolder.value.inject(this)
    }

    override fun onDestroy() {
        // Clears the holder that onAttach initialised.
        CareerComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, matching the capture registration that uses viewLifecycleOwner.
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.background)
        initRecycler(binding.rvScreenData)
        registerScreenCapture()
        // Collection is bound to viewLifecycleOwner, so it stops with the view, and every state
        // replaces the adapter items.
        viewModel.observe(viewLifecycleOwner, state = { screenState: CareerScreenState ->
            applyUiState(screenState.uiState)
        }, sideEffect = ::onSideEffect)
    }

    private fun onSideEffect(sideEffect: CareerScreenSideEffect) {
        when (sideEffect) {
            is CareerScreenSideEffect.ScrollToItem -> scrollToItemById(sideEffect.id)
        }
    }

    /**
     * Forwards the id to the view model, then may scroll the list up when the clicked item sits
     * near its bottom.
     */
    private fun onTrophiesByTeamItemClick(itemId: String, centerY: Int) {
        viewModel.onTrophiesByTeamItemClick(itemId)
        scrollUpOptional(centerY)
    }

    private fun registerScreenCapture() {
        // Uses the key "tag_career_tab" and lives as long as the view lifecycle.
        screenWidgetsCaptureRegister.registerCapture("tag_career_tab", viewLifecycleOwner, bitmapCapture)
        bitmapCapture.setCaptureAction {
            createCaptureView()
        }
    }

    /**
     * The list here is never attached to the window. It gets the same adapter setup plus
     * bitmapCapture and reads items straight from the container's current state, not from the
     * on-screen adapter.
     */
    private fun createCaptureView() {
        val rv = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        initRecycler(rv, bitmapCapture)
        val adapter = rv.adapter as? CareerAdapter
        adapter?.items = viewModel.container.stateFlow.value.uiState.items
        captureView(rv, bitmapCapture.captureItems(), 10000)
    }

    private fun applyUiState(uiState: UiState) {
        setRefreshing(uiState.isLoading)
        // If the adapter is missing or of another type, only the refresh indicator is updated.
        val adapter = binding.rvScreenData.adapter as? CareerAdapter ?: return
        adapter.items = uiState.items
    }

    private fun scrollUpOptional(centerY: Int) {
        with(binding) {
            val bottom = rvScreenData.bottom
            // For example, with the list bottom at 1200 px and 150 dp equal to 450 px at density
            // 3, a centerY of 900 is above 750 and scrolls by 450 px, while a centerY of 700 does
            // nothing.
            if (centerY > bottom - requireContext().dpToPx(150)) {
                lifecycleScope.launch {
                    // The scroll runs in a coroutine after a 200 ms wait, so it happens after the
                    // click handler and the view model call return.
                    delay(200)
                    rvScreenData.smoothScrollBy(0, requireContext().dpToPx(150))
                }
            }
        }
    }

    private fun scrollToItemById(itemId: String) {
        val adapter = binding.rvScreenData.adapter as? CareerAdapter ?: return
        // Items that are not FeedItem never match, and when no id matches, index is -1 and nothing
        // scrolls.
        val index = adapter.items.indexOfFirst { (it as? FeedItem)?.id == itemId }
        if (index != -1) {
            binding.rvScreenData.scrollToPositionWithRetry(index)
        }
    }

    /**
     * A null bitmapCapture builds the on-screen list, while createCaptureView passes the shared
     * instance, and bottom padding is zeroed in both cases.
     */
    private fun initRecycler(recyclerView: RecyclerView, bitmapCapture: BitmapCapture? = null) {
        recyclerView.setPaddings(bottom = 0)
        recyclerView.adapter =
            CareerAdapter(
                adsDelegatesProvider.get(),
                viewModel::adShown,
                viewModel::adClick,
                viewModel::onItemExpandToggled,
                viewModel::onSeasonTournamentClick,
                viewModel::onTransferHistoryListItemClick,
                viewModel::reloadData,
                ::onTrophiesByTeamItemClick,
                viewModel::onPlayersInjuryWidgetShown,
                viewModel::onTrophiesFilterSelect,
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Career",
                bitmapCapture = bitmapCapture
            )

        // A moveDuration of 0 makes moved rows jump without animation, and the block is skipped if
        // the list has no item animator.
        recyclerView.itemAnimator?.apply {
            addDuration = 200L
            moveDuration = 0L
            changeDuration = 200L
            removeDuration = 100L
        }
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory,
            elementId: String?
        ): CareerFragment =
            CareerFragment().apply {
                // These keys are the only place the arguments are defined. Any code that reads
                // them back must use the same strings.
                arguments = Bundle().apply {
                    putString("arg_tag_id", tagId)
                    putString("arg_tag_object_id", tagObjectId)
                    // The category is stored both as its ordinal and, under
                    // "arg_tag_category_type", as its class simple name, so decoding the ordinal
                    // depends on the constant order staying the same.
                    putInt("arg_tag_category", tagCategory.ordinal)
                    putString("arg_tag_category" + "_type", tagCategory::class.simpleName)
                    // The anchor key is written only for a non-null elementId, so its absence
                    // means no anchor.
                    if (elementId != null) {
                        putString("arg_element_anchor_id", elementId)
                    }
                }
            }
    }
}
