/*
 * Acts on the decision about the catfish start screen. When it is true, the navigator opens the
 * start screen directly. Otherwise a loading side effect is posted and the view model prepares the
 * start screen.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowStartScreenCollector(
    private val model: MainActivityViewModel,
    private val intent: SimpleSyntax<MainScreenState, MainAction>
) {

    suspend operator fun invoke(shouldShowCatfish: Boolean) {
        if (shouldShowCatfish) {
            model.appNavigator.openStartScreen()
        } else {
            // Loading(true) is posted before prepareStartScreen runs, so observers receive it
            // before preparation begins.
            intent.postSideEffect(MainAction.Loading(true))
            model.prepareStartScreen()
        }
    }

}
