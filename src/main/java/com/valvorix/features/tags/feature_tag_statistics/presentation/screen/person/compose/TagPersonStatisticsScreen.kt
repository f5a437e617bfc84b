/*
 * Draws the player's statistics tab from a PersonStatisticsScreenState and reports every tap
 * through the callbacks it is given; it holds no state of its own beyond scroll positions. The
 * loading state picks a loading view, an error view with a retry button, or the content, and the
 * match-stats bottom sheet is drawn in every case. In the content, each render item is drawn
 * according to its type. The header, match and total rows all share one horizontal scroll state,
 * so their stat columns stay aligned while scrolling. That offset comes in through
 * initialScrollState and goes back out through onSaveScrollState when the content leaves
 * composition.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.ScrollState as ComposeScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.HintTooltip
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.TagPersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSelector
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsWidgetHeader
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableStat
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.StatisticsCellRow
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PlayerSummaryStatsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatEmptyUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import compose.ThemeColors
import compose.Typography

/**
 * Given to both ad banners below as the screen they are shown on, so the header and footer ads
 * report the same name.
 */
private const val SCREEN_NAME = "person_statistics_screen"

/**
 * The player's season statistics: the render items of the state in one list (filter panel,
 * summary groups and the matches table, whose stat columns scroll together), the match stats
 * sheet, and the hint over the table while the state asks for it.
 */
@Composable
internal fun TagPersonStatisticsScreen(
    state: PersonStatisticsScreenState,
    bitmapCapture: BitmapCapture?,
    onItemClick: (statId: String, isClubDetails: Boolean) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onErrorButtonClick: () -> Unit,
    onEventsTableItemClick: (String) -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
    onEventsFilterItemSelect: (PersonFilterItem) -> Unit,
    addHintShownCounter: () -> Unit,
    dismissHint: () -> Unit,
    onMatchRatingClick: () -> Unit,
    onCompetitionSelect: (String) -> Unit,
) {
    // The outer box stacks the bottom sheet over whatever the loading state shows, and paints the
    // theme background behind all of it.
    Box(modifier = Modifier.fillMaxSize().background(ThemeColors.backgroundColor.resolve())) {
        // Only NONE draws the list. LOADING and ERROR replace it completely, so the shared scroll
        // state and the hint exist only while content is shown.
        when (state.loadingState) {
            LoadUIStateType.LOADING -> LoadingView(modifier = Modifier.fillMaxSize())
            // The error view's button calls onErrorButtonClick; nothing else happens here on a
            // tap.
            LoadUIStateType.ERROR -> ErrorView(modifier = Modifier.fillMaxSize(), onClick = onErrorButtonClick)
            LoadUIStateType.NONE -> {
                // One scroll state for every table row, starting where the screen left it.
                val syncScrollState = rememberScrollState(state.initialScrollState.scrollValue)
                // Keyed on Unit, the effect starts once when the content enters composition and is
                // not restarted on recomposition. Its onDispose runs when the content leaves, for
                // example when the state goes back to LOADING, and hands back the shared row
                // offset so the next composition can start from it.
                DisposableEffect(Unit) {
                    onDispose { onSaveScrollState(ScrollState(scrollValue = syncScrollState.value)) }
                }
                // The 8 dp horizontal padding applies to every item, the ads included.
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                    // Items are drawn in the order the state lists them. Nothing here sorts or
                    // groups them, so the mappers decide the layout.
                    items(state.renderItems.items) { item ->
                        when (item) {
                            is SpaceItem -> Spacer(modifier = Modifier.height(item.height.dp))
                            is AdHeaderItem -> AdHeaderBanner(item = item, screenName = SCREEN_NAME)
                            is AdFooterItem -> AdFooterBannerView(item = item, screenName = SCREEN_NAME)
                            is PersonStatisticsWidgetHeader -> Text(
                                text = item.title,
                                modifier = Modifier.fillMaxWidth().applyMainBackground(item.backgroundMainType).padding(16.dp),
                                color = ThemeColors.textPrimary.resolve(),
                                style = Typography.titleMedium,
                            )
                            is PersonStatisticsSelector -> FilterPanel(item, state, onEventsFilterItemSelect)
                            is PlayerSummaryStatsUIModel -> SummaryStats(item, onMatchRatingClick)
                            is TablePersonStatHeaderUIModel -> TableRow(item.backgroundMainType, item.borderDrawItemType, item.itemTableStats, syncScrollState) {}
                            is TablePersonStatItemUIModel -> TableRow(item.backgroundMainType, item.borderDrawItemType, item.itemTableStats, syncScrollState) {
                                // Only match rows fill the 200 dp start slot. The header and total
                                // rows pass an empty slot, which still takes the same width, so
                                // their cells sit under the match rows' cells.
                                MatchCell(item, onItemClick, onCompetitionSelect)
                            }
                            is TablePersonStatSummaryUIModel -> TableRow(item.backgroundMainType, item.borderDrawItemType, item.itemTableStats, syncScrollState) {}
                            is TablePersonStatFooterUIModel -> Legends(item)
                            is TablePersonStatEmptyUIModel -> EmptyView(
                                iconRes = CommonDrawables.emptyStateIcon,
                                textRes = CommonStringIds.emptyStateText,
                                modifier = Modifier.applyMainBackground(item.backgroundMainType),
                            )
                        }
                    }
                }
                // The hint is drawn only over loaded content and only while the state's flag is
                // set, so clearing that flag is what removes it.
                if (state.showPlayerStatsHint) {
                    // The counter is bumped once each time the hint enters composition, not on
                    // every recomposition; if the flag drops and comes back, it is bumped again.
                    LaunchedEffect(Unit) { addHintShownCounter() }
                    // Placed at the origin of the box, over the top of the list; a tap on the
                    // tooltip calls dismissHint.
                    HintTooltip(x = 0, y = 0, text = stringResource(CommonStringIds.tableValueHint), onClick = dismissHint)
                }
            }
        }
        // Drawn outside the when, so it is composed in every loading state. Whatever the sheet
        // passes for a clicked match is turned into a string before onEventsTableItemClick gets
        // it.
        TagPersonMatchStatsBottomSheet(
            renderItems = state.bottomSheetRenderItems,
            onDismiss = onBottomSheetDismiss,
            onMatchClick = { onEventsTableItemClick(it.toString()) },
        )
    }
}

