/*
 * Turns one entry of a prepared list of UI models into the composable that draws it, for use as
 * the content of a lazy list item. The caller constructs one instance with the whole item list, a
 * base modifier, scroll and capture state, and a separate callback for each tap or analytics
 * event, then calls invoke with an index. invoke looks up the model at that index and picks its
 * view by runtime type. Two pieces of state are shared across calls: tableScrollState by the table
 * header and every table row, and captureOffsetState by all squad player rows.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.match.FeedTitleView
import com.valvorix.common.common_ui.presentation.compose.common.content.FeedItemView
import com.valvorix.common.common_ui.presentation.compose.common.content.PostsFeedItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.AboutMatchWidget
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsItem
import com.valvorix.common.common_ui.presentation.compose.common.match.AvgGameStatsTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchFactoidView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadLineUpPlayerView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadProviderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadTeamPickerView
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.LayoutCoordinates
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsItems
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsThreeButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTwoButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryOverallView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchMeetingsHistoryView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayersStartInPrevMatchView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadFormationView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadPreviousMatchNoticeView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadWidgetHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchStatisticsWidgetItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsInfoWidgetComponents
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeamsInfoWidgetTitle
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetButton
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.match.TeamContentView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableTitleView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.ResultIconMap
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.FeedTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadFieldItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPreviousMatchNoticeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamContentItem
import com.valvorix.common.common_ui.presentation.ui_model.match.ThreeButtonsItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TwoButtonsItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUiModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_home.presentation.ui_models.FullTableButtonItem
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchAvgGameStatFooterUiModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchBroadcastWidgetUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchChatWidgetUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableBottomRoundedSpaceItem
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableBottomDivider
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableBottomSpacing

// Renders one item of the match screen list according to its UI model type.
internal class MatchScreenItemContent(
    private val items: ViewRenderItems,
    private val modifier: Modifier,
    private val bitmapCapture: BitmapCapture?,
    private val tableScrollState: ScrollState,
    private val resultIconMap: ResultIconMap,
    private val listState: LazyListState,
    private val captureOffsetState: MutableState<Offset?>,
    private val onMatchChatWidgetClick: () -> Unit,
    private val onTeamClick: (String) -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val onMatchEventSelected: (String) -> Unit,
    private val onMatchClick: (String) -> Unit,
    private val onMatchAvgGameWidgetFooterClick: () -> Unit,
    private val onShowMoreStatisticsClick: () -> Unit,
    private val onInfoWidgetTeamSelected: (String) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onInformationWidgetItemClick: (Any) -> Unit,
    private val onTeamNextMatchLick: (String) -> Unit,
    private val onBroadcastersDetailsClick: () -> Unit,
    private val onBroadcastersBookmakerClick: (String) -> Unit,
    private val onBroadcasterClick: (String) -> Unit,
    private val onTableValueClick: (TableItemContent.TextValue) -> Unit,
    private val onFullTableClick: () -> Unit,
    private val onShowAllBroadcastClick: () -> Unit,
    private val onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    private val onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    private val onSquadTeamClick: (String) -> Unit,
    private val onSquadPlayerClick: (String) -> Unit,
    private val onSquadCoachClick: (String) -> Unit,
    private val onTeamMoreContentClick: (String) -> Unit,
    private val onNewsClick: (String) -> Unit,
    private val onNewsCommentsClick: (String) -> Unit,
    private val onPostClick: (String) -> Unit,
    private val onPostCommentsClick: (String) -> Unit,
    private val onPostEditClick: (String) -> Unit,
    private val onPostDeleteClick: (String) -> Unit,
    private val onPostReportClick: (String, String) -> Unit,
    private val onPostAdminMenuClick: (AdminActionModel) -> Unit,
    private val onPostBlogClick: (String) -> Unit,
    private val onBestPlayersTeamClick: (String) -> Unit,
    private val onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    private val onBestPlayersStatClick: (String) -> Unit,
) {
    // The scope parameter is accepted but never read, and each branch calls a single view function
    // chosen by the runtime class of the item. Every ad branch passes the same screen name
    // literal, as the footer ad content does.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index is used directly, so it must lie in 0 until items.items.size; any other value
        // throws before a branch is chosen. The index and the list must describe the same
        // snapshot, otherwise a slot is drawn with another slot's model. The same index is later
        // handed to each capture modifier along with the model.
        val item = items.items[index]
        // The first matching is check wins, so order matters only for a model that belongs to
        // several of these types. Capture modifiers are attached through optional, and every
        // condition needs a non-null bitmapCapture. Meetings, meetings overall and the three table
        // kinds also need their capture flag (preventImageCapturing or preventCapture) false; the widget title needs that and a non-empty
        // title; MatchUiModel needs a non-empty title only; the statistics header needs nothing
        // more. So a widget title with an empty title gets a bare Modifier even when a capture
        // exists. A type without a branch reaches else and throws UnsupportedOperationException
        // naming its class.
        when (item) {
            is SpaceItem -> {
                // Only this spacer and the banner ad branch build on the modifier given to the
                // constructor. Every other view starts from a fresh Modifier, so whatever that
                // modifier sets reaches only these two. item.height is read as dp, so a height of
                // 12 yields a 12.dp gap. BlockVerticalSpaceUIModel differs: it also fills the
                // width and paints its background.
                Spacer(modifier = modifier.height(item.height.dp))
            }

            is AdHeaderItem -> AdHeaderBanner(
                modifier = Modifier.fillMaxWidth(),
                screenName = "Match Home",
                item = item,
            )

            is MatchChatWidgetUIModel -> MatchChatWidgetView(model = item, onClick = onMatchChatWidgetClick)
            is PenaltyShootoutHeaderUIModel -> PenaltyShootoutHeader(model = item, onTeamClick = onTeamClick)
            is PenaltyShootoutLineUIModel -> PenaltyShootoutLine(model = item)
            is MatchWidgetTitleUIModel -> MatchWidgetHeader(
                modifier = Modifier
                    .optional(
                        condition = item.title.isNotEmpty() && !item.preventImageCapturing && bitmapCapture != null,
                        factory = { MatchHomeDataCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item,
            )

            is MatchStatisticsHeaderUIModel -> MatchStatisticsWidgetHeader(
                modifier = Modifier
                    .optional(
                        condition = bitmapCapture != null,
                        factory = { MatchStatisticWidgetCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item,
            )

            is MatchUiModel -> MatchStatisticsWidgetItem(
                modifier = Modifier
                    .optional(
                        condition = item.title.isNotEmpty() && bitmapCapture != null,
                        factory = { MatchHomeExtraCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item,
            )

            is MatchEventsWidgetItem -> MatchEventsWidget(
                model = item,
                onMatchEventSelected = { onMatchEventSelected(it.id) },
            )

            is MatchHistoryMatchesUIModel -> MatchMeetingsHistoryView(
                modifier = Modifier
                    .optional(
                        condition = !item.preventImageCapturing && bitmapCapture != null,
                        factory = { MatchHomeMeetingsCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item,
                onMatchClick = onMatchClick,
            )

            is MatchHistoryOverallUIModel -> MatchMeetingsHistoryOverallView(
                modifier = Modifier
                    .optional(
                        condition = !item.preventImageCapturing && bitmapCapture != null,
                        factory = { MatchHomeMeetingsOverallCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item,
            )

            is AvgGameStatsItemUiModel -> AvgGameStatsItem(item)
            is AvgGameStatsTeamsUiModel -> AvgGameStatsTeams(item, onTeamClick)
            is MatchAvgGameStatFooterUiModel -> MatchAvgGameWidgetFooter(onClick = onMatchAvgGameWidgetFooterClick)
            is MatchWidgetButtonModel -> MatchWidgetButton(model = item, onWidgetButtonClick = onShowMoreStatisticsClick)
            is MatchTeamsInfoWidgetUIModel -> MatchTeamsInfoWidgetTitle(item, onInfoWidgetTeamSelected)
            is MatchTeamsInfoWidgetComponentsUIModel -> MatchTeamsInfoWidgetComponents(
                model = item,
                onTagClick = onTagClick,
                onItemClick = onInformationWidgetItemClick,
            )

            is AboutMatchWidgetUIModel -> AboutMatchWidget(
                model = item,
                onTagClick = onTagClick,
                onTeamNextMatchLick = onTeamNextMatchLick,
                onBroadcastersDetailsClick = onBroadcastersDetailsClick,
                onBroadcastersBookmakerClick = onBroadcastersBookmakerClick,
                onBroadcasterClick = onBroadcasterClick,
            )

            is TableBlockTitleItemUIModel -> TableTitleView(
                modifier = Modifier
                    .optional(
                        condition = !item.preventCapture && bitmapCapture != null,
                        factory = { MatchHomeTableCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item
            )

            is TableHeaderIndicatorsItemUIModel -> TableIndicatorHeaderView(
                modifier = Modifier
                    .optional(
                        condition = !item.preventCapture && bitmapCapture != null,
                        factory = { MatchHomeTableSecondCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                    ),
                model = item,
                syncScrollState = tableScrollState,
            )

            is TablePositionItemUiModel -> {
                // remember ties this state to the composition of this table row. Each row keeps
                // its own layout coordinates across recompositions and starts again at null
                // whenever the row is composed anew. It is only passed on to TablePositionItemView.
                val screenCoordinatesState = remember { mutableStateOf<LayoutCoordinates?>(null) }
                // The row shares tableScrollState with TableIndicatorHeaderView, so the header and
                // all rows read and move one scroll position together. bitmapCapture goes in
                // twice: to the row, where it may be null, and inside the capture modifier, which
                // is applied only when it is non-null and preventCapture is false.
                TablePositionItemView(
                    modifier = Modifier
                        .optional(
                            condition = !item.preventCapture && bitmapCapture != null,
                            factory = { MatchHomeTableThirdCaptureModifier(bitmapCapture, item, index)(this, currentComposer, 0) },
                        ),
                    bitmapCapture = bitmapCapture,
                    model = item,
                    preloadedPainters = resultIconMap,
                    syncScrollState = tableScrollState,
                    preloadedLayoutCoordinates = screenCoordinatesState,
                    onTagClick = onTagClick,
                    onTableValueClick = onTableValueClick,
                )
            }

            is FullTableButtonItem -> FullTableButton(onClick = onFullTableClick)
            is TableBottomRoundedSpaceItem -> TableRoundedButtonSpace()
            is TableBottomSpacing -> Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            is TableBottomDivider -> TableRoundedButtonSpace()
            is MatchBroadcastWidgetUIModel -> MatchBroadcastWidget(
                model = item,
                onShowAllBroadcastClick = onShowAllBroadcastClick,
            )
            is BlockVerticalSpaceUIModel -> Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(item.sizeDp.dp)
                    .applyMainBackground(item.backgroundType)
            )
            is MatchSquadHeaderItem -> MatchSquadWidgetHeaderView(
                model = item,
                onMatchSquadViewTypeClick = onSquadViewTypeClick,
            )
            is MatchSquadPreviousMatchNoticeUIModel -> MatchSquadPreviousMatchNoticeView(model = item)
            is MatchSquadLineUpGroupHeaderUIModel -> MatchSquadLineUpGroupHeaderView(
                model = item,
                onMatchSquadLineUpGroupClick = onSquadGroupHeaderClick,
            )
            is MatchSquadLineUpTeamsUIModel -> MatchSquadTeamPickerView(
                model = item,
                onMatchSquadLineUpTeamClick = onSquadTeamClick,
            )
            is MatchSquadFieldItem -> MatchSquadFormationView(
                model = item,
                onMatchSquadPlayerClick = onSquadPlayerClick,
            )
            is MatchSquadPlayerUIModel -> {
                // While the list scrolls, the capture target offset is reset and not handed to the player view.
                val captureOffset = if (listState.isScrollInProgress) {
                    // Reading isScrollInProgress during composition makes this item recompose when
                    // scrolling starts and again when it stops. The shared state is set to
                    // Offset.Unspecified rather than null, so any reader of captureOffsetState
                    // sees an unspecified offset while scrolling lasts. Every player row runs this
                    // branch, so each visible row writes the same value.
                    captureOffsetState.value = Offset.Unspecified
                    // Passing null keeps the shared state away from the player view for as long as
                    // the scroll lasts.
                    null
                } else {
                    // Once scrolling has stopped, every player row receives the same MutableState
                    // instance. The offset held there is whatever value was written to it last, by
                    // any row or by the caller.
                    captureOffsetState
                }
                // The icon position argument is the value chosen just above, so one row can
                // receive the shared state in one composition and null in the next as scrolling
                // starts and stops.
                MatchSquadLineUpPlayerView(
                    model = item,
                    onMatchSquadPlayerClick = onSquadPlayerClick,
                    onMatchSquadCoachClick = onSquadCoachClick,
                    iconPosition = captureOffset,
                )
            }
            is MatchSquadProviderUIModel -> MatchSquadProviderView(
                model = item,
            )
            is MatchPlayersStartInPrevMatchModel -> MatchPlayersStartInPrevMatchView(model = item)
            is BannerAdUIModel -> MatchBannerAdView(
                modifier = modifier.defaultMinSize(minHeight = 8.dp),
                item = item,
                screenName = "Match Home"
            )
            is MatchBettingOddsUiModel -> MatchBettingOddsWidget(
                model = item
            )
            is MatchFactoidItem -> MatchFactoidView(
                model = item,
            )

            is TeamContentItem -> TeamContentView(
                model = item,
                onTeamMoreContentClick = onTeamMoreContentClick,
            )
            is FeedTitleItem -> FeedTitleView(
                model = item,
            )
            is NewsFeedItemUIModel -> FeedItemView(
                model = item,
                onNewsClick = onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
            )

            is PostFeedItemUIModel -> PostsFeedItemView(
                model = item,
                onPostClick = onPostClick,
                onPostCommentsClick = onPostCommentsClick,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
                onPostBlogClick = onPostBlogClick,
            )

            is MatchBestPlayersStatsItemsUIModel -> MatchBestPlayersStatsItems(
                model = item,
                onPlayerClick = onPlayerClick,
                onStatClick = onBestPlayersStatClick,
            )

            is MatchBestPlayersStatsTeamsUIModel -> MatchBestPlayersStatsTeams(
                model = item,
                onBestPlayersTeamClick = onBestPlayersTeamClick,
            )
            is TwoButtonsItem -> MatchBestPlayersStatsTwoButtons(
                model = item,
                onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
            )
            is ThreeButtonsItem -> MatchBestPlayersStatsThreeButtons(
                model = item,
                onBestPlayersStatsButtonClick = onBestPlayersStatsButtonClick,
            )
            else -> throw UnsupportedOperationException("Unknown item type ${item?.let { it::class }} in MatchScreen LazyList")
        }
    }
}
