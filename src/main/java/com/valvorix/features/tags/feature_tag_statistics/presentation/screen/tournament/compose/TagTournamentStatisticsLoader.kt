/*
 * Builds a loading skeleton for the tournament statistics screen out of fixed-size grey blocks, so
 * the layout keeps roughly the shape of the real content until the data arrives. The function
 * takes no parameters and reads no state; every size is hard-coded, and every colour is resolved
 * from ThemeColors at composition time. A single Column stacks the sections from top to bottom:
 * two tab-like chips, two standalone bordered rows, then three rows whose TOP, MIDDLE and BOTTOM
 * border types join them into one bordered block. Modifier order matters throughout, because
 * Compose applies modifiers from the outside in.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.ThemeColors

/** Shimmer placeholder shown while the tournament statistics are loading. */
@Composable
internal fun TagTournamentStatisticsLoader() {
    // The outer padding(vertical = 16.dp) sits outside the rounded main background as a margin,
    // and the second padding sits inside it. The content therefore starts 8dp from the
    // background's left and right edges and 16dp from its top and bottom edges.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED)
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            )
            .applyShimmer()
    ) {
        // Header strip of chip placeholders, 8dp apart horizontally. The row has no fillMaxWidth,
        // so it is only as wide as its two chips plus the gap: 110 + 8 + 110 = 228dp.
        Row(
            modifier = Modifier
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Draws exactly two identical chips.
            repeat(2) {
                // Each chip's 4dp bottom padding comes before its size, so it takes up 110x40dp
                // while its filled rounded area is only 110x36dp.
                Spacer(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .width(110.dp)
                        .height(36.dp)
                        .background(
                            color = ThemeColors.placeholder.resolveColor(),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }
        }

        // Because padding(bottom = 8.dp) comes before drawBorder, the single border is drawn
        // around the upper 38dp of the 46dp height and the gap below stays outside it. The
        // following padding(10.dp) then insets the placeholder bar and icon from that border.
        Row(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .drawBorder(
                    itemType = BorderDrawItemType.SINGLE,
                    color = ThemeColors.border.resolveColor(),
                    offset = 16.dp
                )
                .padding(10.dp)
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this bar all the row width the trailing icon does not take. Its end
            // padding keeps 16dp clear between the bar and the icon.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .height(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
            )

            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip this placeholder glyph.
            Icon(
                painter = painterResource(id = CommonDrawables.trailingRowIcon),
                contentDescription = null,
            )
        }

        // Laid out the same way as the row above, but mirrored: the icon comes first and the bar
        // fills the rest.
        Row(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .drawBorder(
                    itemType = BorderDrawItemType.SINGLE,
                    color = ThemeColors.border.resolveColor(),
                    offset = 16.dp
                )
                .padding(10.dp)
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading icon; like the trailing one, it is decorative, with no content description.
            Icon(
                painter = painterResource(id = CommonDrawables.leadingRowIcon),
                contentDescription = null,
            )
            // The horizontal padding leaves 8dp on each side of the bar, separating it from the
            // leading icon and from the row's right inset.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .height(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }

        // First row of the joined block. The top padding comes before the height, so the row takes
        // up 68dp, and the TOP border is drawn on the 60dp part below that gap.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(60.dp)
                .drawBorder(
                    itemType = BorderDrawItemType.TOP,
                    color = ThemeColors.border.resolveColor(),
                    offset = 16.dp
                )
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4dp padding around the 40dp circle gives a 48dp slot, the largest leading
            // placeholder in the block.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .size(40.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = CircleShape
                    )
                    .applyShimmer()
            )
            // Takes whatever width the two fixed slots leave. With slots of 48dp and 28dp (20dp
            // plus 4dp on each side), it gets the row width minus 76dp, less its own 8dp of
            // padding.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
            // Small trailing square with rounded corners. It uses the same 20dp size and 4dp
            // padding in all three block rows, so the right-hand column lines up.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
        }

        // MIDDLE border row, 50dp high. It has no vertical padding, so it sits directly against
        // the TOP row above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .drawBorder(
                    itemType = BorderDrawItemType.MIDDLE,
                    color = ThemeColors.border.resolveColor(),
                    offset = 16.dp
                )
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading circle shrinks to 20dp here, down from 40dp in the TOP row.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = CircleShape
                    )
                    .applyShimmer()
            )
            // Fills the remaining width between the 28dp leading and trailing slots.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
            // Trailing placeholder, the same size as in the row above, so the right-hand edge
            // stays aligned.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
        }

        // Closes the joined block with the BOTTOM border type. At 40dp it is the shortest of the
        // three rows: 60, 50, then 40dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .drawBorder(
                    itemType = BorderDrawItemType.BOTTOM,
                    color = ThemeColors.border.resolveColor(),
                    offset = 16.dp
                )
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20dp circle matches the MIDDLE row, so the two lower rows line up on the left.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = CircleShape
                    )
                    .applyShimmer()
            )
            // Takes the width left over after the two 28dp slots, as in the rows above.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
            // Last trailing square, finishing the aligned right-hand column of the block.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .background(
                        color = ThemeColors.placeholder.resolveColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .applyShimmer()
            )
        }
    }
}
