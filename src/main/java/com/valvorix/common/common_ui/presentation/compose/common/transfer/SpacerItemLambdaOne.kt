package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.SpacerKt

internal object SpacerItemLambdaOne : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips when the masked bits of changed equal 0x10 and the composer allows skipping,
        // keeping the spacer drawn last time.
        if ((changed and 0x11 == 0x10 && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // Start and end tracing use the same check, so each started event is always ended.
            if (isTraceInProgress()) {
                traceEventStart(
                    -736084571,
                    changed,
                    -1,
                    "com.valvorix.common.common_ui.presentation.compose.common.transfer.ComposableSingletons${'$'}TransfersByTournamentWidgetItemsKt.lambda${'$'}-736084571.<anonymous> (TransfersByTournamentWidgetItems.kt:90)",
                )
            }
            // Draws an 8dp vertical gap; null with flag 0x2 leaves VerticalSpacer's second
            // parameter to its own value.
            SpacerKt.VerticalSpacer(
                8.dp,
                null,
                composer,
                0x00000006,
                0x00000002,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
