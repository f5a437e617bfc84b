package com.valvorix.features.tags.feature_tag_table.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamTournamentPromotionDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates.TableDelegates

/**
 * New item lists are diffed off the main thread with ItemDiffCallback before they are shown.
 * AdapterDelegatesManager asks the delegates in the order they are listed and uses the first one
 * that accepts an item. If two delegates accept the same item class, moving one changes which
 * layout is shown. Each item type put into this list needs a delegate that accepts it, or the
 * manager throws when it binds that item. Any callback passed in here runs only if its delegate's
 * view fires it.
 */
class TagTableDelegatesAdapter(
    lifecycleOwner: LifecycleOwner,
    itemSelected: (Any?) -> Unit,
    mediator: ScrollChangeMediator,
    teamClickListener: (Any?) -> Unit,
    matchClickListener: (Any?) -> Unit,
    retryClickListener: () -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (Any?, Any?) -> Unit,
    onFavoriteClick: (Any?) -> Unit,
    onMatchClick: (Any?) -> Unit,
    onRankingStatsPlayerClick: (Any?) -> Unit,
    onFullStatisticsClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onTableValueClick: (Any?) -> Unit,
    onClickableValueHintClick: () -> Unit,
    onHintDismiss: () -> Unit,
    onFirstClickableValueViewShown: (Any?) -> Unit,
    onTeasersShowAllMatchesClick: (Any?) -> Unit,
    onTeamPromotionTourSelected: (Any?) -> Unit,
    onBubbleFilterSelected: (Any?) -> Unit,
    bitmapCapture: BitmapCapture,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonTableDelegates.createTableFilterDelegate(itemSelected, onBubbleFilterSelected),
        CommonTableDelegates.createTableGroupNameDelegate(bitmapCapture),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.loaderDelegate(),
        CommonMatchTeaserDelegates.createComposeItemDelegate(
            onMatchClick,
            onFavoriteClick,
            onMatchBettingOddsClick
        ),
        CommonMatchTeaserDelegates.createWidgetHeaderDelegate(),
        CommonMatchTeaserDelegates.createBottomButtonDelegate(onTeasersShowAllMatchesClick),
        AdsDelegates.createBannerDelegate(lifecycleOwner),
        AdsDelegates.createNativeDelegate(lifecycleOwner),
        CommonTableDelegates.createTeamHeaderDelegate(mediator, bitmapCapture),
        CommonTableDelegates.createTableFooterDelegate(),
        CommonTableDelegates.createTableDividerDelegate(),
        CommonTableDelegates.createTeamItemDelegate(
            teamClickListener, matchClickListener, mediator,
            onTableValueClick, onClickableValueHintClick, onHintDismiss,
            onFirstClickableValueViewShown,
            bitmapCapture
        ),
        PlayoffDuelsDelegates.duelPair(matchClickListener, onDuelExpandToggle),
        PlayoffDuelsDelegates.header(onPreviousRoundClick, onNextRoundClick),

        StatisticsDelegates.createRankingPlayersDelegate(
            { },
            onFullStatisticsClick, onRankingStatsPlayerClick
        ),

        TeamTournamentPromotionDelegates.createPromotionHeaderDelegate(),
        TeamTournamentPromotionDelegates.createPromotionSpaceDelegate(),
        TeamTournamentPromotionDelegates.createPromotionItemDelegate(onTeamPromotionTourSelected),

        TableDelegates.emptyDelegate(),
        TableDelegates.loaderDelegate(),
        CommonDelegates.emptyDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener),
    ),
)
