package com.valvorix.common.common_main.presentation.view_model

sealed interface BaseMainFragmentSideEffect {
    /**
     * An "open_matches" event asked the main screen to show its matches tab.
     */
    data object OpenClubMatches : BaseMainFragmentSideEffect
}
