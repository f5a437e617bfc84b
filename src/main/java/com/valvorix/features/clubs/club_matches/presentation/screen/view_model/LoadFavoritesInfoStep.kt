package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

// Ignores the pair and returns the favorite matches info.
internal class LoadFavoritesInfoStep(
    private val model: ClubMatchesViewModel,
) {
    /**
     * The parameter accepts any pair, whatever its value types.
     */
    suspend operator fun invoke(pair: Pair<Any, Any>) = model.favoriteMatchesInfoInteractor()
}
