/*
 * Shows a tag's ranking as a Compose list built from the view model's state, with one composable
 * per item type. onAttach pulls TagAllRankingDependencies from the application, builds the feature
 * component and injects the factory field; this must happen before onCreateView first reads
 * viewModel. onDestroy resets the shared component holder. The list opens at the scroll position
 * held in the state and writes the current position back through saveScrollState when it leaves
 * composition. Retry taps and team taps go back to the view model.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaFullTableButton
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableDivider
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableFooter
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableHeader
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaTableItem
import com.valvorix.common.common_ui.presentation.compose.common.table.FifaWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBottomButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableWidgetHeaderUIModel
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_all_ranking.di.TagAllRankingComponentHolder
import com.valvorix.features.tags.feature_tag_all_ranking.di.TagAllRankingDependencies
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingState
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model.TagAllRankingViewModel
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model.TagAllRankingViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The FIFA ranking page of a tag: the full table between the header and footer banners.
 */
class TagAllRankingFragment : Fragment() {

    /**
     * Filled by the component in onAttach. Lazy holds off obtaining the factory until the
     * viewModels delegate first calls get.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<TagAllRankingViewModelFactory>

    /**
     * The factory lambda reads the lateinit field, so touching viewModel before onAttach has
     * injected it throws.
     */
    private val viewModel by viewModels<TagAllRankingViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws with the dependencies type in the message if no host activity is available at
        // this point.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TagAllRankingDependencies::class.java} $this"
            )
        // The dependencies are looked up by class in the application's map. An application that is
        // not a provider, a missing entry or a null result all end in the IllegalStateException
        // below.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TagAllRankingDependencies::class.java)
            ?.get() as TagAllRankingDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagAllRankingDependencies::class.java} $activity"
            )
        // init runs before getComponent so that the component is built from these dependencies.
        // The injection has to finish before onCreateView reads viewModel.
        TagAllRankingComponentHolder.init(dependencies)
        TagAllRankingComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeViewInFragment {
        // collectAsState follows the view model's state, so each new state recomposes the screen
        // with it.
        TagAllRankingScreen(state = viewModel.collectAsState().value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's component along with the fragment, so the next onAttach goes through
        // init again.
        TagAllRankingComponentHolder.reset()
    }

    @Composable
    private fun TagAllRankingScreen(state: TagAllRankingState) {
        // The saved index and offset are read only when the list state is first created. Later
        // state changes do not move the list.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = state.initialScrollState.index,
            initialFirstVisibleItemScrollOffset = state.initialScrollState.offset,
        )
        // The position is kept in the state, so the list comes back where it was left.
        DisposableEffect(listState) {
            // Runs when the screen leaves composition. Saving, for example, index 5 with offset
            // 120 makes the next creation start at that row, 120 pixels into it.
            onDispose {
                viewModel.saveScrollState(
                    ScrollState2(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                )
            }
        }
        LazyColumn(state = listState) {
            // Rows are keyed by position, and each item is matched by its type. An item that fits
            // none of the branches draws nothing in its row.
            items(state.renderItems.items) { item ->
                when (item) {
                    is AdHeaderItem -> AdHeaderBanner(screenName = SCREEN_NAME, item = item)
                    is AdFooterItem -> AdFooterBannerView(screenName = SCREEN_NAME, item = item)
                    is LoaderItem -> Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) {
                        // Centred in a full-width box with 16dp padding, so the spinner takes one
                        // row of the list.
                        CircularProgressIndicator()
                    }
                    is ErrorItem -> ErrorView(onClick = { viewModel.retry() })
                    is TableWidgetHeaderUIModel -> FifaWidgetHeader(header = item)
                    is TableHeaderUIModel -> FifaTableHeader(item)
                    is TableItemUIModel -> FifaTableItem(item, onFifaTableTeamClick = { viewModel.onTagClick(it.toString()) })
                    is TableDividerUIModel -> FifaTableDivider(item)
                    is TableFooterUIModel -> FifaTableFooter(item)
                    is TableBottomButtonUIModel -> FifaFullTableButton(item = item, onClick = {})
                }
            }
        }
    }

    companion object {
        /**
         * Screen name passed to both the header and the footer banner.
         */
        private const val SCREEN_NAME = "tag_all_ranking"

        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): TagAllRankingFragment = TagAllRankingFragment()
    }
}
