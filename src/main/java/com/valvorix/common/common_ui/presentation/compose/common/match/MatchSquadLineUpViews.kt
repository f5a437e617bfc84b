/*
 * Compose views for a match line-up screen: group headers, player and coach rows, a data-provider
 * note, and a home/away team switcher. Each view takes a UI model and draws it, resolving colors
 * through ColorResolver and ThemeColors, and passes taps up through callbacks that carry a group
 * type, a person id or a team id. Header and player rows share BorderDrawItemType, so a group's
 * header, rows and last row together form one bordered block with rounded top and bottom corners.
 * The player row can also write its substitution icon's root position into a caller-owned
 * MutableState.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.Spacer
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonNationality
import com.valvorix.common.common_ui.presentation.compose.common.squad.PlayerAvatar
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SquadTeamSide
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.ThemeColors
import compose.Typography

import com.valvorix.common.common_resources.CommonDrawables

/**
 * Draws a full-width group title row; a tap sends model.groupType to the callback, and taps are
 * enabled only when model.isExpandable is true.
 */
@Composable
fun MatchSquadLineUpGroupHeaderView(
    model: MatchSquadLineUpGroupHeaderUIModel,
    onMatchSquadLineUpGroupClick: (groupType: MatchSquadGroupType) -> Unit
) {
    // The branches are checked in order, so an expandable header ignores borderDrawItemType. An
    // expanded one rounds only its top corners so it joins the rows below it, and a collapsed one
    // rounds all four corners because it stands alone. A non-expandable header is rounded on top
    // only when it is the TOP item.
    val shape = when {
        model.isExpandable && model.expanded -> RoundedCornerShape(
            topStart = 8f.dp,
            topEnd = 8f.dp
        )

        model.isExpandable && !model.expanded -> RoundedCornerShape(
            8.dp
        )

        // A non-expandable header whose border type is not TOP gets square corners.
        model.borderDrawItemType == BorderDrawItemType.TOP -> {
            RoundedCornerShape(
                topStart = 8f.dp,
                topEnd = 8f.dp
            )
        }

        else -> {
            RectangleShape
        }
    }
    // HOME and AWAY get their own header colors, and any other side value falls back to the
    // neutral header background with primary text.
    val (backgroundColor, textColor) = when (model.teamSide) {
        SquadTeamSide.HOME -> Pair(
            ColorResolver.resolve(ThemeColors.homeHeaderBackground()),
            ColorResolver.resolve(ThemeColors.homeHeaderText())
        )

        SquadTeamSide.AWAY -> Pair(
            ColorResolver.resolve(ThemeColors.awayHeaderBackground()),
            ColorResolver.resolve(ThemeColors.awayHeaderText())
        )

        else -> Pair(
            ColorResolver.resolve(ThemeColors.headerBackground()),
            ColorResolver.resolve(ThemeColors.primaryText())
        )
    }
    // Modifier order matters here. The first 8dp horizontal padding insets the border, background
    // and ripple from the screen edge. The same shape is used for both background and ripple, so
    // the press effect follows the rounded corners. The last 8dp padding spaces the content inside
    // the colored area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(horizontal = 8.dp)
            .heightIn(min = 40.dp)
            .drawBorder(
                itemType = model.borderDrawItemType,
                color = ColorResolver.resolve(ThemeColors.borderColor())
            )
            .background(backgroundColor, shape)
            .clickableWithLightRipple(
                enabled = model.isExpandable,
                shape = shape,
                onClick = { onMatchSquadLineUpGroupClick(model.groupType) }
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the title take all width left after the arrow, so a long title is cut
        // with an ellipsis instead of pushing the icon out.
        Text(
            modifier = Modifier.weight(1f),
            text = model.title,
            color = textColor,
            style = Typography.headerLabel(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The arrow shows only for expandable headers, pointing up while expanded and down while
        // collapsed.
        if (model.isExpandable) {
            Icon(
                painter = painterResource(
                    if (model.expanded) CommonDrawables.icArrowUp
                    else CommonDrawables.icArrowDown
                ),
                contentDescription = null,
                tint = ColorResolver.resolve(ThemeColors.iconTint())
            )
        }
    }
}

/**
 * Draws one person row with avatar, nationality entries, name, status badges, events, position and
 * optional rating. A tap passes model.id to the coach callback when model.isCoach is true and to
 * the player callback otherwise.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchSquadLineUpPlayerView(
    model: MatchSquadPlayerUIModel,
    onMatchSquadPlayerClick: (uuid: String) -> Unit,
    onMatchSquadCoachClick: (uuid: String) -> Unit,
    iconPosition: MutableState<Offset?>?
) {
    // The 8dp padding comes before drawBorder and the click modifier, so the border and ripple are
    // inset like the header above them. The 4dp/16dp padding comes after, so the ripple also
    // covers the row's inner spacing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorResolver.resolve(ThemeColors.cardBackground()))
            .padding(horizontal = 8.dp)
            .drawBorder(
                itemType = model.borderDrawItemType,
                color = ColorResolver.resolve(ThemeColors.borderColor())
            )
            .clickableWithLightRipple(
                shape = when (model.borderDrawItemType) {
                    // Only a BOTTOM row gets rounded bottom corners for its click area. Every
                    // other border type uses a plain rectangle.
                    BorderDrawItemType.BOTTOM -> RoundedCornerShape(
                        bottomEnd = 8f.dp, bottomStart = 8f.dp
                    )

                    else -> RectangleShape
                },
                onClick = {
                    if (model.isCoach) onMatchSquadCoachClick(model.id)
                    else onMatchSquadPlayerClick(model.id)
                }
            )
            .padding(horizontal = 4.dp, vertical = 16.dp)
    ) {
        // The row is laid out as avatar, then a column of nationality entries, then the text
        // column, all centered vertically.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerAvatar(
                Modifier,
                model.photoUrl,
                model.photoPlaceholder
            )
            // One PersonNationality is drawn for each entry in model.names, in list order. An
            // empty list leaves this column empty.
            Column(
                modifier = Modifier.padding(start = 8f.dp)
            ) {
                model.names.forEach {
                    PersonNationality(it)
                }
            }
            Column(
                modifier = Modifier.padding(horizontal = 8f.dp)
            ) {
                // FlowRow wraps the name, badges and event chips onto extra lines when they do not
                // fit, instead of clipping them.
                FlowRow(
                    verticalArrangement = Arrangement.Center,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = model.firstName,
                        color = ColorResolver.resolve(ThemeColors.primaryText()),
                        style = Typography.labelMedium(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Each badge is drawn only when its flag is set, so a player with none of the
                    // flags shows just the name.
                    if (model.isCaptain) {
                        Image(
                            painter = painterResource(CommonDrawables.icCaptain),
                            contentDescription = null
                        )
                    }
                    if (model.hasYellowCard) {
                        Image(
                            painter = painterResource(CommonDrawables.icYellowCard),
                            contentDescription = ""
                        )
                    }
                    // The substitution hint icon is the only element whose position can be
                    // reported back to the caller.
                    if (model.isSubstituted) {
                        // The modifier built in this block is passed through optional together
                        // with model.trackIconPosition, and it writes the icon's root position
                        // into iconPosition.
                        Image(
                            modifier = Modifier.optional(model.trackIconPosition) {
                                // Reports where the icon sits in the root layout
                                val onPositioned = remember(iconPosition) {
                                    { coordinates: LayoutCoordinates ->
                                        if (coordinates.isAttached && iconPosition != null) {
                                            // positionInRoot gives the icon's top-left offset in
                                            // pixels relative to the root layout. Nothing is
                                            // written while the node is detached or when no state
                                            // holder is given.
                                            iconPosition.value = coordinates.positionInRoot()
                                        }
                                    }
                                }
                                onGloballyPositioned(onPositioned)
                            },
                            painter = painterResource(CommonDrawables.icHint),
                            contentDescription = ""
                        )
                    }
                    // Each event becomes a small icon with an optional minute label, in the order
                    // of model.events.
                    model.events.forEach {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // The icon is fixed at 16dp so every event chip lines up at the same
                            // size.
                            Image(
                                modifier = Modifier.size(16.dp),
                                colorFilter = when (it.type) {
                                    // These event types are drawn in the drawable's own colors
                                    // with no tint.
                                    MatchSquadEventUIModel.Type.SUBSTITUTION,
                                    MatchSquadEventUIModel.Type.SUBSTITUTION_IN,
                                    MatchSquadEventUIModel.Type.SUBSTITUTION_OUT,
                                    MatchSquadEventUIModel.Type.GOAL,
                                    MatchSquadEventUIModel.Type.RED_CARD,
                                    MatchSquadEventUIModel.Type.YELLOW_CARD,
                                    MatchSquadEventUIModel.Type.RED_AFTER_YELLOW,
                                    MatchSquadEventUIModel.Type.INJURY -> null

                                    // An own goal reuses the goal drawable, so this negative-color
                                    // tint is the only visual difference from a normal goal.
                                    MatchSquadEventUIModel.Type.OWN_GOAL -> ColorFilter.tint(
                                        ColorResolver.resolve(ThemeColors.negativeColor())
                                    )
                                },
                                painter = painterResource(
                                    when (it.type) {
                                        MatchSquadEventUIModel.Type.SUBSTITUTION -> CommonDrawables.icSubstitution
                                        MatchSquadEventUIModel.Type.SUBSTITUTION_IN -> CommonDrawables.icSubstitutionIn
                                        MatchSquadEventUIModel.Type.SUBSTITUTION_OUT -> CommonDrawables.icSubstitutionOut
                                        MatchSquadEventUIModel.Type.GOAL -> CommonDrawables.icGoal
                                        MatchSquadEventUIModel.Type.OWN_GOAL -> CommonDrawables.icGoal

                                        MatchSquadEventUIModel.Type.RED_CARD -> CommonDrawables.icRedCard
                                        MatchSquadEventUIModel.Type.YELLOW_CARD -> CommonDrawables.icYellowCard
                                        MatchSquadEventUIModel.Type.RED_AFTER_YELLOW -> CommonDrawables.icRedAfterYellow
                                        MatchSquadEventUIModel.Type.INJURY -> CommonDrawables.icInjury
                                    }
                                ),
                                contentDescription = ""
                            )
                            // The minute label is drawn only when the string is not empty. An
                            // event with minute "" shows as an icon alone.
                            if (it.minute.isNotEmpty()) Text(
                                text = it.minute,
                                color = ColorResolver.resolve(ThemeColors.primaryText()),
                                style = Typography.labelSmall()
                            )
                        }
                    }
                }
                // The position text sits below the flow row and is limited to one line.
                Text(
                    text = model.position,
                    color = ColorResolver.resolve(ThemeColors.secondaryText()),
                    style = Typography.labelEmphasis(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The rating row is drawn only when model.rating is not empty, and its 8dp top
                // padding separates it from the position text.
                if (model.rating.isNotEmpty()) Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 8f.dp)
                ) {
                    Text(
                        text = model.rating,
                        color = ColorResolver.resolve(ThemeColors.tertiaryText()),
                        style = Typography.labelMedium(),
                        textDecoration = TextDecoration.None,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Image(
                        painter = painterResource(CommonDrawables.icSubstitutionOut),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * Draws the provider text across the full width, with the background chosen by
 * model.backgroundType and 8dp padding on every side.
 */
@Composable
fun MatchSquadProviderView(
    model: MatchSquadProviderUIModel,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundType)
            .padding(8.dp),
        text = model.text,
        color = ColorResolver.resolve(ThemeColors.tertiaryText()),
        style = Typography.labelMedium()
    )
}

