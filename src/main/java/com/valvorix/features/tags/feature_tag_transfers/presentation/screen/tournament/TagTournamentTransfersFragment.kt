/*
 * Shows a tag's tournament transfers as a list driven by an Orbit view model, and lets a shared
 * capture register turn that list into a bitmap. onAttach builds the feature component from the
 * application's dependency map and injects the fields. onCreate sends filter events to the view
 * model, and onViewCreated installs the adapter and the capture hook, then observes state. Each
 * state update goes through render into both the adapter and the filter controller. Capturing
 * rebuilds the list in a detached RecyclerView from the latest state, so the output holds every
 * item.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.FragmentTagTournamentTransfersBinding
import com.valvorix.features.tags.feature_tag_transfers.di.TransfersComponentHolder
import com.valvorix.features.tags.feature_tag_transfers.di.TransfersTagFeatureApi
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModelFactory
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TagTournamentTransfersFragment : Fragment(R.layout.fragment_tag_tournament_transfers) {

    companion object {

        /**
         * Stores both ids in the arguments bundle under fixed string keys. Any code reading these
         * arguments must use the same keys. The framework restores arguments when the fragment is
         * recreated.
         */
        fun newInstance(
            statObjectId: String,
            tagId: String
        ): TagTournamentTransfersFragment {
            val fragment = TagTournamentTransfersFragment()
            val arguments = bundleOf(
                "stat_object_id" to statObjectId,
                "tag_id" to tagId
            )
            fragment.arguments = arguments
            return fragment
        }

    }

    /**
     * These lateinit fields are set only by inject in onAttach. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: TagTournamentTransfersViewModelFactory

    @Inject
    lateinit var filterController: TournamentTransfersFilterUIController

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    private val viewBinding: FragmentTagTournamentTransfersBinding by viewBinding(FragmentTagTournamentTransfersBinding::bind)
    /**
     * The lambda is evaluated lazily, on the first viewModel access in onCreate. By then onAttach
     * has injected viewModelFactory.
     */
    private val viewModel by viewModels<TagTournamentTransfersViewModel> { viewModelFactory }

    /**
     * Created once per fragment instance. It is configured and registered each time a view is
     * created.
     */
    private val bitmapCapture: BitmapCapture = AndroidViewBitmapCaptureFactory.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Feature dependencies are looked up in the application's dependency map
        val currentActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TransfersTagFeatureApi::class.java} $this"
            )
        // If the application is not a ComponentDependenciesProvider, or its map has no entry for
        // the API class, the chain yields null and an IllegalStateException is thrown.
        val dependencies = (currentActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TransfersTagFeatureApi::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TransfersTagFeatureApi::class.java} $currentActivity"
            )
        // If the stored object is not a TransfersTagFeatureApi, the cast throws
        // ClassCastException. init runs before requireComponent, so the component is built from
        // these dependencies.
        TransfersComponentHolder.init(dependencies as TransfersTagFeatureApi)
        TransfersComponentHolder.requireComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing a view model method reference here creates the view model through the injected
        // factory.
        filterController
            .setEventListener(viewModel::onFilterEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's component together with the fragment. The next attach then calls
        // init again.
        TransfersComponentHolder.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the capture's resources along with the view it captured.
        bitmapCapture.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return to this screen, not only the first display.
        viewModel
            .screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.background)
        setupRecycler(viewBinding.list)
        setupTabCapture()
        // Observation is tied to viewLifecycleOwner, so render stops at onDestroyView. It starts
        // after setupRecycler, so render finds the adapter in place.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render)
    }

    private fun setupTabCapture() {
        bitmapCapture.configure(
            screenName = "tag_transfers",
            delayToCompleteAnimationsMs = 4,
        )
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_transfers_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        bitmapCapture.setCaptureAction(::captureScreen)
    }

    private fun captureScreen() {
        // The detached list reuses the screen's callbacks but also gets bitmapCapture as
        // loadBitmap. It is filled from a one-time read of the current state, not from a
        // subscription.
        val fullView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        setupRecycler(
            recyclerView = fullView,
            bitmapCapture = bitmapCapture,
        )
        (fullView.adapter as? TagTransfersAdapter)?.setItems(viewModel.container.stateFlow.value.items)
        captureView(fullView, bitmapCapture.captureItems(), 5000)
    }

    /**
     * If the list's adapter is not a TagTransfersAdapter, both the items update and the filter
     * rendering are skipped.
     */
    private fun render(newState: TournamentTransfersState) {
        (viewBinding.list.adapter as? TagTransfersAdapter)?.let { adapter ->
            adapter.setItems(newState.items)
            filterController
                .renderFilters(activity = requireActivity(), state = newState)
        }
    }

    private fun setupRecycler(
        recyclerView: RecyclerView,
        bitmapCapture: BitmapCapture? = null,
    ) {
        // Each call creates its own adapter, so the screen list and the capture list never share
        // item state. The screen list passes a null loadBitmap.
        recyclerView.adapter = TagTransfersAdapter(
            lifecycleOwner = viewLifecycleOwner,
            onInitialErrorRetryClick = viewModel::reloadInitialLoad,
            onRetryClick = viewModel::onRetryClick,
            onSortClick = viewModel::onSortClick,
            onWindowClick = viewModel::onWindowClick,
            onFilterClick = viewModel::onFilterClick,
            onShowMoreClick = viewModel::onLoadMoreTransfers,
            onTransferClick = viewModel::onPlayerClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsTitleBecomesVisible = viewModel::onNewsTitleBecomesVisible,
            onCommentsClick = viewModel::onCommentsClick,
            onNewsBottomProgressBecomesVisible = viewModel::onLoadNextNews,
            loadBitmap = bitmapCapture,
        )
        // With zero change duration, updated items are redrawn at once instead of cross-fading.
        // This applies to both lists set up here.
        recyclerView.itemAnimator?.changeDuration = 0L
    }

}
