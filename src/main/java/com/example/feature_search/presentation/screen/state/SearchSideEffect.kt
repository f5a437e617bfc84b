/*
 * One-off events from the view model; BottomTabReselected is the only one.
 */
package com.example.feature_search.presentation.screen.state

sealed interface SearchSideEffect {
    data object BottomTabReselected : SearchSideEffect
}
