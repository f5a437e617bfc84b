/*
 * Holds one shared list-item content, built once at initialization from MatchBroadcastSpacerLambda
 * and the number that object also passes to l.P.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import kotlin.jvm.functions.Function3

object MatchBroadcastScreenSingletons {
    private var spacerItemContent: Function3<*, *, *, *> = androidx.compose.runtime.internal.b.c(
        3839704,
        false,
        MatchBroadcastSpacerLambda,
    )

    fun spacerItem(): Function3<*, *, *, *> = spacerItemContent
}