/**
 * Each selector of the panel as its title over a row of filters; the filter of the selected
 * tournament or season is marked.
 */
@Composable
private fun FilterPanel(
    panel: PersonStatisticsSelector,
    state: PersonStatisticsScreenState,
    onSelect: (PersonFilterItem) -> Unit,
) = Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
    // Each selector gets its own title and its own row. Each row's scroll state is remembered
    // separately and is not the table's shared one.
    panel.selectorItems.forEach { selector ->
        Text(text = selector.title, color = ThemeColors.textSecondary.resolve(), style = Typography.captionLarge)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A filter counts as selected when its id equals either the selected tournament id or
            // the selected season id, so one check serves tournament and season rows alike.
            selector.availableFilters.forEach { filter ->
                val selected = filter.id == state.selectedTournamentId || filter.id == state.selectedSeasonId
                // Selected filters get the accent background and the others the header background,
                // both with 16 dp rounded corners. A tap passes the filter to onSelect even if it
                // is already selected.
                Text(
                    text = filter.itemName,
                    modifier = Modifier
                        .background(
                            color = (if (selected) ThemeColors.accentColor else ThemeColors.headerBackground).resolve(),
                            shape = RoundedCornerShape(16.dp),
                        )
                        .clickableWithLightRipple { onSelect(filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = ThemeColors.textPrimary.resolve(),
                    style = Typography.subhead2,
                )
            }
        }
    }
}

/**
 * One cell per summary stat: its value, title and subtitle; a stat with a clickable text (the
 * match rating) opens it.
 */
