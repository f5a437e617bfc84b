package com.valvorix.features.tags.feature_tag_career.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_models.domain.FeedItem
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
 * A single adapter renders every career section. AsyncListDiffer computes list changes with
 * ItemDiffCallback before the rows update.
 */
class CareerAdapter(
    adProvider: AdsDelegatesProvider,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    onPlayHistoryItemClick: (String) -> Unit,
    onSeasonTournamentClick: (String) -> Unit,
    onTransferHistoryListItemClick: (String, String) -> Unit,
    retryClickListener: () -> Unit,
    onTrophiesByTeamItemClick: (String, String) -> Unit,
    onPlayersInjuryWidgetShown: () -> Unit,
    onTrophiesFilterSelect: (TrophiesFilterItemUI) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    bitmapCapture: BitmapCapture?
) : AsyncListDifferDelegationAdapter<FeedItem>(
    ItemDiffCallback<FeedItem>(),
    AdapterDelegatesManager<List<FeedItem>>(
        AdsDelegatesProvider.createAdDelegate(
            provider = adProvider,
            onPostShownListener = adShownListener,
            onPostClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adProvider.loadingAdsDelegate(lifecycleOwner = lifecycleOwner),
        CareerPlayHistoryDelegates.createHeaderDelegate(),
        CareerPlayHistoryDelegates.createHeaderIndicatorsDelegate(bitmapCapture = bitmapCapture),
        CareerPlayHistoryDelegates.createTotalStatDelegate(bitmapCapture = bitmapCapture),
        CareerPlayHistoryDelegates.createTeamSeasonsAggregatedDelegate(
            onItemClick = onPlayHistoryItemClick,
            bitmapCapture = bitmapCapture
        ),
        CareerPlayHistoryDelegates.createTeamSeasonDelegate(onItemClick = onPlayHistoryItemClick),
        CareerPlayHistoryDelegates.createTeamSeasonTournamentDelegate(onItemClick = onSeasonTournamentClick),
        CareerPlayHistoryDelegates.createIndicatorsDescriptionsDelegate(bitmapCapture),
        PlayerPositionsDelegate.titleDelegate(),
        PlayerPositionsDelegate.itemDelegate(),
        PlayerPositionsDelegate.fieldDelegate(),
        CareerCommonDelegates.loadingDelegate(),
        CareerCommonDelegates.emptyDelegate(),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(clickListener = retryClickListener),
        CareerTransferHistoryDelegates.createHeaderDelegate(),
        CareerTransferHistoryDelegates.createListItemDelegate(onListItemClick = onTransferHistoryListItemClick),
        CareerTrophiesDelegate.createHeaderDelegate(),
        CareerTrophiesDelegate.createTitleDelegate(),
        CareerTrophiesDelegate.createItemByTeamDelegate(onListItemClick = onTrophiesByTeamItemClick),
        CareerTrophiesDelegate.createItemByTournamentDelegate(),
        CareerTrophiesDelegate.createFooterDelegate(),
        CareerTrophiesDelegate.createTrophiesButtonSwitcherDelegate(onMenuItemClick = onTrophiesFilterSelect),
        PlayerInjuriesDelegate.widgetDelegate(onShown = onPlayersInjuryWidgetShown),
        adProvider.footerAdsDelegate(lifecycleOwner = lifecycleOwner)
    )
)
