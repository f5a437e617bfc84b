/*
 * Renders the header of a match screen in Jetpack Compose. MatchHeaderScreen picks a loading,
 * error or content view from MatchHeaderScreenState. MatchHeaderContent stacks, over a cropped
 * background image, the tournament chips, a last-match score, the two teams around the status
 * block, the goal scorers and an optional poll. Every view reads prepared strings and show flags
 * from MatchHeaderUIModel and passes taps upward as ids through callbacks handed down from the
 * screen. When a BitmapCapture is given, the content box is registered for capture, and its
 * isCapturing state removes the goals and hides an unanswered poll while a capture runs.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_models.domain.extensions.notNull
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.colorCompose
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPollView
import com.valvorix.common.common_ui.presentation.compose.extensions.LtrText
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.ResultIconMap
import com.valvorix.common_tool.share.bitmap_capture.compose.captureBitmap
import com.valvorix.features.match.feature_match_header.presentation.models.GoalScorerUiModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderLastMatchesUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamInfoUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamLastMatchUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import compose.AppTypography
import compose.ThemeColors

/**
 * Routes the state to one view. The click callbacks are only forwarded to MatchHeaderContent, and
 * onRetryClick only to ErrorView.
 */
@Composable
internal fun MatchHeaderScreen(
    state: MatchHeaderScreenState,
    onTeamClick: (teamId: String) -> Unit,
    onMatchClick: (matchId: String) -> Unit,
    onPlayerClick: (playerId: String) -> Unit,
    onTournamentClick: (tournamentId: String) -> Unit,
    onTournamentTourClick: (tournamentId: String, tourId: Int) -> Unit,
    onRetryClick: () -> Unit,
    onMatchPollClick: (String) -> Unit,
    bitmapCapture: BitmapCapture?,
) {
    // Branches are checked in order, so loading wins over an error and an error wins over old
    // data. If the state is neither loading nor failed and renderedData is null, nothing is
    // emitted and the header takes no space.
    when {
        state.loading -> {
            // 40dp of padding above and below the spinner makes the loading header at least 80dp
            // taller than the spinner itself.
            LoadingView(
                modifier = Modifier
                    .padding(vertical = 40.dp),
            )
        }

        state.error != null -> ErrorView(onClick = onRetryClick)

        // renderedData is smart cast to non-null here, which Kotlin allows only because the
        // property read is stable.
        state.renderedData != null -> MatchHeaderContent(
            data = state.renderedData,
            bitmapCapture = bitmapCapture,
            onTournamentClick = onTournamentClick,
            onMatchClick = onMatchClick,
            onTournamentTourClick = onTournamentTourClick,
            onPlayerClick = onPlayerClick,
            onTeamClick = onTeamClick,
            onMatchPollClick = onMatchPollClick,
        )
    }
}

/**
 * Central column between the two team blocks. Lines are emitted top to bottom, each under its own
 * condition: date, time, time-unknown badge, score, penalty badge and status badge. The flags are
 * not mutually exclusive, so the model alone decides which combination appears.
 */
