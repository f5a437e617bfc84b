package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainStartToAnchor(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * Only the first link differs from ParentEdgesConstraint, because it targets anchor.end.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
