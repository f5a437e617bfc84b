package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenAnchors(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * The first link matches ParentEdgesConstraint; the second targets anchor.start instead of parent.end.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(anchor.start)
    }
}