@Composable
fun MatchHeaderStatus(
    data: MatchHeaderUIModel,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The date needs both a non-empty string and showDate. An empty date with showDate true
        // emits no Text, so no blank line takes space.
        if (data.date.isNotEmpty() && data.showDate){
            Text(
                text = data.date,
                style = AppTypography.titleMedium,
                color = colorCompose(ThemeColors.textPrimary),
            )
        }
        // Like the date, the time line is skipped when its string is empty, even if showTime is
        // true.
        if (data.showTime && data.time.isNotEmpty()){
            Text(
                text = data.time,
                style = AppTypography.bodyLarge,
                color = colorCompose(ThemeColors.textPrimary)
            )
        }
        // The 8dp spacer goes only with the badge and separates it from the date and time lines
        // above.
        if (data.showTimeUnknown){
            VerticalSpacer(8.dp)
            // Modifier order matters here. The 180dp cap applies first, the pill background fills
            // that bounded size, and the 10dp by 5dp padding sits inside the pill. Long text wraps
            // to at most three lines and then ends in an ellipsis.
            Text(
                modifier = Modifier
                    .sizeIn(maxWidth = 180.dp)
                    .background(
                        color = colorCompose(ThemeColors.accent),
                        shape = RoundedCornerShape(40.dp),
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                text = stringResource(id = CommonStringIds.time_unknown),
                color = colorCompose(ThemeColors.textOnAccent),
                style = AppTypography.titleMedium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
        // Unlike date and time, the score is checked only against showScore. An empty score string
        // with the flag on still adds a Text line of normal height.
        if (data.showScore){
            Text(
                text = data.score,
                style = AppTypography.bodyLarge,
                color = colorCompose(ThemeColors.textPrimary),
            )
        }
        // The first padding sits outside the background and leaves 10dp of clear space above and
        // below the pill. The second sits inside it and gives 8dp by 4dp around the text.
        if (data.showPenaltyScore){
            Text(
                text = data.penaltyScore,
                color = colorCompose(ThemeColors.textOnAccent),
                style = AppTypography.titleMedium,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .background(
                        color = colorCompose(ThemeColors.accent),
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
        // Both branches draw the same pill and differ only in the text composable, so any change
        // to the badge styling has to be made in both.
        if (data.matchStatusTitle.isNotEmpty()) {
            // Status title keeps its own text direction
            if (data.ignoreMatchStatusTitleDirection) {
                // Width is capped at 100dp. The colour choice below depends only on
                // matchOnPauseOrNotLive.
                LtrText(
                    text = data.matchStatusTitle,
                    style = AppTypography.titleMedium,
                    color = colorCompose(ThemeColors.textOnAccent),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .widthIn(max = 100.dp)
                        .padding(vertical = 10.dp)
                        .background(
                            color = if (!data.matchOnPauseOrNotLive) {
                                // The accent colour is used unless matchOnPauseOrNotLive is true;
                                // then the neutral badge colour is used and the text colour stays
                                // the same.
                                colorCompose(ThemeColors.accent)
                            } else {
                                colorCompose(ThemeColors.neutralBadge)
                            },
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            } else {
                // No maxLines is set, so a long title wraps onto further lines inside the 100dp
                // width instead of being cut to one line.
                Text(
                    text = data.matchStatusTitle,
                    style = AppTypography.titleMedium,
                    color = colorCompose(ThemeColors.textOnAccent),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .widthIn(max = 100.dp)
                        .padding(vertical = 10.dp)
                        .background(
                            color = if (!data.matchOnPauseOrNotLive) {
                                // Same colour rule as the other branch: accent unless the match is
                                // paused or not live.
                                colorCompose(ThemeColors.accent)
                            } else {
                                colorCompose(ThemeColors.neutralBadge)
                            },
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
        }
    }
}

/**
 * Draws one form icon per recent match, in list order. Each icon reports its own match id when
 * tapped.
 */
@Composable
private fun MatchHeaderTeamLastMatchesView(
    modifier: Modifier = Modifier,
    matches: MatchHeaderLastMatchesUIModel,
    onLastMatchResultClick: (matchId: String) -> Unit,
) {
    // The three painters are resolved again on every composition and wrapped for lookup by result.
    // A result with no entry gives null, which goes through notNull() before reaching Image.
    val images = ResultIconMap(
        mapOf(
            MatchHeaderTeamLastMatchUIModel.Result.WIN to painterResource(CommonDrawables.icFormWin),
            MatchHeaderTeamLastMatchUIModel.Result.LOSE to painterResource(CommonDrawables.icFormLose),
            MatchHeaderTeamLastMatchUIModel.Result.DRAW to painterResource(CommonDrawables.icFormDraw)
        )
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each icon is 20dp square. The clickable comes before the 2.5dp padding, so the whole
        // 20dp square takes taps while the picture is drawn at 15dp. Results that are not
        // highlighted are drawn at half opacity; with five matches and one highlighted, one icon
        // is full and four are faded.
        matches.matches.forEach { model ->
            Image(
                painter = images.painters[model.result].notNull(),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickableWithNoEffect { onLastMatchResultClick(model.matchId) }
                    .padding(2.5.dp),
                alpha = if (model.highlighted) 1f else 0.5f,
            )
        }
    }
}

/**
 * The caller's modifier comes first, so constraint placement wraps the whole chain. The bottom
 * padding comes before size, so the logo takes 64dp by 72dp in layout, but only the inner 64dp
 * square takes taps and is clipped. ImageSize(64, 64) asks NetworkImage for a matching size, and
 * imgIconTeamDefault is the fallback image.
 */
@Composable
fun MatchHeaderTeamLogo(
    modifier: Modifier,
    team: MatchHeaderTeamInfoUIModel,
    onTeamClick: (teamId: String) -> Unit,
) {
    NetworkImage(
        imageUrl = team.logo,
        modifier = modifier
            .padding(bottom = 8.dp)
            .size(64.dp)
            .clickableWithNoEffect { onTeamClick(team.id) }
            .clip(RectangleShape),
        size = ImageSize(64, 64),
        fallBackImage = CommonDrawables.imgIconTeamDefault
    )
}

/**
 * fillMaxWidth followed by wrapContentWidth gives the name the column's full width in layout but
 * measures it at its own text width, centred. Because clickable comes after, only the text itself
 * takes taps, not the empty sides. No maxLines is set, so long names wrap.
 */
@Composable
fun MatchHeaderTeamName(
    team: MatchHeaderTeamInfoUIModel,
    onTeamClick: (teamId: String) -> Unit,
) {
    Text(
        text = team.name,
        style = AppTypography.titleMedium,
        textAlign = TextAlign.Center,
        color = colorCompose(ThemeColors.textPrimary),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .clickableWithNoEffect { onTeamClick(team.id) }
    )
}

/**
 * Places the home block, the status and the away block in one row. Both team columns have weight
 * 1f and the status has none, so the status is measured first at its natural width and the rest is
 * split equally. For example, a 360dp width minus 20dp of padding minus a 100dp status leaves
 * 120dp for each team.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchHeaderTeams(
    data: MatchHeaderUIModel,
    onTeamClick: (teamId: String) -> Unit,
    onTeamLastMatchesClick: (matchId: String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // wrapContentWidth keeps the constraint layout as narrow as the logo, so the red-card
            // anchor lands on the logo's edge while the column centres the whole group.
            ConstraintLayout(
                modifier = Modifier.wrapContentWidth()
            ) {
                val (logo, redCards) = createRefs()
                MatchHeaderTeamLogo(
                    Modifier.constrainAs(logo) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    },
                    data.homeTeam,
                    onTeamClick
                )
                // Red cards are drawn over the logo corner
                FlowRow(
                    modifier = Modifier.constrainAs(redCards) {
                        // Top and end are tied to the logo's own top and end, which places the
                        // cards at the logo's upper end corner. That is the right side in
                        // left-to-right layouts and the left side in right-to-left layouts.
                        top.linkTo(logo.top)
                        end.linkTo(logo.end)
                    },
                    horizontalArrangement = Arrangement.spacedBy((-2).dp),
                ) {
                    // One icon is drawn per red card, and the negative 2dp spacing makes
                    // neighbouring icons overlap. A count of zero or below draws nothing and
                    // leaves the FlowRow empty.
                    repeat(data.homeRedCardsNumber) {
                        Image(
                            painter = painterResource(CommonDrawables.icRedCard),
                            contentDescription = null,
                        )
                    }
                }
            }
            MatchHeaderTeamName(
                team = data.homeTeam,
                onTeamClick = onTeamClick,
            )
            // The spacer and the form strip are added together only when there is at least one
            // recent match. Without history, the block ends right under the name.
            if (data.homeTeamLastMatches.matches.isNotEmpty()) {
                VerticalSpacer(8.dp)
                MatchHeaderTeamLastMatchesView(
                    matches = data.homeTeamLastMatches,
                    onLastMatchResultClick = onTeamLastMatchesClick
                )
            }
        }
        // The status sits between the two weighted columns, and its width decides how much room
        // the teams share.
        MatchHeaderStatus(data)
        // The away block mirrors the home block with its own ConstraintLayout and references, so
        // layout changes have to be made on both sides.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(
                modifier = Modifier.wrapContentWidth()
            ) {
                val (logo, redCards) = createRefs()
                MatchHeaderTeamLogo(
                    Modifier.constrainAs(logo) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    },
                    data.awayTeam,
                    onTeamClick
                )
                FlowRow(
                    modifier = Modifier.constrainAs(redCards) {
                        top.linkTo(logo.top)
                        end.linkTo(logo.end)
                    },
                    horizontalArrangement = Arrangement.spacedBy((-2).dp),
                ) {
                    // Away red cards follow the same rule: one overlapping icon per card, none for
                    // zero.
                    repeat(data.awayRedCardsNumber) {
                        Image(
                            painter = painterResource(CommonDrawables.icRedCard),
                            contentDescription = null,
                        )
                    }
                }
            }
            MatchHeaderTeamName(
                team = data.awayTeam,
                onTeamClick = onTeamClick,
            )
            // The away form strip is likewise shown only when the list is non-empty.
            if (data.awayTeamLastMatches.matches.isNotEmpty()) {
                VerticalSpacer(8.dp)
                MatchHeaderTeamLastMatchesView(
                    matches = data.awayTeamLastMatches,
                    onLastMatchResultClick = onTeamLastMatchesClick
                )
            }
        }

    }
}

/**
 * Shows two chip-like labels 8dp apart, one for the tournament and one for its round. Both use
 * weight with fill = false, so each keeps its natural width when there is room. When both are
 * long, the width is split as upper bounds in a 1 to 0.8 ratio; with 298dp left, the tournament
 * gets at most about 165.6dp and the round about 132.4dp, each cut to one line with an ellipsis.
 */
@Composable
fun MatchHeaderTop(
    data: MatchHeaderUIModel,
    onMatchTournamentClick: (tournamentId: String) -> Unit,
    onMatchTournamentTourClick: (tournamentId: String, tourId: Int) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes after clickable, so the tap area includes the 8dp by 8.5dp padding
        // around the text and not just the glyphs.
        Text(
            text = data.tournamentName,
            style = AppTypography.labelLarge,
            color = colorCompose(ThemeColors.chipText),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(1f, fill = false)
                .background(
                    color = colorCompose(ThemeColors.chipBackground),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .clickableWithNoEffect { onMatchTournamentClick(data.tournamentId) }
                .padding(horizontal = 8.dp, vertical = 8.5.dp)
        )
        // The round chip has no textAlign set, while the tournament chip is centred.
        Text(
            text = data.tournamentRoundName,
            style = AppTypography.labelLarge,
            color = colorCompose(ThemeColors.chipText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(0.8f, fill = false)
                .background(
                    color = colorCompose(ThemeColors.chipBackground),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .clickableWithNoEffect {
                    // The tap reports both tournamentId and tournamentRound, so the receiver gets
                    // the round number along with its tournament.
                    onMatchTournamentTourClick(
                        data.tournamentId,
                        data.tournamentRound
                    )
                }
                .padding(horizontal = 8.dp, vertical = 8.5.dp)
        )
    }
}

/**
 * Shows a previous meeting's score centred across the full width. Only the text is clickable, and
 * it reports lastMatchId.
 */
@Composable
fun LastMatchScore(
    lastMatchId: String,
    lastMatchScore: String,
    onMatchClick: (matchId: String) -> Unit,
) {
    // 20dp above and 4dp below separate the score from the tournament chips and the teams row.
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 20.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = lastMatchScore,
            style = AppTypography.bodySmall,
            color = colorCompose(ThemeColors.textSecondary),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clickableWithNoEffect { onMatchClick(lastMatchId) }
        )
    }
}

/**
 * Builds the full header. The Box takes its size from the Column, and the background image is
 * stretched over whatever height the Column reaches.
 */
@Composable
fun MatchHeaderContent(
    data: MatchHeaderUIModel,
    bitmapCapture: BitmapCapture?,
    onTournamentClick: (tournamentId: String) -> Unit,
    onMatchClick: (matchId: String) -> Unit,
    onTournamentTourClick: (tournamentId: String, tourId: Int) -> Unit,
    onPlayerClick: (playerId: String) -> Unit,
    onTeamClick: (teamId: String) -> Unit,
    onMatchPollClick: (String) -> Unit,
) {
    // optional gets bitmapCapture != null as its condition, and the block calls notNull() on that
    // same value, so the two expressions must stay in step. The same label is passed for both
    // string arguments of captureBitmap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .optional(bitmapCapture != null) {
                captureBitmap(bitmapCapture.notNull(), "match_header", "match_header")
            }
            .background(colorCompose(ThemeColors.background))
    ) {
        // matchParentSize takes no part in measuring the Box, so the image never makes the header
        // taller than its content. Crop scales it to cover the area and cuts off what overflows.
        Image(
            imageVector = ImageVector.vectorResource(CommonDrawables.bgMatchHeader),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(8.dp),
        ) {
            MatchHeaderTop(data, onTournamentClick, onTournamentTourClick)

            // When there is no last-match score, a fixed 40dp spacer takes the place of the score
            // line with its 20dp and 4dp padding, so the teams row keeps a similar vertical
            // position.
            if (data.lastMatchScore.isNotEmpty()) {
                LastMatchScore(data.lastMatchId, data.lastMatchScore, onMatchClick)
            } else {
                Spacer(modifier = Modifier.height(40.dp))
            }

            // onMatchClick is passed as the last-matches handler. A tap on a form icon therefore
            // reports that match's id through the same callback as the last-match score.
            MatchHeaderTeams(data, onTeamClick, onMatchClick)

            // Goals are left out of the captured bitmap
            if (bitmapCapture?.isCapturing?.value != true) {
                // The test is != true, so with no BitmapCapture, or a null isCapturing, the goals
                // are always shown. Removing them during a capture also shortens the header.
                MatchHeaderGoals(data.homeTeamGoals, data.awayTeamGoals, onPlayerClick)
            }
            Spacer(modifier = Modifier.height(16.dp))

            if (data.matchPoll != null) {
                // The poll is hidden only during a capture and only when no option has been
                // chosen. alpha(0f) keeps the poll in layout, so its space stays, unlike the
                // goals, which are removed. data.matchPoll is smart cast after the null check.
                val hidePoll = bitmapCapture?.isCapturing?.value == true && data.matchPoll.chosenOption == null
                MatchPollView(
                    modifier = Modifier.optional(hidePoll) { alpha(0f) },
                    matchPoll = data.matchPoll,
                    onClick = onMatchPollClick,
                )
            }
        }
    }
}

/**
 * Draws two equal-width columns 16dp apart. Home goals are aligned to the end and away goals to
 * the start, so the two lists mirror each other around the centre. A side with no goals still
 * renders an empty column that takes half the width.
 */
@Composable
fun MatchHeaderGoals(
    homeTeamGoals: List<GoalScorerUiModel>,
    awayTeamGoals: List<GoalScorerUiModel>,
    onPlayerClick: (playerId: String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            if (homeTeamGoals.isNotEmpty()) {
                // The ball icon appears once at the top of a side, and only when that side has
                // goals. Color.Unspecified keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(CommonDrawables.icScoreBall),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(16.dp),
                    tint = Color.Unspecified,
                )
                // Each home goal reads name then minute. The name has weight(1f, fill = false), so
                // a long name is ellipsised and the minute stays visible. widthIn(min = 20dp)
                // keeps one-digit and two-digit minutes on the same right edge.
                homeTeamGoals.forEach {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = it.playerName,
                                style = AppTypography.bodyMedium,
                                color = colorCompose(ThemeColors.textPrimary),
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp)).clickableWithNoEffect {
                                        onPlayerClick(it.playerId)
                                    }
                                    .weight(1f, fill = false)
                            )
                            LtrText(
                                text = it.minute,
                                style = AppTypography.labelMedium,
                                color = colorCompose(ThemeColors.textPrimary),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.widthIn(min = 20.dp),
                            )
                        }
                        // The assist and goal-type lines depend only on their flags, not on
                        // whether the strings are empty. A tap on the assist reports
                        // assistPlayerId through the same onPlayerClick used for the scorer.
                        if (it.showAssist) Text(
                            text = it.assistPlayerName,
                            style = AppTypography.bodySmall,
                            color = colorCompose(ThemeColors.textSecondary),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickableWithNoEffect {
                                onPlayerClick(it.assistPlayerId)
                            }
                        )
                        // The goal type is plain text and takes no taps.
                        if (it.showGoalType) Text(
                            text = it.goalType,
                            style = AppTypography.bodySmall,
                            color = colorCompose(ThemeColors.textSecondary),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // The away column keeps the default start alignment, which mirrors the home column's end
        // alignment.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            if (awayTeamGoals.isNotEmpty()) {
                // Same ball header as the home side, with its 2dp padding on the start side
                // instead of the end.
                Icon(
                    painter = painterResource(CommonDrawables.icScoreBall),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(16.dp),
                    tint = Color.Unspecified,
                )
                // Away goals reverse the order to minute then name and use 4dp spacing instead of
                // 8dp. The 20dp minimum minute width lines up the names that follow.
                awayTeamGoals.forEach {
                    Column {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            LtrText(
                                text = it.minute,
                                style = AppTypography.labelMedium,
                                color = colorCompose(ThemeColors.textPrimary),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.widthIn(min = 20.dp),
                            )
                            // The name has no weight, so the Row measures it after the minute and
                            // gives it whatever width is left. One line with an ellipsis cuts it
                            // at that width.
                            Text(
                                text = it.playerName,
                                style = AppTypography.bodyMedium,
                                color = colorCompose(ThemeColors.textPrimary),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickableWithNoEffect {
                                    onPlayerClick(it.playerId)
                                }
                            )
                        }
                        // As on the home side, the assist line shows whenever showAssist is true,
                        // and tapping it reports assistPlayerId.
                        if (it.showAssist) Text(
                            text = it.assistPlayerName,
                            style = AppTypography.bodySmall,
                            color = colorCompose(ThemeColors.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickableWithNoEffect {
                                onPlayerClick(it.assistPlayerId)
                            }
                        )
                        // The goal type line is shown only when showGoalType is true and is not
                        // clickable.
                        if (it.showGoalType) Text(
                            text = it.goalType,
                            style = AppTypography.bodySmall,
                            color = colorCompose(ThemeColors.textSecondary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
