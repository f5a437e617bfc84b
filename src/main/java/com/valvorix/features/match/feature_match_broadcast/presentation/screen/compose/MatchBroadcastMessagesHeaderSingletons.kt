/*
 * Holds the two text contents for the switcher. Each is built once when the object is initialized,
 * from HeaderPrimaryTextLambda or HeaderSecondaryTextLambda plus the number that object also
 * passes to l.P.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import kotlin.jvm.functions.Function4

object MatchBroadcastMessagesHeaderSingletons {
    private var allButtonContent: Function4<*, *, *, *, *> = androidx.compose.runtime.internal.b.c(
        -879320889,
        false,
        HeaderPrimaryTextLambda,
    )
    private var keyButtonContent: Function4<*, *, *, *, *> = androidx.compose.runtime.internal.b.c(
        -1013903578,
        false,
        HeaderSecondaryTextLambda,
    )

    /**
     * keyButtonText yields the broadcastTypeKey label and allButtonText the broadcastTypeAll one.
     */
    fun keyButtonText(): Function4<*, *, *, *, *> = keyButtonContent

    fun allButtonText(): Function4<*, *, *, *, *> = allButtonContent
}
