/*
 * Turns the squad screen state into the ordered list of items for the statistics tab. The list
 * holds spacers, an optional ad header, the squad buttons, season and tournament selectors and a
 * rank stats section, then an outfield table, a goalkeeper table and one legend footer.
 * buildScreenItems is the entry point. It calls buildPlayerItems, which splits the lineup into
 * outfield players and goalkeepers, decides which optional columns each group shows, sorts each
 * group by its own sort state and maps each player into a row. Each table builds its header cells
 * and its row cells from the same column flags in the same order, so the columns line up.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpStats
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.SeasonsTournamentModel as TournamentDataModel
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadEmptyState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.StatSortState

import java.util.Locale

/**
 * Keeps no state besides its three collaborators. resourceManager supplies every localized text,
 * rankStatsUIMapper builds the rank stats section, and commonSquadUIMapper supplies the buttons,
 * the selectors, the captain checks and the nationality items.
 */
internal class SquadStatisticsUIMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsUIMapper: RankStatsGroupMapper,
    private val commonSquadUIMapper: CommonSquadUIMapper
) {

    /**
     * Returns a mixed List<Any> in display order. The leading spacer, the ad header when given,
     * the buttons and their spacer come first in every case, so the buttons show even when there
     * is no data. teamType is only passed to the season selector; the tables read the team type
     * from the lineup instead.
     */
    fun buildScreenItems(
        state: SquadState,
        selectedButton: SquadButtonType,
        teamType: TeamType,
        adHeaderItem: AdHeaderItem?
    ): List<Any> {
        val items = mutableListOf<Any>()
        items.add(
            SpaceItem(
                id = "top_space_squad_statistics_vertical_item_id",
                height = 8
            )
        )

        // A null ad header adds nothing, and the buttons move up directly under the first spacer.
        adHeaderItem?.let { items.add(it) }

        items.add(commonSquadUIMapper.createSquadButtons(selectedButton))
        items.add(
            SpaceItem(
                id = "squad_statistics_buttons_bottom_vertical_space_item_id",
                height = 16
            )
        )

        // Without a lineup nothing else can be built, so the list ends here with the empty state.
        // No selectors or rank stats are shown in this case.
        if (state.lineUp == null) {
            items.add(SquadEmptyState.item)
            return items
        }

        val seasonOptions = state.seasons
        // Holds the tournaments of the selected season. If no season has that name it falls back
        // to the first season, and it is null when there are no seasons. The result only feeds the
        // tournament selector.
        val currentSeasons = findSeasonPlayers(seasonOptions, state.selectedSeasonName)
        // A null section from the rank stats mapper adds nothing further down.
        val rankStatsSection = rankStatsUIMapper.mapStatsSection(state.rankStatsItems, isPlayerEntity = false)
        // The player rows are built here, before the selectors are added, but they are appended
        // after the selectors and after the rank stats section.
        val playersItems = buildPlayerItems(state)

        // A null selector is skipped, and the items after it move up.
        commonSquadUIMapper.createSeasonSelector(seasonOptions, state.selectedSeasonName, state.selectedTournamentName, teamType)?.let {
            items.add(it)
        }
        commonSquadUIMapper.createTournamentSelector(
            tournaments = currentSeasons,
            tournamentName = state.selectedTournamentName
        )?.let { items.add(it) }

        rankStatsSection?.let { items.add(it) }

        // When no lineup entry has role "player", the selectors stay visible so another season or
        // tournament can be chosen. The empty state takes the place of the tables.
        if (playersItems.isEmpty()) {
            items.add(SquadEmptyState.item)
            return items
        }

        items.addAll(playersItems)

        return items
    }

    private fun buildPlayerItems(state: SquadState): List<Any> {
        val items = mutableListOf<Any>()

        // Only entries whose role is exactly "player" are kept. Every other role is dropped before
        // the split, so it appears in neither table.
        val players = state.lineUp?.players.orEmpty().filter { it.role == "player" }
        // These column flags are computed over outfield players and goalkeepers together. They
        // drive only the footer legend, so a legend entry appears when anyone in either group has
        // that stat.
        val playersPresentation = computeVisibleColumns(players)
        // The goalkeeper and outfield filters are exact complements, so each kept player lands in
        // exactly one table.
        val goalkeepers = players.filter { it.position == PlayersPosition.GOALKEEPER }
        val outfieldPlayers = players.filter { it.position != PlayersPosition.GOALKEEPER }
        // The goalkeeper columns depend on goalkeepers alone. An outfielder's saves or assists
        // never add a column to the goalkeeper table.
        val goalkeepersPresentation = computeVisibleColumns(goalkeepers)

        if (outfieldPlayers.isNotEmpty()) {
            // The outfield columns are computed from outfield players alone. For example, if only
            // a goalkeeper has a non-zero assist count, the outfield table has no assists column,
            // but the goalkeeper table and the footer both show assists.
            items.addAll(buildOutfieldSection(state, outfieldPlayers, computeVisibleColumns(outfieldPlayers)))
        }

        if (goalkeepers.isNotEmpty()) {
            items.addAll(buildGoalkeepersSection(goalkeepers,  state, goalkeepersPresentation))
        }

        // The footer is added once, after both tables, and only when at least one table was built.
        if (items.isNotEmpty()) {
            // A null team type counts as club, which adds the two club-only entries to the legend.
            val teamType = state.lineUp?.teamType ?: TeamType.CLUB
            items.add(buildStatisticsFooter(teamType, playersPresentation))
        }

        return items
    }

    private fun buildOutfieldSection(
        state: SquadState,
        players: List<LineUpPlayer>,
        playersPresentation: TournamentFiltersState
    ): List<Any> {
        val result = mutableListOf<Any>()
        // The header comes first, so it always sits above the rows it labels.
        result.add(buildOutfieldHeader(playersPresentation, state))

        // The outfield table uses its own sort state, independent of the goalkeeper table's sort.
        val sortedPlayers = sortOutfieldPlayers(players, state.outfieldSort)
        result.addAll(mapOutfieldPlayers(sortedPlayers, playersPresentation, state))

        return result
    }

    private fun buildGoalkeepersSection(
        goalkeepers: List<LineUpPlayer>,
        state: SquadState,
        goalkeepersPresentation: TournamentFiltersState
    ): List<Any> {
        val result = mutableListOf<Any>()
        // The header uses the same goalkeeper column flags as the rows below it, so the cells
        // match in count and order.
        result.add(buildGoalkeepersHeader(state, goalkeepersPresentation))
        val sortedGoalkeepers = sortGoalkeepers(goalkeepers, state.goalkeeperSort)
        result.addAll(mapGoalkeepers(sortedGoalkeepers, goalkeepersPresentation, state))

        return result
    }

    private fun mapOutfieldPlayers(
        players: List<LineUpPlayer>,
        columns: TournamentFiltersState,
        state: SquadState
    ): List<SquadTablePlayerUIModel> {
        // Each row gets the same column flags as the header, so every row has as many cells as the
        // header.
        return players.map { player ->
            mapPlayer(
                player = player,
                tableItems = buildOutfieldPlayerStatsItems(player, columns),
                state = state
            )
        }
    }

    private fun mapGoalkeepers(
        goalkeepers: List<LineUpPlayer>,
        columns: TournamentFiltersState,
        state: SquadState
    ): List<GoalkeepersTableUIModel> {
        // Each row is wrapped in GoalkeepersTableUIModel, which gives goalkeeper rows a different
        // item type from the plain outfield rows.
        return goalkeepers.map { goalkeeper ->
            GoalkeepersTableUIModel(
                mapPlayer(
                    player = goalkeeper,
                    tableItems = buildGoalkeeperStatsItems(goalkeeper, columns),
                    state = state
                )
            )
        }
    }

    private fun mapPlayer(
        player: LineUpPlayer,
        tableItems: List<SquadTableCellUIModel>,
        state: SquadState
    ): SquadTablePlayerUIModel {
        // The display name has three fallbacks. The full name is used if either of its parts is
        // non-empty, otherwise the short name, otherwise the localized fallback with an empty
        // second part. For example, full name ("", "Silva") gives "Silva", because empty parts are
        // dropped before joining with a space.
        val fullName = when {
            player.fullName.first.isNotEmpty() || player.fullName.second.isNotEmpty() ->
                player.fullName.first to player.fullName.second
            player.shortName.first.isNotEmpty() || player.shortName.second.isNotEmpty() ->
                player.shortName.first to player.shortName.second
            else -> resourceManager.getString(CommonStringIds.playerNameFallback) to ""
        }
        // Both team type reads use the lineup's team type with club as the default. They feed the
        // two captain checks below.
        val teamType = state.lineUp?.teamType ?: TeamType.CLUB
        val isCaptain = commonSquadUIMapper.isClubCaptain(player.isCaptain, teamType)
        val teamTypeCaptain = state.lineUp?.teamType ?: TeamType.CLUB
        // The captain badge shows only when both checks pass: the player is captain for this team
        // type, and captaincy is allowed given the editable flag.
        val captainAllowed = commonSquadUIMapper.isClubCaptainAllowed(state.editable, player.captainAllowed, teamTypeCaptain)
        // The id includes the season and tournament names. The same player therefore gets a new
        // item id whenever either selection changes.
        // The row id is the player's id, because a click on the row opens that player.
        return SquadTablePlayerUIModel(
            id = player.id,
            name = listOf(fullName.first, fullName.second).filter { it.isNotEmpty() }.joinToString(" "),
            image = player.photo,
            jerseyNumber = player.number.orEmpty(),
            nationalities = commonSquadUIMapper.mapCountryItems(player.countries),
            showNationality = state.lineUp?.teamType != TeamType.NATIONAL_TEAM,
            label = player.nationality,
            showLabel = if (state.editable) {
                // The label carries the nationality text. It shows only in editable national team
                // lineups where that text is non-empty.
                state.lineUp?.teamType == TeamType.NATIONAL_TEAM && player.nationality.isNotEmpty()
            } else {
                // In read-only mode the label is always hidden.
                false
            },
            hasPrimaryBadge = isCaptain && captainAllowed,
            hasPrimaryMirroredIcon = false,
            hasSecondaryBadge = false,
            hasSecondaryMirroredIcon = false,
            description = formatBirthDate(player.birthDate),
            showDescription = !player.birthDate.isNullOrEmpty(),
            note = player.note.orEmpty(),
            showNote = !player.note.isNullOrEmpty(),
            cells = tableItems,
            borderType = BorderDrawItemType.MIDDLE,
        )
    }

    /**
     * Parses the raw date to milliseconds, then formats it as a dotted date. A null date, or a
     * null from either step, gives an empty string.
     */
    private fun formatBirthDate(birthDate: String?): String =
        birthDate?.let(DateFormatter::parseDateToMillis)?.let(DateFormatter::formatDottedDate).orEmpty()

    private fun buildGoalkeepersHeader(
        state: SquadState,
        goalkeepersPresentation: TournamentFiltersState
    ): GoalkeepersTableHeaderUIModel {
        // The goalkeeper header uses the goalkeeper sort state for its arrows and the goalkeeper
        // column flags for its cells.
        val title = resourceManager.getString(CommonStringIds.goalkeepersTitle)
        // The id joins the title with the selected season and tournament names. The two headers
        // therefore differ by title, and each gets a new id when either selection changes.
        return GoalkeepersTableHeaderUIModel(
            item = StatsSection(
                id = "statistics_players_header_item_id $title ${state.selectedSeasonName} ${state.selectedTournamentName}",
                title = title,
                stats = buildOutfieldStatsItems(state.goalkeeperSort, goalkeepersPresentation),
                borderType = BorderDrawItemType.MIDDLE
            )
        )
    }

    /**
     * Builds the outfield header, the top edge of the bordered block. The goalkeeper header and
     * all rows use MIDDLE borders, and the footer closes the block with BOTTOM.
     */
    private fun buildOutfieldHeader(
        playersPresentation: TournamentFiltersState,
        state: SquadState
    ):  SquadTableHeaderUIModel {
        val title = resourceManager.getString(CommonStringIds.playersTitle)
        // The header cells come from buildOutfieldStatsSummary with the outfield sort, so only the
        // sorted column shows a direction arrow.
        return StatsSection(
            id = "statistics_players_header_item_id $title ${state.selectedSeasonName} ${state.selectedTournamentName}",
            title = resourceManager.getString(CommonStringIds.playersTitle),
            stats = buildOutfieldStatsSummary(state.outfieldSort, playersPresentation),
            borderType = BorderDrawItemType.TOP
        )
    }

    /**
     * Decides which optional columns to show. Saves, created moments and duels show when at least
     * one player has a non-null value. Assists also need a non-zero value, so a group whose
     * assists are all 0 or null gets no assists column. A null or empty list turns every flag off.
     */
    private fun computeVisibleColumns(players: List<LineUpPlayer>?): TournamentFiltersState {
        return TournamentFiltersState(
            showSaves = players?.any { it.stats?.saves != null } == true,
            showAssists = players?.any { it.stats?.assists != null && it.stats?.assists != 0 } == true,
            showCreatedMoments = players?.any { it.stats?.createdMoments != null } == true,
            showDuels = players?.any { it.stats?.duelsWonPercentage != null } == true
        )
    }

    /**
     * Builds the outfield header cells in this order: matches, goals, optional assists, created
     * moments and duels, then yellow and red cards. buildOutfieldPlayerStatsItems must keep the
     * same order and conditions, or the values shift under the wrong headers.
     */
    private fun buildOutfieldStatsSummary(
        sort: StatSortState?,
        columns: TournamentFiltersState
    ): List<SquadTableCellUIModel> {
        val out = mutableListOf<SquadTableCellUIModel>()

        // The header cell's sort arrow comes from getStatColor, so a sort on another column hides
        // this arrow.
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.matchesHeader),
                iconRes = ColorResources.color_stat_matches,
                colorRes = getStatColor(sort, PlayersStatType.MATCHES),
                statType = PlayersStatType.MATCHES
            )
        )

        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.goalsScoredHeader),
                iconRes = ColorResources.color_stat_default,
                colorRes = getStatColor(sort, PlayersStatType.GOALS_SCORED),
                statType = PlayersStatType.GOALS_SCORED
            )
        )
        // The three optional headers follow the same flags as the row cells.
        if (columns.showAssists) {
            out.add(
                SquadStatItem(
                    title = resourceManager.getString(CommonStringIds.assistsHeader),
                    iconRes = ColorResources.color_stat_default,
                    colorRes = getStatColor(sort, PlayersStatType.ASSISTS),
                    statType = PlayersStatType.ASSISTS
                )
            )
        }
        if (columns.showCreatedMoments) {
            out.add(
                SquadStatItem(
                    title = resourceManager.getString(CommonStringIds.createdMomentsHeader),
                    iconRes = ColorResources.color_stat_default,
                    colorRes = getStatColor(sort, PlayersStatType.CREATED_MOMENTS),
                    statType = PlayersStatType.CREATED_MOMENTS
                )
            )
        }
        if (columns.showDuels) {
            out.add(
                SquadStatItem(
                    title = resourceManager.getString(CommonStringIds.duelsWonHeader),
                    iconRes = ColorResources.color_stat_default,
                    colorRes = getStatColor(sort, PlayersStatType.DUELS_WON_PERCENTAGE),
                    statType = PlayersStatType.DUELS_WON_PERCENTAGE
                )
            )
        }

        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.yellowCardsHeader),
                iconRes = ColorResources.color_stat_default,
                colorRes = getStatColor(sort, PlayersStatType.YELLOW_CARDS),
                statType = PlayersStatType.YELLOW_CARDS
            )
        )
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.redCardsHeader),
                iconRes = ColorResources.color_stat_default,
                colorRes = getStatColor(sort, PlayersStatType.RED_CARDS),
                statType = PlayersStatType.RED_CARDS
            )
        )
        return out
    }

    /**
     * Builds one outfield row, cell for cell in the same order as buildOutfieldStatsSummary. A
     * missing stat, or missing stats altogether, shows as "-", while the raw number is still
     * passed along as value.
     */
    private fun buildOutfieldPlayerStatsItems(
        player: LineUpPlayer,
        columns: TournamentFiltersState
    ): List<SquadTableCellUIModel> {
        val out = mutableListOf<SquadTableCellUIModel>()

        // The matches cell shows the combined matches and starts text from formatStatSummary, not
        // the bare matches count.
        out.add(
            SquadStatItem(
                title = formatStatSummary(player.stats),
                iconRes = ColorResources.color_stat_matches,
                statType = PlayersStatType.MATCHES,
                value = player.stats?.matches
            )
        )
        out.add(
            SquadStatItem(
                title = player.stats?.goalsScored?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_player,
                statType = PlayersStatType.GOALS_SCORED,
                value = player.stats?.goalsScored
            )
        )
        if (columns.showAssists) {
            out.add(
                SquadStatItem(
                    title = player.stats?.assists?.let { formatInt(it) } ?: "-",
                    iconRes = ColorResources.color_stat_player,
                    statType = PlayersStatType.ASSISTS,
                    value = player.stats?.assists
                )
            )
        }
        if (columns.showCreatedMoments) {
            out.add(
                SquadStatItem(
                    title = player.stats?.createdMoments?.let { formatInt(it) } ?: "-",
                    iconRes = ColorResources.color_stat_player,
                    statType = PlayersStatType.CREATED_MOMENTS,
                    value = player.stats?.createdMoments
                )
            )
        }
        // Duels are formatted with one decimal, a percent sign and a US locale, so the decimal
        // mark is a dot on every device. For example, 62.0 shows as "62.0%".
        if (columns.showDuels) {
            out.add(
                SquadStatItem(
                    title = player.stats?.duelsWonPercentage?.let { "%.1f%%".format(Locale.US, it) } ?: "-",
                    iconRes = ColorResources.color_stat_player,
                    statType = PlayersStatType.DUELS_WON_PERCENTAGE,
                    value = player.stats?.duelsWonPercentage
                )
            )
        }
        // Yellow and red cards always close the row, after any optional columns.
        out.add(
            SquadStatItem(
                title = player.stats?.yellowCards?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_player,
                statType = PlayersStatType.YELLOW_CARDS,
                value = player.stats?.yellowCards
            )
        )
        out.add(
            SquadStatItem(
                title = player.stats?.redCards?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_player,
                statType = PlayersStatType.RED_CARDS,
                value = player.stats?.redCards
            )
        )
        return out
    }

    /**
     * Builds one goalkeeper row in the same order as its header: matches, goals conceded, clean
     * sheets, optional saves, yellow and red cards, then optional assists.
     */
    private fun buildGoalkeeperStatsItems(
        player: LineUpPlayer,
        columns: TournamentFiltersState
    ): List<SquadTableCellUIModel> {
        val out = mutableListOf<SquadTableCellUIModel>()
        out.add(
            SquadStatItem(
                title = formatStatSummary(player.stats),
                iconRes = ColorResources.color_stat_matches,
                statType = PlayersStatType.MATCHES,
                value = player.stats?.matches
            )
        )
        out.add(
            SquadStatItem(
                title = player.stats?.goalsConceded?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.GOALS_CONCEDED,
                value = player.stats?.goalsConceded
            )
        )
        out.add(
            SquadStatItem(
                title = player.stats?.cleanSheets?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.CLEAN_SHEET,
                value = player.stats?.cleanSheets
            )
        )
        // The saves cell appears only when some goalkeeper has a saves value. A goalkeeper without
        // one still gets a "-" cell, so the columns stay aligned.
        if (columns.showSaves) {
            out.add(
                SquadStatItem(
                    title = player.stats?.saves?.let { formatInt(it) } ?: "-",
                    iconRes = ColorResources.color_stat_default,
                    statType = PlayersStatType.SAVES,
                    value = player.stats?.saves
                )
            )
        }
        out.add(
            SquadStatItem(
                title = player.stats?.yellowCards?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.YELLOW_CARDS,
                value = player.stats?.yellowCards
            )
        )
        out.add(
            SquadStatItem(
                title = player.stats?.redCards?.let { formatInt(it) } ?: "-",
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.RED_CARDS,
                value = player.stats?.redCards
            )
        )
        // Assists come last for goalkeepers, after the cards, unlike in the outfield table.
        if (columns.showAssists) {
            out.add(
                SquadStatItem(
                    title = player.stats?.assists?.let { formatInt(it) } ?: "-",
                    iconRes = ColorResources.color_stat_default,
                    statType = PlayersStatType.ASSISTS,
                    value = player.stats?.assists
                )
            )
        }
        return out
    }

    /**
     * Builds the goalkeeper header cells with the same conditions and order as
     * buildGoalkeeperStatsItems. Each cell carries the sort arrow for the goalkeeper sort.
     */
    private fun buildOutfieldStatsItems(
        sort: StatSortState?,
        columns: TournamentFiltersState
    ): List<SquadTableCellUIModel> {
        val out = mutableListOf<SquadTableCellUIModel>()
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.matchesHeader),
                iconRes = ColorResources.color_stat_matches,
                statType = PlayersStatType.MATCHES,
                colorRes = getStatColor(sort, PlayersStatType.MATCHES)
            )
        )
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.goalsConcededHeader),
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.GOALS_CONCEDED,
                colorRes = getStatColor(sort, PlayersStatType.GOALS_CONCEDED)
            )
        )
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.cleanSheetHeader),
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.CLEAN_SHEET,
                colorRes = getStatColor(sort, PlayersStatType.CLEAN_SHEET)
            )
        )
        // Uses the goalkeeper column flags passed in by buildGoalkeepersHeader.
        if (columns.showSaves) {
            out.add(
                SquadStatItem(
                    title = resourceManager.getString(CommonStringIds.savesHeader),
                    iconRes = ColorResources.color_stat_default,
                    statType = PlayersStatType.SAVES,
                    colorRes = getStatColor(sort, PlayersStatType.SAVES)
                )
            )
        }
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.yellowCardsHeader),
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.YELLOW_CARDS,
                colorRes = getStatColor(sort, PlayersStatType.YELLOW_CARDS)
            )
        )
        out.add(
            SquadStatItem(
                title = resourceManager.getString(CommonStringIds.redCardsHeader),
                iconRes = ColorResources.color_stat_default,
                statType = PlayersStatType.RED_CARDS,
                colorRes = getStatColor(sort, PlayersStatType.RED_CARDS)
            )
        )
        if (columns.showAssists) {
            out.add(
                SquadStatItem(
                    title = resourceManager.getString(CommonStringIds.assistsHeader),
                    iconRes = ColorResources.color_stat_default,
                    statType = PlayersStatType.ASSISTS,
                    colorRes = getStatColor(sort, PlayersStatType.ASSISTS)
                )
            )
        }
        return out
    }

    /**
     * Builds the legend from the column flags of all players combined, so it can list a stat that
     * only one of the tables shows.
     */
    private fun buildStatisticsFooter(teamType: TeamType, columns: TournamentFiltersState): SquadTableFooterUIModel {
        val items = mutableListOf<SquadTableLegendUIModel>()

        // The matches entry combines two strings: its text is the description followed by the
        // qualifier, lower-cased and in parentheses.
        items.add(
            resourceManager.getString(CommonStringIds.matchesLegendShort).let { label ->
                StatFooterItem(
                    text = "${
                        resourceManager.getString(CommonStringIds.matchesLegendDescription)
                    } (${resourceManager.getString(CommonStringIds.matchesLegendQualifier).lowercase()})",
                    label = label
                )
            }
        )
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.goalsConcededLegendDescription),
                label = resourceManager.getString(CommonStringIds.goalsConcededLegendShort)
            )
        )
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.cleanSheetLegendDescription),
                label = resourceManager.getString(CommonStringIds.cleanSheetLegendShort)
            )
        )
        // Saves, assists, created moments and duels entries appear only under their flags, like
        // the optional columns.
        if (columns.showSaves) {
            items.add(
                StatFooterItem(
                    text = resourceManager.getString(CommonStringIds.savesLegendDescription),
                    label = resourceManager.getString(CommonStringIds.savesLegendShort)
                )
            )
        }
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.goalsScoredLegendDescription),
                label = resourceManager.getString(CommonStringIds.goalsScoredLegendShort)
            )
        )
        if (columns.showAssists) {
            items.add(
                StatFooterItem(
                    text = resourceManager.getString(CommonStringIds.assistsLegendDescription),
                    label = resourceManager.getString(CommonStringIds.assistsLegendShort)
                )
            )
        }
        if (columns.showCreatedMoments) {
            items.add(
                StatFooterItem(
                    text = resourceManager.getString(CommonStringIds.createdMomentsLegendDescription),
                    label = resourceManager.getString(CommonStringIds.createdMomentsLegendShort)
                )
            )
        }
        if (columns.showDuels) {
            items.add(
                StatFooterItem(
                    text = resourceManager.getString(CommonStringIds.duelsWonLegendDescription),
                    label = resourceManager.getString(CommonStringIds.duelsWonLegendShort)
                )
            )
        }
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.yellowCardsLegendDescription),
                label = resourceManager.getString(CommonStringIds.yellowCardsLegendShort)
            )
        )
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.redCardsLegendDescription),
                label = resourceManager.getString(CommonStringIds.redCardsLegendShort)
            )
        )

        // This icon entry and the next are added only for club lineups, including lineups whose
        // team type was null.
        if (teamType == TeamType.CLUB) {
            items.add(
                StatFooterItem(
                    text = resourceManager.getString(CommonStringIds.clubPlayerMarkLegend),
                    iconRes = CommonDrawables.ic_club_player_mark
                )
            )
        }
        if (teamType == TeamType.CLUB) {
            items.add(
                StatFooterItem(
                    text = resourceManager.getString(CommonStringIds.clubPlayerStatusLegend),
                    iconRes = CommonDrawables.ic_club_player_status
                )
            )
        }
        // The last two icon entries are added for every team type.
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.playerMarkLegend),
                iconRes = CommonDrawables.ic_player_mark
            )
        )
        items.add(
            StatFooterItem(
                text = resourceManager.getString(CommonStringIds.playerStatusLegend),
                iconRes = CommonDrawables.ic_player_status
            )
        )

        // The footer gets the BOTTOM border that closes the block opened by the outfield header.
        return StatsFooter(
            id = "statistics_footer_item_id",
            stats = items,
            borderType = BorderDrawItemType.BOTTOM,
            backgroundType = BackgroundMainType.BOTTOM_ROUNDED
        )
    }

    /**
     * Builds the text for the matches cell from matches and starts.
     */
    private fun formatStatSummary(stats: LineUpStats?): String {
        val matches = stats?.matches
        val starts = stats?.starts
        return when {
            // When matches is known and starts is unknown or non-zero, the localized
            // matches-with-starts text is used. For example, 12 matches and 9 starts pass "12" and
            // "9" to that string. If starts is null, an empty starts text is passed.
            matches != null && (starts == null || starts != 0) -> {
                val matchesText = formatInt(matches)
                val startsText = starts?.let { formatInt(it) }.orEmpty()
                resourceManager.getString(CommonStringIds.matchesWithStarts, matchesText, startsText)
            }

            // Zero starts drops the starts part, so 12 matches and 0 starts show just the
            // formatted 12.
            matches != null && starts != null && starts == 0 -> formatInt(matches)
            else -> "-"
        }
    }

    // Sort arrow shown on a column header: down/up for the sorted column, hidden otherwise.
    private fun getStatColor(sort: StatSortState?, statType: PlayersStatType): Int = when {
        // A descending sort on this column shows the down arrow.
        sort?.statType == statType && sort.descending -> CommonDrawables.arrow_down
        // An ascending sort on this column shows the up arrow. Any other column, or a null sort,
        // gets the hide arrow.
        sort?.statType == statType && !sort.descending -> CommonDrawables.arrow_up
        else -> CommonDrawables.arrow_hide
    }

    private fun findSeasonPlayers(seasonOptions: List<SeasonDataModel>?, selectedSeasonName: String): List<TournamentDataModel>? {
        // If the selected name matches no season, the first season's tournaments are used. A null
        // or empty season list gives null.
        return (seasonOptions?.find { it.name == selectedSeasonName }?.tournaments
            ?: seasonOptions?.firstOrNull()?.tournaments)
    }

    /**
     * Players without the sorted stat get a fallback key. In ascending order that key is
     * Double.MAX_VALUE, so they go last. In descending order it is -Double.MAX_VALUE, so they go
     * last there too. sortedWith is stable, so
     * equal keys keep the input order. When the sorted column is not in a row's stats, every key
     * is the fallback and the list keeps its input order. A null sort returns the items unchanged.
     */
    private fun sortOutfieldPlayers(items: List<LineUpPlayer>, sort: StatSortState?): List<LineUpPlayer> =
        sort?.let { state ->
            items.sortedWith { left, right ->
                val l = getStatValue(left.stats, state.statType) ?: if (state.descending) -Double.MAX_VALUE else Double.MAX_VALUE
                val r = getStatValue(right.stats, state.statType) ?: if (state.descending) -Double.MAX_VALUE else Double.MAX_VALUE
                // compareValues on the swapped pair gives descending order without negating the
                // keys, so the fallback keys still end up last.
                if (state.descending) {
                    compareValues(r, l)
                } else {
                    compareValues(l, r)
                }
            }
        } ?: items

    /**
     * Uses the same comparator and fallbacks as the outfield sort, but with the goalkeeper table's
     * own sort state. Sorting one table never reorders the other.
     */
    private fun sortGoalkeepers(items: List<LineUpPlayer>, sort: StatSortState?): List<LineUpPlayer> =
        sort?.let { state ->
            items.sortedWith { left, right ->
                val l = getStatValue(left.stats, state.statType) ?: if (state.descending) -Double.MAX_VALUE else Double.MAX_VALUE
                val r = getStatValue(right.stats, state.statType) ?: if (state.descending) -Double.MAX_VALUE else Double.MAX_VALUE
                if (state.descending) {
                    compareValues(r, l)
                } else {
                    compareValues(l, r)
                }
            }
        } ?: items

    /**
     * Looks up the raw value of the column's stat, not its formatted text. This lets "57.2%" or
     * "-" sort by number. A player without that value gives null and the caller's fallback
     * applies.
     */
    private fun getStatValue(stats: LineUpStats?, statType: PlayersStatType): Double? = when (statType) {
        // Each column type reads its own raw field. The else branch returns null for any other
        // type, so every key becomes the fallback and the input order is kept.
        PlayersStatType.MATCHES -> stats?.matches
        PlayersStatType.GOALS_SCORED -> stats?.goalsScored
        PlayersStatType.ASSISTS -> stats?.assists
        PlayersStatType.CREATED_MOMENTS -> stats?.createdMoments
        PlayersStatType.DUELS_WON_PERCENTAGE -> stats?.duelsWonPercentage
        PlayersStatType.YELLOW_CARDS -> stats?.yellowCards
        PlayersStatType.RED_CARDS -> stats?.redCards
        PlayersStatType.GOALS_CONCEDED -> stats?.goalsConceded
        PlayersStatType.CLEAN_SHEET -> stats?.cleanSheets
        PlayersStatType.SAVES -> stats?.saves
        else -> null
    }?.toDouble()
}

