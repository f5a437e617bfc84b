/*
 * Builds ranking cards for player and team statistics. PlayerRankStatsView and TeamRankStatsView
 * map their group models into RankStatsGroupView, which supplies the background, the title and an
 * optional "show all" text. Each of them passes one RankStatsRowView per row as that frame's
 * content. RankStatsSectionView stacks a section title, every player group of the section and an
 * action text. Taps leave only through callbacks: a row sends its id, "show all" sends the group's
 * stat attribute, and the action text calls onShowBestPlayers. While a bitmap capture runs, the
 * action text is left out of the section.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatGroup
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.ThemeColors
import compose.Typography

/**
 * The top players of one stat: its title with "show all" (unless the group disables the full
 * list), then a row per player. A row tap sends the player id to onPersonClick, "show all" the
 * group's stat to onShowFullStatsClick.
 */
@Composable
fun PlayerRankStatsView(
    modifier: Modifier = Modifier,
    group: PlayerRankStatGroup,
    onPersonClick: (String) -> Unit,
    onShowFullStatsClick: (PlayerStatAttribute) -> Unit,
) = RankStatsGroupView(
    modifier = modifier,
    title = group.sectionTitle,
    background = group.background,
    onShowAllClick = if (group.disableBottomSheetDialog) null else ({ onShowFullStatsClick(group.sectionAttribute) }),
) {
    // The subtitle keeps only non-null, non-empty parts, so team "Team A" with amplua "FW" gives
    // "Team A, FW", a missing amplua gives "Team A", and both missing give "", which
    // RankStatsRowView then leaves out.
    group.statRows.forEach { row ->
        RankStatsRowView(
            name = row.playerName,
            subtitle = listOf(row.teamName, row.locationAmplua).filterNot { it.isNullOrEmpty() }.joinToString(", "),
            value = row.value,
            highlightValue = group.highlightValue,
            borderType = row.borderDrawItemType,
            onClick = { onPersonClick(row.id) },
        )
    }
}

/** The top teams of one stat, as PlayerRankStatsView; a row tap sends the team id to onPersonClick. */
@Composable
fun TeamRankStatsView(
    modifier: Modifier = Modifier,
    group: RankStatsTeamUIModel,
    onPersonClick: (String) -> Unit,
    onShowFullStatsClick: (TeamStatAttribute) -> Unit,
) = RankStatsGroupView(
    modifier = modifier,
    title = group.sectionTitle,
    background = group.background,
    onShowAllClick = { onShowFullStatsClick(group.sectionAttribute) },
) {
    // Unlike player groups, team groups have no flag to drop "show all", so the text is always
    // shown here. A null leagueName becomes an empty subtitle and the row shows the name alone.
    group.rows.forEach { row ->
        RankStatsRowView(
            name = row.teamName,
            subtitle = row.leagueName.orEmpty(),
            value = row.value,
            highlightValue = group.highlightValue,
            borderType = row.borderDrawItemType,
            onClick = { onPersonClick(row.id) },
        )
    }
}

/**
 * Shared frame of both stat views: background and 8dp padding, then the header row, then the
 * caller's rows. A null onShowAllClick removes the "show all" text rather than showing it
 * disabled.
 */
@Composable
private fun RankStatsGroupView(
    modifier: Modifier,
    title: String,
    background: BackgroundMainType,
    onShowAllClick: (() -> Unit)?,
    rows: @Composable () -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .applyMainBackground(background)
        .padding(8.dp),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes weight(1f), so it fills the width left over and pushes "show all" to the
        // end of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.labelLarge,
        )
        onShowAllClick?.let { onClick ->
            Text(
                text = stringResource(CommonStringIds.show_all),
                modifier = Modifier.clickableWithLightRipple(onClick = onClick),
                color = resolveColor(ThemeColors.textSecondary),
                style = Typography.captionLarge,
            )
        }
    }
    // The rows are emitted into this Column after the header row, so they stack under the title.
    rows()
}

/**
 * drawBorder and the click ripple both come before the padding in the chain, so they apply to the
 * whole row, padding included.
 */
@Composable
private fun RankStatsRowView(
    name: String,
    subtitle: String,
    value: String,
    highlightValue: Boolean,
    borderType: BorderDrawItemType,
    onClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .drawBorder(borderType, resolveColor(ThemeColors.border))
        .clickableWithLightRipple(onClick = onClick)
        .padding(horizontal = 8.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The name column takes the remaining width and the value keeps its natural width, so long
    // names and subtitles are cut with an ellipsis while the value stays whole.
    Column(modifier = Modifier.weight(1f)) {
        Text(
            text = name,
            color = resolveColor(ThemeColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.captionLarge,
        )
        // An empty subtitle draws no second line, so the row is one line high.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                color = resolveColor(ThemeColors.textSecondary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.captionLarge,
            )
        }
    }
    Text(
        text = value,
        color = resolveColor(ThemeColors.textPrimary),
        style = if (highlightValue) Typography.captionLarge.copy(fontWeight = FontWeight.Bold) else Typography.captionLarge,
    )
}

/**
 * A ranking block: its title, each player group (wrapped by itemModifier(modifier, group id,
 * index), e.g. for the shared picture) and the action button that opens the best players.
 */
@Composable
fun RankStatsSectionView(
    modifier: Modifier = Modifier,
    bitmapCapture: BitmapCapture?,
    itemModifier: (Modifier, String, Int) -> Modifier,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    model: RankStatsSection,
    onPersonClick: (String) -> Unit,
    onShowBestPlayers: () -> Unit,
) = Column(modifier = modifier.fillMaxWidth()) {
    Text(
        text = model.title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.labelLarge,
    )
    // Only PlayerRankStatGroup entries are drawn and the index counts within that filtered list.
    // For groups [team, player, player] the players get indices 0 and 1. itemModifier wraps the
    // outside, with the padding applied inside it.
    model.groups.filterIsInstance<PlayerRankStatGroup>().forEachIndexed { index, group ->
        PlayerRankStatsView(
            modifier = itemModifier(Modifier, group.id, index).padding(horizontal = 8.dp, vertical = 4.dp),
            group = group,
            onPersonClick = onPersonClick,
            onShowFullStatsClick = onShowFullStatsClicked,
        )
    }
    // With no bitmapCapture, or one whose isCapturing value is not true, the check `!= true` holds
    // and the action shows. It is dropped while that value is true or when actionText is empty.
    if (model.actionText.isNotEmpty() && bitmapCapture?.isCapturing?.value != true) {
        Text(
            text = model.actionText,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithLightRipple(onClick = onShowBestPlayers)
                .padding(16.dp),
            color = resolveColor(ThemeColors.textPrimary),
            textAlign = TextAlign.Center,
            style = Typography.labelLarge,
        )
    }
}
