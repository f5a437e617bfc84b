/*
 * Gives access, through one object, to six layout ids from the tournaments module's R class: the
 * main screen, a page, a selected group, and the empty-search, empty-list and loader layouts.
 */
package com.valvorix.features.feature_tournaments

/**
 * Layouts of the tournaments screens and list items.
 */
object TournamentsResources {
    val layout = R.layout.fragment_tournaments_main
    val fragment_tournaments_page = R.layout.fragment_tournaments_page
    val fragment_selected_tournaments_group = R.layout.fragment_selected_tournaments_group
    val emptySearchResultLayout = R.layout.tournament_empty_search_result
    val emptyTournamentListLayout = R.layout.tournament_empty_list
    val loaderLayout = R.layout.tournament_loader
}