/**
 * Draws the home/away switcher with 8dp of space above and below it, and reports the chosen team's
 * id through onMatchSquadLineUpTeamClick.
 */
@Composable
fun MatchSquadTeamPickerView(
    model: MatchSquadLineUpTeamsUIModel,
    onMatchSquadLineUpTeamClick: (teamId: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
    ) {
        Spacer(8f.dp)
        // This lambda turns the switcher's Boolean into a team id: true sends homeTeamId and false
        // sends awayTeamId. It is remembered with the two ids as keys, so it is rebuilt when
        // either id changes.
        val onTeamClick = remember(model.homeTeamId, model.awayTeamId) {
            { first: Boolean ->
                if (first) onMatchSquadLineUpTeamClick(model.homeTeamId)
                else onMatchSquadLineUpTeamClick(model.awayTeamId)
            }
        }
        // The first slot counts as selected only when selectedTeamId equals homeTeamId. For
        // example, with home "a", away "b" and selected "b", first is false. A selected id that
        // matches neither team also gives false.
        TwoButtonsSwitcher(
            first = model.selectedTeamId == model.homeTeamId,
            horizontalPadding = 8f.dp,
            content = { first ->
                Row(
                    modifier = Modifier.fillMaxHeight().padding(horizontal = 8f.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logo is fixed at 24dp and requests a 24x24 image, with the team
                    // placeholder drawable passed in as its placeholder.
                    CommonImage(
                        modifier = Modifier
                            .padding(end = 4f.dp)
                            .size(24.dp),
                        url = model.homeTeamLogo,
                        size = ImageSize(width = 24, height = 24),
                        placeholder = CommonDrawables.icTeamPlaceholder
                    )
                    Text(
                        text = model.homeTeamName,
                        color = if (first) ColorResolver.resolve(ThemeColors.selectedText())
                        else ColorResolver.resolve(ThemeColors.unselectedText()),
                        style = Typography.labelMedium(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            },
            otherContent = { first ->
                Row(
                    modifier = Modifier.fillMaxHeight().padding(horizontal = 8f.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonImage(
                        modifier = Modifier
                            .padding(end = 4f.dp)
                            .size(24.dp),
                        url = model.awayTeamLogo,
                        size = ImageSize(width = 24, height = 24),
                        placeholder = CommonDrawables.icTeamPlaceholder
                    )
                    Text(
                        text = model.awayTeamName,
                        color = if (first) ColorResolver.resolve(ThemeColors.selectedText())
                        else ColorResolver.resolve(ThemeColors.unselectedText()),
                        style = Typography.labelMedium(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            },
            onClick = onTeamClick
        )
        Spacer(8f.dp)
    }
}
