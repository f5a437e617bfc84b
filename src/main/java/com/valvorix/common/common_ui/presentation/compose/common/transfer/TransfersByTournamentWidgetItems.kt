/*
 * The rows of the transfers-by-tournament widget: the tournament tabs header, one row per transfer
 * and the footer that opens all transfers.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TournamentsTabsWidgetHeaderUIModel
import compose.ThemeColors
import compose.Typography

/**
 * The tournament tabs, itemHeight tall, over the transfer window subtitle. A tab tap sends the
 * tournament id; the selected tab is drawn in the primary text colour.
 */
@Composable
fun TransfersByTournamentWidgetHeader(
    itemHeight: Dp,
    item: TournamentsTabsWidgetHeaderUIModel,
    onTournamentClick: (id: String) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .applyMainBackground(item.backgroundType)
        .padding(vertical = 8.dp),
) {
    // Tabs scroll sideways when they don't fit. With the Column's outer 8dp and this 8dp, the
    // first tab starts 8dp inside the card background. No key is given, so tabs are tracked by
    // position.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 8.dp)) {
        // An empty tournamentTabs leaves this row empty, yet the subtitle below still draws.
        items(item.tournamentTabs) { tab ->
            Row(
                modifier = Modifier
                    .height(itemHeight)
                    .clickableWithLightRipple { onTournamentClick(tab.tournamentId) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 20dp logo, then a 4dp gap before the name.
                NetworkImage(modifier = Modifier.size(20.dp), imageUrl = tab.tournamentImg)
                HorizontalSpacer(4.dp)
                // The selected tab differs only by colour, textPrimary against textSecondary. A
                // tap on it still sends its id, since the Row's click does not check isSelected.
                Text(
                    text = tab.tournamentName,
                    color = resolveColor(if (tab.isSelected) ThemeColors.textPrimary else ThemeColors.textSecondary),
                    style = Typography.labelLarge,
                )
            }
        }
    }
    // The subtitle is indented 16dp inside the background, 8dp further in than the first tab.
    Text(
        text = item.subHeaderText,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = resolveColor(ThemeColors.textSecondary),
        style = Typography.captionLarge,
    )
}

/** One transfer: person, subtitle, the club left and the fee; a tap sends the person id. */
@Composable
fun TransfersByTournamentWidgetItem(
    item: TransferItemUiModel,
    onItemClick: (id: String) -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .applyMainBackground(item.backgroundType)
        .clickableWithLightRipple { onItemClick(item.personId) }
        .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The 32dp photo sits 16dp inside the card, from the Row's inner padding added after the
    // background.
    NetworkImage(modifier = Modifier.size(32.dp), imageUrl = item.personImageUrl)
    // 8dp between the photo and the texts.
    HorizontalSpacer(8.dp)
    // Weighted, so it is measured after the fee column and gets only the width left over; long
    // texts give up room before the fee does.
    Column(modifier = Modifier.weight(1f)) {
        // The name is on top in the primary colour, then the subtitle and the club in the smaller
        // secondary style.
        Text(text = item.personTitle, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
        Text(text = item.personSubTitle, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
        Text(text = item.clubTitle, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
    }
    // End alignment lines up the right edges of the fee and the date, whichever is wider.
    Column(horizontalAlignment = Alignment.End) {
        // The fee takes the name's style, so the two top lines match; the date sits below it.
        Text(text = item.transferSum, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
        Text(text = item.transferDate, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
    }
}

/** The bottom row of the widget; a tap opens all transfers. */
@Composable
fun TransfersByTournamentWidgetFooter(onAllTransfersClick: () -> Unit) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
        .clickableWithLightRipple { onAllTransfersClick() }
        .padding(16.dp),
    horizontalArrangement = Arrangement.Center,
) {
    // The footer always uses BOTTOM_ROUNDED, so it closes the card whatever the rows above use.
    // Its label is the shared transfers string in vibrantBlue, centred by the Row.
    Text(
        text = stringResource(CommonStringIds.transfers),
        color = resolveColor(ThemeColors.vibrantBlue),
        style = Typography.labelLarge,
    )
}
