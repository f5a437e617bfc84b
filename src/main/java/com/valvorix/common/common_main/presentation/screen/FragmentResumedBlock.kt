/*
 * Invoking it makes the activity's view model load the catfish ad.
 */
package com.valvorix.common.common_main.presentation.screen

class FragmentResumedBlock(private val activity: MainActivity) {
    operator fun invoke() {
        activity.viewModel.loadCatfishAd()
    }
}
