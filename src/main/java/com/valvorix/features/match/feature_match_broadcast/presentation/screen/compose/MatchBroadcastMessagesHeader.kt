/*
 * Builds the header above the broadcast messages: a title, a sort drop-down and an optional
 * ALL/KEY switcher. No selection is stored here. Each control passes the chosen option to the
 * caller's callback, and the model's selectedType decides which switcher side looks active.
 * SwitcherText draws both switcher labels and picks their color from the selected flag the
 * switcher passes in.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelector
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import compose.ThemeColors
import compose.Typography

/**
 * The readable form of MatchBroadcastMessagesHeaderViewKt (compiler output): the title, the sort
 * selector and, when the model asks for it, the ALL/KEY switcher, on a top-rounded background.
 */
@Composable
fun MatchBroadcastMessagesHeader(
    model: MatchBroadcastMessagesHeaderUIModel,
    onSortItemSelected: (SortSelectorOption) -> Unit,
    onBroadcastSwitcherTypeSelected: (BroadcastSwitcherType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before padding, so the 8dp inset falls inside the rounded
    // background.
    Column(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
    ) {
        Text(
            text = model.title,
            color = ColorResolver.resolve(ThemeColors.titleText),
            style = Typography.headlineMedium,
        )
        VerticalSpacer(16.dp)
        DropDownSelector(selector = model.sortSelectorModel, onSelected = onSortItemSelected)
        // When showTypeSwitcher is false, both the switcher and its 16dp spacer are skipped,
        // leaving the title, the selector and the bottom gap.
        if (model.showTypeSwitcher) {
            VerticalSpacer(16.dp)
            // first is true only when ALL is selected. onClick maps its flag back to the enum, so
            // a false argument sends BroadcastSwitcherType.KEY.
            TwoButtonsSwitcher(
                first = model.selectedType == BroadcastSwitcherType.ALL,
                content = { selected -> SwitcherText(CommonStringIds.broadcastTypeAll, selected) },
                otherContent = { selected -> SwitcherText(CommonStringIds.broadcastTypeKey, selected) },
                onClick = { allSelected ->
                    onBroadcastSwitcherTypeSelected(if (allSelected) BroadcastSwitcherType.ALL else BroadcastSwitcherType.KEY)
                },
            )
        }
        // Keeps an 8dp gap below the last control, whether or not the switcher is shown.
        VerticalSpacer(8.dp)
    }
}

/**
 * textRes is a string resource id that stringResource resolves at composition.
 */
@Composable
private fun SwitcherText(textRes: Int, selected: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text fills the row and is centered, and maxLines = 1 keeps each switcher label on a
        // single line.
        Text(
            text = stringResource(textRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = ColorResolver.resolve(
                if (selected) ThemeColors.selectedSwitcherText else ThemeColors.unselectedSwitcherText,
            ),
            style = Typography.labelLarge,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
