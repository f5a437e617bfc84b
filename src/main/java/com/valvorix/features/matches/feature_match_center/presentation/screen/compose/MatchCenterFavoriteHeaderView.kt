/*
 * Draws the favourites title as a full-width caption in the primary text colour, sitting on a
 * top-rounded main background so that the favourite matches below can continue the same card.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTypography
import compose.ColorTokens

/**
 * Title above the favourite matches, opening their top-rounded card like a tournament header.
 */
@Composable
internal fun MatchCenterFavoriteHeaderView(
    modifier: Modifier = Modifier,
) {
    // The modifier order matters: the outer 8 dp horizontal padding insets the card from the
    // screen edges, the background is drawn inside that inset, and the final 8 dp padding keeps
    // the text away from the card's edges. A caller's modifier comes first, so it wraps all of
    // this.
    Text(
        text = stringResource(CommonStringIds.MY_FAVORITE),
        color = ColorTokens.textPrimary.toColor(),
        style = AppTypography.caption,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.dp)
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
    )
}
