/*
 * Builds the about-match widget in Jetpack Compose: a horizontally scrolling row with a match
 * status card, then an optional broadcasters card and an optional referees card. AboutMatchWidget
 * picks each card's width. It keeps the cards at one shared height by writing each measured height
 * into a remembered maxHeight state, which recomposes the cards with fixed heights. The status
 * card, MainItem, stacks text lines, an optional live CountDown and, when a final score exists,
 * TeamsNextMatchItem with one clickable TeamNextMatch line per team. Click callbacks pass down
 * unchanged and carry string ids or names back up to the caller.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.annotation.DrawableRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.extensions.orZero
import com.valvorix.common.common_resources.R.drawable as CommonDrawables
import com.valvorix.common.common_strings.R.string as CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberContainerSize
import com.valvorix.common.common_ui.presentation.compose.extensions.storeSize
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MainItemModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchRefereesUi
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchScoreUi
import compose.ThemeColors
import compose.Typography
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Lays out the widget's cards side by side. No callback is called here; each goes to the card that
 * owns the matching element, and onBroadcasterClick gets only the clicked broadcaster's name.
 */
@Composable
fun AboutMatchWidget(
    modifier: Modifier = Modifier,
    model: AboutMatchWidgetUIModel,
    onTagClick: (String) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
    onBroadcastersDetailsClick: () -> Unit,
    onBroadcastersBookmakerClick: (String) -> Unit,
    onBroadcasterClick: (String) -> Unit,
) {
    // Hoisted so the same scroll position is used by both horizontalScroll and the interceptor
    // below.
    val scrollState = rememberScrollState()
    // Starts as true; its value is read on each composition to switch horizontalScroll on or off.
    val canScroll = remember { mutableStateOf(true) }
    // Filled by storeSize on the row; its width sets the status card's width when that card is
    // alone.
    val containerSize = rememberContainerSize()
    // The same canScroll flag gates horizontalScroll and is handed to interceptParentHorizontalScroll along
    // with the scroll state. storeSize records the row's measured size into containerSize.
    val modifierWithNestedScroll =
        modifier.fillMaxWidth()
            .horizontalScroll(scrollState, enabled = canScroll.value)
            .interceptParentHorizontalScroll(scrollState, canScroll)
            .storeSize(containerSize)
    Row(
        modifier = modifierWithNestedScroll,
    ) {
        // Keeps the cards at the height of the tallest one measured so far
        var maxHeight by remember { mutableStateOf(0.dp) }
        // Needed to turn the pixel heights from onGloballyPositioned into dp so they can be
        // compared with maxHeight.
        val density = LocalDensity.current
        // With no referees and no broadcasters, the status card takes the recorded row width so it
        // fills the widget alone. Otherwise it is a fixed 240.dp, and the next cards extend the
        // row to be scrolled.
        val mainItemWidthModifier =
            if (model.refereesUIModel == null && model.broadcastersCardUIModel == null) {
                Modifier.width(containerSize.value.width.pxToDp())
            } else {
                Modifier.width(240.dp)
            }
        // On the first pass maxHeight is 0.dp, so the card wraps its content and gets measured;
        // after that it is pinned to maxHeight. Example: status card measures 180.dp and referees
        // card 220.dp, so maxHeight becomes 220.dp and both draw at 220.dp on the next pass.
        val mainItemModifier =
            if (maxHeight == 0.dp) {
                mainItemWidthModifier.wrapContentHeight()
            } else {
                mainItemWidthModifier.height(maxHeight)
            }
        // maxOf means the shared height only ever rises, so a later, shorter measurement never
        // lowers it.
        MainItem(
            modifier = mainItemModifier.onGloballyPositioned { coordinates ->
                maxHeight = maxOf(maxHeight, with(density) { coordinates.size.height.toDp() })
            },
            model = model.statusUIModel,
            onTagClick = onTagClick,
            onTeamClick = onTeamNextMatchLick,
        )
        // The broadcasters card gets a height range capped by maxHeight but never reports its own
        // height, so it follows the other cards without raising the shared height.
        model.broadcastersCardUIModel?.let { broadcasters ->
            HorizontalSpacer(10.dp)
            // The third argument maps a clicked broadcaster to its name for onBroadcasterClick;
            // the last two callbacks pass through as given.
            BroadcastersCardView(
                Modifier.width(344.dp).heightIn(min = 100.dp, max = maxHeight),
                broadcasters,
                { onBroadcasterClick(it.name) },
                onBroadcastersDetailsClick,
                onBroadcastersBookmakerClick,
            )
        }
        model.refereesUIModel?.let { referees ->
            Spacer(modifier = Modifier.width(10.dp))
            val refereesWidthModifier = Modifier.width(344.dp)
            // Same two-pass sizing as the status card: wrap content while maxHeight is still 0.dp,
            // then take the shared height.
            val refereesModifier =
                if (maxHeight == 0.dp) {
                    refereesWidthModifier.wrapContentHeight()
                } else {
                    refereesWidthModifier.height(maxHeight)
                }
            // Reports its height as well, so a referees card taller than the status card lifts
            // both cards to its height.
            RefereesItem(
                modifier = refereesModifier.onGloballyPositioned { coordinates ->
                    maxHeight = maxOf(maxHeight, with(density) { coordinates.size.height.toDp() })
                },
                referees = referees,
                onTagClick = onTagClick,
            )
        }
    }
}

