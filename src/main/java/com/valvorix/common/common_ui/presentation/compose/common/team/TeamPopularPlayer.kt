package com.valvorix.common.common_ui.presentation.compose.common.team

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.resolve
import compose.ColorToken
import compose.ThemeColors
import compose.Typography

/** A legend entry of the popular line-up: the colour of its mark and its text. */
data class LengedItemModel(
    val color: ColorToken,
    @StringRes val textRes: Int,
)

/**
 * Who a popular line-up marker names: the player most often in the place (on the shirt) or the
 * second most frequent one (the label under the name).
 */
enum class TeamPopularPlayer(val color: ColorToken, @StringRes val textRes: Int) {
    MAIN(ThemeColors.shirt, R.string.team_popular_lineup_legend_main),
    SECOND(ThemeColors.textContrast, R.string.team_popular_lineup_legend_second),
    ;

    companion object {
        fun legendItems(): List<LengedItemModel> = entries.map { LengedItemModel(it.color, it.textRes) }
    }
}

/** A legend entry: a round mark in the entry's colour, then its text. */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    model: LengedItemModel,
) = Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    Box(
        modifier = Modifier
            .size(8.dp)
            .background(model.color.resolve(), CircleShape),
    )
    HorizontalSpacer(4.dp)
    Text(
        text = stringResource(model.textRes),
        color = ThemeColors.textPrimary.resolve(),
        style = Typography.footnote(),
    )
}
