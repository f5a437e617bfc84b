package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainStartToAnchor(
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * Only the first link differs from ParentEdgesConstraint, because it targets anchor.c.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.i.a(anchor.c)
        constrainAs.g.a(constrainAs.h.c)
    }
}
