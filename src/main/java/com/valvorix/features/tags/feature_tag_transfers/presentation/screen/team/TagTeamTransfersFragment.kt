/*
 * Shows a team's transfers in a RecyclerView, passing the adapter's click and visibility callbacks
 * to the view model and drawing each Orbit state into the adapter and the filter controller.
 * Dependencies are injected in onAttach from a component built out of the application's
 * class-keyed provider map, and the component holder is reset in onDestroy. A bitmap capture,
 * registered against the view lifecycle and released in onDestroyView, renders an off-screen copy
 * of the list from the current state. Scroll-to-top side effects are handled only while the view
 * is resumed.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.FragmentTagTeamTransfersBinding
import com.valvorix.features.tags.feature_tag_transfers.di.TransfersComponentHolder
import com.valvorix.features.tags.feature_tag_transfers.di.TransfersTagFeatureApi
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModelFactory
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TagTeamTransfersFragment : Fragment(R.layout.fragment_tag_team_transfers) {
    private val viewBinding by viewBinding(FragmentTagTeamTransfersBinding::bind)

    @Inject
    lateinit var viewModelFactory: TagTeamTransfersViewModelFactory
    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must already be
     * injected; onAttach does that before onCreate first touches viewModel.
     */
    private val viewModel: TagTeamTransfersViewModel by viewModels { viewModelFactory }
    /**
     * Built once per fragment instance, so it outlives single views; setupScreenCapture configures
     * it on each onViewCreated and onDestroyView releases it.
     */
    private val bitmapCapture = AndroidViewBitmapCaptureFactory.create()

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    @Inject
    lateinit var filterController: TeamTransfersFilterUIController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the fragment has no host activity, because the dependencies are only
        // reachable through its application context.
        val fragmentActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TransfersTagFeatureApi::class.java} $this"
            )
        // Dependencies are provided by the application through a class-keyed provider map
        val dependenciesProvider = (fragmentActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TransfersTagFeatureApi::class.java)
        // The provider is null when the application context does not implement
        // ComponentDependenciesProvider or has no entry for the API key, and then this throws.
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TransfersTagFeatureApi::class.java} $fragmentActivity"
            )
        // The result is cast without a check, so a wrongly typed entry fails here with a
        // ClassCastException.
        TransfersComponentHolder.init(dependencies as TransfersTagFeatureApi)
        // Fills the @Inject fields, which onCreate and onViewCreated need.
        TransfersComponentHolder.requireComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is set once per fragment instance, not once per view.
        filterController.setOnFilterEventListener(viewModel::onFilterEvent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.background)
        setupRecycler(view = viewBinding.list)
        setupScreenCapture()
        // Bound to viewLifecycleOwner, so render and onSideEffect run only while viewBinding has a
        // live view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::onSideEffect
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the init in onAttach.
        TransfersComponentHolder.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not just the first
        // display.
        viewModel.screenShown()
    }

    /**
     * The on-screen list leaves bitmapCapture null; only the off-screen capture list passes it to
     * the adapter as loadBitmap.
     */
    private fun setupRecycler(
        view: RecyclerView,
        bitmapCapture: BitmapCapture? = null
    ) {
        view.adapter =
            TagTransfersAdapter(
                lifecycleOwner = viewLifecycleOwner,
                onInitialErrorRetryClick = viewModel::onInitialErrorRetryClick,
                onRetryClick = viewModel::onRetryClick,
                onSortClick = viewModel::onSortClick,
                onFilterClick = viewModel::onFilterClick,
                onShowMoreClick = viewModel::onLoadNextTransfers,
                onTransferClick = viewModel::onPlayerClick,
                onNewsClick = viewModel::onNewsClick,
                onNewsTitleBecomesVisible = viewModel::onNewsTitleBecomesVisible,
                onCommentsClick = viewModel::onCommentsClick,
                onNewsBottomProgressBecomesVisible = viewModel::onLoadNextNews,
                loadBitmap = bitmapCapture
            )
        // A zero change duration removes the change animation, so updated rows swap in at once.
        view.itemAnimator?.changeDuration = 0
    }

    private fun setupScreenCapture() {
        bitmapCapture.configure(screenName = "tag_transfers", delayToCompleteAnimationsMs = 4)
        screenWidgetsCaptureRegister.registerCapture("tag_transfers_tab", viewLifecycleOwner, bitmapCapture)
        // Each capture builds a fresh RecyclerView and fills it from a one-time read of
        // stateFlow.value, so it shows the state at the moment of capture and not later updates.
        bitmapCapture.setCaptureAction {
            // Off-screen list rendered with the current state for the capture
            val view = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
            // Reuses the same callbacks as the visible list, but here the capture is handed in as
            // the bitmap loader.
            setupRecycler(view = view, bitmapCapture = bitmapCapture)
            (view.adapter as? TagTransfersAdapter)?.let { adapter ->
                val state = viewModel.container.stateFlow.value
                adapter.setItems(state.items)
            }
            captureView(view, bitmapCapture.captureItems(), 5000)
        }
    }

    /**
     * If the list has no TagTransfersAdapter, both the item update and the filter update are
     * skipped.
     */
    private fun render(state: TeamTransfersState) {
        (viewBinding.list.adapter as? TagTransfersAdapter)?.let { adapter ->
            adapter.setItems(state.items)
            filterController.update(requireActivity(), state)
        }
    }

    private fun onSideEffect(sideEffect: TagTeamTransfersSideEffect) {
        when (sideEffect) {
            TagTeamTransfersSideEffect.ScrollToTop -> {
                // When the view is not resumed, the effect is dropped rather than deferred, so no
                // scroll happens later.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val recyclerView = viewBinding.list
                    recyclerView.scrollToPositionWithRetry(position = 0)
                }
            }
        }
    }

    companion object {
        /**
         * Bundles the ids and the banner flag under fixed keys; showHeaderBanner defaults to true.
         */
        fun newInstance(
            tagId: String,
            statObjectId: String,
            showHeaderBanner: Boolean = true
        ): TagTeamTransfersFragment = TagTeamTransfersFragment().apply {
            arguments =
                bundleOf(
                    "tag_id" to tagId,
                    "stat_object_id" to statObjectId,
                    "arg_show_header_banner" to showHeaderBanner
                )
        }
    }
}
