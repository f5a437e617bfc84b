/*
 * Invoking it forwards the closing of the catfish ad to MainActivityViewModel.onCatfishAdClosed
 * and keeps no state.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

class CatfishAdClosedAction(private val viewModel: MainActivityViewModel) {
    operator fun invoke() {
        viewModel.onCatfishAdClosed()
    }
}
