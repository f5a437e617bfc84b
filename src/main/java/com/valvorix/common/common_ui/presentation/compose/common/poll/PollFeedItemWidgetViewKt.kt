/*
 * Draws the pieces of a poll card in a feed: title, answer options, vote button, footer, and a
 * bottom block with author and tags. Each public composable takes its own UI model and draws
 * itself on the same card strip: an outer 8dp horizontal inset, then applyMainBackground with the
 * model's backgroundMainType, then inner padding, so stacked pieces line up as one card. Selection
 * is not kept across recompositions, and every tap is passed up through a callback with a poll,
 * option, author or tag id. The caller is expected to supply new models for the card to change.
 * Option rows draw either a choice layout or a result bar, depending on the option's type.
 */
package com.valvorix.common.common_ui.presentation.compose.common.poll

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.CommonPrimaryButton
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetBottomDetailedBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import compose.ThemeColors
import compose.Typography

/**
 * Footer row with an optional expand control on the left and, on the right, the vote count and a
 * comments pill; every callback receives model.pollId.
 */
@Composable
fun PollFeedWidgetFooterView(
    modifier: Modifier = Modifier,
    model: PollFeedWidgetFooterUIModel,
    onExpandClick: (id: String) -> Unit,
    onCommentsClick: (id: String) -> Unit,
    openPoll: (id: String) -> Unit
) {
    // The first horizontal padding sits outside the background, so the card is inset 8dp from the
    // screen edge, and the second padding sits inside it. The bottom gap is 8dp when
    // backgroundMainType is BOTTOM_ROUNDED, so the last strip of the card gets extra room above
    // its rounded corners; any other type gets 4dp.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 8.dp)
            .padding(horizontal = 8.dp)
            .applyMainBackground(model.backgroundMainType)
            .padding(
                start = 8.dp,
                top = 4.dp, end = 8.dp,
                bottom = if (model.backgroundMainType == BackgroundMainType.BOTTOM_ROUNDED) 8.dp else 4.dp
            ),
        verticalAlignment = Alignment
            .CenterVertically
    ) {
        // The expand control exists only when showExpandButton is true. Its tap only reports the
        // poll id; whether the arrow is turned comes from model.isExpanded, which the caller must
        // change.
        if (model.showExpandButton) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(8.dp), onClick = {
                            dispatchFooterClick(onExpandClick, model)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = com.valvorix.common.common_strings.R.string.poll_widget_expand),
                    color = getColor(ThemeColors.textSecondary),
                    style = Typography.body
                )
                // The arrow is turned 180 degrees only while model.isExpanded is true, so it points
                // the other way once the widget is open.
                Image(
                    painter = painterResource(
                        id = com.valvorix.common.common_resources.R.drawable.btn_rounded_corner_icon_ripple
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .optional(
                            condition = model.isExpanded,
                            factory = rotateExpandArrow
                        ),
                    colorFilter = ColorFilter.tint(
                        getColor(ThemeColors.iconSecondary)
                    )
                )
            }
        }
        // The weighted spacer takes all leftover width, so the vote text and comments pill stay at
        // the right end even when the expand control is absent.
        Spacer(modifier = Modifier.weight(1f))
        // With empty votesText no text is drawn, but the 8dp spacer after it still is.
        if (model.votesText.isNotEmpty()) {
            Text(
                text = model.votesText,
                color = getColor(ThemeColors.textSecondary),
                style = Typography.body
            )
        }
        HorizontalSpacer(8.dp)
        // The comments pill is a fixed 32dp tall with a 6dp rounded border and a matching ripple
        // shape; its width follows its content.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(32.dp)
                .border(
                    1.dp, getColor(ThemeColors.borderPrimary), RoundedCornerShape(6.dp)
                )
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(6.dp),
                    onClick = {
                        // Opens the comments when there are any, otherwise the poll itself
                        if (model.commentsCount.isNotEmpty()) {
                            // The choice depends only on whether the commentsCount string is
                            // empty, not on its numeric value, so a non-empty value such as "0"
                            // still leads to the comments callback.
                            onCommentsClick(model.pollId)
                        } else {
                            openPoll(model.pollId)
                        }
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalSpacer(6.dp)
            // The icon is the outline drawable when commentsCount is empty and the selected
            // drawable otherwise, the same test that picks the click target above.
            Image(
                modifier = Modifier
                    .size(24.dp),
                painter = if (model.commentsCount
                        .isEmpty()
                ) painterResource(
                    id = com.valvorix.common.common_resources.R.drawable.ic_messages_outline
                ) else painterResource(
                    id = com.valvorix.common.common_resources.R.drawable.ic_messages_outline_select
                ),
                contentDescription = null
            )

            // The count and its 4dp gap appear only with a non-empty commentsCount. The 6dp
            // spacers on both sides give even side padding, so an empty pill is 6 + 24 + 6 = 36dp
            // wide.
            if (model.commentsCount.isNotEmpty()) {
                HorizontalSpacer(4.dp)
                Text(
                    text = model.commentsCount, color = getColor(ThemeColors.textPrimary),
                    style = Typography.counter
                )
            }

            HorizontalSpacer(6.dp)
        }
    }
}

