/*
 * Shows a tag's table screen as a swipe-to-refresh list and builds its dependency graph on attach
 * from a provider held by the application context. Screen state from TableViewModel goes through
 * render into a TagTableDelegatesAdapter, whose callbacks call back into view model methods. Two
 * share captures are registered: one rebuilds an off-screen list from the current state, and the
 * other draws the duel pairs with Compose. The view model is told when the screen is shown or
 * hidden, and a hint popup appears after a short delay when the adapter reports the first
 * clickable value view.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.bitmap.PaddingTransformation
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.popup.HintPopup
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.captureComposeBitmap
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.compose.ComposeBitmapCaptureFactory
import com.valvorix.features.tags.feature_tag_table.di.TableComponentHolder
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.TagTableDelegatesAdapter
import com.valvorix.features.tags.feature_tag_table.presentation.screen.compose.PlayoffScreenRender
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

internal class TableFragment : SwipeRefreshRecyclerFragment() {

    /**
     * Wrapped in dagger Lazy, so the factory is only built when the viewModels delegate first
     * needs it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * Resolved on first access, which must come after inject in onAttach, or the lateinit factory
     * throws.
     */
    private val viewModel: TableViewModel by viewModels { viewModelFactory.get() }

    /**
     * Null until onViewCreated; initRecycler passes whatever value it holds at that moment to the
     * adapter.
     */
    private var scrollChangeMediator: ScrollChangeMediator? = null
    /**
     * A plain field that survives view recreation, so within one fragment instance the hint popup
     * is shown at most once.
     */
    private var hintShown = false
    /**
     * Both capture helpers live as long as the fragment but are released in onDestroyView.
     */
    private val bitmapCapture = AndroidViewBitmapCaptureFactory.create()
    private var composeBitmapCapture = ComposeBitmapCaptureFactory.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without an activity there is no application context to reach the dependency provider.
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${TableDependencies::class.java} $this")
        // Any null step throws IllegalStateException: the application context is not a
        // ComponentDependenciesProvider, there is no entry for TableDependencies, or get() returns
        // null.
        val component =
            ((activity.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies
                ?.get(TableDependencies::class.java)
                ?.get() as ModuleInjector?)
                ?: throw IllegalStateException("Can not find component dependencies for ${TableDependencies::class.java} $activity")
        // The holder must be initialised before get(); injection fills the lateinit fields that
        // viewModel and the capture setup depend on.
        TableComponentHolder.init(component as TableDependencies)
        TableComponentHolder.get().inject(this)
    }

    override fun onDestroy() {
        // Released before super.onDestroy, which pairs it with the init done in onAttach.
        TableComponentHolder.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bitmapCapture.release()
        composeBitmapCapture.release()
    }

    override fun onPause() {
        super.onPause()
        // Hidden on pause and shown again on resume, so the view model sees every foreground
        // period.
        viewModel.screenHidden()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.screenBackground)
        // Created before initRecycler so the on-screen adapter gets a non-null mediator tied to
        // the view's lifecycle scope.
        scrollChangeMediator = ScrollChangeMediator(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
        )
        initRecycler(binding.rvScreenData)
        setupTabs()
        // Observing with viewLifecycleOwner stops render calls once the view is destroyed, so
        // binding is never touched after that.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun setupTabs() {
        setupTableTab()
        setupPlayoffsTab()
    }

    private fun setupTableTab() {
        // 20 dp converted to pixels for the current display, used as the padding on all four
        // sides.
        val offsetPx = requireContext().dpToPx(20)
        // The style is set before registration, so every table capture gets the same padding and
        // capture background color.
        bitmapCapture.setStyle(
            PaddingTransformation(
                widgetKey = "table",
                topPx = offsetPx,
                bottomPx = offsetPx,
                startPx = offsetPx,
                endPx = offsetPx,
                color = ContextCompat.getColor(requireContext(), ColorResources.captureBackground),
            ),
        )
        // Separate keys keep the table tab and playoffs tab captures apart in the shared register.
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_table_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        // Builds a fresh RecyclerView for each capture instead of using the on-screen one, and
        // fills it from the state snapshot at capture time.
        bitmapCapture.setCaptureAction {
            val recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
            // Only this off-screen list gets the capture helper; the on-screen list is built with
            // null.
            initRecycler(recyclerView, bitmapCapture)
            val adapter = recyclerView.adapter
            if (adapter is TagTableDelegatesAdapter) {
                adapter.setItems(viewModel.container.stateFlow.value.items)
            }
            // Gets 7000 ms against 5000 ms for the Compose capture; the listener comes from the
            // same helper the adapter received.
            captureView(
                view = recyclerView,
                listener = bitmapCapture.captureItems(),
                timeoutMs = 7000,
            )
        }
    }

    private fun buildPlayoffsTabContent() {
        // Only duel pairs are drawn; with none in the current state nothing is rendered and this
        // path never calls the listener.
        val duelPairs = viewModel.container.stateFlow.value.items.filterIsInstance<DuelPairUiModel>()
        if (duelPairs.isEmpty()) return
        captureComposeBitmap(
            context = requireContext(),
            listener = composeBitmapCapture.captureItems(),
            timeoutMs = 5000,
            content = {
                PlayoffScreenRender(
                    items = duelPairs,
                    bitmapCapture = composeBitmapCapture,
                )
            },
        )
    }

    private fun setupPlayoffsTab() {
        screenWidgetsCaptureRegister.registerCapture(
            key = "tag_table_playoffs_tab",
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = composeBitmapCapture,
        )
        // The content is built lazily, so it reflects the state at the moment the capture runs.
        composeBitmapCapture.setCaptureAction {
            buildPlayoffsTabContent()
        }
    }

    private fun render(state: TableScreenState) {
        // Reset before new items are applied, so scroll tracking starts fresh for each state.
        scrollChangeMediator?.reset()
        showHeader(state.header)
        // The type check also covers a null adapter.
        binding.rvScreenData.adapter.let {
            if (it is TagTableDelegatesAdapter) {
                it.setItems(state.items)
            }
        }
    }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    /**
     * Called by the adapter; shouldShowHint is read once, at that moment.
     */
    private fun onFirstClickableValueViewShown(view: View) {
        if (viewModel.container.stateFlow.value.shouldShowHint) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The 500 ms wait restarts each time the fragment comes back to RESUMED, until
                // the popup has shown once. shouldShowHint is read only once, before the launch.
                this@TableFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    delay(500)
                    // After the popup has been shown, later restarts of the RESUMED block exit
                    // without showing it again.
                    if (hintShown) return@repeatOnLifecycle
                    HintPopup.show(
                        lifecycleOwner = viewLifecycleOwner,
                        registryOwner = this@TableFragment,
                        anchor = view,
                        text = getString(CommonStringIds.tableValueHint),
                        onDismiss = { viewModel.onHintDismiss() },
                        onButtonClick = { viewModel.onHintShowNeverClick() },
                    )
                    // Set before the view model is notified, so a restart racing the callback
                    // cannot show a second popup.
                    hintShown = true
                    viewModel.onHintShown()
                }
            }
        }
    }

    /**
     * Shared by the on-screen list and the capture list; every adapter callback goes to the same
     * view model.
     */
    private fun initRecycler(rv: RecyclerView, bitmapCapture: BitmapCapture? = null) {
        rv.adapter = TagTableDelegatesAdapter(
            lifecycleOwner = viewLifecycleOwner,
            itemSelected = viewModel::itemSelected,
            mediator = scrollChangeMediator,
            teamClickListener = viewModel::openTeamTag,
            matchClickListener = viewModel::openMatch,
            retryClickListener = viewModel::reloadData,
            onPreviousRoundClick = viewModel::onPreviousRoundClick,
            onNextRoundClick = viewModel::onNextRoundClick,
            onDuelExpandToggle = viewModel::onDuelExpandToggle,
            onFavoriteClick = viewModel::onMatchTeaserFavoriteClick,
            onMatchClick = viewModel::onMatchClick,
            onRankingStatsPlayerClick = viewModel::onRankingStatsPlayerClick,
            onFullStatisticsClick = viewModel::onFullStatisticsClick,
            onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
            onTableValueClick = viewModel::onTableValueClick,
            onClickableValueHintClick = viewModel::onHintShowNeverClick,
            onHintDismiss = viewModel::onHintDismiss,
            onFirstClickableValueViewShown = ::onFirstClickableValueViewShown,
            onTeasersShowAllMatchesClick = viewModel::onTeasersShowAllMatchesClick,
            onTeamPromotionTourSelected = viewModel::onTeamPromotionTourSelected,
            onBubbleFilterSelected = viewModel::onBubbleFilterSelected,
            bitmapCapture = bitmapCapture,
        )
        // Zero add and remove durations make item changes appear at once; an absent animator is
        // skipped.
        rv.itemAnimator?.apply {
            addDuration = 0L
            removeDuration = 0L
        }
    }

    companion object {

        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory,
            bundle: Bundle?,
        ): TableFragment =
            TableFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_tag_id", tagId)
                    putString("arg_object_id", tagObjectId)
                    val categoryKey = "arg_tag_category"
                    // Only the ordinal is stored, so reordering TagCategory constants changes how
                    // existing saved arguments decode.
                    putInt(categoryKey, tagCategory.ordinal)
                    // The enum's class name is stored next to its ordinal
                    putString(
                        "${categoryKey}_type",
                        tagCategory::class.simpleName,
                    )
                    // The start config key is written only when a bundle is passed, so readers
                    // must handle its absence.
                    bundle?.also {
                        putBundle("arg_start_config", it)
                    }
                }
            }
    }
}
