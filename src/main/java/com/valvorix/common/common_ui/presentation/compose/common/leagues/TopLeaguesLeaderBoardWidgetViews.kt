/*
 * Renders a titled widget holding a horizontally scrolling row of leaderboard cards, where each
 * card lists league rows with logos, a name and a value. The top-level composable keeps the row's
 * scroll state and an enabled flag, and passes both to interceptParentHorizontalLazyList. It emits
 * one card per leaderboard, and each card emits one row per league. The click callback passes
 * unchanged from the widget down to every row, and each row calls it with its league's id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.leagues

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyList
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeagueUiModel
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeaderboardUiModel
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeaguesWidgetItem

import compose.ThemeColors
import compose.Typography

@Composable
fun TopLeaguesLeaderboardWidget(
    data: LeaguesWidgetItem,
    onLeaderboardTagClick: (String) -> Unit
) {
    // Both values are remembered so they survive recomposition, and the modifier and the LazyRow
    // get the same scrollState object, so they see one scroll position.
    val scrollState = rememberLazyListState()
    val scrollEnabled = remember { mutableStateOf(true) }
    // Modifier order matters here: the first padding leaves 16dp outside the rounded background,
    // and the second insets the content by 8dp inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .background(resolveColor(ThemeColors.widgetBackground), RoundedCornerShape(12.dp))
            .padding(vertical = 8.dp)
    ) {
        Text(
            text = stringResource(StringsR.string.top_leagues_leaderboard_title),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = resolveColor(ThemeColors.titleText),
            style = Typography.widgetTitle
        )
        VerticalSpacer(16.dp)
        // The 8dp horizontal content padding lines the first card up with the title's 8dp inset,
        // while cards can still scroll through that padded area.
        LazyRow(
            modifier = Modifier.interceptParentHorizontalLazyList(scrollState, scrollEnabled),
            state = scrollState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One card per entry in data.leaderboards; with an empty list the title and spacer
            // still show above an empty row.
            items(data.leaderboards) { leaderboard ->
                LeaderboardCard(leaderboard, onLeaderboardTagClick)
            }
        }
    }
}

@Composable
private fun LeaderboardCard(
    data: LeaderboardUiModel,
    onLeaderboardTagClick: (String) -> Unit
) {
    // A fixed 280dp width gives every card the same size whatever its content, and the 0.9 alpha
    // lets the widget background show through slightly.
    Column(
        modifier = Modifier
            .width(280.dp)
            .background(
                resolveColor(ThemeColors.cardBackground).copy(alpha = 0.9f),
                RoundedCornerShape(12.dp)
            )
            .padding(8.dp)
    ) {
        Text(
            text = data.title,
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.cardTitle
        )
        VerticalSpacer(8.dp)
        // A plain loop rather than a lazy list, so every league row of a card is composed at once,
        // spaced 10dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (item in data.leagues) {
                LeaderboardItemRow(item, onLeaderboardTagClick)
            }
        }
    }
}

@Composable
private fun LeaderboardItemRow(
    item: LeagueUiModel,
    onLeaderboardTagClick: (String) -> Unit
) {
    // The whole row is the click target and reports item.id, not the title or value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithLightRipple(
                shape = RoundedCornerShape(4.dp),
                onClick = { onLeaderboardTagClick(item.id) }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imageSize = 24.dp
        // With the 24dp image size the overlap is 4.8dp, so a row with a team logo reserves 24 * 2
        // - 4.8 = 43.2dp for the images, and a row without one reserves 24dp.
        val overlap = imageSize / 5
        // With a secondary image both images are shown partly overlapping
        Box(
            modifier = Modifier.width(
                if (!item.teamLogoUrl.isNullOrEmpty()) imageSize * 2 - overlap else imageSize
            )
        ) {
            val secondaryImageUrl = item.teamLogoUrl
            // A null or empty team logo URL skips the secondary image entirely, and the Box then
            // only holds the primary logo.
            if (!secondaryImageUrl.isNullOrEmpty()) {
                // Offset by 20dp, the secondary image starts inside the primary's 24dp width, so
                // the two circles overlap by 4dp.
                NetworkImage(
                    Modifier
                        .offset(x = 20.dp)
                        .size(imageSize)
                        .clip(CircleShape),
                    secondaryImageUrl,
                    ImageSize(24, 24),
                    ResourcesR.drawable.ic_secondary_image_placeholder
                )
            }
            // Drawn last in the Box, the primary logo sits on top of the secondary one where they
            // overlap.
            NetworkImage(
                Modifier
                    .size(imageSize)
                    .clip(CircleShape),
                item.logoUrl,
                ImageSize(24, 24),
                ResourcesR.drawable.ic_image_placeholder
            )
        }
        HorizontalSpacer(5.dp)
        Text(
            text = item.title,
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.itemName
        )
        // The weighted spacer takes all leftover width, pushing the value box to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The value sits in a square the same size as the logos, centred, on the card background
        // colour.
        Box(
            modifier = Modifier
                .size(imageSize)
                .background(resolveColor(ThemeColors.cardBackground), RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item.value,
                color = resolveColor(ThemeColors.textPrimary),
                style = Typography.itemValue
            )
        }
    }
}
