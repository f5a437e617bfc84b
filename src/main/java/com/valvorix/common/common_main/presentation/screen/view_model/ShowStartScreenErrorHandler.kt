/*
 * Recovers when showing the start screen fails: it posts a loading side effect, opens the default
 * screen and then marks startup complete on the view model.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowStartScreenErrorHandler(
    private val intent: SimpleSyntax<MainScreenState, MainAction>,
    private val model: MainActivityViewModel
) {

    suspend operator fun invoke(throwable: Throwable) {
        intent.postSideEffect(MainAction.Loading(true))
        model.appNavigator.openDefaultScreen()
        // This runs after openDefaultScreen, so the default screen has already been requested when
        // startup completes.
        model.completeStartup()
    }

}
