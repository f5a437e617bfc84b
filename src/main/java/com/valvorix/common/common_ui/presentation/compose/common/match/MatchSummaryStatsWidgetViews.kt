/*
 * Builds the header parts of a match summary stats widget: a row with two clickable team images,
 * and switchers with two or three labeled options. Each switcher takes its current selection from
 * its model. It turns the switcher's raw click value, a Boolean or an Int, back into a
 * MatchSummaryStatsButtonType and passes that to the caller's callback. The team row reports the
 * tapped team's id instead. The click adapters are remembered and rebuilt only when the model or
 * the callback changes.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.switcher.ThreeButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryTeamsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryThreeButtonsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryTwoButtonsModel

import compose.ThemeColors
import compose.Typography

/**
 * Shows the first team at the left edge and the second at the right edge, each as a 32 dp image
 * with 4 dp rounded corners. Tapping an image calls onTeamClick with that team's id. The row
 * background follows model.background.
 */
@Composable
fun MatchSummaryStatsWidgetTeams(
    model: MatchSummaryTeamsModel,
    onTeamClick: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = model.background)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The team name goes in as CommonImage's second argument, and the placeholder drawable
        // goes in as its last. The 32 by 32 ImageSize mirrors the 32.dp size modifier.
        CommonImage(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .size(32.dp)
                .clickableWithNoEffect { onTeamClick(model.firstTeamId) },
            model.firstTeamName,
            ImageSize(width = 32, height = 32),
            R.drawable.ic_team_placeholder
        )
        // The weighted spacer takes all leftover width and pushes the second image to the far end.
        // Without it, both images would sit at the start, 4 dp apart.
        Spacer(modifier = Modifier.weight(1f))
        CommonImage(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .size(32.dp)
                .clickableWithNoEffect { onTeamClick(model.secondTeamId) },
            model.secondTeamName,
            ImageSize(width = 32, height = 32),
            R.drawable.ic_team_placeholder
        )
    }
}

/**
 * Two-option switcher whose selection is stored as a button type rather than a position.
 */
@Composable
fun MatchSummaryStatsTwoButtons(
    model: MatchSummaryTwoButtonsModel,
    onSummaryStatsButtonClick: (MatchSummaryStatsButtonType) -> Unit,
) {
    // Created once and kept until the model or the callback changes
    val onButtonClick: (Boolean) -> Unit = remember(model, onSummaryStatsButtonClick) {
        { isRightSwitcherOut: Boolean ->
            if (isRightSwitcherOut) {
                // A true value maps to the first button's type. This matches isRightSwitcherOut
                // below, which is true exactly when the selection equals the first button's type.
                onSummaryStatsButtonClick(model.firstButton.type)
            } else {
                // A false value maps to the second button's type.
                onSummaryStatsButtonClick(model.secondButton.type)
            }
        }
    }
    // selectedIndex is compared with firstButton.type, so here it holds a button type, not a
    // position. For example, if it equals secondButton.type, the flag is false. If it matches
    // neither type, the flag is also false.
    TwoButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        buttonSize = 8.dp,
        isRightSwitcherOut = model.selectedIndex == model.firstButton.type,
        leftSwitcherOut = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The switcher supplies it as a Boolean for this slot: true gives the primary text
                // color and false the secondary. Long titles are cut to one line with an ellipsis.
                Text(
                    text = model.firstButton.title,
                    style = Typography.labelLarge,
                    color = if (it) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        rightSwitcherOut = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The second title is styled the same way, so both slots look alike apart from
                // their text.
                Text(
                    text = model.secondButton.title,
                    style = Typography.labelLarge,
                    color = if (it) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        onClick = onButtonClick,
    )
}

/**
 * Three-option switcher whose selection is passed to the switcher as a position.
 */
@Composable
fun MatchSummaryStatsThreeButtons(
    model: MatchSummaryThreeButtonsModel,
    onSummaryStatsButtonClick: (MatchSummaryStatsButtonType) -> Unit,
) {
    // Created once and kept until the model or the callback changes
    val onButtonClick: (Int) -> Unit = remember(model, onSummaryStatsButtonClick) {
        { selected: Int ->
            when (selected) {
                // The switcher's position is mapped to a type: 1 gives the second button's type
                // and 2 gives the third's. Any other value, including 0, a negative number or one
                // above 2, falls back to the first button's type. For example, a click reported as
                // 2 sends thirdButton.type.
                1 -> onSummaryStatsButtonClick(model.secondButton.type)
                // Position 2 is the right slot, which shows the third title.
                2 -> onSummaryStatsButtonClick(model.thirdButton.type)
                else -> onSummaryStatsButtonClick(model.firstButton.type)
            }
        }
    }
    // Unlike the two-button version, model.selectedIndex is handed over unchanged as a slot
    // position. Its values must therefore line up with the 0, 1 and 2 order used in the click
    // mapping.
    ThreeButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selectedIndex = model.selectedIndex,
        buttonSize = 8.dp,
        leftSwitcherOut = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Left slot, position 0: shows the first title, and the Boolean it picks the
                // color.
                Text(
                    text = model.firstButton.title,
                    style = Typography.labelLarge,
                    color = if (it) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        centerSwitcherOut = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Center slot, position 1: shows the second title with the same color rule.
                Text(
                    text = model.secondButton.title,
                    style = Typography.labelLarge,
                    color = if (it) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        rightSwitcherOut = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Right slot, position 2: shows the third title with the same color rule.
                Text(
                    text = model.thirdButton.title,
                    style = Typography.labelLarge,
                    color = if (it) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        onClick = onButtonClick,
    )
}
