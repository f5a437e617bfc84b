package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.YearsDataModel
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringsId
import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.LineUpPlayerItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.LineUpSection
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadInfoRow
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadPositionHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadStatItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamLegendItem
import com.valvorix.common.common_utils.extension.formatDouble
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.formatIntOrDash
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.CountedTitleUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.StaffPerson
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TitledUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenState

internal class SquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadUIMapper: CommonSquadUIMapper,
    private val squadLoanPlayersUIMapper: LoanedPlayersMapper,
    private val personNameUIMapper: LineUpNameFormatter,
    private val teamPopularLineupUIMapper: TeamPopularLineupMapper,
) {

    private val positionOrder = listOf(
        PlayersPosition.GOALKEEPER,
        PlayersPosition.DEFENDER,
        PlayersPosition.MIDFIELDER,
        PlayersPosition.FORWARD,
    )

    fun buildSquadItems(
        state: SquadScreenState,
        selectedButton: SquadButtonType,
        teamType: TeamType,
        adHeader: AdHeaderItem?,
    ): List<Any> = buildList {
        // Top space (vertical)
        add(SpaceItem("top_space_squad_line_up_vertical_item_id", 8))

        // The ad header is optional. When present it sits between the top spacer and the squad
        // buttons.
        if (adHeader != null) {
            add(adHeader)
        }

        // Squad buttons
        add(commonSquadUIMapper.createSquadButtons(selectedButton))
        add(SpaceItem("squad_line_up_buttons_bottom_vertical_space_item_id", 16))

        // Non-players, plus the captain in the current season
        val lineUpPlayers = state.lineUp?.players
            ?.filter { (state.isCurrentSeason && it.playerId == state.lineUp.captainId) || it.role != "player" }

        // Season or year selector
        if (teamType == TeamType.CLUB) {
            createSeasonSelector(
                seasons = state.clubSeasons,
                currentId = state.clubSeasonId
            ).let { model -> if (model != null) add(model) }
        } else {
            createYearSelector(
                seasons = state.nationalSeasons,
                currentId = state.nationalSeasonId
            ).let { model -> if (model != null) add(model) }
        }

        // Popular lineup (if present)
        val popularItems = teamPopularLineupUIMapper.createLineupListWithHeader(state.team)
        // The popular lineup title, its legend and the "whole team" title are added only when the
        // popular lineup has items. The "whole team" title heads the position sections that
        // follow.
        if (popularItems.isNotEmpty()) {
            add(
                CountedTitleUIModel(
                    id = "squad_table_starting_lineup_item_id ${state.team?.id}",
                    startOffsetDp = 16,
                    endOffsetDp = 8,
                    title = resourceManager.getString(CommonStringsId.popularLineUp)
                )
            )
            addAll(popularItems)
            add(TeamLegendItem("squad_line_up_popular_lineup_legend_item_id"))
            add(
                CountedTitleUIModel(
                    id = "squad_table_whole_team_lineup_item_id ${state.team?.id}",
                    startOffsetDp = 8,
                    endOffsetDp = 8,
                    title = resourceManager.getString(CommonStringsId.wholeTeam)
                )
            )
        }

        addAll(createLineUpSections(state))

        // Staff
        add(createStaffItem(lineUpPlayers, state.isCurrentSeason, state.selectedSeasonName))

        // Loaned out
        if (state.isCurrentSeason) {
            // Loaned players are shown only for the current season, so isCurrentSeason is always
            // true in this call.
            val loaned = squadLoanPlayersUIMapper.createItems(
                loanedPlayers = state.loanedPlayers,
                isCurrentSeason = state.isCurrentSeason,
                seasonName = state.selectedSeasonName,
            )
            // The spacer and title are added only when at least one loaned item exists, so an
            // empty loan list leaves no stray heading.
            if (loaned.isNotEmpty()) {
                add(
                    SpaceItem(
                        "squad_line_up_vertical_item_id",
                        16
                    )
                )
                add(
                    TitledUIModel(
                        id = "squad_table_loaned_out_players_title",
                        title = resourceManager.getString(CommonStringsId.loanedOutPlayers)
                    )
                )
                addAll(loaned)
            }
        }
    }

    private fun createLineUpSections(state: SquadScreenState): List<Any> {
        // Only the role "player" goes into the position sections. Other roles are used only by the
        // staff item.
        val players = state.lineUp?.players?.filter { it.role == "player" } ?: emptyList()

        return buildList {
            if (players.isNotEmpty()) {
                // Sorting before groupBy sets the section order, because groupBy keeps keys in the
                // order they first appear: goalkeepers, defenders, midfielders, then forwards. A
                // position missing from positionOrder gets index -1, so it sorts ahead of
                // goalkeepers. The sort is stable, so players keep their source order within each
                // position.
                players
                    .sortedWith { a, b ->
                        positionOrder.indexOf(a.position)
                            .compareTo(positionOrder.indexOf(b.position))
                    }
                    .groupBy { it.position }
                    .entries
                    .forEachIndexed { index, (position, teamPlayers) ->
                        add(createPositionHeader(position, index, state))
                        addAll(createPlayerItems(state, teamPlayers))
                    }
            }
            // The footer is added even when there are no players, so an empty squad still shows
            // the legend. It is the only item here with the BOTTOM border.
            add(createLineUpFooter(state.teamType))
        }
    }

    /**
     * Only the first position header (index 0) gets the TOP border and the rest get MIDDLE. The
     * footer adds the BOTTOM border, so headers, player rows and footer form one bordered block.
     */
    private fun createPositionHeader(
        position: PlayersPosition,
        index: Int,
        state: SquadScreenState
    ): SquadPositionHeaderItem {
        val positionName = commonSquadUIMapper.getPositionName(position)
        // Like the player ids, the header id includes the season id for the team type, so it
        // changes with the selected season.
        return SquadPositionHeaderItem(
            id = if (state.teamType == TeamType.CLUB) "line_up_players_header_item_id $positionName ${state.clubSeasonId}"
            else "line_up_players_header_item_id $positionName ${state.nationalSeasonId}",
            name = positionName,
            stats = createStatHeaderItems(),
            drawItemType = if (index == 0) BorderDrawItemType.TOP else BorderDrawItemType.MIDDLE
        )
    }

    private fun createStatHeaderItems(): List<SquadStatItem> {
        return listOf(
            SquadStatItem(
                name = resourceManager.getString(CommonStringsId.age),
                color = ColorResources.statHeaderColor,
                type = PlayersStatType.AGE
            ),
            SquadStatItem(
                name = resourceManager.getString(CommonStringsId.weight),
                color = ColorResources.statHeaderColor,
                type = PlayersStatType.WEIGHT
            ),
            SquadStatItem(
                name = resourceManager.getString(CommonStringsId.height),
                color = ColorResources.statHeaderColor,
                type = PlayersStatType.HEIGHT
            ),
            SquadStatItem(
                name = resourceManager.getString(CommonStringsId.timeInTeam),
                color = ColorResources.statHeaderColor,
                type = PlayersStatType.TIME_IN_TEAM_IN_YEARS
            ),
            SquadStatItem(
                name = resourceManager.getString(CommonStringsId.trophies),
                color = ColorResources.statHeaderColor,
                type = PlayersStatType.TROPHIES
            ),
        )
    }

    private fun createPlayerItems(
        state: SquadScreenState,
        players: List<LineUpPlayer>
    ): List<LineUpPlayerItem> {
        // One item is built per player, with stats in the same order as the header columns from
        // createStatHeaderItems.
        return players.map { player ->
            val playerNames = commonSquadUIMapper.mapPlayerName(
                firstName = player.firstName,
                lastName = player.lastName,
            )
            val isCaptain = commonSquadUIMapper.isClubCaptain(
                isCaptain = player.captain,
                teamType = state.teamType,
            )
            val isCaptainAllowed = commonSquadUIMapper.isClubCaptainAllowed(
                isCurrentSeason = state.isCurrentSeason,
                captainAllowed = player.captainAllowed,
                teamType = state.teamType
            )
            // A player counts as injured only when the injury text is non-null and non-empty.
            val isInjured = !player.injury.isNullOrEmpty()
            LineUpPlayerItem(
                id = if (state.teamType == TeamType.CLUB) "line_up_player_item_id ${player.playerId} ${state.clubSeasonId}"
                else "line_up_player_item_id ${player.playerId} ${state.nationalSeasonId}",
                firstName = playerNames.first,
                lastName = playerNames.second,
                shirtNumber = player.shirtNumber,
                rawShirtNumber = player.rawNumber.formatNumericString(),
                isCaptain = isCaptain,
                isCaptainAllowed = isCaptainAllowed,
                isInjured = isInjured,
                weight = player.height?.formatInt() ?: "",
                height = player.weight?.formatInt() ?: "",
                isLoaned = state.isCurrentSeason && player.loaned,
                stats = createPlayerStatItems(
                    player = player,
                    seasonName = state.selectedSeasonName,
                    currentSeason = state.isCurrentSeason
                ),
                listCountryFlags = commonSquadUIMapper.mapCountryItems(player.countries),
                backgroundType = BackgroundType.MIDDLE,
                drawItemType = BorderDrawItemType.MIDDLE,
                playerId = player.playerId,
                nationalTeamName = player.nationalTeam,
                showNationalTeam = state.isCurrentSeason && state.teamType == TeamType.NATIONAL_TEAM && player.nationalTeam.isNotEmpty(),
                showCountryFlags = state.teamType != TeamType.NATIONAL_TEAM,
                showShirtNumber = playerNames.second.isNotEmpty(),
                showNote = !player.note.isNullOrEmpty(),
                note = player.note.orEmpty()
            )
        }
    }

    private fun createLineUpFooter(teamType: TeamType): LineUpSection {
        val rows = mutableListOf<SquadInfoRow>()
        // Each footer row pairs a stat label with a trailing colon and its full description, in
        // the same order as the stat columns: age, time in team, trophies.
        var key = resourceManager.getString(CommonStringsId.age) + ":"
        var value = resourceManager.getString(CommonStringsId.ageFullDescription)
        rows.add(SquadInfoRow(value, key))

        key = resourceManager.getString(CommonStringsId.timeInTeam) + ":"
        value = resourceManager.getString(CommonStringsId.timeInTeamFullDescription)
        rows.add(SquadInfoRow(value, key))

        key = resourceManager.getString(CommonStringsId.trophies) + ":"
        value = resourceManager.getString(CommonStringsId.trophiesFullDescription)
        rows.add(SquadInfoRow(value, key))

        // The three numbered mark rows appear only for clubs. The last mark row is added for every
        // team type.
        if (teamType == TeamType.CLUB) {
            rows.add(
                SquadInfoRow(
                    fullDescription = resourceManager.getString(CommonStringsId.squadMarkOne),
                    imageId = CommonDrawables.footerIconFirst
                )
            )
            rows.add(
                SquadInfoRow(
                    fullDescription = resourceManager.getString(CommonStringsId.squadMarkTwo),
                    imageId = CommonDrawables.footerIconSecond
                )
            )
            rows.add(
                SquadInfoRow(
                    fullDescription = resourceManager.getString(CommonStringsId.squadMarkThree),
                    imageId = CommonDrawables.footerIconThird
                )
            )
        }

        rows.add(
            SquadInfoRow(
                fullDescription = resourceManager.getString(CommonStringsId.squadMarkLast),
                imageId = CommonDrawables.footerIconLast
            )
        )

        return LineUpSection(
            id = "line_up_footer_item_id",
            rows = rows,
            drawItemType = BorderDrawItemType.BOTTOM,
        )
    }

    private fun createPlayerStatItems(
        player: LineUpPlayer,
        seasonName: String,
        currentSeason: Boolean
    ): List<SquadStatItem> {
        return listOf(
            SquadStatItem(
                name = commonSquadUIMapper.formatBirthDate(
                    isCurrentSeason = currentSeason,
                    seasonName = seasonName,
                    birthDateString = player.birthDate
                ).orEmpty().ifEmpty { "-" },
                color = ColorResources.statValueColor,
                type = PlayersStatType.AGE
            ),
            SquadStatItem(
                name = player.weight?.formatIntOrDash() ?: "-",
                color = ColorResources.statValueColor,
                type = PlayersStatType.WEIGHT
            ),
            SquadStatItem(
                name = player.height?.formatIntOrDash() ?: "-",
                color = ColorResources.statValueColor,
                type = PlayersStatType.HEIGHT
            ),
            SquadStatItem(
                name = player.timeInTeamInYears?.formatDouble("%.1f") ?: "-",
                color = ColorResources.statValueColor,
                type = PlayersStatType.TIME_IN_TEAM_IN_YEARS
            ),
            SquadStatItem(
                name = player.trophies?.formatIntOrDash() ?: "-",
                color = ColorResources.statValueColor,
                type = PlayersStatType.TROPHIES,
                playerId = player.playerId,
                isClickable = player.trophies.let { it != null && it > 0 }
            )
        )
    }

    private fun createStaffItem(
        lineUpPlayers: List<LineUpPlayer>?,
        isCurrentSeason: Boolean,
        seasonName: String,
    ): SquadStaffUIModel {

        // This list was filtered before it got here, so a "player" entry is only the captain in
        // the current season. Entries with a role not listed below, or with an empty resolved
        // name, are dropped. A null list gives an empty staff model, and the model is still added.
        val list = lineUpPlayers
            ?.mapNotNull { player ->
                val type = when (player.role) {
                    "player" -> resourceManager.getString(CommonStringsId.playerStaffType)
                    "coach" -> resourceManager.getString(CommonStringsId.headCoachStaffType)
                    "assistant coach" -> resourceManager.getString(CommonStringsId.assistantCoachStaffType)
                    else -> ""
                }

                val name = personNameUIMapper.resolveName(player.firstName, player.lastName)
                // An empty type means the role is not one of the three listed above.
                if (type.isEmpty() || name.isEmpty()) return@mapNotNull null

                StaffPerson(
                    id = player.playerId,
                    name = name,
                    type = type,
                    number = player.shirtNumber,
                    countryFlags = commonSquadUIMapper.mapCountryItems(player.countries),
                    rawNumber = player.rawNumber,
                    birthDate = commonSquadUIMapper.formatBirthDate(
                        isCurrentSeason = isCurrentSeason,
                        seasonName = seasonName,
                        birthDateString = player.birthDate
                    ) ?: ""
                )
            }
            .orEmpty()

        return SquadStaffUIModel(
            persons = list
        )
    }

    private fun createSeasonSelector(
        seasons: List<SeasonDataModel>?,
        currentId: String?
    ): SeasonDropDownSelectorUIModel? {
        // A given currentId wins. Otherwise the first season's name is used. With neither, the
        // result is empty and no selector is added. The id embeds the selected value, so a new
        // selection yields a new item id.
        val selectedId = currentId ?: seasons?.firstOrNull()?.name ?: ""
        if (selectedId.isEmpty()) return null
        return SeasonDropDownSelectorUIModel(
            selectItem = SortSelectorGroup(
                id = "squad_season_selector_item_id $selectedId",
                selectedOptionId = selectedId,
                options = seasons?.map { season ->
                    SortSelectorOption(
                        textOption = season.name,
                        option = SeasonSelection(
                            name = season.name,
                            startDate = season.startDate,
                            endDate = season.endDate
                        )
                    )
                }.orEmpty()
            )
        )
    }

    private fun createYearSelector(
        seasons: List<YearsDataModel>?,
        currentId: String?
    ): YearDropDownSelectorUIModel? {
        // Same fallback as the season selector, but this uses the first entry's year. With no id
        // and no years, no selector is added.
        val selectedId = currentId ?: seasons?.firstOrNull()?.year ?: ""
        if (selectedId.isEmpty()) return null
        return YearDropDownSelectorUIModel(
            selectItem = SortSelectorGroup(
                id = "squad_line_up_year_selector_item_id $selectedId",
                selectedOptionId = selectedId,
                options = seasons?.map { season ->
                    SortSelectorOption(
                        textOption = season.shortName,
                        option = YearSelection(
                            year = season.year,
                            endDate = season.endDate
                        )
                    )
                }.orEmpty()
            )
        )
    }

}