/**
 * The expand click reports the footer's poll id.
 */
private fun dispatchFooterClick(
    onExpandClick: (id: String) -> Unit,
    model: PollFeedWidgetFooterUIModel
) {
    // Only the id is passed; flipping isExpanded and recomposing with the new model is left to the
    // caller.
    onExpandClick(model.pollId)
}

/**
 * Option row that fills the card width and chooses its inner layout by model.type. The when covers
 * every Type value, so adding a type means adding a branch here.
 */
@Composable
fun PollFeedWidgetOptionView(
    modifier: Modifier = Modifier,
    model: PollFeedWidgetOptionUIModel,
    onSelectChange: (model: PollFeedWidgetOptionUIModel, value: Boolean) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .applyMainBackground(
                model.backgroundMainType
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // MULTI_CHOICE and SINGLE_CHOICE share one layout; OptionChoice adds a checkbox only for
        // MULTI_CHOICE, so a single-choice option is shown only through its row colors.
        when (model.type) {
            PollFeedWidgetOptionUIModel.Type.MULTI_CHOICE -> OptionChoice(
                model = model,
                onSelectChange = onSelectChange
            )

            PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE -> OptionChoice(
                model = model,
                onSelectChange = onSelectChange
            )

            // RESULT options draw a vote bar but still report taps through onSelectChange.
            PollFeedWidgetOptionUIModel.Type.RESULT -> OptionResult(
                model = model,
                onSelectChange = onSelectChange
            )
        }
    }
}

/**
 * Full-width primary button that asks to vote on the poll; model.enabled controls whether it is
 * enabled.
 */
@Composable
fun PollFeedWidgetVoteButton(
    modifier: Modifier = Modifier,
    model: PollFeedWidgetVoteButtonUIModel,
    onClick: (pollId: String, authNeeded: Boolean) -> Unit
) {
    Box(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .applyMainBackground(model.backgroundMainType)
            .padding(8.dp)
    ) {
        CommonPrimaryButton(
            text = stringResource(
                com.valvorix.common.common_strings.R.string.make_a_vote
            ),
            onClick = { onClick(model.pollId, model.authNeeded) },
            isEnabled = model.enabled,
            fillMaxWidth = true
        )
    }
}

/**
 * Selectable option row, tinted by the model's selection, that reports the new selected value on a
 * row tap or a checkbox change.
 */
