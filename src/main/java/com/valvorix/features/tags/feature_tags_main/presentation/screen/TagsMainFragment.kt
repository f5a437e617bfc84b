/*
 * Hosts the tag screen: it observes TagsMainViewModel through Orbit, rebuilding a Compose tab row
 * on each new state and acting on share and back side effects. Clicks on follow, back, share and
 * the error area go straight to the view model. A click on a TagItem tab moves the ViewPager2 to
 * the matching page, while a TagHeaderUiModel tab is handed to the view model instead. currentTabs
 * keeps the last rendered list so pager indices can be computed from click handlers.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Badge
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.extensions.setOnAvoidDoubleClickListener
import com.valvorix.features.tag.feature_tags_main.R
import com.valvorix.features.tag.feature_tags_main.databinding.FragmentTagsMainBinding
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagHeaderUiModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagItem
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsMainTabUiModel
import compose.ThemeColors
import org.orbitmvi.orbit.viewmodel.observe

internal class TagsMainFragment : Fragment(R.layout.fragment_tags_main) {

    private val binding by viewBinding(FragmentTagsMainBinding::bind)

    private val viewModel: TagsMainViewModel by viewModels()

    /**
     * Emptied on the first page selection after the view is set up, when the one-shot pager
     * callback fires.
     */
    private val tabStack = arrayListOf<Int>()

    /**
     * Last tab list received in render; getTabPageIndex reads it to turn a tab index into a pager
     * page.
     */
    private var currentTabs: List<TagsMainTabUiModel> = emptyList()

    /**
     * Listeners and the pager callback are in place before observing starts, so the first state or
     * effect already finds them set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        clearStackOnFirstPageChangeWithDelay()
        // Collection is scoped to viewLifecycleOwner rather than the fragment, so it follows the
        // lifetime of the view.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun setListeners() = with(binding) {
        ivFollow.setOnAvoidDoubleClickListener { viewModel.onFollowClicked() }
        ivBack.setOnAvoidDoubleClickListener { viewModel.onBackClicked() }
        ivShare.setOnAvoidDoubleClickListener { viewModel.onShareClicked() }
        vErrorClick.setOnAvoidDoubleClickListener { viewModel.onErrorStateClick() }
    }

    /**
     * currentTabs is updated before setContent, so click handlers in the new composition count
     * pages from the same list they display.
     */
    private fun render(state: TagsMainScreenState) {
        currentTabs = state.tabs
        binding.composeTabs.setContent { TabScreen(state.tabs) }
    }

    /**
     * Only sharing and back navigation are acted on here; every other effect falls through to the
     * else branch and does nothing.
     */
    private fun sideEffect(effect: TagsMainSideEffect) {
        when (effect) {
            is TagsMainSideEffect.ShareLink -> shareLink(effect.link)
            // Going through the activity's back dispatcher lets registered back callbacks run just
            // as for a system back press.
            TagsMainSideEffect.NavigateBackEffect -> requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> Unit
        }
    }

    /**
     * Opens the system chooser over a plain-text ACTION_SEND; the null argument leaves the chooser
     * without a title.
     */
    private fun shareLink(link: String) {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, link)
                    .setType("text/plain"),
                null
            )
        )
    }

    private fun clearStackOnFirstPageChangeWithDelay() {
        // Registration is posted, so it runs only after work already queued on the main thread,
        // such as the pager's pending layout.
        binding.vpScreen.post {
            binding.vpScreen.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Whatever page is selected first, tabStack is emptied and this callback removes
                // itself, so it acts only once.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabStack.clear()
                    unregisterPageChangeCallback(this)
                }
            })
        }
    }

    private fun unregisterPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // ViewPager2 does not allow removing callbacks while it dispatches to them
        binding.vpScreen.post { binding.vpScreen.unregisterOnPageChangeCallback(callback) }
    }

    /**
     * The pager holds pages only for [TagItem] tabs, so other tabs before the index are skipped.
     */
    private fun getTabPageIndex(tabIndex: Int): Int =
        currentTabs.take(tabIndex).count { it is TagItem }

    @Composable
    private fun TabScreen(tabs: List<TagsMainTabUiModel>) {
        // Starts at the first tab and changes only on clicks on TagItem tabs, since header tabs
        // never move the selection.
        var selectedTab by remember { mutableIntStateOf(0) }
        // The indicator indexes tabPositions with selectedTab, so selectedTab must stay below the
        // number of tabs.
        ScrollableTabRow(
            selectedTabIndex = selectedTab,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                    color = resolveColor(ThemeColors.accent),
                )
            }
        ) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = selectedTab == index,
                    onClick = {
                        when (val clickedTab = tabs[index]) {
                            is TagItem -> {
                                // Example: with tabs [TagItem, TagHeaderUiModel, TagItem],
                                // clicking index 2 selects tab 2 and moves the pager to page 1,
                                // because only one TagItem comes before it.
                                selectedTab = index
                                binding.vpScreen.currentItem = getTabPageIndex(selectedTab)
                            }

                            is TagHeaderUiModel -> viewModel.onTagHeaderClick(clickedTab)
                        }
                    },
                    text = {
                        TabText(title = tab.title, isSelected = selectedTab == index, hasBadge = tab.hasBadge)
                    },
                    selectedContentColor = resolveColor(ThemeColors.accent),
                )
            }
        }
    }

    /**
     * Draws the title in bold when its tab is selected, followed by a small Badge when hasBadge is
     * set.
     */
    @Composable
    private fun TabText(
        title: String,
        isSelected: Boolean,
        hasBadge: Boolean,
        modifier: Modifier = Modifier
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
            if (hasBadge) {
                Badge()
            }
        }
    }
}
