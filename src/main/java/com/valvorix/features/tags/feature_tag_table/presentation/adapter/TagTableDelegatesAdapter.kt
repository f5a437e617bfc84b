/*
 * Builds the list adapter for the tag table tab. It registers one delegate per item kind with a
 * single AdapterDelegatesManager: filters, group names, standings header, rows and footers, match
 * teasers, ads, playoff duels, player rankings, the tour promotion chart, loaders, and empty and
 * error states. Lists of Any are diffed through AsyncListDifferDelegationAdapter with
 * ItemDiffCallback. The manager then asks the registered delegates in order which one handles each
 * item. The adapter keeps no state of its own: every callback passed to the constructor is handed
 * straight to the delegates that use it.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.TeamTournamentPromotionDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates.TableDelegates

/**
 * mediator and bitmapCapture may be null and are passed as they are to the team header and team
 * item delegates; bitmapCapture also goes to the group name delegate. matchClickListener serves
 * both standings rows and playoff duels, where a duel's id is forwarded. The banner delegate gets
 * the fixed tag "tag_table_tab" and two empty callbacks, and the rankings delegate gets an empty
 * first callback. The line chart's selection is cast to MatchTourUIModel before it reaches
 * onTeamPromotionTourSelected.
 */
class TagTableDelegatesAdapter(
    lifecycleOwner: LifecycleOwner,
    itemSelected: (TableFilterItemUIModel) -> Unit,
    mediator: ScrollChangeMediator?,
    teamClickListener: (TableTeamItemModel) -> Unit,
    matchClickListener: (String) -> Unit,
    retryClickListener: () -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onMatchClick: (String) -> Unit,
    onRankingStatsPlayerClick: (PlayerStatUIModel) -> Unit,
    onFullStatisticsClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onTableValueClick: (TableClickableValueModel) -> Unit,
    onClickableValueHintClick: () -> Unit,
    onHintDismiss: () -> Unit,
    onFirstClickableValueViewShown: (View) -> Unit,
    onTeasersShowAllMatchesClick: (String) -> Unit,
    onTeamPromotionTourSelected: (MatchTourUIModel) -> Unit,
    onBubbleFilterSelected: (TableFilterBubbleUIModel) -> Unit,
    bitmapCapture: BitmapCapture?,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonTableDelegates.createTableFiltersDelegate(itemSelected, onBubbleFilterSelected),
        CommonTableDelegates.createTableGroupNameDelegate(bitmapCapture),
        CommonDelegates.verticalSpaceDelegate(),
        CommonNewsDelegates.loaderDelegate(),
        CommonMatchTeaserDelegates.matchTeaserItemCompose(
            onMatchClick,
            onFavoriteClick,
            onMatchBettingOddsClick
        ),
        CommonMatchTeaserDelegates.matchTeaserWidgetHeader(),
        CommonMatchTeaserDelegates.matchTeaserWidgetBottomButton(onTeasersShowAllMatchesClick),
        AdsDelegates.createBannerDelegate(lifecycleOwner, "tag_table_tab", {}, {}),
        AdsDelegates.createFooterDelegate(lifecycleOwner),
        CommonTableDelegates.createTeamHeaderDelegate(mediator, bitmapCapture),
        CommonTableDelegates.createTeamFooterDelegate(),
        CommonTableDelegates.createTeamFooterLegendsDelegate(),
        CommonTableDelegates.createTeamItemDelegate(
            teamClickListener, matchClickListener, mediator,
            onTableValueClick, onClickableValueHintClick, onHintDismiss,
            onFirstClickableValueViewShown,
            bitmapCapture
        ),
        PlayoffDuelsDelegates.duelPair({ matchClickListener(it.id) }, onDuelExpandToggle),
        PlayoffDuelsDelegates.header(onPreviousRoundClick, onNextRoundClick),

        StatisticsDelegates.createRankingPlayersDelegate(
            { },
            onFullStatisticsClick, onRankingStatsPlayerClick
        ),

        TeamTournamentPromotionDelegates.title(),
        TeamTournamentPromotionDelegates.selectedTour(),
        TeamTournamentPromotionDelegates.lineChart { onTeamPromotionTourSelected(it as MatchTourUIModel) },

        TableDelegates.emptyDelegate(),
        TableDelegates.loaderDelegate(),
        CommonNewsDelegates.emptyDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener),
    ),
)
