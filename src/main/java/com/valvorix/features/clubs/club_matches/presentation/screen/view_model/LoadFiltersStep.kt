package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import kotlinx.coroutines.CoroutineScope

// Ignores the title value and continues with loading the filters in the given scope.
internal class LoadFiltersStep(
    private val model: ClubMatchesViewModel,
    private val scope: CoroutineScope,
) {
    /**
     * The scope fixed at construction is passed on, not the caller's coroutine scope.
     */
    suspend operator fun invoke(title: String) = model.runLoadFilters(scope)
}
