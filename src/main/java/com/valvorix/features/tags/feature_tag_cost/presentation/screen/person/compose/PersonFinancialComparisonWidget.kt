/*
 * Renders a card that compares a person's cost figures. It shows a title, a tournament section
 * and, when item.hasTop5Tournaments is true, a second section for top-5 tournaments.
 * PersonFinancialComparisonWidget lays out the card and passes the item and the click callbacks
 * down to the two section composables. Both sections use the same layout: a bordered box with a
 * tinted header row above a position row. Both read isValueHidden from the same item, so either
 * both show their position values or both show a tappable info icon. FootballPositionIndicator
 * draws the small formation graphic at the end of the rows.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyIconShimmerByAlphaLeftToRight
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonFinancialComparisonPosition
import compose.ThemeColors
import compose.Typography

/**
 * Every parameter has a default, so the widget can be called with no arguments. The item then
 * comes from previewData(), and both callbacks do nothing, so taps have no effect unless real
 * handlers are passed in.
 */
@Composable
internal fun PersonFinancialComparisonWidget(
    modifier: Modifier = Modifier,
    item: PersonCostItem = previewData(),
    onRatingClick: (String) -> Unit = {},
    onGoalsClick: (String) -> Unit = {},
) {
    // Modifier order matters here. The first horizontal 8dp padding sits outside the rounded main
    // background and acts as a margin. The second 8dp padding is applied inside it. Swapping them
    // would change where the background is drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.title,
            style = Typography.headlineMedium,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
        )
        VerticalSpacer(16.dp)
        PersonFinancialComparisonTournament(
            item = item,
            onRatingClick = onRatingClick,
            onGoalsClick = onGoalsClick,
        )
        // The 24dp gap sits inside the if block, so when there is no top-5 section the card ends
        // right after the tournament section with no extra space.
        if (item.hasTop5Tournaments) {
            VerticalSpacer(24.dp)
            PersonFinancialComparisonTop5Tournaments(
                item = item,
                onRatingClick = onGoalsClick,
            )
        }
    }
}

/**
 * The header row shows tournamentValue and the tournament logo, and tapping the logo calls
 * onRatingClick with tournamentId. The position row shows either tournamentPositionValue or an
 * info icon; tapping the icon calls onGoalsClick with tournamentInfoKey.
 */
@Composable
private fun PersonFinancialComparisonTournament(
    item: PersonCostItem,
    onRatingClick: (String) -> Unit = {},
    onGoalsClick: (String) -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.tournamentTitle,
            style = Typography.headlineSmall,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
        )
        VerticalSpacer(8.dp)
        // The border uses a 12dp corner radius. The header row below rounds only its top corners
        // with the same 12dp, so its tinted background follows the border's top corners instead of
        // poking past them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = ColorResolver.resolve(ThemeColors.border),
                    shape = RoundedCornerShape(12.dp),
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ColorResolver.resolve(ThemeColors.headerBackground),
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.tournamentValue,
                    style = Typography.labelLarge,
                    color = ColorResolver.resolve(ThemeColors.textPrimary),
                )
                HorizontalSpacer(16.dp)
                // The label and the following Spacer both have weight 1f, so they split the row's
                // leftover width equally. For example, with 160dp left over after the value and
                // the 16dp gap, the label gets 80dp and the spacer 80dp, which pushes the logo to
                // the row's end.
                Text(
                    text = stringResource(id = StringsR.string.all_positions),
                    modifier = Modifier.weight(1f),
                    style = Typography.labelSmall,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                )
                Spacer(modifier = Modifier.weight(1f))
                // The 35dp modifier size and the ImageSize(35, 35) argument match, so the
                // requested image size equals the size it is drawn at. Modifier, URL, size and
                // placeholder are passed by position, so their order must follow NetworkImage's
                // parameters.
                NetworkImage(
                    Modifier
                        .clickableWithNoEffect {
                            onRatingClick(item.tournamentId)
                        }
                        .size(35.dp),
                    item.tournamentLogoUrl,
                    ImageSize(35, 35),
                    ResourcesR.drawable.logo_placeholder,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When isValueHidden is true, the position value is not composed at all. A 20dp
                // shimmering info icon takes its place, and its tap reports tournamentInfoKey
                // instead of showing the number.
                if (item.isValueHidden) {
                    Image(
                        painter = painterResource(id = ResourcesR.drawable.info),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .applyIconShimmerByAlphaLeftToRight()
                            .clickableWithNoEffect {
                                onGoalsClick(item.tournamentInfoKey)
                            },
                    )
                } else {
                    Text(
                        text = item.tournamentPositionValue,
                        style = Typography.labelLarge,
                        color = ColorResolver.resolve(ThemeColors.textPrimary),
                    )
                }
                HorizontalSpacer(16.dp)
                Text(
                    text = stringResource(id = StringsR.string.position),
                    modifier = Modifier.weight(1f),
                    style = Typography.labelSmall,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                )
                Spacer(modifier = Modifier.weight(1f))
                // Passing item.position lights only that position's line of dots. A null position
                // lights every line.
                FootballPositionIndicator(position = item.position)
            }
        }
    }
}

