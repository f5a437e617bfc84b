package com.valvorix.features.feature_tournaments.presentation.screen.main

/**
 * The main screen posts no side effects; its view model's side-effect type is Nothing.
 */
sealed interface TournamentsMainSideEffect
