/*
 * Turns squad domain data into presentation models and display strings for the squad screen:
 * season and tournament drop-down selectors, the three-button switcher, position names, player
 * names, age text and nationality flags. The season selector's text depends on the team type. Club
 * teams show a bare season name, while national teams combine the season and tournament through a
 * localized string. The public methods share no state besides the injected resource manager, which
 * supplies all localized text.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.SeasonsTournamentModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableNationalityUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType

class CommonSquadUIMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Uses the given season name when it is non-empty, otherwise the first season's name, and
     * returns null if the result is still empty. For example, "" with seasons ["2023/24"] gives
     * "2023/24", and null with an empty list gives null.
     */
    private fun resolveSeasonName(seasonName: String?, seasons: List<SeasonDataModel>?): String? {
        val currentSeasonName = seasonName.takeIf { !it.isNullOrEmpty() } ?: seasons?.firstOrNull()?.name ?: ""
        return currentSeasonName.takeIf { it.isNotEmpty() }
    }

    /**
     * Cases are checked in order. An explicit season and tournament give the combined localized
     * string, and an explicit season alone is returned unchanged. Otherwise the first season and
     * its first tournament are combined the same way, or the first season's name is used alone.
     * The result is null when nothing has a name, and an explicit tournament without a season name
     * is ignored.
     */
    private fun resolveNationalTeamName(seasonName: String?, tournamentName: String?, seasons: List<SeasonDataModel>?): String? {
        val season = seasons?.firstOrNull()
        val tournament = season?.tournaments?.firstOrNull()

        return when {
            !tournamentName.isNullOrEmpty() && !seasonName.isNullOrEmpty() -> {
                resourceManager.getString(CommonStringIds.seasons_selected_national_team, seasonName, tournamentName)
            }

            !seasonName.isNullOrEmpty() -> seasonName
            // Without an explicit selection, fall back to the first season and its first tournament
            !tournament?.name.isNullOrEmpty() && !season?.name.isNullOrEmpty() -> {
                // The orEmpty calls only satisfy nullability, because the condition above has
                // already shown both names are non-empty.
                resourceManager.getString(CommonStringIds.seasons_selected_national_team, season?.name.orEmpty(), tournament?.name.orEmpty())
            }

            !season?.name.isNullOrEmpty() -> season?.name.orEmpty()
            else -> null
        }
    }

    /**
     * This when has no else branch, so adding a TeamType value requires a new branch here.
     */
    private fun resolveTeamName(type: TeamType, seasonName: String?, tournamentName: String?, seasons: List<SeasonDataModel>?): String? {
        return when(type) {
            TeamType.NATIONAL_TEAM -> resolveNationalTeamName(seasonName, tournamentName, seasons)
            TeamType.CLUB -> resolveSeasonName(seasonName, seasons)
        }
    }

    /**
     * When showAge is true, this gives the age as of today. Otherwise it gives the years between
     * birth and referenceDate, passing a null reference date as an empty string. Empty formatter
     * output becomes null.
     */
    fun formatBirthDate(showAge: Boolean, referenceDate: String?, dateOfBirth: String): String? {
        val formattedBirthDate = if (showAge) {
            DateFormatter.getAgeYears(dateOfBirth)
        } else {
            DateFormatter.formatYearsBetween(dateOfBirth, referenceDate ?: "")
        }
        return formattedBirthDate.takeIf { it.isNotEmpty() }
    }

    /**
     * The stat name wins if either of its parts is non-empty, even over a complete tag name. The
     * tag name is tried next. If both are blank, the localized player text becomes the first name
     * and the last name is empty.
     */
    fun mapPlayerName(nameFromStat: LineUpPlayer, nameFromTag: LineUpPlayer): Pair<String, String> {
        return when {
            nameFromStat.firstName.isNotEmpty() || nameFromStat.lastName.isNotEmpty() ->
                nameFromStat.firstName to nameFromStat.lastName
            nameFromTag.firstName.isNotEmpty() || nameFromTag.lastName.isNotEmpty() ->
                nameFromTag.firstName to nameFromTag.lastName
            else -> resourceManager.getString(CommonStringIds.player) to ""
        }
    }

    /**
     * Only club teams report captaincy. National teams always get false, and a null flag counts as
     * false.
     */
    fun isClubCaptain(isCaptain: Boolean?, teamType: TeamType): Boolean {
        if (teamType != TeamType.CLUB) return false
        return isCaptain ?: false
    }

    /**
     * Same rule as isClubCaptain, except an excluded player is never reported as captain.
     */
    fun isClubCaptainAllowed(isExcluded: Boolean, isCaptain: Boolean?, teamType: TeamType): Boolean {
        if (teamType != TeamType.CLUB) return false
        if (isExcluded) return false
        return isCaptain ?: false
    }

    /**
     * Buttons always appear in the order line-up, statistics, best. The one whose type equals
     * selectedButton is marked selected.
     */
    fun createSquadButtons(selectedButton: SquadButtonType): SquadButtonSwitcherUIModel {
        return SquadButtonSwitcherUIModel(
            buttons = listOf(
                FilterButtonItem(
                    title = resourceManager.getString(CommonStringIds.item_line_up_big),
                    isSelected = selectedButton == SquadButtonType.LINE_UP,
                    type = SquadButtonType.LINE_UP
                ),
                FilterButtonItem(
                    title = resourceManager.getString(CommonStringIds.item_squad_players_stats_title),
                    isSelected = selectedButton == SquadButtonType.STATISTICS,
                    type = SquadButtonType.STATISTICS
                ),
                FilterButtonItem(
                    title = resourceManager.getString(CommonStringIds.item_squad_players_best_title),
                    isSelected = selectedButton == SquadButtonType.BEST,
                    type = SquadButtonType.BEST
                )
            )
        )
    }

    /**
     * A null country list gives an empty list. The flag is filled from the country's flag url.
     */
    fun mapCountryItems(countries: List<Country>?): List<SquadTableNationalityUIModel> {
        return countries?.map {
            SquadTableNationalityUIModel(
                flag = it.flagUrl,
            )
        } ?: emptyList()
    }

    /**
     * A null position, or any value other than the four listed, gives an empty string.
     */
    fun getPositionName(position: PlayersPosition?): String {
        return when(position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(CommonStringIds.goalkeeper)
            PlayersPosition.DEFENDER -> resourceManager.getString(CommonStringIds.defender)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(CommonStringIds.midfielder)
            PlayersPosition.FORWARD -> resourceManager.getString(CommonStringIds.forward)
            else -> ""
        }
    }

    /**
     * The title comes from the current selection. If it resolves to null or empty, no selector is
     * built at all. Otherwise there is one option per season, and seasons that resolve to null are
     * dropped. The id embeds the title, so it changes with the selection.
     */
    fun createSeasonSelector(seasons: List<SeasonDataModel>?, seasonName: String?,
                          tournamentName: String?, teamType: TeamType): SeasonDropDownSelectorUIModel? {
        val selected: String = resolveTeamName(teamType, seasonName, tournamentName, seasons)
            ?.takeIf { it.isNotEmpty() } ?: return null

        return SeasonDropDownSelectorUIModel(
            selector = SortSelectorGroup(
                id = "squad_season_selector_item_id $selected",
                title = selected,
                options = seasons?.mapNotNull {
                    // The season's own name is passed as the selection, together with its first
                    // tournament's name. A club option is therefore labelled by season name. A
                    // national-team option gets the combined string when the first tournament has
                    // a name. This local shadows the tournamentName parameter.
                    val tournamentName: String? = resolveTeamName(teamType, it.name, it.tournaments.firstOrNull()?.name, seasons)
                    if (tournamentName != null) {
                        SortSelectorOption(
                            tournamentName,
                            SeasonSelection(it.name, it.startDate, it.endDate)
                        )
                    } else {
                        null
                    }
                } ?: emptyList()
            )
        )
    }

    /**
     * The title is the given tournament name, falling back to the first tournament's name only
     * when the argument is null. A non-null empty name therefore yields no selector.
     */
    fun createTournamentSelector(tournaments: List<SeasonsTournamentModel>?, tournamentName: String?): TournamentSelectorUIModel? {
        val currentTournamentName = tournamentName ?: tournaments?.firstOrNull()?.name ?: ""
        val items = tournaments?.map {
            SortSelectorOption(
                it.name,
                TournamentSelection(id = it.id, name = it.name)
            )
        } ?: emptyList()

        // A selector with a single option is not shown
        return if (currentTournamentName.isEmpty() || items.size <= 1) {
            null
        } else {
            TournamentSelectorUIModel(
                selector = SortSelectorGroup(
                    id = "squad_tournament_selector_item_id $currentTournamentName",
                    title = currentTournamentName,
                    options = items
                ),
            )
        }
    }
}