@Composable
private fun SummaryStats(model: PlayerSummaryStatsUIModel, onRatingClick: () -> Unit) = Row(
    modifier = Modifier.fillMaxWidth().padding(8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Every stat takes weight 1, so the row is split evenly: with three stats, each gets a third
    // of the width left after the two 8 dp gaps. A stat's column is clickable only when the stat
    // has clickableText, and every clickable stat calls the same onRatingClick.
    model.stats.forEach { stat ->
        Column(
            modifier = Modifier
                .weight(1f)
                .let { if (stat.clickableText != null) it.clickableWithLightRipple(onClick = onRatingClick) else it },
        ) {
            Text(text = stat.value, color = ThemeColors.textPrimary.resolve(), style = Typography.titleMedium)
            Text(text = stat.title, color = ThemeColors.textSecondary.resolve(), style = Typography.captionLarge)
            // Subtitle and clickable text are optional; a null one adds no line, so cells in one
            // row can differ in height.
            stat.subtitle?.let { Text(text = it, color = ThemeColors.textSecondary.resolve(), style = Typography.captionLarge) }
            stat.clickableText?.let { Text(text = it, color = ThemeColors.accentColor.resolve(), style = Typography.captionLarge) }
        }
    }
}

/**
 * A row of the matches table: what stands left of the stat columns (the match, or nothing for the
 * header and the total), then the cells, which scroll with every other row.
 */
@Composable
private fun TableRow(
    background: BackgroundMainType,
    border: BorderDrawItemType,
    cells: StatisticsCellRow,
    scrollState: ComposeScrollState,
    start: @Composable () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(background)
        .drawBorder(border, ThemeColors.divider.resolve())
        .padding(8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The start slot has a fixed 200 dp width, so the stat cells begin at the same x in every row,
    // which is what keeps the columns aligned.
    Box(modifier = Modifier.width(200.dp)) { start() }
    // Every row is given the same scroll state, so scrolling any one row moves the cells of all
    // rows together.
    Row(modifier = Modifier.horizontalScroll(scrollState), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A cards cell shows the yellow and red counts joined by a slash, so 2 yellow cards and 1
        // red card read 2/1. Other cells show their text as given.
        cells.cells.forEach { cell ->
            val text = when (cell) {
                is PersonTableStat.CommonTableStat -> cell.text
                is PersonTableStat.CardsTableStat -> "${cell.yellowCardsCount}/${cell.redCardsCount}"
            }
            // Each cell is 40 dp wide whatever its text, so a column's cells line up across rows;
            // longer text is not given more room.
            Text(text = text, modifier = Modifier.width(40.dp), color = ThemeColors.textPrimary.resolve(), style = Typography.captionLarge)
        }
    }
}

/**
 * The match of a row: its tournament logo (opens the tournament), date, teams and score; a tap
 * opens the match's stats, or the match when it has none.
 */
@Composable
private fun MatchCell(
    item: TablePersonStatItemUIModel,
    onMatchClick: (String, Boolean) -> Unit,
    onTournamentClick: (String) -> Unit,
) = Row(
    modifier = Modifier.clickableWithLightRipple { onMatchClick(item.matchId, item.showStats) },
    verticalAlignment = Alignment.CenterVertically,
) {
    // The logo has its own click handler, so a tap on it goes to onTournamentClick with the
    // tournament id instead of to the row's match handler.
    NetworkImage(
        modifier = Modifier.clickableWithLightRipple { onTournamentClick(item.tournamentId) },
        imageUrl = item.tournamentLogo,
        size = ImageSize(20, 20),
    )
    // The date comes first, then the home team and the away team, one line each.
    Column(modifier = Modifier.padding(start = 8.dp)) {
        Text(text = item.date, color = ThemeColors.textSecondary.resolve(), style = Typography.captionSmall)
        // Each team line joins the name, a space, the score and the penalty score, with nothing
        // between the last two. For example, name X, score 2 and penalty score (4) give X 2(4).
        // maxLines 1 cuts longer lines.
        listOf(item.homeTeam, item.awayTeam).forEach { team ->
            Text(
                text = "${team.name} ${team.score}${team.penaltyScore}",
                color = ThemeColors.textPrimary.resolve(),
                style = Typography.captionLarge,
                maxLines = 1,
            )
        }
    }
}

/**
 * The table's legend: each abbreviation (or icon) with its name.
 */
@Composable
private fun Legends(item: TablePersonStatFooterUIModel) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(item.backgroundMainType)
        .drawBorder(item.borderDrawItemType, ThemeColors.divider.resolve())
        .padding(8.dp),
) {
    // Null parts are dropped before joining, so abbreviation G with name Goals gives G — Goals,
    // and a legend with no abbreviation shows its name alone.
    item.tableLegends.forEach { legend ->
        Text(
            text = listOfNotNull(legend.abbreviation, legend.name).joinToString(" — "),
            color = ThemeColors.textSecondary.resolve(),
            style = Typography.captionSmall,
        )
    }
}
