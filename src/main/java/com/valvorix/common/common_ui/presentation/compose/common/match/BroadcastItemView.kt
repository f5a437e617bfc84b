/*
 * Renders one broadcast entry as a row: a 24dp resource icon on the left and, to its right, a
 * column with the text and an optional full-width network image, 8dp apart. Nothing here is
 * clickable.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastItem
import compose.ThemeColors
import compose.Typography

/** A message of the text broadcast: its icon, its text (bold for a goal) and its picture, if any. */
@Composable
fun BroadcastItemView(
    modifier: Modifier = Modifier,
    item: BroadcastItem,
) {
    // The caller's modifier comes first, so the 16dp horizontal and 8dp vertical padding lie
    // inside any size or background it sets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // iconRes is loaded through painterResource, so it must name a drawable resource.
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null fontWeight keeps the weight of bodyMedium; only isGoal switches it to bold.
            Text(
                text = item.text,
                style = Typography.bodyMedium,
                fontWeight = if (item.isGoal) FontWeight.Bold else null,
                color = ColorResolver.resolve(ThemeColors.textPrimary),
            )
            // An empty imageUrl skips the image entirely, so a text-only entry has no blank space
            // under it.
            if (item.imageUrl.isNotEmpty()) {
                NetworkImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = item.imageUrl,
                )
            }
        }
    }
}
