package com.valvorix.features.clubs.club_matches.presentation.adapter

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
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.clubs.club_matches.presentation.adapter.delegates.ClubMatchesDelegates

/**
 * Items are untyped (Any), and AdapterDelegatesManager gives each item to the first delegate, in
 * registration order, that accepts it. If two delegates accept the same model, their order here
 * decides which one draws it.
 */
class ClubMatchesAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    buttonsSwitcherListener: (Any) -> Unit,
    onMatchClick: (Any) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onLoadMoreRetryClick: (Any) -> Unit,
    onFavoriteClick: (Int) -> Unit,
    shareClickListener: () -> Unit,
    itemSelected: (Any) -> Unit,
    mediator: ScrollChangeMediator,
    teamClickListener: (Any) -> Unit,
    pairClickListener: (Any) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (item: Any, expand: Boolean) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onTableValueClick: (Any) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    onClickableValueHintClick: () -> Unit,
    onHintDismiss: () -> Unit,
    onBubbleFilterSelected: (Any) -> Unit,
    onFirstClickableValueViewShown: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createBannerAdsDelegate(
            lifecycleOwner = lifecycleOwner,
        ),
        adsDelegatesProvider.createNativeAdsDelegate(
            lifecycleOwner = lifecycleOwner,
        ),
        AdsDelegates.createAdsSpaceDelegate(),
        ClubMatchesDelegates.emptyDelegate(),
        ClubMatchesDelegates.loaderDelegate(),
        ClubMatchesDelegates.horizontalLineDividerDelegate(),
        CommonMatchesItemsDelegates.createFilterDelegate(
            onFilterSelected = onFilterSelected,
        ),
        CommonMatchTeaserDelegates.createMatchTeaserDelegate(
            matchListener = onMatchClick,
            favoriteClickListener = onFavoriteClick,
            matchBettingOddsListener = onMatchBettingOddsClick,
            horizontalPaddingDp = 8,
        ),
        CommonMatchesItemsDelegates.createLoadMoreDelegate(
            loadMoreClickListener = loadMoreMatchesListener,
        ),
        CommonMatchesItemsDelegates.createMatchesDelegate(),
        CommonTagsDelegates.createMatchesButtonsDelegate(
            buttonsSwitcherListener = buttonsSwitcherListener,
            shareClickListener = shareClickListener,
        ),
        CommonTableDelegates.createTableDelegate(
            itemSelected = itemSelected,
            onFilterBubbleSelected = onBubbleFilterSelected,
        ),
        CommonTableDelegates.createTableItemsDelegate(),
        CommonTableDelegates.createScrollDelegate(
            scrollChangeMediator = mediator,
        ),
        CommonTableDelegates.createTableFooterDelegate(),
        CommonTableDelegates.createTableHeaderDelegate(),
        CommonTableDelegates.createTableValueDelegate(
            teamClickListener = teamClickListener,
            valueClickListener = onTableValueClick,
            scrollChangeMediator = mediator,
            matchListener = onMatchClick,
            onClickableValueHintClick = onClickableValueHintClick,
            onHintDismiss = onHintDismiss,
            onFirstClickableValueViewShown = onFirstClickableValueViewShown,
        ),
        CommonTableDelegates.createTablePlayOffPairDelegate(
            pairClickListener = pairClickListener,
            matchListener = onMatchClick,
        ),
        PlayoffDuelsDelegates.duelPair(
            matchListener = onMatchClick,
            expandClickListener = onDuelExpandToggle,
        ),
        PlayoffDuelsDelegates.header(
            onBackClick = onPreviousRoundClick,
            onNextClick = onNextRoundClick,
        ),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(mainErrorListener = retryClickListener),
        CommonDelegates.createSpacerDelegate(),
        CommonDelegates.loadMoreErrorDelegate(onLoadMoreErrorClick = onLoadMoreRetryClick),
    ),
)
