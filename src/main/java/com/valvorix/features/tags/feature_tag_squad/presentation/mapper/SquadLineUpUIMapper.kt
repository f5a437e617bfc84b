/*
 * Turns a SquadState into the ordered list of mixed UI items for the squad line-up screen, for
 * clubs and national teams alike. buildSquadItems is the only entry point. It lays out spacing, an
 * optional ad header, the squad buttons, a season or year dropdown, an optional popular-lineup
 * block, the position-grouped player table, the staff block and, in the current season, loaned-out
 * players. The table parts come from private builders that read the same state, and the top-level
 * adapter functions at the end wrap them into the common squad table models. Whether the selected
 * season is the current one decides captain marks, loan marks, national-team labels and the
 * reference date used for ages.
 */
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
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableNationalityUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupLegendItem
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
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * Keeps no mutable state: every call rebuilds the whole list from the given state. Ids that embed
 * the team id, position name, player id or lineUpSeason therefore change when the shown season or
 * team changes.
 */
internal class SquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadUIMapper: CommonSquadUIMapper,
    private val squadLoanPlayersUIMapper: LoanedPlayersMapper,
    private val personNameUIMapper: LineUpNameFormatter,
    private val teamPopularLineupUIMapper: TeamPopularLineupMapper,
) {

    /**
     * Sort key for position groups: a player's rank is its index in this list, so goalkeepers come
     * first and forwards last. A null or any other position gets indexOf -1 and sorts before
     * goalkeepers.
     */
    private val positionOrder = listOf(
        PlayersPosition.GOALKEEPER,
        PlayersPosition.DEFENDER,
        PlayersPosition.MIDFIELDER,
        PlayersPosition.FORWARD,
    )

    /**
     * The order of the result is fixed by the add calls below. Because the list is List<Any>,
     * whoever consumes it must dispatch on item type. The staff block and the line-up footer are
     * always present, even for a null or empty line-up. Only the ad header, the selector, the
     * popular block and the loan block can be missing.
     */
    fun buildSquadItems(
        state: SquadState,
        selectedButton: SquadButtonType,
        teamType: TeamType,
        adHeader: AdHeaderItem?,
    ): List<Any> = buildList {
        // Top space (vertical)
        add(SpaceItem("top_space_squad_line_up_vertical_item_id", 8))

        // When an ad header is given, it sits between the top space and the squad buttons.
        if (adHeader != null) {
            add(adHeader)
        }

        // Squad buttons
        add(commonSquadUIMapper.createSquadButtons(selectedButton))
        // The filtered list built next feeds only the staff block. It keeps every entry whose role
        // is not "player". In the current season it also keeps the one whose id equals captainId,
        // so the captain appears again among staff with the player type. In a past season the
        // captain is left out of it.
        add(SpaceItem("squad_line_up_buttons_bottom_vertical_space_item_id", 16))

        // Non-players, plus the captain in the current season
        val lineUpPlayers = state.lineUp?.players
            ?.filter { (state.isCurrentSeason && it.playerId == state.lineUp.captainId) || it.role != "player" }

        // Season or year selector
        if (teamType == TeamType.CLUB) {
            // Clubs get a season dropdown and every other team type gets a year dropdown. An empty
            // selectedSeasonName is passed as null, so the selector falls back to the first season
            // in the list.
            createSeasonSelector(
                seasons = state.seasons,
                currentId = state.selectedSeasonName.ifEmpty { null }
            ).let { model -> if (model != null) add(model) }
        } else {
            // Unlike the club branch, selectedYear is passed through as it is. An empty year is
            // therefore not replaced by the first year, and it yields no selector.
            createYearSelector(
                seasons = state.years,
                currentId = state.selectedYear
            ).let { model -> if (model != null) add(model) }
        }

        // Popular lineup (if present)
        val popularItems = teamPopularLineupUIMapper.createLineupList(state.team)
        // The popular block appears only when the lineup mapper returns items. It is framed by a
        // popular line-up title above, a legend below, and a whole-team title that introduces the
        // regular table.
        if (popularItems.isNotEmpty()) {
            // Both title ids embed the team id through a string template, so a null team gives the
            // text "null" in the id.
            add(
                CountedTitleUIModel(
                    id = "squad_table_starting_lineup_item_id ${state.team?.id}",
                    startOffsetDp = 16,
                    endOffsetDp = 8,
                    title = resourceManager.getString(CommonStringsId.popularLineUp)
                )
            )
            addAll(popularItems)
            add(PopularLineupLegendItem("squad_line_up_popular_lineup_legend_item_id"))
            add(
                CountedTitleUIModel(
                    id = "squad_table_whole_team_lineup_item_id ${state.team?.id}",
                    startOffsetDp = 8,
                    endOffsetDp = 8,
                    title = resourceManager.getString(CommonStringsId.wholeTeam)
                )
            )
        }

        // Adds the position groups and then the footer. The footer is added even when there are no
        // players, so the table always ends with the legend.
        addAll(createLineUpSections(state))

        // Staff
        add(createStaffItem(lineUpPlayers, state.isCurrentSeason, seasonEndDate(state)))

        // Loaned out
        if (state.isCurrentSeason) {
            // Loaned players are requested only inside this current-season branch, so the
            // isCurrentSeason passed here is always true.
            val loaned = squadLoanPlayersUIMapper.createItems(
                loanedPlayers = state.loanedPlayers,
                isCurrentSeason = state.isCurrentSeason,
                seasonName = state.selectedSeasonName,
            )
            // The spacer and the title are added only together with at least one loan item, so an
            // empty loan list adds nothing.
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

    /**
     * Builds the main table: one header per position, each followed by that position's player
     * rows, then the footer. Only entries whose role is exactly "player" are included here.
     * Coaches and other roles reach the screen only through the staff block.
     */
    private fun createLineUpSections(state: SquadState): List<Any> {
        val players = state.lineUp?.players?.filter { it.role == "player" } ?: emptyList()

        return buildList {
            if (players.isNotEmpty()) {
                // sortedWith is stable, so players keep their input order within a position.
                // groupBy keeps the order in which keys are first seen, so groups come out in
                // positionOrder. Example: input FORWARD A, GOALKEEPER B, FORWARD C gives
                // GOALKEEPER [B] then FORWARD [A, C]. The goalkeeper header is then index 0 and
                // gets the TOP border.
                players
                    .sortedWith { a, b ->
                        positionOrder.indexOf(a.position)
                            .compareTo(positionOrder.indexOf(b.position))
                    }
                    .groupBy { it.position }
                    .entries
                    .forEachIndexed { index, (position, teamPlayers) ->
                        add(createPositionHeader(position, index, state))
                        // The rows of a group follow its header directly, and every row uses the
                        // MIDDLE border and background.
                        addAll(createPlayerItems(state, teamPlayers))
                    }
            }
            // The footer carries the BOTTOM border that closes the table opened by the first
            // header.
            add(createLineUpFooter(state.teamType))
        }
    }

    /**
     * The index is the group's place in the sorted output: 0 yields a TOP border and every later
     * group MIDDLE. The id pairs the localized position name with lineUpSeason, so the same
     * position in another season gets a different id.
     */
    private fun createPositionHeader(
        position: PlayersPosition?,
        index: Int,
        state: SquadState
    ): SquadTableHeaderUIModel {
        val positionName = commonSquadUIMapper.getPositionName(position)
        return SquadPositionHeaderItem(
            id = "line_up_players_header_item_id $positionName ${state.lineUpSeason}",
            name = positionName,
            stats = createStatHeaderItems(),
            drawItemType = if (index == 0) BorderDrawItemType.TOP else BorderDrawItemType.MIDDLE
        )
    }

    /**
     * Column titles for every header. Their order and PlayersStatType payloads match the value
     * cells from createPlayerStatItems: age, weight, height, time in team, trophies. Adding or
     * moving a column in only one of the two builders puts values under the wrong titles.
     */
    private fun createStatHeaderItems(): List<SquadTableCellUIModel> {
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

    /**
     * Maps each player of one position group to a table row. The player is passed as both name
     * sources, and the returned pair is read as first name and last name.
     */
    private fun createPlayerItems(
        state: SquadState,
        players: List<LineUpPlayer>
    ): List<SquadTablePlayerUIModel> {
        return players.map { player ->
            val playerNames = commonSquadUIMapper.mapPlayerName(
                nameFromStat = player,
                nameFromTag = player,
            )
            // The captain badge needs two checks. isClubCaptain looks at the player's captain flag
            // and the team type. isClubCaptainAllowed receives isExcluded = true for any past
            // season. LineUpPlayerItem turns on the badge only when both are true.
            val isCaptain = commonSquadUIMapper.isClubCaptain(
                isCaptain = player.captain,
                teamType = state.teamType,
            )
            val isCaptainAllowed = commonSquadUIMapper.isClubCaptainAllowed(
                isExcluded = !state.isCurrentSeason,
                isCaptain = player.captainAllowed,
                teamType = state.teamType
            )
            // Any injury text that is neither null nor empty counts as an injury.
            val isInjured = !player.injury.isNullOrEmpty()
            // The loan mark needs the current season and the player's loaned flag. The
            // national-team label needs the current season, a national team and a non-empty
            // nationalTeam. Country flags show only for non-national teams. The shirt number shows
            // only when the resolved last name is not empty.
            LineUpPlayerItem(
                id = "line_up_player_item_id ${player.playerId} ${state.lineUpSeason}",
                image = player.photo,
                firstName = playerNames.first,
                lastName = playerNames.second,
                shirtNumber = player.shirtNumber,
                rawShirtNumber = player.rawNumber.orEmpty().formatNumericString(),
                isCaptain = isCaptain,
                isCaptainAllowed = isCaptainAllowed,
                isInjured = isInjured,
                weight = player.height?.formatInt() ?: "",
                height = player.weight?.formatInt() ?: "",
                isLoaned = state.isCurrentSeason && player.loaned,
                stats = createPlayerStatItems(
                    player = player,
                    referenceDate = seasonEndDate(state),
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

    /**
     * Builds the legend under the table. It starts with three "title:" rows that explain the age,
     * time-in-team and trophies columns, followed by icon rows. Clubs get three extra mark rows
     * and every team type gets the last mark row. A club footer thus has seven rows and any other
     * team type four.
     */
    private fun createLineUpFooter(teamType: TeamType): SquadTableFooterUIModel {
        val rows = mutableListOf<SquadTableLegendUIModel>()
        var key = resourceManager.getString(CommonStringsId.age) + ":"
        var value = resourceManager.getString(CommonStringsId.ageFullDescription)
        // The arguments are positional: the description goes first and the key second, following
        // SquadInfoRow's parameter order. These text rows keep imageId 0.
        rows.add(SquadInfoRow(value, key))

        key = resourceManager.getString(CommonStringsId.timeInTeam) + ":"
        value = resourceManager.getString(CommonStringsId.timeInTeamFullDescription)
        rows.add(SquadInfoRow(value, key))

        key = resourceManager.getString(CommonStringsId.trophies) + ":"
        value = resourceManager.getString(CommonStringsId.trophiesFullDescription)
        rows.add(SquadInfoRow(value, key))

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

        // Icon rows pass no key, so their title stays empty.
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

    /**
     * Value cells in the same order as createStatHeaderItems, with "-" for any missing value. Age
     * comes from formatBirthDate, with showAge taken from the current-season flag and the season
     * end as reference date. A null or empty result becomes "-". Time in team uses the "%.1f"
     * pattern. Only the trophies cell gets the player id, which becomes the common cell's id.
     */
    private fun createPlayerStatItems(
        player: LineUpPlayer,
        referenceDate: String?,
        currentSeason: Boolean
    ): List<SquadTableCellUIModel> {
        return listOf(
            SquadStatItem(
                name = commonSquadUIMapper.formatBirthDate(
                    showAge = currentSeason,
                    referenceDate = referenceDate,
                    dateOfBirth = player.birthDate.orEmpty()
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

    /**
     * Builds the staff block from the filtered list passed in by buildSquadItems. The roles
     * "player", "coach" and "assistant coach" map to localized type labels. A null list yields a
     * staff block with no persons, not a missing block.
     */
    private fun createStaffItem(
        lineUpPlayers: List<LineUpPlayer>?,
        isCurrentSeason: Boolean,
        referenceDate: String?,
    ): SquadStaffUIModel {

        val list = lineUpPlayers
            ?.mapNotNull { player ->
                val type = when (player.role) {
                    "player" -> resourceManager.getString(CommonStringsId.playerStaffType)
                    "coach" -> resourceManager.getString(CommonStringsId.headCoachStaffType)
                    "assistant coach" -> resourceManager.getString(CommonStringsId.assistantCoachStaffType)
                    else -> ""
                }

                // The same entry is passed as both name sources to the shared formatter.
                val name = personNameUIMapper.resolveName(player, player)
                // mapNotNull drops an entry whose role is outside the three above, since its type
                // is empty, and also one whose resolved name is empty.
                if (type.isEmpty() || name.isEmpty()) return@mapNotNull null

                StaffPerson(
                    id = player.playerId,
                    name = name,
                    type = type,
                    number = player.shirtNumber,
                    countryFlags = commonSquadUIMapper.mapCountryItems(player.countries),
                    rawNumber = player.rawNumber,
                    birthDate = commonSquadUIMapper.formatBirthDate(
                        showAge = isCurrentSeason,
                        referenceDate = referenceDate,
                        dateOfBirth = player.birthDate.orEmpty()
                    ) ?: "",
                    avatarUrl = player.photo,
                )
            }
            .orEmpty()

        return SquadStaffUIModel(
            persons = list
        )
    }

    /**
     * The end of the selected season (or year): ages of past seasons are counted up to it.
     */
    private fun seasonEndDate(state: SquadState): String? =
        state.seasons?.find { it.name == state.lineUpSeason }?.endDate
            ?: state.years?.find { it.year == state.lineUpSeason }?.endDate

    /**
     * Returns null, so no selector is added, when there is neither a current name nor any season.
     * currentId wins over the list. Example: with currentId null and seasons [2023/24, 2022/23],
     * the selector is titled 2023/24. The id contains the selected name, so picking another season
     * gives a new id. The options list every season in input order with its start and end dates.
     */
    private fun createSeasonSelector(
        seasons: List<SeasonDataModel>?,
        currentId: String?
    ): SeasonDropDownSelectorUIModel? {
        val selectedId = currentId ?: seasons?.firstOrNull()?.name ?: ""
        if (selectedId.isEmpty()) return null
        return SeasonDropDownSelectorUIModel(
            selector = SortSelectorGroup(
                id = "squad_season_selector_item_id $selectedId",
                title = selectedId,
                options = seasons?.map { season ->
                    SortSelectorOption(
                        title = season.name,
                        type = SeasonSelection(
                            name = season.name,
                            startDate = season.startDate,
                            endDate = season.endDate
                        )
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * Uses the same fallback as createSeasonSelector, keyed by year. The title is the selected
     * year, while each option is titled with its shortName and carries the year and its end date.
     */
    private fun createYearSelector(
        seasons: List<YearsDataModel>?,
        currentId: String?
    ): YearDropDownSelectorUIModel? {
        val selectedId = currentId ?: seasons?.firstOrNull()?.year ?: ""
        if (selectedId.isEmpty()) return null
        return YearDropDownSelectorUIModel(
            selector = SortSelectorGroup(
                id = "squad_line_up_year_selector_item_id $selectedId",
                title = selectedId,
                options = seasons?.map { season ->
                    SortSelectorOption(
                        title = season.shortName,
                        type = YearSelection(
                            year = season.year,
                            endDate = season.endDate
                        )
                    )
                }.orEmpty()
            )
        )
    }

}

// The line-up is drawn with the common squad table models: a stat cell keeps its column type as
// payload (and the player for the trophies cell), a row opens its player, the footer lists the legend.
private fun SquadStatItem(
    name: String,
    color: Int,
    type: PlayersStatType,
    playerId: String? = null,
    @Suppress("UNUSED_PARAMETER") isClickable: Boolean = false,
) = SquadTableCellUIModel(value = name, colorRes = color, payload = type, id = playerId)

/**
 * Maps header fields onto the common header model: the position name becomes the title, the stat
 * headers become cells, and the draw type becomes the border.
 */
private fun SquadPositionHeaderItem(id: String, name: String, stats: List<SquadTableCellUIModel>, drawItemType: BorderDrawItemType) =
    SquadTableHeaderUIModel(id = id, title = name, cells = stats, borderType = drawItemType)

/**
 * The key becomes the legend title and fullDescription its description. Text rows leave imageId at
 * its default 0, and icon rows leave the key at its default empty string.
 */
private fun SquadInfoRow(fullDescription: String, key: String = "", imageId: Int = 0) =
    SquadTableLegendUIModel(title = key, description = fullDescription, icon = imageId)

/**
 * Wraps the legend rows into the common footer model with the given border.
 */
private fun LineUpSection(id: String, rows: List<SquadTableLegendUIModel>, drawItemType: BorderDrawItemType) =
    SquadTableFooterUIModel(id = id, items = rows, borderType = drawItemType)

/**
 * Adapts a line-up row to SquadTablePlayerUIModel. The name joins first and last name and trims,
 * so an empty first name leaves only the last name. The jersey shows the formatted raw number,
 * blanked when showShirtNumber is false. The captain check fills the primary badge, loan status
 * the primary mirrored icon and injury the secondary badge. The description is always empty and
 * hidden.
 */
@Suppress("UNUSED_PARAMETER")
private fun LineUpPlayerItem(
    id: String,
    image: String,
    firstName: String,
    lastName: String,
    shirtNumber: String?,
    rawShirtNumber: String,
    isCaptain: Boolean,
    isCaptainAllowed: Boolean,
    isInjured: Boolean,
    weight: String,
    height: String,
    isLoaned: Boolean,
    stats: List<SquadTableCellUIModel>,
    listCountryFlags: List<SquadTableNationalityUIModel>,
    backgroundType: BackgroundType,
    drawItemType: BorderDrawItemType,
    playerId: String,
    nationalTeamName: String,
    showNationalTeam: Boolean,
    showCountryFlags: Boolean,
    showShirtNumber: Boolean,
    showNote: Boolean,
    note: String,
) = SquadTablePlayerUIModel(
    // The row's id is the player's, because a click on the row opens that player.
    id = playerId,
    name = "$firstName $lastName".trim(),
    image = image,
    jerseyNumber = if (showShirtNumber) rawShirtNumber else "",
    nationalities = listCountryFlags,
    showNationality = showCountryFlags,
    label = nationalTeamName,
    showLabel = showNationalTeam,
    hasPrimaryBadge = isCaptain && isCaptainAllowed,
    hasPrimaryMirroredIcon = isLoaned,
    hasSecondaryBadge = isInjured,
    hasSecondaryMirroredIcon = false,
    description = "",
    showDescription = false,
    note = note,
    showNote = showNote,
    cells = stats,
    borderType = drawItemType,
)
