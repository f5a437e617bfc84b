/*
 * Holds the two spacer item lambdas as composable lambda instances. Each is created once, when the
 * object is first used, and each uses the same key that its invoke method passes to tracing.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object TransfersByTournamentSingletons {
    /**
     * The key -736084571 is the same as the one in SpacerItemLambdaOne's trace call.
     */
    val spacerItemLambdaOne: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(-736084571, false, SpacerItemLambdaOne)
    /**
     * The key 315418588 is the same as the one in SpacerItemLambdaTwo's trace call.
     */
    val spacerItemLambdaTwo: Function3<LazyItemScope, Composer, Int, Any?> =
        composableLambdaInstance(315418588, false, SpacerItemLambdaTwo)
}
