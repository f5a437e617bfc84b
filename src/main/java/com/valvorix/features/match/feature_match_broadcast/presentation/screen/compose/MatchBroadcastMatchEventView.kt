/*
 * Draws one broadcast event as a padded row whose contents depend on the event's subtype. Card,
 * goal and substitution rows show the minute, an icon, a weighted text column and the team icon.
 * Common events show only an icon and a title, and shootout kicks leave out the minute. EventText
 * and TeamIcon keep the text style and icon size the same in every branch.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.DrawableImage
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import compose.AppTypography
import compose.ColorTokens

/**
 * One key event in the broadcast list (KEY switcher): the minute, the kind of event with its icon,
 * the players and the team.
 */
@Composable
fun MatchBroadcastMatchEventView(
    modifier: Modifier = Modifier,
    item: MatchBroadcastMatchEventUIModel,
) = Row(
    modifier = modifier.padding(8.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    when (item) {
        is MatchBroadcastMatchEventUIModel.MatchCommonEvent -> {
            // This branch shows no minute and no team icon, only the model's 24dp drawable and the
            // title.
            DrawableImage(modifier = Modifier.size(24.dp), drawable = item.iconId)
            EventText(item.title)
        }

        is MatchBroadcastMatchEventUIModel.Card -> {
            EventText(item.minute)
            DrawableImage(
                modifier = Modifier.size(24.dp),
                drawable = when (item.type) {
                    // This when is an expression, so a new Type value will not compile until it is
                    // given a drawable here.
                    MatchBroadcastMatchEventUIModel.Card.Type.YELLOW -> CommonDrawables.icYellowCard
                    MatchBroadcastMatchEventUIModel.Card.Type.RED -> CommonDrawables.icRedCard
                    MatchBroadcastMatchEventUIModel.Card.Type.RED_AFTER_YELLOW -> CommonDrawables.ic_card_yr
                },
            )
            // weight(1f) gives the text column the space left after the fixed-size children, which
            // pushes the team icon to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                EventText(item.title)
                EventText(item.playerName)
            }
            TeamIcon(item.teamIcon)
        }

        is MatchBroadcastMatchEventUIModel.Goal -> {
            EventText(item.minute)
            DrawableImage(modifier = Modifier.size(24.dp), drawable = CommonDrawables.icGoal)
            Column(modifier = Modifier.weight(1f)) {
                // goalInfo is shown for a penalty or an own goal only.
                EventText(if (item.wasPenalty || item.ownGoal) "${item.title} ${item.goalInfo}" else item.title)
                EventText(item.playerName)
                // The assist line appears only for a non-empty name, so an unassisted goal shows
                // two text lines.
                if (item.assistantPlayerName.isNotEmpty()) EventText(item.assistantPlayerName)
            }
            TeamIcon(item.teamIcon)
        }

        is MatchBroadcastMatchEventUIModel.Substitution -> {
            EventText(item.minute)
            DrawableImage(modifier = Modifier.size(24.dp), drawable = CommonDrawables.icSubstitution)
            Column(modifier = Modifier.weight(1f)) {
                EventText(item.title)
                EventText(item.playerNameIn)
                EventText(item.playerNameOut)
            }
            TeamIcon(item.teamIcon)
        }

        is MatchBroadcastMatchEventUIModel.PenaltyShootoutKick -> {
            // A scored kick reuses the goal icon, and a missed kick shows icMatchEvent.
            DrawableImage(
                modifier = Modifier.size(24.dp),
                drawable = if (item.success) CommonDrawables.icGoal else CommonDrawables.icMatchEvent,
            )
            Column(modifier = Modifier.weight(1f)) {
                EventText(item.title)
                EventText(item.playerName)
            }
            TeamIcon(item.teamIcon)
        }
    }
}

/**
 * Gives every text line in the row the same caption style and primary text color.
 */
@Composable
private fun EventText(text: String) = Text(
    text = text,
    style = AppTypography.caption,
    color = ColorTokens.textPrimary.toColor(),
)

/**
 * Loads the team icon from a URL at 16dp, smaller than the 24dp event icons.
 */
@Composable
private fun TeamIcon(url: String) = CommonImage(modifier = Modifier.size(16.dp), url = url)
