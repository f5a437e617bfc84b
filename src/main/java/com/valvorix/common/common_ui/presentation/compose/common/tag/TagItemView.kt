/*
 * Renders a tag's information from a list of items of four kinds: groups, labels, dividers and
 * tappable chips. TagItemView adds the optional title and hands the components to
 * TagInformationItems. That function emits each item in order into the caller's layout. For a
 * group it calls itself on each member, so the members wrap together in one FlowRow. A chip sends
 * a tap to onClick with its payload when it has one, and otherwise to onAdd with its id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.tag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDivider
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagGroup
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagLabelItem
import compose.ThemeColors
import compose.Typography

/**
 * A tag's information: its title, then its lines of tags, labels and actions. A tapped tag sends
 * its id to onAdd; a tapped action (an item with a payload, a TagInformationItemType) sends the
 * payload to onClick.
 */
@Composable
fun TagItemView(
    modifier: Modifier = Modifier,
    tag: TagInformationUiModel,
    onAdd: (Any) -> Unit,
    onClick: (Any) -> Unit,
) = Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // An empty title emits nothing, and spacedBy only puts gaps between children, so no 8dp gap is
    // left above the items.
    if (tag.title.isNotEmpty()) {
        Text(
            text = tag.title,
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.labelLarge,
        )
    }
    // Top-level items are emitted straight into this Column, so each one is a separate child 8dp
    // apart. A divider at this level stands on its own line.
    TagInformationItems(tag.components, onAdd, onClick)
}

/** The lines of a tag's information, as TagItemView draws them; a TagGroup is one line. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagInformationItems(
    items: List<TagInformationItem>,
    onAdd: (Any) -> Unit,
    onClick: (Any) -> Unit,
): Unit = items.forEach { item ->
    when (item) {
        is TagGroup -> FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each member goes through the same function as a one-item list. A nested TagGroup
            // therefore becomes a FlowRow inside the flow, and labels and dividers sit inline
            // between chips.
            item.tagList.forEach { TagInformationItems(listOf(it), onAdd, onClick) }
        }

        is TagLabelItem -> Text(
            text = item.text,
            modifier = Modifier.padding(vertical = 4.dp),
            color = resolveColor(ThemeColors.textSecondary),
            style = Typography.captionLarge,
        )

        is TagDivider -> Box(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 6.dp)
                .width(1.dp)
                .height(16.dp)
                .background(resolveColor(ThemeColors.border)),
        )

        is TagInformationItemUiModel -> TagChip(item) { item.payload?.let(onClick) ?: onAdd(item.id) }
    }
}

/**
 * The click lambda passed in tests the payload: `payload?.let(onClick)` yields Unit, which is not
 * null, when a payload exists, so onAdd(id) runs only when the payload is null.
 */
@Composable
private fun TagChip(item: TagInformationItemUiModel, onItemClick: () -> Unit) = Row(
    modifier = Modifier
        .background(resolveColor(ThemeColors.widgetBackground), RoundedCornerShape(8.dp))
        .clickableWithLightRipple(onClick = onItemClick)
        .padding(horizontal = 8.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // logo and iconRes are each optional. When both are set, both are drawn, logo first, before
    // the text.
    item.logo?.let { CommonIcon(Modifier.size(16.dp), it, ImageSize(16, 16)) }
    item.iconRes?.let { Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp)) }
    Text(
        text = item.text,
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.captionLarge,
    )
}