@Composable
private fun OptionChoice(
    modifier: Modifier = Modifier,
    model: PollFeedWidgetOptionUIModel,
    onSelectChange: (model: PollFeedWidgetOptionUIModel, value: Boolean) -> Unit
) {
    val backgroundColor =
        if (
            model.selected
        ) getColor(ThemeColors.backgroundSelected)
        else getColor(ThemeColors.backgroundSecondary)

    // Local selection, so that the click handlers report the toggled value
    var checked = model.selected

    // Reports the opposite of the current value; for example, with model.selected false a row tap
    // calls onSelectChange(model, true).
    fun toggleOptionChoice() {
        checked = !checked
        onSelectChange(model, checked)
    }

    // The checkbox already supplies its new value, so it is stored and reported unchanged instead
    // of being toggled a second time.
    fun selectOptionChoice(value: Boolean) {
        checked = value
        onSelectChange(model, checked)
    }

    // checked still equals model.selected here, because the handlers only run after drawing. The
    // text colour, like the background, therefore follows the model the caller passes in.
    val textColor =
        if (checked
        ) getColor(ThemeColors.textAccent)
        else getColor(ThemeColors.textPrimary)

    // Padding comes after clickable, so the touch area and the ripple, clipped to 8dp corners,
    // cover the whole row including its padding. The row is at least 40dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clickableWithLightRipple(
                shape = RoundedCornerShape(8.dp),
                onClick = {
                    toggleOptionChoice()
                }
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only multi-choice options show a checkbox, followed by an 8dp gap before the image or
        // text.
        if (model
                .type == PollFeedWidgetOptionUIModel.Type.MULTI_CHOICE
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    selectOptionChoice(it)
                },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = getColor(ThemeColors.accent),
                    uncheckedColor = getColor(ThemeColors.iconSecondary),
                    checkmarkColor = getColor(ThemeColors.backgroundSecondary)
                )
            )
            HorizontalSpacer(8.dp)
        }
        // The image is drawn only for a non-null, non-empty URL; otherwise the text starts right
        // after the checkbox or the row padding.
        if (!model.imageUrl.isNullOrEmpty()) {
            CommonImage(
                url = model.imageUrl,
                size = ImageSize(width = 24, height = 24),
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
            )
            HorizontalSpacer(8.dp)
        }
        Text(
            text = model.text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Typography.body
        )
    }
}

/**
 * Result row: a background bar whose width shows the option's share of the votes, with the option
 * text, an optional check mark and the percentage drawn over it.
 */
@Composable
private fun OptionResult(
    modifier: Modifier = Modifier,
    model: PollFeedWidgetOptionUIModel,
    onSelectChange: (model: PollFeedWidgetOptionUIModel, value: Boolean) -> Unit
) {
    // Fill, text and border colours all switch on model.selected, so the voted option stands out
    // in all three.
    val fillColor =
        if (
            model.selected
        ) getColor(ThemeColors.backgroundSelected)
        else getColor(ThemeColors.backgroundSecondary)
    val textColor =
        if (
            model.selected
        ) getColor(ThemeColors.textAccent)
        else getColor(ThemeColors.textPrimary)
    val bordersColor =
        if (
            model.selected
        ) getColor(ThemeColors.borderSelected)
        else getColor(ThemeColors.borderPrimary)

    // Reports the inverse of model.selected, the same rule OptionChoice applies on a row tap.
    fun invokeOptionResultClick() {
        onSelectChange(model, !model.selected)
    }

    // BoxWithConstraints provides maxWidth for sizing the bar, and the clip keeps the bar inside
    // the 8dp rounded corners. The tap has no ripple. For example, a 300dp row with votesFraction
    // 0.25 gets a 75dp bar.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickableWithNoEffect {
                invokeOptionResultClick()
            }
    ) {

        // Bar filled in proportion to the option's share of the votes
        Spacer(
            modifier = Modifier
                .width(maxWidth * model.votesFraction)
                .height(40.dp)
                .background(fillColor)
        )

        // Drawn after the bar, so it sits above it; its border frames the full row whatever the
        // bar's width.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(
                    width = 1.dp,
                    color = bordersColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!model.imageUrl.isNullOrEmpty()) {
                CommonImage(
                    url = model.imageUrl,
                    size = ImageSize(width = 24, height = 24),
                    modifier =
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                )
                HorizontalSpacer(8.dp)
            }
            // weight(1f) gives the text all width left over after the image, check mark and
            // percentage, so a long option ellipsizes at two lines while the percentage stays
            // visible.
            Text(
                text = model.text,
                color = textColor,
                style = Typography.body,
                modifier = modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The check mark appears only on the selected option and is tinted with the text
            // colour, followed by an 8dp gap before the percentage.
            if (model.selected) {
                Image(
                    painter = painterResource(
                        id = com.valvorix.common.common_resources.R.drawable.ic_checbox_selected
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter
                        .tint(
                            color = textColor
                        )
                )
                HorizontalSpacer(8.dp)
            }
            // The percentage keeps to one line and takes its width before the weighted text is
            // measured.
            Text(
                text = model.votesPercent, color = textColor, overflow = TextOverflow.Ellipsis,
                maxLines = 1, style = Typography.percentage
            )
        }
    }
}

