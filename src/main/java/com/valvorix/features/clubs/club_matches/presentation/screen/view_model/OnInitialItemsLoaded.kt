/*
 * Responds to an initial items load by calling the view model's reloadData.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

internal fun ClubMatchesViewModel.onInitialItemsLoaded(items: List<Any>) {
    reloadData()
}
