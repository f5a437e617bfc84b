/*
 * Draws the match events widget: a title, the home and away logos beside a divider, a horizontally
 * scrolling timeline of event markers, and a detail card for the model's detailed event. No
 * selection state is kept here. Tapping a marker only reports its MatchEventUIModel through
 * onMatchEventSelected, and the card changes only when the caller passes a model with a different
 * detailedEvent. EventElement sends break and extra-time entries to a plain text marker and every
 * other type to a clickable icon marker. DetailedMatchEventFooter picks the card layout by the
 * detailed event's subtype.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_resources.R.drawable as drawables
import com.valvorix.common.common_strings.R.string as strings
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyList
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventDetailedUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetItem
import compose.AppColors
import compose.AppTypography

/**
 * The model supplies both logos, the event list, the starting scroll index and the optional
 * detailed event; onMatchEventSelected is only passed through to the clickable markers.
 */
@Composable
fun MatchEventsWidget(
    modifier: Modifier = Modifier,
    model: MatchEventsWidgetItem,
    onMatchEventSelected: (MatchEventUIModel) -> Unit,
) {
    // The column is padded at the start and vertically but not at the end, so the timeline can
    // scroll to the right edge. The trailing 8dp list spacer and each detail card's 8dp end
    // padding supply the right-hand gap instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(start = 8.dp)
            .padding(vertical = 8.dp),
    ) {
        // The title comes from a string resource, so it follows the app's locale.
        Text(
            text = stringResource(id = strings.match_events_widget_title),
            modifier = Modifier,
            color = AppColors.textPrimary.toColor(),
            style = AppTypography.headline
        )
        // Fixed 32dp gaps separate the title, the logo and timeline row, and the detail card.
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Home logo above away logo, 32dp each with an 8dp gap between them.
            Column {
                CommonImage(
                    Modifier
                        .size(32.dp),
                    model.homeTeamLogo
                )
                Spacer(modifier = Modifier.height(8.dp))
                CommonImage(
                    Modifier
                        .size(32.dp),
                    model.awayTeamLogo
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // This 72dp matches the logo column, 32 + 8 + 32 = 72, and the events row height, so
            // the divider spans both logos.
            Spacer(
                modifier = Modifier
                    .height(72.dp)
                    .width(2.dp)
                    .background(color = AppColors.divider.toColor())
            )
            // The height must stay 72dp to match the fixed 72dp rows in TextElement and
            // ClickableElement.
            MatchEventsScrollableComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp),
                events = model.eventItems,
                selectedEventIndex = model.selectedEventIndex,
                onMatchEventSelected = onMatchEventSelected
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // model.detailedEvent may be null, in which case the footer draws nothing and only the
        // 32dp spacer above it remains.
        DetailedMatchEventFooter(
            modifier = Modifier.fillMaxWidth(),
            event = model.detailedEvent
        )
    }
}

/**
 * Event ids must be unique because they key the LazyRow items. The keys let Compose keep each
 * marker's state across list updates, and a repeated id makes the lazy list throw.
 */