/**
 * Poll title inside the card strip; a tap reports model.pollId when the model allows it.
 */
@Composable
fun PollFeedItemTitle(model: PollFeedWidgetTitleUIModel, onClick: (id: String) -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .applyMainBackground(model.backgroundMainType)
            .padding(8.dp)
    ) {
        // wrapContentSize keeps the ripple to the title text rather than the whole card. The click
        // is attached only when model.titleClickEnabled is true, so a non-clickable title ignores taps.
        Text(
            text = model.title,
            modifier = Modifier
                .wrapContentSize()
                .optional(
                    condition = model.titleClickEnabled,
                    factory = {
                        clickableWithLightRipple(
                            shape = RoundedCornerShape
                                (8.dp),
                            onClick = {
                                onClick(model.pollId)
                            }
                        )
                    }
                ),
            color = getColor(ThemeColors.textPrimary),
            style = Typography.title
        )
    }
}

/**
 * Bottom block with an author line and a wrapping list of tags; author and tag taps report ids.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PollFeedWidgetBottomDetailedBlockView(
    modifier: Modifier = Modifier,
    model: PollFeedWidgetBottomDetailedBlockUIModel,
    onTagClick: (id: String) -> Unit,
    onAuthorClick: (id: String) -> Unit
) {
    // Reports model.authorId, not the displayed authorName.
    fun invokeAuthorClick() {
        onAuthorClick(model.authorId)
    }

    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .applyMainBackground(model.backgroundMainType)
            .padding(8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = com.valvorix.common.common_strings.R.string.poll_widget_author_label),
                color = getColor(ThemeColors.textPrimary),
                style = Typography.label
            )
            // Only the name is clickable, not the label before it, and it uses the accent colour
            // to show that.
            Text(
                modifier = Modifier.clickableWithLightRipple(
                    onClick = {
                        invokeAuthorClick()
                    }
                ),
                text = model.authorName,
                color = getColor(ThemeColors.textAccent),
                style = Typography.label
            )
        }
        VerticalSpacer(8.dp)
        // FlowRow moves tags that do not fit onto new lines, with 4dp between tags and between
        // lines. An empty relatedTags list draws nothing below the 8dp spacer.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each tag chip reports its own id, with a 12dp rounded border and a matching ripple
            // shape.
            model.relatedTags.forEach {
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .border(
                            width = 1.dp,
                            color = getColor(ThemeColors.tagBorder),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clickableWithLightRipple(
                            shape = RoundedCornerShape(12.dp),
                            onClick = {
                                onTagClick(it.id)
                            }
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tag icon drawn as a 16dp circle, requested at the same 16 by 16 size.
                    CommonImage(
                        modifier = Modifier
                            .size(size = 16.dp)
                            .clip(CircleShape),
                        url = it.icon,
                        size = ImageSize(width = 16, height = 16)
                    )
                    HorizontalSpacer(4.dp)
                    Text(
                        text = it.title,
                        color = getColor(ThemeColors.tagText),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.body
                    )
                }
            }
        }
    }
}
