/*
 * Shows a player's match stats in a modal bottom sheet built from a list of render items. Each
 * item is drawn according to its type: a clickable header, stat rows, stat fields, a footer or
 * vertical space. The sheet exists only while renderItems has items. Dismissing it calls
 * onDismiss, and item types not matched below draw nothing.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFieldModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFooterModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsHeaderModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsRowModel
import compose.ThemeColors
import compose.Typography

/**
 * A player's stats in the match, in a bottom sheet: his header (a tap sends his id to
 * onPlayerClick), then his stat groups or the empty footer. Nothing shows while renderItems is
 * empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchPlayerStatsBottomSheetViews(
    renderItems: ViewRenderItems,
    onPlayerClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // With no items, the function returns before composing the sheet, so an empty list shows
    // nothing at all, not an empty sheet.
    if (renderItems.items.isEmpty()) return
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = resolveColor(ThemeColors.surface),
    ) {
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Items are matched by type in this order. Any other type takes the else branch and
            // draws nothing. SpaceItem heights are taken as dp.
            items(renderItems.items) { item ->
                when (item) {
                    is PersonMatchStatsHeaderModel -> PlayerStatsHeader(item, onPlayerClick)
                    is PersonMatchStatsRowModel -> statsRow(statsUi = item)
                    is PersonMatchStatsFieldModel -> statsField(stats = item)
                    is PersonMatchStatsFooterModel -> statsFooter()
                    is SpaceItem -> VerticalSpacer(item.height.dp)
                    else -> {}
                }
            }
        }
    }
}

/**
 * The whole header block is the tap target, and a tap sends playerId to onPlayerClick.
 */
@Composable
private fun PlayerStatsHeader(model: PersonMatchStatsHeaderModel, onPlayerClick: (String) -> Unit) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .clickableWithLightRipple { onPlayerClick(model.playerId) },
) {
    // Joins number and name with a space, dropping empty parts: number "7" with an empty name
    // gives "7".
    Text(
        text = listOf(model.number, model.name).filter { it.isNotEmpty() }.joinToString(" "),
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.labelLarge,
    )
    // Position, role and age are joined with commas, and null or empty parts are dropped; an empty
    // role is first turned into null. For example, position "Forward", role "" and age "25" give
    // "Forward, 25".
    Text(
        text = listOfNotNull(model.position, model.role.ifEmpty { null }, model.age).filter { it.isNotEmpty() }.joinToString(", "),
        color = resolveColor(ThemeColors.textSecondary),
        style = Typography.captionLarge,
    )
    // The stats line appears only when there is a primary value. An empty secondary is dropped, so
    // "8.5" with "" gives "8.5", and "8.5" with "2" gives "8.5 · 2".
    if (model.statsPrimaryValue.isNotEmpty()) {
        Text(
            text = listOf(model.statsPrimaryValue, model.statsSecondaryValue).filter { it.isNotEmpty() }.joinToString(" · "),
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.captionLarge,
        )
    }
}
