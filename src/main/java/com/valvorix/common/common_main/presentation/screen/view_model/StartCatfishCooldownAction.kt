/*
 * Shows the catfish dialog for a one-minute cooldown, then hides it and asks the view model to
 * load the next catfish ad. Both reducers copy the state and change only the visibility flag.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.delay

internal class StartCatfishCooldownAction(
    private val intent: SimpleSyntax<MainScreenState, MainAction>,
    private val model: MainActivityViewModel
) {

    suspend operator fun invoke() {
        intent.reduce { state.showCatfish() }
        // Waits 60000 ms, which is one minute. If the coroutine is cancelled during this wait, the
        // dialog stays visible and the ad reload is skipped.
        delay(60000)
        intent.reduce { state.hideCatfish() }
        model.loadCatfishAd()
    }

    private fun MainScreenState.showCatfish() = copy(isCatfishDialogVisible = true)

    private fun MainScreenState.hideCatfish() = copy(isCatfishDialogVisible = false)

}
