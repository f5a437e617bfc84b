/*
 * Converts a tournament season's stage fragments into a list of `TableModel` stages, and
 * separately builds one stage from a standalone group-stage node. `buildStages` walks each stage
 * item, and `buildStageForTournament` picks a type with `determineStageType`, then uses the
 * playoff stage's active flag to choose the group-plus-bracket, standings-with-bracket or
 * bracket-only builder. `buildStandings` instead sorts a `GroupStageNode` into group or regular
 * standings by whether any row has a non-empty group name. Every builder turns rows into items
 * through `mapRow` (via `buildGroups` for grouped tables) and drops a stage that comes out empty.
 * The class keeps no mutable state, so its methods can be called in any order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.core.core_network.fragment.GroupStageNode
import com.valvorix.core.core_network.fragment.PlayoffStageNode
import com.valvorix.core.core_network.fragment.StageFields
import com.valvorix.core.core_network.fragment.StandingTeamFields
import com.valvorix.core.core_network.fragment.StandingsEntryNode
import com.valvorix.core.core_network.fragment.TableFragment2
import com.valvorix.core.core_network.type.StatResult

/**
 * Maps table fragments into [TableModel] stages (group, regular and playoff).
 *
 * Stages that produce no data are returned as `null`.
 */
class TableStageMapper(
    private val matchHelperMapper: NetworkModelMapper,
    private val playoffBracketsMapper: PlayoffBracketsMapper,
) {
    /**
     * Each entry's rank change goes through `mapRankDelta`; entries that map to null are dropped
     * and duplicates merge in the set. An empty result becomes null, so `TableModel` gets null
     * rather than an empty set. For example, deltas mapping to up, up and null give a one-element
     * set.
     */
    private fun collectRankChanges(
        list: List<StandingsEntryNode?>,
    ): Set<TableRankChange>? = list.mapNotNull {
        matchHelperMapper.mapRankDelta(it?.teamFields?.rankChange)
    }
        .toSet()
        .ifEmpty { null }

    /**
     * Works like `collectRankChanges`, but over each entry's legend via `findTournamentLegend`;
     * null when no entry yields a legend.
     */
    private fun collectLegends(
        list: List<StandingsEntryNode?>,
    ): Set<TournamentLegend>? = list.mapNotNull {
        matchHelperMapper.findTournamentLegend(it?.teamFields?.legend)
    }
        .toSet()
        .ifEmpty { null }

    /**
     * One table row from the team's standing line; the last results become the form strip. Rows
     * of the live table are marked as live.
     */
    private fun mapRow(
        teamFields: StandingTeamFields?,
        results: List<StatResult?>?,
        isLive: Boolean,
        tournamentId: String?,
        seasonName: String?,
    ): TableTeamItemModel? = with(matchHelperMapper) {
        // `hasLiveMatch` depends only on a live score being present, not on `isLive`, so a
        // normal-mode row can still show a live match. Null ids and season names become empty
        // strings. Results that `mapMatchResult` cannot map are dropped, so the form strip can be
        // shorter than the input list.
        mapTableRow(
            standing = teamFields,
            isLiveMode = isLive,
            hasLiveMatch = teamFields?.liveScore != null,
            tournamentId = tournamentId.orEmpty(),
            seasonName = seasonName.orEmpty(),
            lastMatches = results.orEmpty().mapNotNull { it.mapMatchResult() },
        )
    }

    /** Combined group-stage + playoff shape. */
    private fun buildGroupStageWithPlayoffs(
        type: TableStageType,
        categoryName: String?,
        subcategoryName: String?,
        playoffStage: PlayoffStageNode?,
        tournamentStage: List<StageFields.StageRoundsInfo?>?,
        seasonName: String?,
        newId: String?,
    ): TableModel? = buildStageWithGroups(
        type = type,
        categoryName = categoryName,
        subcategoryName = subcategoryName,
        playoffStage = playoffStage,
        newId = newId,
        seasonName = seasonName,
    )?.copy(
        playoffRounds = playoffBracketsMapper.mapPlayoffBrackets(
            stageRoundsInfo = tournamentStage.orEmpty(),
        ),
    )

    /**
     * Decides which stage shape the stage data represents: group when team rows carry several
     * group names, otherwise playoff when rounds are present, otherwise regular for a single
     * group name.
     */
    private fun determineStageType(
        playoffStage: PlayoffStageNode?,
        tournamentStage: List<StageFields.StageRoundsInfo?>?,
    ): TableStageType? {
        // A null playoff stage or null standings leave `teams` null, and `groupCount` then stays
        // null.
        val teams = playoffStage?.standings?.teamRows
        // Counts distinct group names, with rows lacking a name sharing the null key. For example,
        // rows named A, A and B give 2, rows with no names give 1, an empty row list gives 0, and
        // null rows give null.
        val groupCount = teams?.groupBy { it?.entry?.teamFields?.groupName }?.size
        // Several group names make an active stage GROUP even when rounds are present, so its
        // rounds fill the bracket. Otherwise any non-empty round list makes the stage PLAYOFF, so
        // REGULAR is only reached when rounds are null or empty.
        if (groupCount != null && groupCount > 1 && playoffStage?.isActive == true) return TableStageType.GROUP
        // Any non-empty round list settles the type as PLAYOFF here, whatever the standings and
        // active flag are.
        if (!tournamentStage.isNullOrEmpty()) return TableStageType.PLAYOFF
        // With no rounds and no team rows, the stage has no type, and the caller stops there.
        return if (groupCount == null || groupCount == 0) {
            null
        } else {
            val isSingleGroup = groupCount == 1
            if (isSingleGroup) TableStageType.REGULAR else TableStageType.GROUP
        }
    }

    /** Builds [TableGroup] list from a flat list of `StandingsEntry` nodes, grouped by group name. */
    private fun buildGroups(
        teams: List<StandingsEntryNode?>,
        category: String?,
        subcategory: String?,
        newId: String?,
        seasonName: String?,
        isLive: Boolean = false,
    ): List<TableGroup> {
        // Null rows and rows without team fields are skipped before mapping, and rows that
        // `mapRow` cannot map are dropped too.
        val entries: List<TableTeamItemModel> = teams.mapNotNull { team ->
            val entry = team ?: return@mapNotNull null
            val fields = entry.teamFields ?: return@mapNotNull null
            // lastFive.items may be null, and the row then has no form strip.
            val item = entry.lastFive.items
            // Rows are in normal mode unless isLive is set, as for groupsLive.
            mapRow(fields, item?.map { it?.result }, isLive = isLive, tournamentId = newId, seasonName = seasonName)
        }
        // `groupBy` keeps group names in the order they first appear, and keeps row order within
        // each group. For example, rows A1, B1, A2 become A[A1, A2] followed by B[B1].
        return entries.groupBy { it.groupName }.toList().map { it -> TableGroup(name = it.first, teams = it.second) }
    }

    private fun buildStageWithGroups(
        type: TableStageType,
        categoryName: String?,
        subcategoryName: String?,
        playoffStage: PlayoffStageNode?,
        newId: String?,
        seasonName: String?,
    ): TableModel? {
        // A missing playoff stage returns before any row is mapped.
        if (playoffStage == null) return null
        // Missing standings leave both groups and groupsLive empty, which makes isNotEmpty
        // decide whether anything is returned.
        val teams = playoffStage.standings
        // Groups come from `teamRows` in normal mode and live groups from `thirdRows` in live
        // mode. Legends are gathered only from `teamRows`.
        return TableModel(
            stageType = type,
            stageName = playoffStage.stageName,
            stageEndDate = playoffStage.stageEndDate,
            stageStartDate = playoffStage.stageStartDate,
            groups = buildGroups(
                teams = teams?.teamRows?.map { row -> row?.entry }.orEmpty(),
                category = categoryName,
                subcategory = subcategoryName,
                newId = newId,
                seasonName = seasonName,
            ),
            groupsLive = buildGroups(
                teams = teams?.thirdRows?.map { it?.entry }.orEmpty(),
                category = categoryName,
                subcategory = subcategoryName,
                newId = newId,
                seasonName = seasonName,
                isLive = true,
            ),
            tournamentsLegends = collectLegends(teams?.teamRows?.map { it?.entry }.orEmpty()),
        ).let { stage ->
            if (stage.isNotEmpty()) stage else null
        }
    }

    /** Builds a group stage from [GroupStageNode.standings]. */
    private fun buildGroupStandings(
        standings: GroupStageNode?,
        categoryName: String?,
        subcategoryName: String?,
        seasonName: String?,
        newId: String?,
    ): TableModel? {
        // A missing stage node yields no stage.
        if (standings == null) return null
        // Null standings still build a model, but its groups are then empty, so the check at the
        // end returns null.
        val teams = standings.standings
        // Built the same way as in `buildStageWithGroups`, except that the type is fixed to GROUP.
        val model = TableModel(
            stageType = TableStageType.GROUP,
            stageName = standings.stageName,
            stageEndDate = standings.stageEndDate,
            stageStartDate = standings.stageStartDate,
            groups = buildGroups(
                teams = teams?.teamRows?.map { row -> row?.entry }.orEmpty(),
                category = categoryName,
                subcategory = subcategoryName,
                newId = newId,
                seasonName = seasonName,
            ),
            groupsLive = buildGroups(
                teams = teams?.thirdRows?.map { it?.entry }.orEmpty(),
                category = categoryName,
                subcategory = subcategoryName,
                newId = newId,
                seasonName = seasonName,
                isLive = true,
            ),
            tournamentsLegends = collectLegends(teams?.teamRows?.map { it?.entry }.orEmpty()),
        )
        // Only the normal groups decide whether the stage is kept, so a stage whose rows appear
        // only in `thirdRows` returns null.
        return model.takeIf { !it.groups.isNullOrEmpty() }
    }

    /** Builds a bracket-only stage from the stage rounds. */
    private fun buildPlayoffStage(
        tournamentStage: List<StageFields.StageRoundsInfo?>?,
    ): TableModel? = TableModel(
        stageType = TableStageType.PLAYOFF,
        stageName = "Playoff",
        stageEndDate = tournamentStage?.lastOrNull()?.teamInfo?.stageEndDate ?: "",
        stageStartDate = tournamentStage?.firstOrNull()?.teamInfo?.stageStartDate ?: "",
        playoffRounds = playoffBracketsMapper.mapPlayoffBrackets(
            stageRoundsInfo = tournamentStage.orEmpty(),
        ),
    ).let { stage ->
        if (stage.isNotEmpty()) stage else null
    }

    /**
     * Builds a standings stage for an active stage that is classified REGULAR. Home and away lists
     * are read through each row's `node`, while the full and live lists are read through each
     * row's `entry`. Only the full and live lists use `teamRows` and `thirdRows`, which also feed
     * the normal and live legend and rank-change sets.
     */
    private fun buildBracketStage(
        type: TableStageType,
        tournamentName: String?,
        tournamentId: String?,
        seasonName: String?,
        category: String?,
        subcategory: String?,
        playoffStage: PlayoffStageNode?,
    ): TableModel? {
        // A missing playoff stage yields no stage.
        if (playoffStage == null) return null
        // Null standings still reach the model, which then has no regulars and null legend and
        // rank-change sets.
        val teams = playoffStage.standings
        // With null standings there is no regular model, and regulars becomes an empty list.
        val regular = teams?.let { standings ->
            TableRegularModel(
                name = tournamentName.orEmpty(),
                homeMatches = standings.firstRound.mapIndexedNotNull { index, row ->
                    mapRow(row?.node?.teamFields, row?.node?.lastFive?.items?.map { it?.result }, isLive = false, tournamentId = tournamentId, seasonName = seasonName)
                },
                awayMatches = standings.secondRound.mapIndexedNotNull { index, row ->
                    mapRow(row?.node?.teamFields, row?.node?.lastFive?.items?.map { it?.result }, isLive = false, tournamentId = tournamentId, seasonName = seasonName)
                },
                allMatches = standings.teamRows.mapIndexedNotNull { index, row ->
                    mapRow(row?.entry?.teamFields, row?.entry?.lastFive?.items?.map { it?.result }, isLive = false, tournamentId = tournamentId, seasonName = seasonName)
                },
                allMatchesWithLive = standings.thirdRows.mapIndexedNotNull { index, row ->
                    mapRow(row?.entry?.teamFields, row?.entry?.lastFive?.items?.map { it?.result }, isLive = true, tournamentId = tournamentId, seasonName = seasonName)
                },
            )
        }

        // Kept whenever `isNotEmpty` holds, which is a looser test than the `hasAllMatches` check
        // `buildRegularStage` applies.
        return TableModel(
            stageType = type,
            stageName = playoffStage.stageName,
            stageEndDate = playoffStage.stageEndDate,
            stageStartDate = playoffStage.stageStartDate,
            regulars = listOfNotNull(regular),
            tournamentsLegends = collectLegends(teams?.teamRows?.map { it?.entry }.orEmpty()),
            rankChanges = collectRankChanges(teams?.teamRows?.map { it?.entry }.orEmpty()),
            tournamentsLegendsLive = collectLegends(teams?.thirdRows?.map { it?.entry }.orEmpty()),
            rankChangesLive = collectRankChanges(teams?.thirdRows?.map { it?.entry }.orEmpty()),
        ).let { stage ->
            if (stage.isNotEmpty()) stage else null
        }
    }

    /**
     * Builds the regular stage for `buildStandings` from the same row sources as
     * `buildBracketStage`, with the type fixed to REGULAR. Here the standings must be present.
     */
    private fun buildRegularStage(
        standings: GroupStageNode?,
        tournamentName: String?,
        category: String?,
        subcategory: String?,
        seasonName: String?,
        tournamentId: String?,
    ): TableModel? {
        // A null stage or null standings yields no stage.
        val teams = standings?.standings ?: return null
        // Exactly one regular model is always created, even when every row list maps to nothing;
        // the check at the end decides whether it survives.
        val model = TableModel(
            stageType = TableStageType.REGULAR,
            stageName = standings.stageName,
            stageEndDate = standings.stageEndDate,
            stageStartDate = standings.stageStartDate,
            regulars = listOf(
                TableRegularModel(
                    name = tournamentName.orEmpty(),
                    homeMatches = teams.firstRound.mapIndexedNotNull { index, row ->
                        mapRow(row?.node?.teamFields, row?.node?.lastFive?.items?.map { it?.result }, isLive = false, tournamentId = tournamentId, seasonName = seasonName)
                    },
                    awayMatches = teams.secondRound.mapIndexedNotNull { index, row ->
                        mapRow(row?.node?.teamFields, row?.node?.lastFive?.items?.map { it?.result }, isLive = false, tournamentId = tournamentId, seasonName = seasonName)
                    },
                    allMatches = teams.teamRows.mapIndexedNotNull { index, row ->
                        mapRow(row?.entry?.teamFields, row?.entry?.lastFive?.items?.map { it?.result }, isLive = false, tournamentId = tournamentId, seasonName = seasonName)
                    },
                    allMatchesWithLive = teams.thirdRows.mapIndexedNotNull { index, row ->
                        mapRow(row?.entry?.teamFields, row?.entry?.lastFive?.items?.map { it?.result }, isLive = true, tournamentId = tournamentId, seasonName = seasonName)
                    },
                ),
            ),
            tournamentsLegends = collectLegends(teams.teamRows.map { it?.entry }),
            rankChanges = collectRankChanges(teams.teamRows.map { it?.entry }),
            tournamentsLegendsLive = collectLegends(teams.thirdRows.map { it?.entry }),
            rankChangesLive = collectRankChanges(teams.thirdRows.map { it?.entry }),
        )
        // The stage is kept only when the single regular model reports `hasAllMatches`; otherwise
        // the whole stage is null.
        return model.takeIf { it.regulars?.firstOrNull()?.hasAllMatches() == true }
    }

    /**
     * Builds a single stage from [groupStage]: a group stage when any team has a group name,
     * a regular stage otherwise.
     */
    fun buildStandings(
        tournamentName: String,
        tournamentId: String,
        seasonName: String,
        category: String?,
        subcategory: String?,
        groupStage: GroupStageNode?,
    ): TableModel? {
        // Without a stage node or its standings there is nothing to classify, so no stage is
        // returned.
        if (groupStage == null) return null
        // Null standings return null before classification.
        val teams = groupStage.standings ?: return null
        // Only a non-empty group name counts, so rows named "" or null lead to the regular branch.
        // For example, names "", null and "A" pick the group branch. `determineStageType` differs
        // here, because it counts the null name as a group key.
        val isGroup = teams.teamRows.any {
            it?.entry?.teamFields?.groupName?.isNotEmpty() == true
        }
        return if (isGroup) {
            // Group names are present, so the rows are split into named groups.
            buildGroupStandings(
                standings = groupStage,
                categoryName = category,
                subcategoryName = subcategory,
                seasonName = seasonName,
                newId = tournamentId,
            )
        } else {
            // No row has a group name, so the rows form one regular table with home, away, full
            // and live lists.
            buildRegularStage(
                standings = groupStage,
                tournamentName = tournamentName,
                category = category,
                subcategory = subcategory,
                seasonName = seasonName,
                tournamentId = tournamentId,
            )
        }
    }

    /**
     * Single-stage dispatch: group and regular stages are built only when the stage is active,
     * playoff stages always. Returns `null` when no branch applies or the result is empty.
     */
    private fun buildStageForTournament(
        stage: TableFragment2.StageItem,
        tournamentName: String?,
        tournamentId: String?,
        seasonName: String?,
        category: String? = null,
        subcategory: String? = null,
    ): TableModel? {
        // The playoff stage supplies the standings rows and the active flag.
        val playoffStage: PlayoffStageNode? = stage.playoffStage
        // The rounds supply the bracket, and a non-empty list alone makes `determineStageType`
        // return PLAYOFF.
        val tournamentStage: List<StageFields.StageRoundsInfo?>? = stage.stageFields?.rounds
        // A stage with no rounds and no team rows stops here with null.
        val topType = determineStageType(playoffStage, tournamentStage) ?: return null
        // Only an explicit true counts, so a null stage or a null flag both mean not active.
        val isBracket = playoffStage?.isActive == true
        return when {
            // An inactive stage that is classified GROUP, for example groups A and B with no
            // rounds, matches no branch and yields null.
            topType == TableStageType.GROUP && isBracket ->
                buildGroupStageWithPlayoffs(topType, category, subcategory, playoffStage, tournamentStage, seasonName, tournamentId)

            // An inactive REGULAR stage likewise falls through to null, so single-table standings
            // appear only while the stage is active.
            topType == TableStageType.REGULAR && isBracket ->
                buildBracketStage(topType, tournamentName, tournamentId, seasonName, category, subcategory, playoffStage)

            // PLAYOFF stages are built whatever the active flag is, from the rounds alone.
            topType == TableStageType.PLAYOFF -> buildPlayoffStage(tournamentStage)
            else -> null
        }
    }

    /**
     * Builds a [TableModel] for each stage of [tournamentSeason]. Stages whose build result is
     * empty are dropped. Returns `null` when [tournamentSeason] or [tournament] is missing.
     */
    fun buildStages(
        tournamentSeason: TableFragment2?,
        category: String?,
        tournament: TableFragment2.Tournament?,
    ): List<TableModel>? = tournament?.let { t ->
        if (tournamentSeason == null) {
            // A missing season gives null, which callers can tell apart from an empty list of
            // stages.
            null
        } else {
            // The stage items are read from the season as given, with no filtering or sorting.
            val stageItems = tournamentSeason.stageItems

            // Stages stay in the order of the stage items, and the list may end up empty when
            // every item builds to null.
            buildList {
                for (item in stageItems) {
                    // Category is passed on, but subcategory keeps its default of null.
                    val stage: TableModel? = buildStageForTournament(
                        stage = item,
                        tournamentName = t.name,
                        tournamentId = t.id,
                        seasonName = tournamentSeason.seasonName,
                        category = category,
                    )
                    // Items that build to null are left out, so list positions need not match item
                    // positions.
                    if (stage != null) add(stage)
                }
            }
        }
    }
}
