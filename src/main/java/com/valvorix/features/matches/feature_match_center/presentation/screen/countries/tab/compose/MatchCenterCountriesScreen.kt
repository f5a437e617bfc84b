/*
 * Renders the match center countries tab by choosing a loading skeleton, an error view, an empty
 * placeholder or the data screen from CountriesTabScreenState. The data screen stacks the main
 * list, a search bottom sheet and a pull-to-refresh indicator in one Box. One list composable
 * draws both the main feed and the search results, choosing a view for each FeedItem by its
 * runtime type. State comes in only through the state object, and every user action goes back out
 * through a callback. The sheet stays composed while showSearchPopup is true, so closing it
 * depends on the caller clearing that flag after onBottomDialogDismiss.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.CommonTitleViewWithMainBackground
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match_center.SearchFieldButton
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.captureSize
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableOnce
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSizeMutableState
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.text.CommonTitleUIModelWithMainBackground
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesTabScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountriesUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItemUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.SearchItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.SpaceItemMarker
import compose.ThemeColors
import compose.Typography
import kotlinx.coroutines.launch

/**
 * Entry point for the tab; scrollState is passed in rather than remembered here, so the caller
 * keeps the main list's scroll position across recompositions of this screen.
 */
@Composable
fun MatchCenterCountriesScreen(
    scrollState: LazyListState,
    state: CountriesTabScreenState,
    onSearchTextChanged: (String) -> Unit,
    onCountryClick: (CountryItemUiModel) -> Unit,
    onSearchButtonClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {

    // The branches are checked in order. A LOADING state wins over ERROR, and the emptiness check
    // runs only when neither applies, so an ERROR state that still holds old items shows the error
    // view and not the list.
    when {
        state.loadState == LoadUIStateType.LOADING -> ScreenLoadingView()
        state.loadState == LoadUIStateType.ERROR -> ErrorView(onClick = onRetryClick)
        // Only the else branch gets the pull-to-refresh wrapper. A loaded state with zero items
        // shows EmptyView, which gets no refresh gesture from this file.
        state.items.items.isEmpty() -> EmptyView(
            iconRes = CommonDrawables.emptyPlaceholder,
            textRes = CommonStringIds.countriesEmpty
        )
        else -> CountriesScreenData(
            state = scrollState,
            tabState = state,
            onSearchTextChanged = onSearchTextChanged,
            onSearchButtonClick = onSearchButtonClick,
            onCountryClick = onCountryClick,
            onRefresh = onRefresh,
            onBottomDialogDismiss = onBottomDialogDismiss,
        )
    }
}

/**
 * Builds the loaded layout. The list, the search sheet and the refresh indicator all share the
 * same Box and the same tabState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CountriesScreenData(
    state: LazyListState,
    tabState: CountriesTabScreenState,
    onSearchTextChanged: (String) -> Unit,
    onSearchButtonClick: () -> Unit,
    onCountryClick: (CountryItemUiModel) -> Unit,
    onRefresh: () -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    val refreshingState = rememberSizeMutableState()

    // refreshing is fixed at false, so the indicator shows only while the user is pulling and
    // springs back once released. Passing the threshold on release calls onRefresh, and no spinner
    // stays up while the reload runs.
    val refreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh
    )

    val pullRefreshModifier = Modifier
        .fillMaxSize()
        .pullRefresh(refreshState)
        .captureSize(refreshingState)

    // Children draw in declaration order, so the indicator declared last sits above the list at
    // the top centre. The bottom sheet opens as its own modal surface over everything.
    Box(modifier = pullRefreshModifier) {
        CountriesList(
            state = state,
            items = tabState.items,
            onCountryClick = onCountryClick,
            onSearchButtonClick = onSearchButtonClick
        )

        SearchCountriesPopup(
            tabState = tabState,
            onSearchTextChanged = onSearchTextChanged,
            onCountryClick = onCountryClick,
            onBottomDialogDismiss = onBottomDialogDismiss,
        )

        // Uses the same refreshState as the pullRefresh modifier so the indicator tracks the pull
        // distance, and it repeats refreshing = false to stay consistent with that state.
        PullRefreshIndicator(
            refreshing = false,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = resolveColor(ThemeColors.refreshIndicatorColor()),
        )
    }
}

// Skeleton placeholder shown while the countries are loading
@Composable
private fun ScreenLoadingView(
    modifier: Modifier = Modifier
) {
    // The shimmer is applied to the whole column, so every placeholder block below animates
    // together. verticalScroll lets the tall skeleton overflow the screen without clipping.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .applyShimmer(),
    ) {
        VerticalSpacer(16.dp)
        // Draws a rounded panel holding five blank 64x60 dp blocks; the shimmer gives them their
        // visible shape.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
                .fillMaxWidth()
        ) {
            repeat(5) {
                Spacer(
                    modifier = Modifier
                        .size(64.dp, 60.dp)
                )
            }
        }
        VerticalSpacer(16.dp)
        Column(
            modifier = Modifier
                .padding(8.dp)
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
                .fillMaxWidth()
        ) {
            // Each of the 20 iterations adds a 1 dp gap and a 40 dp rounded bar, which is 41 dp
            // per row and 820 dp in all before padding. That is taller than many screens, which is
            // why the column scrolls.
            repeat(20) {
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                )
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .background(
                            color = resolveColor(ThemeColors.shimmerColor()),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Shows the full-height search sheet whenever tabState.showSearchPopup is true. It reuses
 * CountriesList to render tabState.searchItems.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchCountriesPopup(
    tabState: CountriesTabScreenState,
    onSearchTextChanged: (String) -> Unit,
    onCountryClick: (CountryItemUiModel) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet go straight between hidden and fully expanded, so
    // there is no half-open resting state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope outlives individual clicks, so the hide animation started from the close icon is
    // not cancelled when the click handler returns.
    val coroutineScope = rememberCoroutineScope()
    if (tabState.showSearchPopup) {

        // The sheet is asked to animate in only when it is not already expanded.
        // LaunchedEffect(Unit) runs once each time this branch enters composition, so reopening
        // the popup after the flag was cleared calls show() again.
        if (bottomSheetState.currentValue != SheetValue.Expanded) {
            LaunchedEffect(Unit) {
                bottomSheetState.show()
            }
        }
        // The sheet calls onDismissRequest on a swipe down or an outside tap. The caller must then
        // set showSearchPopup to false, or the sheet stays composed.
        ModalBottomSheet(
            onDismissRequest = { onBottomDialogDismiss() },
            modifier = Modifier.fillMaxSize(),
            sheetState = bottomSheetState,
            containerColor = resolveColor(ThemeColors.bottomSheetBackground()),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = CommonStringIds.searchCountriesTitle),
                        color = resolveColor(ThemeColors.titleText()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.headerStyle(),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(id = CommonDrawables.close),
                        contentDescription = "Close",
                        modifier = Modifier
                            .size(24.dp)
                            .clickableOnce(onClick = {
                                coroutineScope.launch {
                                    // The sheet is hidden first, and the dismissal is reported
                                    // only after the hide animation finishes. Reporting it first
                                    // would let the caller clear showSearchPopup and drop the
                                    // sheet from composition mid-animation.
                                    bottomSheetState.hide()
                                    onBottomDialogDismiss()
                                }
                            })
                            .padding(3.dp),
                        tint = resolveColor(ThemeColors.iconTint()),
                    )
                }
                VerticalSpacer(16.dp)
                // The field is controlled: it shows tabState.searchText, and each keystroke goes
                // out through onSearchTextChanged. The typed text appears only once the caller
                // feeds it back in through the state.
                SearchField(
                    value = tabState.searchText,
                    onValueChange = onSearchTextChanged,
                )
                // The list state is remembered inside the showSearchPopup branch, so the search
                // results start scrolled to the top each time the popup reopens. No search-button
                // callback is passed, so any SearchItem here gets a null onClick.
                CountriesList(
                    state = rememberLazyListState(),
                    items = tabState.searchItems,
                    onCountryClick = onCountryClick,
                )
            }
        }
    }
}

/**
 * Renders a ViewRenderItems feed. Every element must be a FeedItem, because each one is cast
 * without a check and a non-FeedItem would throw ClassCastException.
 */
@Composable
private fun CountriesList(
    state: LazyListState,
    items: ViewRenderItems,
    onCountryClick: (CountryItemUiModel) -> Unit,
    onSearchButtonClick: (() -> Unit)? = null,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        flingBehavior = limitedScrollSpeedFlingBehavior(),
    ) {
        // The key is the item id, so ids must be unique within one list, because LazyColumn
        // rejects duplicate keys. The content type is the item's class, so only rows of the same
        // kind are reused for one another. Types not matched below render nothing and take no
        // space. Both ad banners report the same screen name whether they appear in the main list
        // or the search list.
        items(
            count = items.items.size,
            key = { index -> (items.items[index] as FeedItem).id },
            contentType = { index -> (items.items[index] as FeedItem)::class }
        ) { index ->
            when (val currentItem = items.items[index] as FeedItem) {
                is CountriesUiModel -> CountryItemTopCountriesView(item = currentItem,
                    onItemClick = onCountryClick)
                is SearchItem -> SearchFieldButton(onClick = onSearchButtonClick)
                is CountryItemUiModel -> CountryItemView(item = currentItem,
                    onItemClick = onCountryClick)
                is SpaceItemMarker -> SpaceItemMarkerView()
                is SpaceItem -> VerticalSpacer(currentItem.height.dp)
                is AdHeaderItem -> AdHeaderBanner(
                    modifier = Modifier,
                    screenName = "match_center_countries_screen",
                    item = currentItem)
                is AdFooterItem -> AdFooterBannerView(
                    screenName = "match_center_countries_screen", item = currentItem)
                is CommonTitleUIModelWithMainBackground -> CommonTitleViewWithMainBackground(model = currentItem)
                else -> {}
            }
        }
    }
}
