/*
 * Holds a measurer, the children and a map from each child to its placeable, and does nothing
 * until called with a placement scope. The call forwards them to performLayout, which places the
 * measured children.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MatchHeaderTeamsMeasureBlock21(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
