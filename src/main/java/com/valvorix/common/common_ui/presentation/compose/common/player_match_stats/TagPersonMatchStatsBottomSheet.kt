/*
 * Shows one player's stats for a match in a modal bottom sheet, built from a flat list of render
 * items. The list overload opens the sheet and picks a view for each item by its runtime type:
 * header, stat row, stat field, footer or spacer. For header items it calls the overload of the
 * same name that takes a header model. That overload draws the match title and subtitle. Both
 * overloads receive the same onMatchClick, so a tap on the header reaches the callback the sheet's
 * caller passed in. Items of any other type are skipped without drawing.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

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
import com.valvorix.common.common_ui.presentation.compose.common.match.statsField
import com.valvorix.common.common_ui.presentation.compose.common.match.statsFooter
import com.valvorix.common.common_ui.presentation.compose.common.match.statsRow
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFieldModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFooterModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsRowModel
import compose.ThemeColors
import compose.Typography

/**
 * The match a player's stats belong to. A tap anywhere on it sends the match id to onMatchClick.
 */
@Composable
fun TagPersonMatchStatsBottomSheet(
    modifier: Modifier = Modifier,
    statsUi: PersonMatchStatsBottomSheetHeaderUIModel,
    onMatchClick: (Long) -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .clickableWithLightRipple { onMatchClick(statsUi.matchId) },
) {
    // Both texts sit inside the clickable column, so a tap on either one sends the same match id.
    Text(
        text = statsUi.title,
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.subhead2,
    )
    Text(
        text = statsUi.subtitle,
        color = resolveColor(ThemeColors.textSecondary),
        style = Typography.captionLarge,
    )
}

/**
 * A player's stats in one match, in a bottom sheet. Nothing shows while items is empty; the sheet
 * draws the items in list order, as PlayerLastMatchStatsWidget does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagPersonMatchStatsBottomSheet(
    renderItems: ViewRenderItems,
    onDismiss: () -> Unit,
    onMatchClick: (Long) -> Unit,
) {
    // Returning before ModalBottomSheet keeps an empty list from opening a blank sheet. If the
    // items turn empty while the sheet is showing, it leaves composition without onDismiss being
    // called.
    if (renderItems.items.isEmpty()) return
    // Swipes and outside taps reach the caller only through onDismiss. The sheet leaves the screen
    // only when the caller stops calling this or empties the items.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = resolveColor(ThemeColors.surface),
    ) {
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Items have no key, so lazy slots follow list position. An item whose type the when
            // does not name still takes a slot but draws nothing.
            items(renderItems.items) { item ->
                when (item) {
                    is PersonMatchStatsBottomSheetHeaderUIModel -> TagPersonMatchStatsBottomSheet(
                        statsUi = item,
                        onMatchClick = onMatchClick,
                    )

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
