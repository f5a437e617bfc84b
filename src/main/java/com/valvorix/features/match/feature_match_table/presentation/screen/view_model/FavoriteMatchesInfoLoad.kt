/*
 * Loads info on favorite matches by running the interactor and returning its result.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

internal suspend fun MatchTableViewModel.favoriteMatchesInfoLoad() = favoriteMatchesInfoInteractor.execute()
