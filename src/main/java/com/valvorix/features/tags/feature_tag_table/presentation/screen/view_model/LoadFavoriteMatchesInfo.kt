/*
 * Runs the favorite-matches info interactor and returns its result.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

internal suspend fun TableViewModel.loadFavoriteMatchesInfo() = favoriteMatchesInfoInteractor.execute()
