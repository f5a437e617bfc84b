package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * Builds the app's root main screen (the tabs). Each app gives its own main fragment.
 */
interface MainFragmentStarter {
    fun createFragment(
        type: Int?,
        screenOpens: Boolean?,
        idCategory: Long?,
        deeplink: String?,
        mainScreenElements: Any?
    ): Fragment
}