@Composable
private fun MatchEventsScrollableComponent(
    modifier: Modifier = Modifier,
    events: List<MatchEventUIModel>,
    selectedEventIndex: Int,
    onMatchEventSelected: (MatchEventUIModel) -> Unit,
) {
    // The initial index is read only when the state is first created, so later changes to
    // selectedEventIndex do not scroll the row. Item 0 is the leading spacer, so an index of n
    // makes events[n - 1] the first visible item and leaves the selected event second.
    val state = rememberLazyListState(selectedEventIndex)
    // remember keeps one flag object across recompositions, so interceptParentHorizontalLazyList
    // receives the same instance each time, together with the list state.
    val nestedScrollState = remember { mutableStateOf(true) }
    LazyRow(
        modifier = modifier.interceptParentHorizontalLazyList(state, nestedScrollState),
        state = state
    ) {
        // The leading spacer is added only for a non-empty list. The trailing one is always added,
        // so an empty list still renders a single 8dp spacer.
        if (events.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        items(
            count = events.size,
            key = { index -> events[index].id }
        ) { index ->
            EventElement(
                model = events[index],
                onMatchEventSelected = onMatchEventSelected
            )
        }
        // The trailing spacer is a list item, so it scrolls with the events and gives the last
        // marker an 8dp gap from the right edge.
        item {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Picks the card by the detailed event's subtype. Only Card, Goal and Substitution receive the
 * caller's modifier; the common events rely on MatchCommonEvent's own fillMaxWidth.
 */
@Composable
private fun DetailedMatchEventFooter(
    modifier: Modifier = Modifier,
    event: MatchEventDetailedUIModel?,
) {
    // With no selected event, nothing is drawn below the row, not even an empty card.
    if (event == null) return
    when (event) {
        is MatchEventDetailedUIModel.Card -> {
            MatchEventCard(
                modifier = modifier,
                card = event
            )
        }

        is MatchEventDetailedUIModel.Goal -> {
            MatchEventGoal(
                modifier = modifier,
                goal = event
            )
        }

        is MatchEventDetailedUIModel.Substitution -> {
            MatchEventSubstitution(
                modifier = modifier,
                substitution = event
            )
        }

        is MatchEventDetailedUIModel.MatchEnd -> {
            // MatchEnd, MatchStart and PenaltyShootout all share the plain title and description
            // card.
            MatchCommonEvent(
                title = event.title,
                subtitle = event.subTitle
            )
        }

        is MatchEventDetailedUIModel.MatchStart -> {
            MatchCommonEvent(
                title = event.title,
                subtitle = event.subTitle
            )
        }

        is MatchEventDetailedUIModel.Penalty -> {
            MatchCommonEvent(
                title = event.title,
                subtitle = event.subTitle
            )
        }
    }
}

/**
 * Each detail card applies end padding before its background, which leaves an 8dp gap outside the
 * card on the right to mirror the widget's start padding; it then pads 8dp inside the card.
 */
@Composable
private fun MatchEventCard(
    modifier: Modifier = Modifier,
    card: MatchEventDetailedUIModel.Card,
) = Column(
    modifier = modifier
        .padding(end = 8.dp)
        .background(
            color = AppColors.cardBackground.toColor(),
            shape = RoundedCornerShape(8.dp)
        )
        .padding(8.dp),
) {
    Row {
        Text(
            modifier = Modifier.padding(vertical = 2.dp),
            text = card.title,
            style = AppTypography.subtitle,
            color = AppColors.textPrimary.toColor()
        )
        // The weighted spacer takes all remaining width and pushes the team logo to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = card.teamName,
            style = AppTypography.caption,
            color = AppColors.textSecondary.toColor()
        )
    }
    // Each detail card uses the same 10dp gap between its title row and its body.
    Spacer(modifier = Modifier.height(10.dp))
    Text(
        text = card.playerName,
        modifier = Modifier,
        style = AppTypography.caption,
        color = AppColors.textPrimary.toColor()
    )
}

/**
 * Same card frame as MatchEventCard. The title here becomes a badge because its background is
 * drawn before its 6dp by 2dp padding, so the badge colour surrounds the text.
 */
@Composable
private fun MatchEventGoal(
    modifier: Modifier = Modifier,
    goal: MatchEventDetailedUIModel.Goal,
) = Column(
    modifier = modifier
        .padding(end = 8.dp)
        .background(
            color = AppColors.cardBackground.toColor(),
            shape = RoundedCornerShape(8.dp)
        )
        .padding(8.dp),
) {
    Row {
        Text(
            text = goal.title,
            modifier = Modifier
                .background(
                    color = AppColors.badgeBackground.toColor(),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 6.dp, vertical = 2.dp),
            style = AppTypography.subtitle,
            color = AppColors.badgeText.toColor()
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = goal.teamName,
            style = AppTypography.caption,
            color = AppColors.textSecondary.toColor()
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    Row {
        Text(
            text = goal.playerName,
            style = AppTypography.caption,
            color = AppColors.textPrimary.toColor()
        )
        // A 5dp gap separates the scorer's name from the penalty or assist text.
        HorizontalSpacer(5.dp)
        // Exactly one of the two detail texts is shown, chosen by isPenalty.
        if (goal.isPenalty) {
            Text(
                text = goal.penaltyText,
                style = AppTypography.caption,
                color = AppColors.textSecondary.toColor()
            )
        } else {
            Text(
                text = goal.assist,
                style = AppTypography.caption,
                color = AppColors.textSecondary.toColor()
            )
        }
    }
}

/**
 * OptIn is needed because FlowRow is marked ExperimentalLayoutApi; the card frame matches
 * MatchEventCard.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MatchEventSubstitution(
    modifier: Modifier = Modifier,
    substitution: MatchEventDetailedUIModel.Substitution,
) = Column(
    modifier = modifier
        .padding(end = 8.dp)
        .background(
            color = AppColors.cardBackground.toColor(),
            shape = RoundedCornerShape(8.dp)
        )
        .padding(8.dp)
) {
    Row {
        Text(
            text = substitution.title,
            modifier = Modifier
                .padding(vertical = 2.dp),
            style = AppTypography.subtitle,
            color = AppColors.textPrimary.toColor()
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = substitution.teamName,
            style = AppTypography.caption,
            color = AppColors.textSecondary.toColor()
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    // FlowRow lets the outgoing name, the arrow and the incoming name wrap onto another line when
    // the names are too long for one.
    FlowRow {
        // The outgoing player gets a strike-through by copying the caption style with LineThrough,
        // so everything else matches the incoming name.
        Text(
            text = substitution.playerOut,
            modifier = Modifier,
            style = AppTypography.caption.copy(textDecoration = TextDecoration.LineThrough),
            color = AppColors.textPrimary.toColor()
        )
        // The arrow has no size modifier and is drawn at the drawable's own size.
        Image(
            painter = painterResource(drawables.ic_arrow),
            contentDescription = null,
        )
        Text(
            text = substitution.playerIn,
            modifier = Modifier,
            style = AppTypography.caption,
            color = AppColors.textPrimary.toColor()
        )
    }
}

/**
 * Marker for break and extra-time entries: the title centred in a 72dp box with 4dp side padding,
 * in the tertiary text colour, with no click handling.
 */
@Composable
private fun TextElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
) {
    Row(
        modifier = modifier.height(72.dp)
    ) {
        Box(
            modifier = modifier
                .padding(horizontal = 4.dp)
                .height(72.dp)
        ) {
            // textAlign keeps a title that wraps onto several lines centred, while align centres
            // the text block itself inside the box.
            Text(
                text = model.title,
                modifier = modifier.align(Alignment.Center),
                style = AppTypography.caption,
                color = AppColors.textTertiary.toColor(),
                textAlign = TextAlign.Center
            )
        }
        // An 18dp connector follows every element, including the last, so consecutive events read
        // as one line.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(2.dp)
                .width(18.dp)
                .background(color = AppColors.divider.toColor())
        )
    }
}

/**
 * Marker for every other event type: a 24dp home or away background with a 16dp type icon on it, a
 * circular tap target, and the minute text placed by ConstraintLayout.
 */
@Composable
private fun ClickableElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
    onMatchEventSelected: (MatchEventUIModel) -> Unit,
) {
    Row(
        modifier = modifier.height(72.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .height(172.dp)
        ) {
            // One reference for the minute text and one for the icon box, the two children
            // ConstraintLayout positions.
            val (textRef, iconRef) = createRefs()
            // clip is applied before clickableWithLightRipple, so the ripple is drawn inside the
            // circle.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithLightRipple {
                        // The whole clipped circle is the tap target and reports this element's
                        // model.
                        onMatchEventSelected(model)
                    }
                    .constrainAs(iconRef) {
                        centerTo(parent)
                    }
            ) {
                // isHomeTeamKind is compared with true, so a null value is treated like an away
                // event, both here and in the minute placement below.
                Image(
                    painter = painterResource(
                        if (model.isHomeTeamKind == true) drawables.bg_event_home else drawables.bg_event_away
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
                // Own goals reuse the goal icon, tinted
                val colorFilter = if (model.type == MatchEventUIModel.Type.OWN_GOAL) {
                    // The tint colours the whole goal icon with ownGoalTint; every other type
                    // draws its icon unfiltered.
                    ColorFilter.tint(AppColors.ownGoalTint.toColor())
                } else {
                    null
                }
                val icon = when (model.type) {
                    // These two types are never rendered here because EventElement routes BREAK
                    // and EXTRA_TIME to TextElement. Any new path into ClickableElement must keep
                    // them out, or this throws during composition.
                    MatchEventUIModel.Type.BREAK -> throw UnsupportedOperationException()
                    MatchEventUIModel.Type.EXTRA_TIME -> throw UnsupportedOperationException()
                    MatchEventUIModel.Type.RED_CARD -> drawables.ic_red_card
                    MatchEventUIModel.Type.YELLOW_CARD -> drawables.ic_yellow_card
                    MatchEventUIModel.Type.SUBSTITUTION -> drawables.ic_substitution
                    MatchEventUIModel.Type.GOAL,
                    MatchEventUIModel.Type.OWN_GOAL,
                    -> drawables.ic_goal
                    MatchEventUIModel.Type.PENALTY_GOAL -> drawables.ic_penalty_goal
                    MatchEventUIModel.Type.RED_AFTER_YELLOW -> drawables.ic_red_after_yellow_card
                    // Start and end share the whistle icon, so the marker alone does not tell them
                    // apart.
                    MatchEventUIModel.Type.MATCH_START -> drawables.ic_whistle
                    MatchEventUIModel.Type.MATCH_END -> drawables.ic_whistle
                    MatchEventUIModel.Type.PENALTY_SHOOTOUT -> drawables.ic_penalty_shootout
                }
                // Both images are centred in the same Box, so the 16dp icon sits on the 24dp
                // background with a margin of (24 - 16) / 2 = 4dp on each side.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    colorFilter = colorFilter
                )
            }
            Text(
                text = model.minute,
                modifier = Modifier.constrainAs(textRef) {
                    // Home events put the time above the icon and away events put it below. This
                    // mirrors the home logo above the away logo in the left column.
                    if (model.isHomeTeamKind == true) {
                        bottom.linkTo(iconRef.top)
                    } else {
                        top.linkTo(iconRef.bottom)
                    }
                    // Whichever side the time is on, it stays centred on the icon horizontally.
                    centerHorizontallyTo(iconRef)
                },
                color = AppColors.textPrimary.toColor(),
                style = AppTypography.subtitle
            )
        }
        // This is the same 18dp connector as in TextElement, so text and icon elements join
        // seamlessly.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(2.dp)
                .width(18.dp)
                .background(color = AppColors.divider.toColor())
        )
    }
}