// The statistics tables are drawn with the common squad table models: a stat cell keeps its column
// type as payload, its color and the header's sort arrow; the legend entries keep label and text.
private fun SquadStatItem(
    title: String,
    iconRes: Int,
    colorRes: Int? = null,
    statType: PlayersStatType,
    @Suppress("UNUSED_PARAMETER") value: Number? = null,
) = SquadTableCellUIModel(value = title, colorRes = iconRes, icon = colorRes, payload = statType)

/**
 * Wraps a header as the common squad table header, with the given cells as its columns.
 */
private fun StatsSection(id: String, title: String, stats: List<SquadTableCellUIModel>, borderType: BorderDrawItemType) =
    SquadTableHeaderUIModel(id = id, title = title, cells = stats, borderType = borderType)

/**
 * Builds a legend entry. Text-only entries pass a label and keep the default icon of 0; icon
 * entries keep the default empty label.
 */
private fun StatFooterItem(text: String, label: String = "", iconRes: Int = 0) =
    SquadTableLegendUIModel(title = label, description = text, icon = iconRes)

/**
 * Builds the footer model from only the id, the legend items and the border.
 */
@Suppress("UNUSED_PARAMETER")
private fun StatsFooter(id: String, stats: List<SquadTableLegendUIModel>, borderType: BorderDrawItemType, backgroundType: BackgroundMainType) =
    SquadTableFooterUIModel(id = id, items = stats, borderType = borderType)

/**
 * Lets the stat lambdas call formatInt(it) directly. It delegates to the imported Int.formatInt
 * extension.
 */
private fun formatInt(value: Int): String = value.formatInt()
