/*
 * Supplies the content MatchBroadcastScreenSingletons shares: a fixed 16f spacer that never reads
 * the item scope it receives.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.lazy.c
import androidx.compose.runtime.j
import androidx.compose.runtime.l
import androidx.compose.ui.unit.i
import com.valvorix.common.common_ui.presentation.compose.common.SpacerKt
import kotlin.jvm.functions.Function3

internal object MatchBroadcastSpacerLambda : Function3<c, j, Int, Unit> {
    override fun invoke(itemScope: c, composer: j, changed: Int) {
        renderSpacer(itemScope, composer, changed)
    }

    /**
     * Only the flag word is checked. Bits 0 and 4 (0x11) must read exactly 16, so changed = 16 can
     * skip while 17 or 0 always draws.
     */
    fun renderSpacer(itemScope: c, composer: j, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.b()) {
            composer.l()
            return
        }
        if (l.H()) {
            l.P(
                3839704,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.ComposableSingletons\$MatchBroadcastScreenKt.lambda\$3839704.<anonymous> (MatchBroadcastScreen.kt:286)"
            )
        }
        // Emits SpacerKt.spacer with i.i(16f) and the fixed flags 6 and 2.
        SpacerKt.spacer(i.i(16f), null, composer, 6, 2)
        if (l.H()) {
            l.O()
        }
    }
}