@Composable
private fun EventElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
    onMatchEventSelected: (MatchEventUIModel) -> Unit,
) {
    // This routing protects ClickableElement, whose icon lookup throws for BREAK and EXTRA_TIME.
    // Every other type gets a clickable icon.
    when (model.type) {
        // A new event type falls into the else branch. ClickableElement's when is an exhaustive
        // expression, so the compiler then requires it to map that type to an icon or throw.
        MatchEventUIModel.Type.BREAK,
        MatchEventUIModel.Type.EXTRA_TIME,
        -> {
            TextElement(
                modifier = modifier,
                model = model
            )
        }

        else -> {
            ClickableElement(
                modifier = modifier,
                model = model,
                onMatchEventSelected = onMatchEventSelected
            )
        }
    }
}

/**
 * Card for start, end and penalty events. It fills the width minus the 8dp end gap, with the title
 * in subtitle style over the subtitle in caption style.
 */
@Composable
private fun MatchCommonEvent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(end = 8.dp)
        .background(
            color = AppColors.cardBackground.toColor(),
            shape = RoundedCornerShape(8.dp)
        )
        .padding(8.dp),
) {
    Text(
        text = title,
        modifier = Modifier.padding(
            vertical = 2.dp,
        ),
        style = AppTypography.subtitle,
        color = AppColors.textPrimary.toColor()
    )
    Spacer(
        modifier = Modifier.height(10.dp)
    )
    Text(
        text = subtitle,
        modifier = Modifier,
        style = AppTypography.caption,
        color = AppColors.textPrimary.toColor()
    )
}
