/*
 * Pairs UiState with CareerScreenData; both default, so CareerScreenState() is an empty initial
 * state.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

data class CareerScreenState(
    val uiState: UiState = UiState(),
    val data: CareerScreenData = CareerScreenData(),
)
