package com.valvorix.common.common_ui.presentation.compose.common.tournaments

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The kind of a tournaments group; its name is passed on as the group's tab id. */
enum class TournamentGroupType {
    BY_COUNTRY,
    BY_CLUB_INTERNATIONAL,
    BY_NATIONAL_TEAM,
}

/** A group row (a country or an international group) that opens the group's tournaments. */
data class TournamentGroupItem(
    val itemId: String,
    val id: String,
    val title: String,
    val type: TournamentGroupType,
    val bgType: BackgroundMainType = BackgroundMainType.FLAT,
)

/** A tournament row; backgroundType is its place in its card. */
data class TournamentItem(
    val itemId: String,
    val title: String,
    val logo: String,
    val tournamentId: String,
    val backgroundType: BackgroundMainType,
) {
    val bgType: BackgroundMainType get() = backgroundType
}

/** A section title; space is its top and bottom margin in dp, a null backgroundType keeps the row's own. */
data class TournamentTitleItem(
    val itemId: String,
    val title: String,
    val backgroundType: BackgroundMainType?,
    val space: Int,
) {
    val bgType: BackgroundMainType? get() = backgroundType
    val margin: Int get() = space
}

/** The search field row with the current query. */
data class TournamentSearchItem(
    val itemId: String,
    val searchQuery: String,
)

/** Shown in place of the groups when none matches the query. */
object EmptySearchResultItem

/** Shown when a group has no tournaments. */
object EmptyTournamentListItem

/** The loader row while the tournaments load. */
object TournamentsLoaderItem
