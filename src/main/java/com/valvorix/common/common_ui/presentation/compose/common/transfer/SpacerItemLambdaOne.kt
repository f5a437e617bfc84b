/*
 * Draws an 8dp vertical gap as the content of a lazy list item, given the item scope, the current
 * composer and a set of change flags. The invoke method either skips its whole group or runs the
 * spacer between optional trace start and end events. TransfersByTournamentSingletons wraps this
 * object under the same key it reports to tracing.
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
 * Created once with the file, so each call to invoke reuses the same lambda instance.
 */
private val spacerOne: @Composable () -> Unit = { VerticalSpacer(8.dp) }

/**
 * The object has no state. Its Function3 shape is the one composableLambdaInstance accepts in
 * TransfersByTournamentSingletons.
 */
internal object SpacerItemLambdaOne : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer allows
        // skipping. For example, changed = 0x10 skips, while 0x11 or 0x00 run the body. The item
        // scope is never read.
        if ((changed and 0x11 == 0x10 && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // The start event carries the raw changed flags and the key -736084571, which matches
            // the key registered in TransfersByTournamentSingletons.
            if (isTraceInProgress()) {
                traceEventStart(
                    -736084571,
                    changed,
                    -1,
                    "com.valvorix.common.common_ui.presentation.compose.common.transfer.ComposableSingletons${'$'}TransfersByTournamentWidgetItemsKt.lambda${'$'}-736084571.<anonymous> (TransfersByTournamentWidgetItems.kt:90)",
                )
            }
            // Draws an 8dp vertical gap through the compiled form of a composable lambda, which
            // takes the composer and the changed flags.
            @Suppress("UNCHECKED_CAST")
            (spacerOne as (Composer, Int) -> Unit)(composer, 0)
            // Closes the event opened above when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
