/*
 * Draws a match poll as a row of three equal-width answer cards. MatchPollView decides once per
 * composition whether results are visible. It then passes each card plain values: title, optional
 * share, chosen flag, enabled flag. MatchPollOptionView draws a card from these alone and never
 * sees the poll model. A tap goes back up as the answer's enum name.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollChosenOption
import compose.ThemeColors
import compose.Typography
import kotlin.math.roundToInt

/**
 * The who-wins poll: home win, draw and away win side by side. Each answer shows its title and,
 * once the user has voted or the poll is closed, its share of the votes; the chosen answer is
 * highlighted. While the answers are enabled a tap sends the answer's name (a PollChosenOption) to
 * onClick.
 */
@Composable
fun MatchPollView(
    modifier: Modifier = Modifier,
    matchPoll: MatchPollUIModel,
    onClick: (String) -> Unit,
) {
    // Results appear once the user has voted or the poll is closed. For example, with no chosen
    // option and an open poll, every card gets a null percent, so no share and no bar are drawn.
    val showResults = matchPoll.chosenOption != null || matchPoll.status == MatchPollUIModel.PollStatus.CLOSED
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Left-to-right order is home, draw, away. The same option value drives both the highlight
        // comparison and the name sent to onClick, so the two can't drift apart.
        listOf(
            Triple(PollChosenOption.HOME_TEAM, matchPoll.homeTeamVotesTitle, matchPoll.homeTeamVotesPercent),
            Triple(PollChosenOption.DRAW, matchPoll.drawVotesTitle, matchPoll.drawVotesPercent),
            Triple(PollChosenOption.AWAY_TEAM, matchPoll.awayTeamVotesTitle, matchPoll.awayTeamVotesPercent),
        ).forEach { (option, title, percent) ->
            MatchPollOptionView(
                modifier = Modifier.weight(1f),
                title = title,
                percent = percent.takeIf { showResults },
                isChosen = matchPoll.chosenOption == option,
                enabled = !matchPoll.isOptionsDisabled,
                onClick = { onClick(option.name) },
            )
        }
    }
}

/**
 * One answer card. percent is a fraction of 1, and null hides both the share text and the bar.
 * When enabled is false, taps are ignored.
 */
@Composable
private fun MatchPollOptionView(
    modifier: Modifier,
    title: String,
    percent: Float?,
    isChosen: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The background comes before clickable and both use the same 8dp shape, so the ripple matches
    // the card's corners. Padding comes last, so the whole card, padding included, is tappable.
    Column(
        modifier = modifier
            .background(
                ColorResolver.resolve(if (isChosen) ThemeColors.selectedBackground else ThemeColors.backgroundSecondary),
                RoundedCornerShape(8.dp),
            )
            .clickableWithLightRipple(enabled = enabled, shape = RoundedCornerShape(8.dp), onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A single line keeps the three cards level even when one title is long.
        Text(
            text = title,
            style = Typography.labelMedium,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
            maxLines = 1,
        )
        if (percent != null) {
            Text(
                text = "${(percent * 100).roundToInt()}%",
                style = Typography.labelMedium,
                color = ColorResolver.resolve(ThemeColors.textSecondary),
            )
            // The bar's width is the share, clamped to 0..1. So 1.2 fills the card and a negative
            // value gives no width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(percent.coerceIn(0f, 1f))
                    .height(4.dp)
                    .background(ColorResolver.resolve(ThemeColors.accent), RoundedCornerShape(2.dp)),
            )
        }
    }
}