/**
 * This section mirrors the tournament section but has no logo in the header. The header row uses a
 * FootballPositionIndicator with a null position, while the position row uses item.position. The
 * info icon reports top5InfoKey through this function's onRatingClick parameter.
 */
@Composable
private fun PersonFinancialComparisonTop5Tournaments(item: PersonCostItem, onRatingClick: (String) -> Unit = {}) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = StringsR.string.more_top5_tournaments),
            style = Typography.headlineSmall,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
        )
        VerticalSpacer(8.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = ColorResolver.resolve(ThemeColors.border),
                    shape = RoundedCornerShape(12.dp),
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ColorResolver.resolve(ThemeColors.headerBackground),
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.top5Value,
                    style = Typography.labelLarge,
                    color = ColorResolver.resolve(ThemeColors.textPrimary),
                )
                HorizontalSpacer(16.dp)
                Text(
                    text = stringResource(id = StringsR.string.all_positions),
                    modifier = Modifier.weight(1f),
                    style = Typography.labelSmall,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                )
                Spacer(modifier = Modifier.weight(1f))
                // A null position maps to List(4) { true }, so all eleven dots are drawn active
                // beside the all_positions label.
                FootballPositionIndicator(position = null)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (item.isValueHidden) {
                    Image(
                        painter = painterResource(id = ResourcesR.drawable.info),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .applyIconShimmerByAlphaLeftToRight()
                            .clickableWithNoEffect {
                                onRatingClick(item.top5InfoKey)
                            },
                    )
                } else {
                    Text(
                        text = item.top5PositionValue,
                        style = Typography.labelLarge,
                        color = ColorResolver.resolve(ThemeColors.textPrimary),
                    )
                }
                HorizontalSpacer(16.dp)
                Text(
                    text = stringResource(id = StringsR.string.position),
                    modifier = Modifier.weight(1f),
                    style = Typography.labelSmall,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                )
                Spacer(modifier = Modifier.weight(1f))
                FootballPositionIndicator(position = item.position)
            }
        }
    }
}

/**
 * Draws a 1-4-3-3 formation of dots; the line of the given position is highlighted,
 * or every line when no position is given.
 */
@Composable
private fun FootballPositionIndicator(modifier: Modifier = Modifier, position: PersonFinancialComparisonPosition?) {
    // Gives the number of dots in each line, in the order of the flag lists below: 1 + 4 + 3 + 3
    // makes eleven dots. The list never changes, so remember takes no key.
    val indicators = remember {
        listOf(
            1,
            4,
            3,
            3,
        )
    }
    // The remember call is keyed on position, so the flags are rebuilt whenever a different
    // position arrives. Each list has exactly four entries, one per entry in indicators, and is
    // read by the row index. The when expression covers every enum constant plus null, so adding a
    // constant to PersonFinancialComparisonPosition will not compile until a branch is added here.
    val flags = remember(position) {
        mutableStateOf(
            when (position) {
                PersonFinancialComparisonPosition.GOALKEEPER -> listOf(
                    true,
                    false,
                    false,
                    false,
                )

                // For example, DEFENDER sets only index 1, so the row of 4 dots is active and the
                // other 7 dots are inactive.
                PersonFinancialComparisonPosition.DEFENDER -> listOf(
                    false,
                    true,
                    false,
                    false,
                )

                PersonFinancialComparisonPosition.MIDFIELDER -> listOf(
                    false,
                    false,
                    true,
                    false,
                )

                PersonFinancialComparisonPosition.FORWARD -> listOf(
                    false,
                    false,
                    false,
                    true,
                )

                null -> List(4) { true }
            },
        )
    }
    val indicatorFlags by flags
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // parentIndex picks that line's flag and count sets how many dots it draws. Dots are 5dp
        // wide with 5dp gaps, and lines are 4dp apart. The widest line, with 4 dots, measures 4 ×
        // 5 + 3 × 5 = 35dp.
        indicators.forEachIndexed { parentIndex, count ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
            ) {
                repeat(count) {
                    // Every dot in a line takes its colour from that line's single flag, so a
                    // whole line switches between the active and inactive colours together.
                    Box(
                        modifier = Modifier
                            .size(5.dp)
                            .clip(CircleShape)
                            .background(
                                if (indicatorFlags[parentIndex]) {
                                    ColorResolver.resolve(ThemeColors.indicatorActive)
                                } else {
                                    ColorResolver.resolve(ThemeColors.indicatorInactive)
                                },
                            ),
                    )
                }
            }
        }
    }
}

/**
 * The constructor arguments are passed by position, so their order must match PersonCostItem's
 * constructor exactly. Because the function is private, it can only be used in this file, where it
 * supplies the default item for PersonFinancialComparisonWidget.
 */
private fun previewData() = PersonCostItem(
    "121",
    "Title",
    "TournamentTitle",
    "",
    "",
    "23",
    "23",
    "145",
    "145",
    false,
    true,
    null,
    "",
    "",
)
