/*
 * RecyclerView adapter for the club-matches screen that draws a mixed list of item models through
 * adapter delegates and diffs updates with ItemDiffCallback. The constructor takes only callbacks
 * and collaborators and hands each one to the delegate that raises it, so the adapter holds no
 * screen logic. The three ad delegates from AdsDelegatesProvider are bound to the view's
 * LifecycleOwner, and the first also gets the screen name. Callers push new content through
 * submitItems, and the AsyncListDiffer compares it with the current list before dispatching
 * changes.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_models.domain.table.PlayOffPairMatchItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.clubs.club_matches.presentation.adapter.delegates.ClubMatchesDelegates

/**
 * All delegates are registered once, in this order, in the AdapterDelegatesManager. The manager
 * gives each item to the first delegate that accepts it, so the order decides ties, and an item no
 * delegate accepts throws. The itemClicked callback serves match teasers, table rows, play-off
 * pairs and duel pairs, with the duel delegate passing only the match id. loadData retries a full
 * load from the error row, while onLoadMoreRetryClick retries paging with a String. The team
 * header and team item delegates share parentViewPagerScrollMediator. Match teasers get a fixed
 * start and end margin of 8.
 */
class ClubMatchesAdapter(
    adapterDelegatesProvider: AdsDelegatesProvider,
    adShown: (String) -> Unit,
    adClicked: (String) -> Unit,
    onCategoryClick: (Any) -> Unit,
    itemClicked: (String) -> Unit,
    loadData: () -> Unit,
    loadMore: () -> Unit,
    filterSelected: (MatchesFilterItem) -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onFavoriteClick: (MatchTeaserUIModel) -> Unit,
    shareClicked: () -> Unit,
    onItemSelected: (TableFilterItemUIModel) -> Unit,
    parentViewPagerScrollMediator: ScrollChangeMediator,
    tableTeamClicked: (TableTeamItemModel) -> Unit,
    onPairExpandedChanged: (PlayOffPairMatchItem) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (id: String, expanded: Boolean) -> Unit,
    onBettingOddsClick: () -> Unit,
    onTableValueClick: (TableClickableValueModel) -> Unit,
    viewLifecycleOwner: LifecycleOwner,
    screenName: String,
    onHintShowNeverClick: () -> Unit,
    onHintDismissClick: () -> Unit,
    onBubbleFilterSelected: (TableFilterBubbleUIModel) -> Unit,
    onHeaderHintAnchorsReady: (View) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adapterDelegatesProvider.createAdsDelegate(
            adShownListener = adShown,
            adClickListener = adClicked,
            lifecycleOwner = viewLifecycleOwner,
            screenKey = screenName,
        ),
        adapterDelegatesProvider.createLifecycleAdsDelegate(
            lifecycleOwner = viewLifecycleOwner,
        ),
        adapterDelegatesProvider.createNativeDelegate(
            lifecycleOwner = viewLifecycleOwner,
        ),
        AdsDelegates.placeholderDelegate(),
        ClubMatchesDelegates.empty(),
        ClubMatchesDelegates.loader(),
        ClubMatchesDelegates.bottomLoader(),
        ClubMatchesDelegates.horizontalLineDivider(),
        CommonMatchesItemsDelegates.filterDelegate(
            onFilterSelected = filterSelected,
        ),
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = itemClicked,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onBettingOddsClick,
            startAndEndMargin = 8,
        ),
        CommonMatchesItemsDelegates.loadMoreDelegate(
            loadMoreClickListener = loadMore,
        ),
        CommonMatchesItemsDelegates.matchesItemDelegate(),
        CommonTagsDelegates.matchesButtonsSwitcher(
            buttonCheckedListener = onCategoryClick,
            shareClickListener = shareClicked,
        ),
        CommonTableDelegates.createTableFiltersDelegate(
            itemSelected = onItemSelected,
            onBubbleFilterSelected = onBubbleFilterSelected,
        ),
        CommonTableDelegates.createTableGroupNameDelegate(),
        CommonTableDelegates.createTeamHeaderDelegate(
            scrollChangeUseCase = parentViewPagerScrollMediator,
        ),
        CommonTableDelegates.createTeamFooterDelegate(),
        CommonTableDelegates.createTeamFooterLegendsDelegate(),
        CommonTableDelegates.createTeamItemDelegate(
            teamClickListener = tableTeamClicked,
            onTableValueClick = onTableValueClick,
            scrollChangeMediator = parentViewPagerScrollMediator,
            matchClickListener = itemClicked,
            onClickableValueHintClick = onHintShowNeverClick,
            onHintDismiss = onHintDismissClick,
            onFirstClickableValueViewShown = onHeaderHintAnchorsReady,
        ),
        CommonTableDelegates.createTablePlayOffPairDelegate(
            pairExpandedStateChanged = onPairExpandedChanged,
            matchClickListener = itemClicked,
        ),
        PlayoffDuelsDelegates.duelPair(
            onMatchClick = { itemClicked(it.id) },
            onDuelExpandToggle = onDuelExpandToggle,
        ),
        PlayoffDuelsDelegates.header(
            onPreviousRoundClick = onPreviousRoundClick,
            onNextRoundClick = onNextRoundClick,
        ),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener = loadData),
        CommonDelegates.horizontalSpaceDelegate(),
        CommonDelegates.loadMoreErrorDelegate(retryClickListener = onLoadMoreRetryClick),
    ),
) {

    // Assigning items passes the list to the AsyncListDiffer, which computes the diff on a
    // background thread and applies it later. Reading items right after this call may therefore
    // still return the old list. The differ ignores a list that is the same instance as the
    // current one, so each change must arrive as a new list object.
    fun submitItems(items: List<Any>) {
        this.items = items
    }
}