/**
 * Renders the status card from MainItemModel: title, optional countdown, optional note, place and
 * attendance lines, and the score block when present. One of two Modifier.weight(1f) spacers is
 * used, chosen by whether finalScore is null, and it decides which content is pushed down once the
 * parent fixes the card's height.
 */
@Composable
private fun MainItem(
    modifier: Modifier = Modifier,
    model: MainItemModel,
    onTagClick: (String) -> Unit,
    onTeamClick: (String) -> Unit,
) {
    with(model) {
        Column(
            modifier = modifier
                .applyMainBackground(BackgroundMainType.ROUNDED)
                .padding(16.dp),
        ) {
            Text(
                text = matchState,
                color = ThemeColors.textPrimary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Typography.subtitle,
            )
            // matchTimer alone decides whether the countdown shows; matchTime is passed through
            // orZero before use.
            if (matchTimer) {
                // show count down
                Spacer(modifier = Modifier.height(5.dp))
                // animate is isMatchToday, so on other days the countdown text is formatted once
                // and stays still.
                CountDown(
                    modifier = Modifier.wrapContentWidth(),
                    startTime = matchTime.orZero(),
                    animate = isMatchToday,
                )
            }
            // With no final score, a larger gap follows the title. With a score, the gap shrinks
            // to leave room for that block.
            if (finalScore == null) {
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Note
            if (matchNote.isNotEmpty()) {
                Text(
                    text = matchNote,
                    color = ThemeColors.textPrimary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = Typography.body,
                )
                Spacer(modifier = Modifier.height(5.dp))
            }
            // Without a score, this spacer takes the free height in the fixed-height card and
            // pushes the place and attendance lines to the bottom.
            if (finalScore == null) {
                Spacer(modifier = Modifier.weight(1f))
            }
            if (matchPlace.isNotEmpty()) {
                Text(
                    text = matchPlace,
                    color = ThemeColors.textSecondary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.body,
                )
            }
            // Empty strings are dropped, so zero, one or two lines appear, spectator first.
            listOf(matchSpectator, matchAttendance).filter { it.isNotEmpty() }.forEach { info ->
                Text(
                    text = info,
                    color = ThemeColors.textSecondary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.body,
                )
            }
            // Here the weight spacer sits above the score block instead, so the info lines stay
            // near the top and the teams sit at the bottom.
            finalScore?.let { nextMatch ->
                Spacer(modifier = Modifier.weight(1f))
                // The local name nextMatch holds finalScore, a MatchScoreUi, and is passed on as
                // match.
                TeamsNextMatchItem(
                    match = nextMatch,
                    onTeamClick = onTeamClick,
                )
            }
        }
    }
}

/**
 * Shows a countdown text to startTime, drawn with the theme's gradient brush. The first value is
 * computed once when the composable enters composition; while animate is true it is recomputed
 * every second.
 */
@Composable
private fun CountDown(
    modifier: Modifier = Modifier,
    startTime: Long,
    animate: Boolean,
) {
    // Plural strings come from the current context's resources, so the text follows that context's
    // locale.
    val resources = LocalContext.current.resources
    // Remembered per resources instance so DateFormatter gets the same lambda across
    // recompositions. quantity is passed twice: once to pick the plural form and once as the
    // format argument, so 3 picks the form for 3 and fills 3 into it.
    val getStringRes = remember(resources) {
        { pluralsId: Int, quantity: Int -> resources.getQuantityString(pluralsId, quantity, quantity) }
    }
    // The state holds the text between ticks; the loop below writes to it, which recomposes the
    // Text.
    var countDown by remember { mutableStateOf(DateFormatter.formatCountdown(startTime, getStringRes)) }
    Text(
        text = countDown,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Typography.headline.copy(
            brush = Brush.linearGradient(
                listOf(
                    ThemeColors.gradientStart.toColor(),
                    ThemeColors.gradientEnd.toColor(),
                ),
            ),
        ),
    )
    if (animate) {
        // The constant key means the loop starts once and survives recompositions. It is cancelled
        // when animate turns false and the effect leaves composition, or when CountDown itself is
        // removed.
        LaunchedEffect("about_match_widget_count_down") {
            // isActive turns false once the effect's coroutine is cancelled; delay also throws on
            // cancellation, so the loop cannot outlive the effect.
            while (isActive) {
                countDown = DateFormatter.formatCountdown(startTime, getStringRes)
                // Each tick reformats from startTime rather than counting down a stored value, so
                // a late tick does not add drift.
                delay(1000L)
            }
        }
    }
}

/**
 * Referees card: the main referee with photo and optional country icon, the assistant names on one
 * wrapping line, and an optional fourth referee, each group followed by a label from string
 * resources.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RefereesItem(
    modifier: Modifier = Modifier,
    referees: MatchRefereesUi,
    onTagClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(CommonStringIds.referee),
            color = ThemeColors.textPrimary.toColor(),
            maxLines = 2,
            style = Typography.subtitle,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When main is null this row is skipped but both 16.dp spacers remain, leaving a 32.dp gap
        // under the title.
        referees.main?.let { mainReferee ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A missing photo becomes an empty URL; the referee placeholder drawable is passed
                // along with it.
                RoundIcon(
                    url = mainReferee.photo.orEmpty(),
                    placeholderId = CommonDrawables.ic_referee_placeholder,
                )
                // The country icon is drawn only for a non-null, non-empty value, and this check
                // lets country be passed as a String below.
                if (!mainReferee.country.isNullOrEmpty()) {
                    HorizontalSpacer(4.dp)
                    RoundIcon(url = mainReferee.country)
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = mainReferee.name,
                    color = ThemeColors.textPrimary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = Typography.body,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (referees.assistants.isNotEmpty()) {
            // FlowRow lets the names wrap onto new lines when they are wider than the card instead
            // of being cut off in one row.
            FlowRow {
                referees.assistants.forEachIndexed { index, referee ->
                    Text(
                        text = referee.name,
                        color = ThemeColors.textPrimary.toColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.body,
                    )
                    // A separator follows every name except the last, so A, B and C show as "A, B,
                    // C".
                    if (index != referees.assistants.lastIndex) {
                        Text(
                            text = ", ",
                            modifier = Modifier.wrapContentWidth(),
                            color = ThemeColors.textPrimary.toColor(),
                            maxLines = 1,
                            style = Typography.body,
                        )
                    }
                }
            }
            // The label sits inside the isNotEmpty check, so it appears only when there is at
            // least one assistant.
            Text(
                text = stringResource(CommonStringIds.assistant_referees),
                color = ThemeColors.textSecondary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body,
            )
        }
        // The fourth referee, when present, gets a 10.dp gap, the name and its own label.
        referees.fourth?.let { extraReferee ->
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = extraReferee.name,
                color = ThemeColors.textPrimary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Typography.body,
            )
            Text(
                text = stringResource(CommonStringIds.additional_referee),
                color = ThemeColors.textSecondary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body,
            )
        }
    }
}

/**
 * Score block: a heading with the home team and then the away team below it, the whole column
 * capped at 100.dp tall.
 */
@Composable
private fun TeamsNextMatchItem(
    match: MatchScoreUi,
    onTeamClick: (String) -> Unit,
) {
    Column(modifier = Modifier.heightIn(max = 100.dp)) {
        Text(
            text = stringResource(CommonStringIds.match_score),
            color = ThemeColors.textPrimary.toColor(),
            style = Typography.caption,
        )
        VerticalSpacer(4.dp)
        TeamNextMatch(
            match = match.homeTeam,
            onTeamClick = onTeamClick,
        )
        VerticalSpacer(4.dp)
        TeamNextMatch(
            match = match.awayTeam,
            onTeamClick = onTeamClick,
        )
    }
}

/**
 * One team line: logo and name kept together in an inner Row, then the score text, which FlowRow
 * moves to a second line when the name is too wide. The whole line is clickable, reports the team
 * id and is capped at 40.dp tall.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TeamNextMatch(
    match: MatchScoreUi.MatchScoreTeamUi,
    onTeamClick: (String) -> Unit,
) {
    FlowRow(
        modifier =
            Modifier
                .clickableWithLightRipple(shape = RoundedCornerShape(4.dp), onClick = { onTeamClick(match.id) })
                .heightIn(max = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            NetworkImage(
                Modifier.size(14.dp),
                match.logo,
                ImageSize(14, 14),
                CommonDrawables.ic_team_placeholder,
            )
            Text(
                text = match.name,
                color = ThemeColors.textPrimary.toColor(),
                style = Typography.body,
            )
        }
        // Joins score and penalties with a space and skips empty parts: "2" and "(4)" give "2
        // (4)", "2" and "" give "2", and two empty parts give empty text.
        Text(
            text = listOf(match.score, match.penalties).filter { it.isNotEmpty() }.joinToString(" "),
            color = ThemeColors.textPrimary.toColor(),
        )
    }
}

/**
 * Circular network image for referee photos and country icons; placeholderId is optional and
 * passed to NetworkImage as given.
 */
@Composable
private fun RoundIcon(
    modifier: Modifier = Modifier,
    url: String,
    @DrawableRes placeholderId: Int? = null,
) {
    // One number sets both the dp size and the ImageSize request, so the requested image and the
    // drawn box use the same figure.
    val size = 40
    NetworkImage(
        modifier.size(size.dp)
            .clip(CircleShape),
        url,
        ImageSize(size, size),
        placeholderId,
    )
}
