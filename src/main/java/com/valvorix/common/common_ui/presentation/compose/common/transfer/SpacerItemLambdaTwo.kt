package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.SpacerKt

internal object SpacerItemLambdaTwo : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Same body as SpacerItemLambdaOne; this check skips when the masked bits of changed equal
        // 0x10 and skipping is allowed.
        if ((changed and 0x11 == 0x10 && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // Start and end tracing share one check, so every started trace event is ended.
            if (isTraceInProgress()) {
                traceEventStart(
                    315418588,
                    changed,
                    -1,
                    "com.valvorix.common.common_ui.presentation.compose.common.transfer.ComposableSingletons${'$'}TransfersByTournamentWidgetItemsKt.lambda${'$'}315418588.<anonymous> (TransfersByTournamentWidgetItems.kt:111)",
                )
            }
            // Same 8dp gap as SpacerItemLambdaOne, so the two spacers look alike.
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
