/*
 * Builds the content lambda for a flow row and returns it without composing anything.
 * homeRedCardsNumber is read only when the row runs the lambda, and a count of zero or less adds
 * no icons.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel

import compose.ThemeColors

// One card icon per home red card.
@OptIn(ExperimentalLayoutApi::class)
internal fun TeamFormIconsRow(
    model: MatchHeaderUIModel,
): @Composable FlowRowScope.() -> Unit = {
    repeat(model.homeRedCardsNumber) {
        // The painter is loaded again on every repeat pass, once for each icon.
        val painter: Painter =
            painterResource(
                CommonDrawables.ic_red_card,
            )
        // The tint is resolved from the theme in the same pass, right beside the painter.
        val color =
            resolve(
                ThemeColors.redCardColor,
            )
        // Each icon is a fixed 15 dp square with no content description, so accessibility services
        // skip it as decorative.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .size(15.dp),
            tint = color,
        )
    }
}
