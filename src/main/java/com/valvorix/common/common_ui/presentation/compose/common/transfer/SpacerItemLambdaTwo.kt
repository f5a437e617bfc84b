/*
 * Draws an 8dp vertical gap as a lazy list item, in the same way as SpacerItemLambdaOne but with
 * its own key and trace label. Each call either skips the group when nothing requires it to run,
 * or calls the spacer lambda inside an optional pair of trace events.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer

/**
 * Kept separate from spacerOne, with its own single instance that lives as long as the file.
 */
private val spacerTwo: @Composable () -> Unit = { VerticalSpacer(8.dp) }

/**
 * A stateless singleton that TransfersByTournamentSingletons registers under key 315418588.
 */
internal object SpacerItemLambdaTwo : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skipping depends on two things together: the masked flags must equal exactly 0x10 and
        // composer.skipping must be true. Any other combination draws the spacer.
        if ((changed and 0x11 == 0x10 && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is optional, and the key here matches the one passed to
            // composableLambdaInstance for this object.
            if (isTraceInProgress()) {
                traceEventStart(
                    315418588,
                    changed,
                    -1,
                    "com.valvorix.common.common_ui.presentation.compose.common.transfer.ComposableSingletons${'$'}TransfersByTournamentWidgetItemsKt.lambda${'$'}315418588.<anonymous> (TransfersByTournamentWidgetItems.kt:111)",
                )
            }
            // Same 8dp gap as SpacerItemLambdaOne, so the two spacers look alike.
            // The compiled form of a composable lambda takes the composer and the changed flags.
            @Suppress("UNCHECKED_CAST")
            (spacerTwo as (Composer, Int) -> Unit)(composer, 0)
            // Ends the trace event started before the spacer call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
