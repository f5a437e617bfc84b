/*
 * Invoking it calls onCatfishPromoCloseClick on the held MainActivityViewModel and does nothing
 * else.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

class CatfishPromoCloseAction(private val viewModel: MainActivityViewModel) {
    operator fun invoke() {
        viewModel.onCatfishPromoCloseClick()
    }
}
