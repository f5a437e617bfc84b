/*
 * Turns table-stage domain models into flat lists of mixed UI rows for a standings screen, and
 * builds the filter bubbles and dropdown filters shown above them. buildTableItems is the entry
 * point. With a concrete model it picks a builder by stage type and group filter. With a null
 * model it walks every stage and calls itself once per stage through buildStageItems, which adds a
 * title and spacing around each stage. The group, single-group and regular builders all emit rows
 * in the same order: header, team rows with the highlighted team marked, an optional legends row,
 * then the footer. The create*Filter methods are separate from the row builders, and each fills
 * selectedItem from the passed filter text or from a default taken from its own data.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.extensions.displayName
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_models.domain.table.LegendModel
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableGroupNameModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeamFooterItem
import com.valvorix.common.common_models.domain.table.TableTeamHeaderItem
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.FeatureTitleUiModel
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel.Type
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableModelHolder
import com.valvorix.common.common_utils.extension.capitalizeFirst
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Locale

/**
 * Holds only the two read-only collaborators and no mutable state, so its public methods can be
 * called in any order and any number of times.
 */
class TableMapper(
    private val resourceManager: ResourceManager,
    private val playoffDuelsUIMapper: PlayoffDuelMapper
) {

    /**
     * Returns rows of several UI model types as List<Any>. A null model means "show every stage",
     * and in that case only allTables, the filters and the expanded duel ids matter.
     */
    fun buildTableItems(
        model: TableModel?,
        allTables: List<TableModel> = emptyList(),
        highlightedTeamId: String? = null,
        bubbleType: Type,
        filteredBy: String? = null,
        selectedStageName: String? = null,
        expandedPlayoffDuelsIds: Set<String> = emptySet()
    ): List<Any> {
        // Each stage is built separately with its index and the total count, so spacing depends on
        // where the stage sits. An empty allTables gives an empty list.
        if (model == null) {
            return allTables.flatMapIndexed { index, table ->
                buildStageItems(
                    model = table,
                    highlightedTeamId = highlightedTeamId,
                    filteredType = bubbleType,
                    filteredBy = filteredBy,
                    selectedStageName = selectedStageName,
                    expandedDuels = expandedPlayoffDuelsIds,
                    index = index,
                    total = allTables.size
                )
            }
        }

        // The LIVE bubble switches to live groups, rank changes and legends, and each of them
        // falls back to its non-live version when empty.
        val isLiveStandings = bubbleType == Type.LIVE

        return when {
            // filteredBy is compared with the localized all_filter text, so "show all groups" is
            // chosen only by that exact text or by a null or empty value.
            model.stageType == TableStageType.GROUP &&
                    (filteredBy == resourceManager.getString(CommonStringIds.all_filter) || filteredBy.isNullOrEmpty()) -> {
                val groups = if (isLiveStandings) {
                    // A null or empty groupsLive falls back to model.groups. For example,
                    // groupsLive = [] becomes [] through orEmpty, and ifEmpty then swaps in
                    // groups.
                    model.groupsLive.orEmpty().ifEmpty { model.groups }
                } else {
                    model.groups
                }
                // Stays false when the groups fell back to non-live data, so the header's live
                // score column appears only when live groups really exist.
                val hasLiveDataSource = isLiveStandings && !model.groupsLive.isNullOrEmpty()
                val rankChanges = if (isLiveStandings) {
                    // An empty live set falls back to rankChanges, but a null rankChangesLive
                    // stays null, because the safe call skips ifEmpty.
                    model.rankChangesLive?.ifEmpty { model.rankChanges }
                } else {
                    model.rankChanges
                }
                val legends = if (isLiveStandings) {
                    model.tournamentsLegendsLive?.ifEmpty { model.tournamentsLegends }
                } else {
                    model.tournamentsLegends
                }

                buildGroupTables(
                    groups = groups,
                    highlightedTeamId = highlightedTeamId,
                    legends = legends,
                    rankChanges = rankChanges,
                    hasLiveData = hasLiveDataSource
                )
            }

            // Any other filter text on a group stage is treated as a group id and passed to
            // buildSingleGroupTable.
            model.stageType == TableStageType.GROUP -> {
                val hasLiveDataSource = isLiveStandings && !model.groupsLive.isNullOrEmpty()
                val groups = if (isLiveStandings) {
                    model.groupsLive.orEmpty().ifEmpty { model.groups }
                } else {
                    model.groups
                }
                val legends = if (isLiveStandings) {
                    model.tournamentsLegendsLive?.ifEmpty { model.tournamentsLegends }
                } else {
                    model.tournamentsLegends
                }
                val rankChanges = if (isLiveStandings) {
                    model.rankChangesLive?.ifEmpty { model.rankChanges }
                } else {
                    model.rankChanges
                }

                buildSingleGroupTable(
                    groups = groups,
                    highlightedTeamId = highlightedTeamId,
                    legends = legends,
                    rankChanges = rankChanges,
                    filteredBy = filteredBy.orEmpty(),
                    hasLiveData = hasLiveDataSource
                )
            }

            // selectedStageName is matched against playoff round ids here, not against stage
            // names.
            model.stageType == TableStageType.PLAYOFF -> {
                buildPlayoffItems(
                    rounds = model.playoffRounds.orEmpty(),
                    selectedRound = selectedStageName.orEmpty(),
                    expandedDuels = expandedPlayoffDuelsIds
                )
            }

            else -> {
                // Regular stages and any other stage type end up here.
                buildRegularTable(
                    model = model,
                    highlightedTeamId = highlightedTeamId,
                    filteredType = bubbleType
                )
            }
        }
    }

    /**
     * ALL and LIVE bubbles are always present, and HOME and AWAY are added only for group stages.
     * The live icon follows hasLiveData.
     */
    fun createFilterBubbles(hasLiveData: Boolean, isGroupStage: Boolean): List<TableFilterBubbleUIModel> {
        val filterList = mutableListOf(
            TableFilterBubbleUIModel(
                name = resourceManager.getString(CommonStringIds.all_bubble), type = Type.ALL
            ),
            TableFilterBubbleUIModel(
                name = resourceManager.getString(CommonStringIds.live)
                    .lowercase(Locale.ROOT).capitalizeFirst(),
                type = Type.LIVE,
                showIcon = hasLiveData
            )
        )

        if (isGroupStage) {
            filterList.add(
                TableFilterBubbleUIModel(
                    name = resourceManager.getString(CommonStringIds.home_filter),
                    type = Type.HOME
                )
            )
            filterList.add(
                TableFilterBubbleUIModel(
                    name = resourceManager.getString(CommonStringIds.away_filter),
                    type = Type.AWAY
                )
            )
        }

        return filterList
    }

    /**
     * Returns an empty list when the model or its groups are null, or when the stage is not GROUP.
     * Otherwise it returns one dropdown with an "all" item first, then one item per group, where
     * each id is the group id and each name comes from getTitle.
     */
    fun createGroupFilters(
        model: TableModel?,
        filteredBy: String?
    ): List<TableFiltersUIModel> {
        if (model == null) return emptyList()
        val groups = model.groups ?: return emptyList()

        val tableAllFilterItem = TableFilterItemUIModel(
            id = resourceManager.getString(CommonStringIds.all_filter),
            name = resourceManager.getString(CommonStringIds.all_filter),
            type = TableFiltersType.BY_GROUP
        )

        val groupItems = listOf(tableAllFilterItem) + groups.map { table ->
            TableFilterItemUIModel(
                id = table.id,
                name = getTitle(table),
                type = TableFiltersType.BY_GROUP
            )
        }

        // A specific group is shown through the same group mask that getTitle uses, so
        // selectedItem can match an item name. Otherwise the localized "all" text is selected.
        val filteredValue =
            if (filteredBy.isNullOrEmpty() || filteredBy == tableAllFilterItem.name) tableAllFilterItem.name
            else String.format(resourceManager.getString(CommonStringIds.stub_group_mask), filteredBy)

        // groupItems is built before this check, but only a GROUP stage turns it into a filter.
        return when (model.stageType) {
            TableStageType.GROUP -> listOf(
                TableFiltersUIModel(
                    id = "${TableFiltersUIModel::class.simpleName} ${filteredBy ?: tableAllFilterItem.id}",
                    items = groupItems,
                    selectedItem = filteredValue
                )
            )

            else -> emptyList()
        }
    }

    /**
     * Builds a single stage dropdown when there is more than one option to choose from.
     */
    fun createStageFilters(
        stages: List<TableModel>,
        filteredBy: String? = null,
        showAllFilter: Boolean = false
    ): List<TableFiltersUIModel> {

        // Counts non-playoff stages. For example, [Regular, Playoff] gives 1, so no "all stages"
        // item is offered even when showAllFilter is true.
        val hasMultipleRegularStages = stages.filterNot { it.stageType == TableStageType.PLAYOFF }.size > 1

        // Every stage becomes an item, playoff stages included, and its id and name are both
        // stageName.
        val regularStages = stages.map {
            TableFilterItemUIModel(
                id = it.stageName,
                name = it.stageName,
                type = TableFiltersType.BY_STAGE
            )
        }

        // Добавляем опцию "Все этапы" только если есть хотя бы 2 обычных этапа
        val finalStages = if (showAllFilter && hasMultipleRegularStages) {
            // This is the only stage item that carries a payload, TableModelHolder. The "all
            // stages" text serves as both its id and name.
            listOf(
                TableFilterItemUIModel(
                    id = resourceManager.getString(CommonStringIds.stub_all_stages_stage_mask),
                    name = resourceManager.getString(CommonStringIds.stub_all_stages_stage_mask),
                    type = TableFiltersType.BY_STAGE,
                    payload = TableModelHolder.INSTANCE
                )
            ) + regularStages
        } else {
            regularStages
        }

        // A single option yields no filter. For example, one regular stage with no "all stages"
        // item returns an empty list.
        return if (finalStages.size > 1) {
            listOf(
                TableFiltersUIModel(
                    id = "${TableFiltersUIModel::class.simpleName} ${filteredBy ?: finalStages.first().name}",
                    items = finalStages,
                    selectedItem = filteredBy ?: finalStages.first().name
                )
            )
        } else emptyList()
    }


    fun createTournamentFilter(
        tournaments: List<SeasonOfTournamentShortModel>?,
        filteredBy: String?,
    ): List<TableFiltersUIModel> {
        // A null or empty list yields no filter. Otherwise the id and the default selection fall
        // back to the first tournament's displayName().
        if (tournaments.isNullOrEmpty()) return emptyList()
        // The id and the default selection both use filteredBy when present, and otherwise the
        // first tournament's displayName().
        val id = "${TableFiltersUIModel::class.simpleName} ${filteredBy ?: tournaments.first().displayName()}"
        val tournamentFilters =
            tournaments.map {
                // Each item's id is the tournament season id. Its payload packs the season id,
                // name and tournament id for whoever handles the selection.
                TableFilterItemUIModel(
                    id = it.tournamentSeasonId,
                    name = it.tournamentName,
                    type = TableFiltersType.BY_TOURNAMENT,
                    payload = SeasonShortItem(it.tournamentSeasonId, it.tournamentName, it.tournamentId)
                )
            }
        val selectedTournament = filteredBy ?: tournaments.first().displayName()
        return listOf(
            TableFiltersUIModel(
                id = id,
                items = tournamentFilters,
                selectedItem = selectedTournament
            )
        )
    }

    /**
     * Always returns a filter, even for an empty list. The selection falls back from filteredBy to
     * the first season's name and then to an empty string, and each item carries its NamedIdItem
     * as payload.
     */
    fun createSeasonFilter(
        seasons: List<NamedIdItem>,
        filteredBy: String?
    ): TableFiltersUIModel {
        val currentSeason = filteredBy ?: seasons.firstOrNull()?.name ?: ""
        val seasonItems = seasons.map { season ->
            TableFilterItemUIModel(
                id = season.id,
                name = season.name,
                type = TableFiltersType.BY_SEASON,
                payload = season
            )
        }

        return TableFiltersUIModel(
            id = "${TableFiltersUIModel::class.simpleName} $currentSeason",
            items = seasonItems,
            selectedItem = currentSeason
        )
    }

    /**
     * An empty group id gives an empty title instead of the formatted mask. Otherwise the id is
     * substituted into stub_group_mask.
     */
    private fun getTitle(table: TableGroup): String {
        if (table.id.isEmpty()) return ""
        return resourceManager.getString(CommonStringIds.stub_group_mask, table.id)
    }


    /**
     * Calls buildTableItems with a non-null model and empty allTables, so the recursion goes only
     * one level deep.
     */
    private fun buildStageItems(
        model: TableModel,
        highlightedTeamId: String?,
        filteredType: Type,
        filteredBy: String?,
        selectedStageName: String?,
        expandedDuels: Set<String>,
        index: Int,
        total: Int
    ): List<Any> {
        val stageItems = buildTableItems(
            model = model,
            allTables = emptyList(),
            highlightedTeamId = highlightedTeamId,
            bubbleType = filteredType,
            filteredBy = filteredBy,
            selectedStageName = selectedStageName,
            expandedPlayoffDuelsIds = expandedDuels
        )

        // The stage title comes first with a top-rounded background, followed by that stage's
        // rows.
        val itemsWithTitle = buildList {
            add(
                FeatureTitleUiModel(
                    id = "common_title_${model.stageName}_item_id",
                    title = model.stageName,
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED
                )
            )
            addAll(stageItems)
        }

        // Spacing depends on position, with 8 for each space. With total 3, index 0 gives space,
        // title, rows, space; index 1 gives title, rows, space; index 2 gives title and rows only.
        // With total 1, index 0 matches the first branch before total - 1, so a lone stage gets
        // both spaces.
        return when (index) {
            0 -> listOf(
                SpaceItem(
                    "vertical_top_space_${model.stageName}_item_id",
                    8
                )
            ) + itemsWithTitle + listOf(
                SpaceItem(
                    "vertical_bottom_space_${model.stageName}_item_id",
                    8
                )
            )

            total - 1 -> itemsWithTitle
            else -> itemsWithTitle + listOf(
                SpaceItem(
                    "vertical_bottom_space_${model.stageName}_item_id",
                    8
                )
            )
        }
    }

    /**
     * Uses only the first entry of regulars and returns nothing when there is none.
     */
    private fun buildRegularTable(
        model: TableModel?,
        highlightedTeamId: String?,
        filteredType: Type
    ): List<Any> {
        // Извлекаем данные одной строкой из контейнера
        val group = model?.regulars?.firstOrNull() ?: return emptyList()
        // Live mode needs a non-empty live list. Otherwise LIVE falls back to allMatches, and the
        // header, legends and rank changes stay non-live.
        val isLiveTable = filteredType == Type.LIVE && group.allMatchesWithLive.isNotEmpty()

        // Выбираем данные и сразу обогащаем их изменением ранга
        val displayItems = when (filteredType) {
            // HOME and AWAY use their own lists. Each chosen item is then copied with a
            // recalculated rankChange.
            Type.HOME -> group.homeMatches
            Type.AWAY -> group.awayMatches
            Type.LIVE -> group.allMatchesWithLive.ifEmpty { group.allMatches }
            else -> group.allMatches
        }.map { item ->
            item.copy(
                rankChange = calculateRankChange(item, filteredType, model)
            )
        }

        // An empty table emits no header, legends or footer.
        if (displayItems.isEmpty()) return emptyList()

        return buildList {
            add(
                TableTeamHeaderItem(
                    id = "regular_table_header_item_id",
                    showLiveScore = isLiveTable
                )
            )

            addAll(highlightTeam(displayItems, highlightedTeamId))

            // Legends and rank changes follow isLiveTable, not filteredType alone, so a LIVE
            // filter without live rows shows the regular legends.
            addLegendsSection(
                targetList = this,
                tournamentLegends = if (isLiveTable) model.tournamentsLegendsLive else model.tournamentsLegends,
                rankChanges = if (isLiveTable) model.rankChangesLive else model.rankChanges
            )

            add(
                TableTeamFooterItem(
                    id = "regular_table_footer_item_id"
                )
            )
        }
    }

    /**
     * Вспомогательный метод для подготовки текущего ранга.
     */
    private fun calculateRankChange(
        item: TableTeamItemModel,
        filteredType: Type,
        model: TableModel
    ): TableRankChange? {
        // HOME and AWAY never show rank changes.
        val shouldCalculate = filteredType == Type.ALL || filteredType == Type.LIVE
        if (!shouldCalculate) return null

        // A rank change is kept only while the current time falls between the stage start and end
        // dates, as judged by DateFormatter. Outside that window it is replaced by null.
        val start = DateFormatter.parseDateToMillis(model.stageStartDate)
        val end = DateFormatter.parseDateToMillis(model.stageEndDate)

        return if (DateFormatter.isNowBetween(start, end)) item.rankChange else null
    }

    private fun buildSingleGroupTable(
        groups: List<TableGroup>?,
        highlightedTeamId: String?,
        legends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
        filteredBy: String,
        hasLiveData: Boolean
    ): List<Any> {
        if (groups == null) return emptyList()
        // Picks the group whose id equals the filter text, or the first group when none matches.
        val targetGroup = groups.find { it.id == filteredBy } ?: groups.first()

        return buildList {
            add(
                TableTeamHeaderItem(
                    id = "group_table_header_item_id ${targetGroup.id}",
                    showLiveScore = hasLiveData
                )
            )
            // Team rows come between the group's header and footer, and the group id in both ids
            // keeps them distinct per group.
            addAll(highlightTeam(targetGroup.teams, highlightedTeamId))
            addLegendsSection(this, legends, rankChanges)
            add(
                TableTeamFooterItem(
                    id = "group_table_footer_item_id ${targetGroup.id}"
                )
            )
        }
    }

    /**
     * For each group it emits a name row, a header and the team rows. A null groups list gives an
     * empty result.
     */
    private fun buildGroupTables(
        groups: List<TableGroup>?,
        highlightedTeamId: String?,
        legends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
        hasLiveData: Boolean
    ): List<Any> = buildList {
        groups?.forEachIndexed { index, group ->
            add(
                TableGroupNameModel(
                    id = "table_group_name_item_id ${group.id}",
                    title = getTitle(group)
                )
            )
            add(
                TableTeamHeaderItem(
                    id = "group_table_header_item_id ${group.id}",
                    showLiveScore = hasLiveData
                )
            )
            addAll(highlightTeam(group.teams, highlightedTeamId))

            // Легенда и общий футер добавляются только после последней группы
            if (index == groups.lastIndex) {
                addLegendsSection(this, legends, rankChanges)
                add(
                    TableTeamFooterItem(
                        id = "all_groups_table_footer_item_id"
                    )
                )
            }
        }
    }

    /**
     * Returns nothing when no round id equals selectedRound or when the mapper produces no duels
     * for that round.
     */
    private fun buildPlayoffItems(
        rounds: List<PlayoffRound>,
        selectedRound: String,
        expandedDuels: Set<String>
    ): List<Any> {
        val roundIndex = rounds.indexOfFirst { it.id == selectedRound }
        if (roundIndex == -1) return emptyList()

        val roundData = rounds[roundIndex]
        // Получаем список дуэлей
        val duels = playoffDuelsUIMapper.mapDuels(roundData, expandedDuels)

        if (duels.isEmpty()) return emptyList()

        return buildList {
            // Добавляем заголовок только если он нужен
            playoffDuelsUIMapper.createRoundHeader(rounds, selectedRound, BackgroundMainType.FLAT)
                ?.let { add(it) }
            // Добавляем все дуэли разом
            addAll(duels)
        }
    }

    /**
     * Appends at most one legends row, and only when there is at least one tournament legend or
     * rank change entry.
     */
    private fun addLegendsSection(
        targetList: MutableList<Any>,
        tournamentLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?
    ) {
        buildLegendChanges(tournamentLegends, rankChanges)?.let { matches ->
            targetList.add(
                TableFooterLegendsItem(
                    id = "table_footer_legends_item_id",
                    legends = matches
                )
            )
        }
    }

    private fun buildLegendChanges(
        tournamentLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?
    ): List<LegendModel>? {
        // Tournament legends are listed before rank change entries. An empty result becomes null
        // so that callers can skip the row.
        val legends = mutableListOf<LegendModel>()
        addLegendItems(legends, tournamentLegends)
        addRankChangeItems(legends, rankChanges)
        return legends.takeIf { it.isNotEmpty() }
    }

    /**
     * Each tournament legend becomes a label and color pair resolved through TableLegendMapper.
     */
    private fun addLegendItems(legends: MutableList<LegendModel>, tournamentLegends: Set<TournamentLegend>?) {
        tournamentLegends?.forEach { legend ->
            val label = TableLegendMapper.legendLabelRes(legend)
            val color = TableLegendMapper.legendColorRes(legend)
            legends.add(LegendModel(label, color))
        }
    }

    /**
     * Each rank change becomes a description with an icon, set by named arguments so the color
     * slot is left at its default.
     */
    private fun addRankChangeItems(legends: MutableList<LegendModel>, rankChanges: Set<TableRankChange>?) {
        rankChanges?.forEach { rankChange ->
            val icon = TableLegendMapper.rankChangeIconRes(rankChange)
            val label = TableLegendMapper.rankChangeLabelRes(rankChange)
            legends.add(
                LegendModel(
                    descriptionId = label,
                    rankChangeResId = icon
                )
            )
        }
    }

    /**
     * Items whose teamStatId equals teamId are replaced by a copy with isLiveMode set to true. All
     * other items are returned as they are, in the same order.
     */
    private fun highlightTeam(items: List<TableTeamItemModel>, teamId: String?) = items.map {
        if (it.teamStatId == teamId) it.copy(isLiveMode = true) else it
    }
}
