/*
 * Draws a fixed loading skeleton for a squad screen. It takes no parameters and holds no state.
 * One Column on the rounded main background stacks three parts: a row of three pill placeholders,
 * two bordered rows that each end in an icon, and a bordered table. The table is a header row, ten
 * body rows and a footer row, which pass TOP, MIDDLE and BOTTOM to drawColumnOuterBorders in that
 * order from top to bottom. Shimmer is applied to the whole column, and again to single rows and
 * placeholders.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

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
import com.valvorix.common.common_ui.presentation.compose.extensions.drawColumnOuterBorders
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.ThemeColors

/**
 * Every size, count and color here is a literal, so the skeleton looks the same on every call.
 */
@Composable
fun SquadScreenLoader() {
    // The 16dp vertical padding comes before applyMainBackground, so that gap lies outside the
    // rounded background. The 8dp/16dp padding after it insets all content inside the background.
    // Swapping the two would move the outer gap inside the painted area.
    Column(
        modifier = Modifier
            .padding(
                vertical = 16.dp,
            )
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp,
            )
            .applyShimmer(),
    ) {
        // spacedBy puts 8dp between items and none at the ends. Three 110dp pills therefore need 3
        // * 110 + 2 * 8 = 346dp of width.
        Row(
            modifier =
                Modifier
                    .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(3) {
                // The bottom padding comes before the background, so each slot is 40dp tall but
                // only the top 36dp is painted.
                Spacer(
                    modifier =
                        Modifier
                            .padding(bottom = 4.dp)
                            .width(110.dp)
                            .height(36.dp)
                            .background(
                                color = resolveColor(ThemeColors.placeholder),
                                shape = RoundedCornerShape(8.dp),
                            ),
                )
            }
        }

        // Both rows are built the same way, so changing the count only adds or removes identical
        // bordered rows.
        repeat(2) {
            // height(46) comes before the bottom padding, so the 8dp gap is inside the 46dp and
            // the bordered box is 38dp tall. The 10dp padding after drawColumnOuterBorders insets the content
            // inside the border.
            Row(
                modifier =
                    Modifier
                        .height(46.dp)
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                        .drawColumnOuterBorders(
                            itemType = BorderDrawItemType.SINGLE,
                            borderColor = resolveColor(ThemeColors.border),
                            radius = 16.dp,
                        )
                        .padding(10.dp)
                        .applyShimmer(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the bar all the width the icon does not use. The 16dp end
                // padding comes before the background, so the gap next to the icon stays
                // unpainted.
                Spacer(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(end = 16.dp)
                            .height(20.dp)
                            .background(
                                color = resolveColor(ThemeColors.placeholder),
                                shape = RoundedCornerShape(8.dp),
                            ),
                )
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painterResource(id = CommonDrawables.rowEndIcon),
                    contentDescription = null,
                    tint = resolveColor(ThemeColors.icon),
                )
            }
        }

        // The top padding comes before drawColumnOuterBorders, so the 8dp gap falls outside the border and
        // keeps the header apart from the rows above.
        Row(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .drawColumnOuterBorders(
                        itemType = BorderDrawItemType.TOP,
                        borderColor = resolveColor(ThemeColors.border),
                        radius = 16.dp,
                    )
                    .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title placeholder. The 4dp padding comes before the background, leaving an unpainted
            // margin around the 20dp bar. weight(1f) makes the bar take whatever width the four
            // fixed cells leave over.
            Spacer(
                modifier =
                    Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .height(20.dp)
                        .background(
                            color = resolveColor(ThemeColors.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .applyShimmer(),
            )
            // Each cell is 4 + 40 + 4 = 48dp wide, so the four cells take 192dp. This matches the
            // four cells in each body row, so the columns line up down the table.
            repeat(4) {
                Spacer(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .width(40.dp)
                            .height(20.dp)
                            .background(
                                color = resolveColor(ThemeColors.placeholder),
                                shape = RoundedCornerShape(8.dp),
                            )
                            .applyShimmer(),
                )
            }
        }

        // Ten body rows at 50dp each make 500dp. Adding the 40dp header and 40dp footer gives a
        // table of 580dp plus the header's 8dp top gap. Changing the count changes the table
        // height and keeps the border sequence TOP, MIDDLE, …, BOTTOM.
        repeat(10) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .drawColumnOuterBorders(
                            itemType = BorderDrawItemType.MIDDLE,
                            borderColor = resolveColor(ThemeColors.border),
                            radius = 16.dp,
                        )
                        .applyShimmer(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Round avatar placeholder: 4dp padding around a 40dp circle makes a 48dp slot,
                // which fits inside the 50dp row height.
                Spacer(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .size(40.dp)
                            .background(
                                color = resolveColor(ThemeColors.placeholder),
                                shape = CircleShape,
                            )
                            .applyShimmer(),
                )
                // Name bar: it takes the width left between the avatar slot and the four 48dp stat
                // cells.
                Spacer(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .weight(1f)
                            .height(20.dp)
                            .background(
                                color = resolveColor(ThemeColors.placeholder),
                                shape = RoundedCornerShape(8.dp),
                            )
                            .applyShimmer(),
                )
                // These use the same padding and size as the header cells, so each value column
                // sits under its header.
                repeat(4) {
                    Spacer(
                        modifier =
                            Modifier
                                .padding(4.dp)
                                .width(40.dp)
                                .height(20.dp)
                                .background(
                                    color = resolveColor(ThemeColors.placeholder),
                                    shape = RoundedCornerShape(8.dp),
                                )
                                .applyShimmer(),
                    )
                }
            }
        }

        // Footer row with BOTTOM borders. It has no top padding, unlike the header, so it sits
        // directly under the last middle row with no gap in the outline.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .drawColumnOuterBorders(
                        itemType = BorderDrawItemType.BOTTOM,
                        borderColor = resolveColor(ThemeColors.border),
                        radius = 16.dp,
                    )
                    .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One weighted bar spans the whole footer width. It is inset by 4dp on every side, so
            // it is painted 20dp tall inside the 40dp row.
            Spacer(
                modifier =
                    Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .height(20.dp)
                        .background(
                            color = resolveColor(ThemeColors.placeholder),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .applyShimmer(),
            )
        }
    }
}
