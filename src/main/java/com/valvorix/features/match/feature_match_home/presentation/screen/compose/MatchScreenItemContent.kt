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
import com.valvorix.common.common_ui.presentation.compose.common.content.feedItemView
import com.valvorix.common.common_ui.presentation.compose.common.content.postsFeedItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.FeedTitleView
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
import com.valvorix.common.common_ui.presentation.compose.common.match.aboutMatchWidget
import com.valvorix.common.common_ui.presentation.compose.common.match.avgGameStatsItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.avgGameStatsWidgetTeams
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadLineUpGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadLineUpPlayerView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadProviderView
import com.valvorix.common.common_ui.presentation.compose.common.match.matchSquadTeamPickerView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableIndicatorHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionItemView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableTitleView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.ResultIconMap
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedNewsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedPostItemUIModel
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
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryUIModel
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
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetTitleUIModel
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
    private val onChatClick: () -> Unit,
    private val onItemClick: (analyticValue: String) -> Unit,
    private val onLineClick: (analyticValue: String) -> Unit,
    private val bitmapCapture: BitmapCapture?,
    private val onSecondTeamClick: (analyticValue: String) -> Unit,
    private val onMeetingClick: (analyticValue: String) -> Unit,
    private val onAvgGameFooterClick: () -> Unit,
    private val onButtonClick: () -> Unit,
    private val onBettingOddsClick: (analyticValue: String) -> Unit,
    private val onRefereeClick: (analyticValue: String) -> Unit,
    private val onTeamClick: (analyticValue: String) -> Unit,
    private val onMainItemClick: (analyticValue: String) -> Unit,
    private val onWidgetClick: () -> Unit,
    private val onNextMatchClick: (analyticValue: String) -> Unit,
    private val onRefereeItemClick: (analyticValue: String) -> Unit,
    private val tableScrollState: ScrollState,
    private val resultIconMap: ResultIconMap,
    private val onPositionClick: (analyticValue: String) -> Unit,
    private val onFullTableButtonClick: () -> Unit,
    private val onBroadcastClick: () -> Unit,
    private val onSquadHeaderClick: (analyticValue: String) -> Unit,
    private val onGroupHeaderClick: (analyticValue: String) -> Unit,
    private val onSquadTeamPickerClick: (analyticValue: String) -> Unit,
    private val onFieldClick: (analyticValue: String) -> Unit,
    private val onPlayerSecondClick: (analyticValue: String) -> Unit,
    private val listState: LazyListState,
    private val captureOffsetState: MutableState<Offset?>,
    private val onTeamContentClick: (analyticValue: String) -> Unit,
    private val onNewsItemClick: (analyticValue: String) -> Unit,
    private val onNewsCommentsClick: (analyticValue: String) -> Unit,
    private val onPostBlogClick: (analyticValue: String) -> Unit,
    private val onPostAuthorClick: (analyticValue: String) -> Unit,
    private val onPostMenuClick: (analyticValue: String) -> Unit,
    private val onPostCommentsMenuClick: (analyticValue: String) -> Unit,
    private val onPostDropDownClick: (value: String, dropValue: String) -> Unit,
    private val onPostFooterClick: (analyticValue: String) -> Unit,
    private val onPostRatingClick: (analyticValue: String) -> Unit,
    private val onBestPlayersTeamClick: (analyticValue: String) -> Unit,
    private val onBestPlayersStatsClick: (analyticValue: String) -> Unit,
    private val onBestPlayersPlayerClick: (analyticValue: String) -> Unit,
) {
    // The scope parameter is accepted but never read, and each branch calls a single view function
    // chosen by the runtime class of the item. Several callbacks are wired to more than one
    // widget: onItemClick to five, onRefereeClick to three, onLineClick and onFieldClick to two
    // each, and onBestPlayersStatsClick to both the two-button and three-button rows. Replacing
    // one of these callbacks changes the events for all of its widgets. Every ad branch passes the
    // same screen name literal, as the footer ad content does.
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
        // kinds also need captureDisabled false; the widget title needs that and a non-empty
        // title; MatchUiModel needs a non-empty title only; the statistics header needs nothing
        // more. So a widget title with an empty title gets a bare Modifier even when a capture
        // exists. A type without a branch reaches else and throws UnsupportedOperationException
        // naming its class.
        when (item) {
            is SpaceItem -> {
                // Only this spacer and the banner ad branch build on the modifier given to the
                // constructor. Every other view starts from a fresh Modifier, so whatever that
                // modifier sets reaches only these two. item.size is read as dp, so a size of 12
                // yields a 12.dp gap. BlockVerticalSpaceUIModel differs: it also fills the width
                // and paints its background.
                Spacer(modifier = modifier.height(item.size.dp))
            }

            is AdHeaderItem -> AdHeaderBanner(
                modifier = Modifier.fillMaxWidth(),
                screenName = "Match Home",
                adHeaderItem = item,
            )

            is MatchChatWidgetUIModel -> MatchChatWidgetView(uiModel = item, onClick = onChatClick)
            is PenaltyShootoutHeaderUIModel -> PenaltyShootoutHeader(uiModel = item, onAnalyticClick = onItemClick)
            is PenaltyShootoutLineUIModel -> PenaltyShootoutLine(uiModel = item, onAnalyticClick = onLineClick)
            is MatchWidgetTitleUIModel -> MatchWidgetHeader(
                modifier = Modifier
                    .optional(
                        condition = item.title.isNotEmpty() && !item.captureDisabled && bitmapCapture != null,
                        ifTrue = MatchHomeDataCaptureModifier(bitmapCapture, item, index),
                    ),
                item = item,
            )

            is MatchStatisticsHeaderUIModel -> MatchStatisticsWidgetHeader(
                modifier = Modifier
                    .optional(
                        condition = bitmapCapture != null,
                        ifTrue = MatchStatisticWidgetCaptureModifier(bitmapCapture, item, index),
                    ),
                item = item,
            )

            is MatchUiModel -> MatchStatisticsWidgetItem(
                modifier = Modifier
                    .optional(
                        condition = item.title.isNotEmpty() && bitmapCapture != null,
                        ifTrue = MatchHomeExtraCaptureModifier(bitmapCapture, item, index),
                    ),
                item = item,
                onAnalyticClick = onItemClick,
            )

            is MatchEventsWidgetItem -> MatchEventsWidget(
                item = item,
                onPlayerAnalyticClick = onSecondTeamClick,
                onAnalyticClick = onItemClick,
            )

            is MatchMeetingsHistoryUIModel -> MatchMeetingsHistoryView(
                modifier = Modifier
                    .optional(
                        condition = !item.captureDisabled && bitmapCapture != null,
                        ifTrue = MatchHomeMeetingsCaptureModifier(bitmapCapture, item, index),
                    ),
                item = item,
                onAnalyticClick = onItemClick,
            )

            is MatchMeetingsHistoryOverallUIModel -> MatchMeetingsHistoryOverallView(
                modifier = Modifier
                    .optional(
                        condition = !item.captureDisabled && bitmapCapture != null,
                        ifTrue = MatchHomeMeetingsOverallCaptureModifier(bitmapCapture, item, index),
                    ),
                item = item,
                onAnalyticClick = onMeetingClick,
                0,
            )

            is AvgGameStatsItemUiModel -> avgGameStatsItemView(item)
            is AvgGameStatsTeamsUiModel -> avgGameStatsWidgetTeams(item, onItemClick)
            is MatchAvgGameStatFooterUiModel -> MatchAvgGameWidgetFooter(onClick = onAvgGameFooterClick)
            is MatchWidgetButtonModel -> MatchWidgetButton(uiModel = item, onClick = onButtonClick)
            is MatchTeamsInfoWidgetTitleUIModel -> MatchTeamsInfoWidgetTitle(item, onBettingOddsClick)
            is MatchTeamsInfoWidgetComponentsUIModel -> MatchTeamsInfoWidgetComponents(
                info = item,
                onAnalyticsEvent = onRefereeClick,
                onItemClick = onTeamClick,
            )

            is AboutMatchWidgetUIModel -> aboutMatchWidget(
                uiModel = item,
                onAnalyticClick = onRefereeClick,
                onMainItemClick = onMainItemClick,
                onRefereeClick = onWidgetClick,
                onAnalyticClickOverall = onNextMatchClick,
                onNextLastRefereeClick = onRefereeItemClick,
            )

            is TableBlockTitleItemUIModel -> TableTitleView(
                modifier = Modifier
                    .optional(
                        condition = !item.captureDisabled && bitmapCapture != null,
                        ifTrue = MatchHomeTableCaptureModifier(bitmapCapture, item, index)
                    ),
                item = item
            )

            is TableHeaderIndicatorsItemUIModel -> TableIndicatorHeaderView(
                modifier = Modifier
                    .optional(
                        condition = !item.captureDisabled && bitmapCapture != null,
                        ifTrue = MatchHomeTableSecondCaptureModifier(bitmapCapture, item, index),
                    ),
                item = item,
                scrollState = tableScrollState,
            )

            is TablePositionItemUiModel -> {
                // remember ties this state to the composition of this table row. Each row keeps
                // its own offset across recompositions and starts again at null whenever the row
                // is composed anew, for example after it has left the lazy list's composition.
                // Because the state sits inside this branch, it is also dropped when the model at
                // the index stops being a table position. It is never read here; it is only passed
                // on to TablePositionItemView.
                val screenCoordinatesState = remember { mutableStateOf<Offset?>(null) }
                // The row shares tableScrollState with TableIndicatorHeaderView, so the header and
                // all rows read and move one scroll position together. bitmapCapture goes in
                // twice: as postStartClip, where it may be null, and inside the capture modifier,
                // which is applied only when it is non-null and captureDisabled is false.
                // onRefereeClick serves as this row's analytics callback, the same one the teams
                // info and about-match widgets use, while taps on the row go to onPositionClick.
                TablePositionItemView(
                    modifier = Modifier
                        .optional(
                            condition = !item.captureDisabled && bitmapCapture != null,
                            ifTrue = MatchHomeTableThirdCaptureModifier(bitmapCapture, item, index),
                        ),
                    postStartClip = bitmapCapture,
                    item = item,
                    resultIconMap = resultIconMap,
                    scrollState = tableScrollState,
                    screenCoordinatesState = screenCoordinatesState,
                    onAnalytic = onRefereeClick,
                    onClick = onPositionClick,
                )
            }

            is FullTableButtonItem -> FullTableButton(onClick = onFullTableButtonClick)
            is TableBottomRoundedSpaceItem -> TableRoundedButtonSpace()
            is TableBottomSpacing -> Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            is TableBottomDivider -> TableRoundedButtonSpace()
            is MatchBroadcastWidgetUIModel -> MatchBroadcastWidget(
                item = item,
                onAnalyticClick = onBroadcastClick,
            )
            is BlockVerticalSpaceUIModel -> Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(item.height.dp)
                    .applyMainBackground(item.background)
            )
            is MatchSquadHeaderItem -> MatchSquadWidgetHeaderView(
                item = item,
                onAnalyticClick = onSquadHeaderClick,
            )
            is MatchSquadPreviousMatchNoticeUIModel -> MatchSquadPreviousMatchNoticeView(uiModel = item)
            is MatchSquadLineUpGroupHeaderUIModel -> matchSquadLineUpGroupHeaderView(
                uiModel = item,
                onAnalyticEvent = onGroupHeaderClick,
            )
            is MatchSquadLineUpTeamsUIModel -> matchSquadTeamPickerView(
                uiModel = item,
                onAnalyticClick = onSquadTeamPickerClick,
            )
            is MatchSquadFieldItem -> MatchSquadFormationView(
                uiModel = item,
                onAnalyticEvent = onFieldClick,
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
                // The capture argument is the value chosen just above, so one row can receive the
                // shared state in one composition and null in the next as scrolling starts and
                // stops. onFieldClick serves both this row's analytics and
                // MatchSquadFormationView, so one handler sees events from the formation and from
                // the player list. Taps on the player go separately to onPlayerSecondClick.
                matchSquadLineUpPlayerView(
                    uiModel = item,
                    onAnalyticClick = onFieldClick,
                    onPlayerClick = onPlayerSecondClick,
                    captureTargetOffsetState = captureOffset,
                )
            }
            is MatchSquadProviderUIModel -> matchSquadProviderView(
                uiModel = item,
            )
            is MatchPlayersStartInPrevMatchModel -> MatchPlayersStartInPrevMatchView(uiModel = item)
            is BannerAdUIModel -> MatchBannerAdView(
                modifier = modifier.defaultMinSize(minHeight = 8.dp),
                bannerAdUIModel = item,
                screenName = "Match Home"
            )
            is MatchBettingOddsUiModel -> MatchBettingOddsWidget(
                uiModel = item
            )
            is MatchFactoidItem -> MatchFactoidView(
                factoidItem = item,
            )

            is TeamContentItem -> TeamContentView(
                teamContentItem = item,
                onAnalyticClick = onTeamContentClick,
            )
            is FeedTitleItem -> FeedTitleView(
                item = item,
            )
            is FeedNewsItemUIModel -> feedItemView(
                item = item,
                onAnalyticsEvent = onNewsItemClick,
                onCommentAnalyticsEvent = onNewsCommentsClick,
            )

            is FeedPostItemUIModel -> postsFeedItemView(
                item = item,
                onBlogClick = onPostBlogClick,
                onAuthorClick = onPostAuthorClick,
                onMenuClick = onPostMenuClick,
                onCommentClick = onPostCommentsMenuClick,
                onBlogClickParams = onPostDropDownClick,
                onBestCommentClickParams = onPostFooterClick,
                onRatingClick = onPostRatingClick,
            )

            is MatchBestPlayersStatsItemsUIModel -> MatchBestPlayersStatsItems(
                item = item,
                onAnalyticClick = onLineClick,
                onPlayerClick = onBestPlayersPlayerClick,
            )

            is MatchBestPlayersStatsTeamsUIModel -> MatchBestPlayersStatsTeams(
                item = item,
                onAnalyticClick = onBestPlayersTeamClick,
            )
            is TwoButtonsItem -> MatchBestPlayersStatsTwoButtons(
                buttons = item,
                onAnalyticClick = onBestPlayersStatsClick,
            )
            is ThreeButtonsItem -> MatchBestPlayersStatsThreeButtons(
                buttons = item,
                onAnalyticClick = onBestPlayersStatsClick,
            )
            else -> throw UnsupportedOperationException("Unknown item type ${item::class} in MatchScreen LazyList")
        }
    }
}
