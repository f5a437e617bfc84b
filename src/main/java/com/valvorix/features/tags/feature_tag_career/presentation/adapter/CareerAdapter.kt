/*
 * Builds the RecyclerView adapter for the career screen, which holds a mixed list of items typed
 * as Any. For each item the adapter asks the registered delegates whether they can render it; the
 * delegates cover ads, play history, positions, loading, empty and error states, transfers,
 * trophies and injuries. AsyncListDifferDelegationAdapter diffs list updates off the main thread
 * using ItemDiffCallback, so only changed rows are rebound. Every click and visibility callback is
 * bound into its delegate once, at construction.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CareerPlayHistoryDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CareerTransferHistoryDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.CareerCommonDelegates
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.CareerTrophiesDelegate
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.PlayerInjuriesDelegate
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.PlayerPositionsDelegate

/**
 * AdapterDelegatesManager gives each delegate a view type from its position in this list. For each
 * item it uses the first delegate, in that order, whose isForViewType accepts the item. Inserting
 * or reordering entries therefore changes view type numbers and can change which delegate wins
 * when two accept the same item. The nullable bitmapCapture goes only to the four play history
 * delegates that take it, and lifecycleOwner goes to the three ad delegates. The aggregated and
 * per-season team rows share onPlayHistoryItemClick. The parameters are not stored as properties,
 * so they cannot be replaced after creation.
 */
class CareerAdapter(
    adProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onPlayHistoryItemClick: (String) -> Unit,
    onSeasonTournamentClick: (String) -> Unit,
    onTransferHistoryListItemClick: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    onTrophiesByTeamItemClick: (String, Int) -> Unit,
    onPlayersInjuryWidgetShown: () -> Unit,
    onTrophiesFilterSelect: (Any) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    bitmapCapture: BitmapCapture?
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        adProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adProvider.createNativeDelegate(lifecycleOwner = lifecycleOwner),
        CareerPlayHistoryDelegates.header(),
        CareerPlayHistoryDelegates.itemsHeaderIndicators(bitmapCapture = bitmapCapture),
        CareerPlayHistoryDelegates.itemsTotalStat(bitmapCapture = bitmapCapture),
        CareerPlayHistoryDelegates.itemsTeamSeasonsAggregated(
            onItemClick = onPlayHistoryItemClick,
            bitmapCapture = bitmapCapture
        ),
        CareerPlayHistoryDelegates.itemsTeamSeason(onItemClick = onPlayHistoryItemClick),
        CareerPlayHistoryDelegates.itemsTeamSeasonTournament(onSeasonTournamentClick = onSeasonTournamentClick),
        CareerPlayHistoryDelegates.itemsIndicatorsDescriptions(bitmapCapture),
        PlayerPositionsDelegate.titleDelegate(),
        PlayerPositionsDelegate.itemDelegate(),
        PlayerPositionsDelegate.fieldDelegate(),
        CareerCommonDelegates.loadingDelegate(),
        CareerCommonDelegates.emptyDelegate(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener = retryClickListener),
        CareerTransferHistoryDelegates.header(),
        CareerTransferHistoryDelegates.listItem(onItemClick = onTransferHistoryListItemClick),
        CareerTrophiesDelegate.createHeaderDelegate(),
        CareerTrophiesDelegate.createTitleDelegate(),
        CareerTrophiesDelegate.createItemByTeamDelegate(onTrophiesByTeamItemClick = onTrophiesByTeamItemClick),
        CareerTrophiesDelegate.createItemByTournamentDelegate(),
        CareerTrophiesDelegate.createFooterDelegate(),
        CareerTrophiesDelegate.createTrophiesButtonSwitcherDelegate(onTrophiesCategorySelect = onTrophiesFilterSelect),
        PlayerInjuriesDelegate.widgetDelegate(onShown = onPlayersInjuryWidgetShown),
        adProvider.createLifecycleAdsDelegate(lifecycleOwner = lifecycleOwner)
    )
)
