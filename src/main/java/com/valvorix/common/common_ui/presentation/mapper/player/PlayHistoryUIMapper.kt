/*
 * Turns career data into the flat list of feed rows for the play history table, with sections for
 * manager, club and national team periods. buildPlayHistoryItems calls addSection once per
 * section. Each section adds column titles, a total row, one row per period with its seasons and
 * tournaments when expanded, and a legend of the column abbreviations. Expansion state lives in
 * the caller's expandedItemIds set, which this mapper both reads and changes: auto-expansion adds
 * a period id, and collapsing a period drops its season ids. Row ids are built by string
 * concatenation, so the same period or season gets the same id on every rebuild, which is what
 * lets the set carry expansion across calls.
 */
package com.valvorix.common.common_ui.presentation.mapper.player

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.career.CareerTeamSeasonModel
import com.valvorix.common.common_models.domain.career.CareerTeamSeasonTournamentModel
import com.valvorix.common.common_models.domain.career.CareerTotalStats
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.career.CareerStatisticTitlesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayHistoryHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayHistoryIndicatorsDescriptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayHistorySection
import com.valvorix.common.common_ui.presentation.ui_model.career.SeasonStatisticsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TeamCareerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TitledStatisticsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TournamentCareerUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.LinkedList

/**
 * Holds no state besides resourceManager; everything that persists between builds is in the
 * expandedItemIds set the caller passes in, so the same set must be passed on each rebuild.
 */
class PlayHistoryUIMapper(private val resourceManager: ResourceManager) {

    /**
     * Returns an empty list for null data, and also when no section has any period. With
     * autoExpand set and an empty expandedItemIds, the first period with seasons in section order
     * (manager, club, national team) is expanded and its id is added to the set.
     */
    fun buildPlayHistoryItems(
        careerData: CareerDataWithSummary?,
        autoExpand: Boolean,
        expandedItemIds: MutableSet<String>,
    ): List<FeedItem> {
        if (careerData == null) return emptyList()
        val list = LinkedList<FeedItem>()
        list.addTopDivider()
        // Size right after the divider, which is 1; comparing against it later tells whether any
        // section added rows.
        val initialSize = list.size
        list.addSection(
            careerData = careerData,
            section = PlayHistorySection.MANAGER,
            showSpacer = true,
            expandedItemIds = expandedItemIds,
            autoExpand = autoExpand,
        )
        list.addSection(
            careerData = careerData,
            section = PlayHistorySection.CLUB,
            showSpacer = true,
            expandedItemIds = expandedItemIds,
            autoExpand = autoExpand,
        )
        list.addSection(
            careerData = careerData,
            section = PlayHistorySection.NATIONAL_TEAM,
            showSpacer = false,
            expandedItemIds = expandedItemIds,
            autoExpand = autoExpand,
        )
        // Equal sizes mean all three period lists were empty and only the divider would remain, so
        // the list is emptied instead of showing a lone divider.
        val hasHeader = initialSize != list.size
        if (!hasHeader) {
            list.clear()
        }
        // The indicator legend is the closing row of each section, so the last one found closes
        // the whole table. Only it gets the bottom-rounded background and allowCapturing; the
        // others stay FLAT as built. With no sections the id is null and nothing matches.
        val lastHeaderItemId = list
            .lastOrNull { it is PlayHistoryIndicatorsDescriptionUIModel }
            ?.id
        return list.map { feedItem ->
            if (feedItem is PlayHistoryIndicatorsDescriptionUIModel &&
                feedItem.id == lastHeaderItemId
            ) {
                feedItem.copy(
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                    allowCapturing = true,
                )
            } else {
                feedItem
            }
        }
    }

    private fun MutableList<FeedItem>.addTopDivider() {
        add(PlayHistoryHeaderItem.INSTANCE)
    }

    /**
     * Appends nothing when the section has no periods. Otherwise it appends, in order: column
     * titles, the total row, each period's row followed by its season rows if expanded, then the
     * legend and an optional spacer of height 20.
     */
    private fun MutableList<FeedItem>.addSection(
        careerData: CareerDataWithSummary,
        section: PlayHistorySection,
        showSpacer: Boolean,
        expandedItemIds: MutableSet<String>,
        autoExpand: Boolean,
    ) {
        val periods = when (section) {
            PlayHistorySection.CLUB -> careerData.careerPeriodsClub
            PlayHistorySection.NATIONAL_TEAM -> careerData.careerPeriodsNational
                .sortedWith(PlayHistoryComparator())
            PlayHistorySection.MANAGER -> careerData.careerPeriodsCoach
        }
        val totalStats = when (section) {
            PlayHistorySection.CLUB -> careerData.clubTotalStats
            PlayHistorySection.NATIONAL_TEAM -> careerData.nationalTotalStats
            PlayHistorySection.MANAGER -> careerData.coachTotalStats
        }
        val hasSection = periods.isNotEmpty()
        if (hasSection) {
            add(buildTotalHeader(section, careerData.position))
            // The total row id is fixed per section, e.g. total_stat_CLUB_item_id, so it stays
            // stable across rebuilds.
            add(
                TitledStatisticsUIModel(
                    id = "total_stat_${section.name}_item_id",
                    title = resourceManager.getString(CommonStringIds.string_total),
                    statisticValues = totalStats.buildStatRow(careerData.position, section),
                ),
            )
        }
        for (period in periods) {
            val playerCareer = buildPlayerRow(
                period = period,
                careerData = careerData,
                section = section,
                expandedItemIds = expandedItemIds,
                autoExpand = autoExpand,
            )
            add(playerCareer)
            // A collapsed period adds no season rows and also drops its seasons from the expanded
            // set, so reopening it shows every season closed.
            if (playerCareer.showStatistics) {
                addExpandableItems(
                    list = this,
                    seasons = period.seasons,
                    careerData = careerData,
                    parentId = playerCareer.id,
                    section = section,
                    expandedItemIds = expandedItemIds,
                )
            } else {
                removeItems(
                    period.seasons,
                    playerCareer.id,
                    expandedItemIds
                )
            }
        }
        if (hasSection) {
            // The abbreviation legend closes the section; buildPlayHistoryItems later restyles it
            // when this is the last section present.
            add(buildSectionHeader(section, careerData.position))
            // Spacers only separate sections: the national team section is added last and passes
            // false.
            if (showSpacer) {
                add(
                    SpaceItem(
                        id = "${section.name}_below_play_history_indicators_description",
                        height = 20
                    )
                )
            }
        }
    }

    /**
     * Uses buildItemId with the same parentId as buildSeasonItem, so the removed ids are exactly
     * those the season rows would carry.
     */
    private fun removeItems(
        seasons: List<CareerTeamSeasonModel>,
        parentId: String,
        expandedItemIds: MutableSet<String>
    ) {
        seasons.forEach { season ->
            val seasonItemId = buildItemId(season, parentId)
            expandedItemIds.remove(seasonItemId)
        }
    }

    /**
     * Season rows are added in the given order, and each expanded season is followed directly by
     * its tournament rows, which keeps children under their parent in the flat list.
     */
    private fun addExpandableItems(
        list: MutableList<FeedItem>,
        seasons: List<CareerTeamSeasonModel>,
        careerData: CareerDataWithSummary,
        parentId: String,
        section: PlayHistorySection,
        expandedItemIds: MutableSet<String>
    ) {
        seasons.forEach { season ->
            val seasonUiModel = buildSeasonItem(
                season = season,
                careerData = careerData,
                parentId = parentId,
                section = section,
                expandedItemIds = expandedItemIds,
            )
            list.add(seasonUiModel)

            if (seasonUiModel.id in expandedItemIds) {
                addSubItems(list, season.tournaments, careerData, seasonUiModel.id, section)
            }
        }
    }

    /**
     * Each tournament id is the season id plus the tournament name plus a fixed suffix, so
     * identically named tournaments under different seasons still get distinct ids.
     */
    private fun addSubItems(
        list: MutableList<FeedItem>,
        tournaments: List<CareerTeamSeasonTournamentModel>,
        careerData: CareerDataWithSummary,
        parentId: String,
        section: PlayHistorySection
    ) {
        tournaments.forEach { subItem ->
            list.add(
                TournamentCareerUIModel(
                    id = parentId + subItem.name + SeasonStatisticsUIModel::class.simpleName,
                    tournamentName = subItem.name,
                    tournamentIcon = subItem.icon,
                    statisticValues = subItem.stats.buildStatRow(
                        careerData.position,
                        section,
                    ),
                    seasonId = subItem.seasonId
                )
            )
        }
    }

    /**
     * Builds the legend that maps each column abbreviation to its full word. The manager section
     * always gets wins, draws and losses whatever the position; only player sections switch to the
     * goalkeeper set. linkedMapOf keeps insertion order, so entries appear in column order.
     */
    private fun buildSectionHeader(
        section: PlayHistorySection,
        position: PlayersPosition
    ): PlayHistoryIndicatorsDescriptionUIModel {
        val commonIndicators = linkedMapOf(
            resourceManager.getString(CommonStringIds.string_MP) to resourceManager.getString(CommonStringIds.string_match_played),
            resourceManager.getString(CommonStringIds.string_G) to resourceManager.getString(CommonStringIds.string_goals),
            resourceManager.getString(CommonStringIds.string_A) to resourceManager.getString(CommonStringIds.string_assists),
        )
        val goalKeeperIndicators = linkedMapOf(
            resourceManager.getString(CommonStringIds.string_MP) to resourceManager.getString(CommonStringIds.string_match_played),
            resourceManager.getString(CommonStringIds.string_CS) to resourceManager.getString(CommonStringIds.string_clean_sheets),
            resourceManager.getString(CommonStringIds.string_sh) to resourceManager.getString(CommonStringIds.string_shots),
        )
        val managerIndicators = linkedMapOf(
            resourceManager.getString(CommonStringIds.string_W) to resourceManager.getString(CommonStringIds.string_win),
            resourceManager.getString(CommonStringIds.string_D) to resourceManager.getString(CommonStringIds.string_draw),
            resourceManager.getString(CommonStringIds.string_L) to resourceManager.getString(CommonStringIds.string_lose),
        )
        val indicators = when {
            section == PlayHistorySection.MANAGER -> {
                managerIndicators
            }

            position == PlayersPosition.GOALKEEPER -> goalKeeperIndicators
            else -> commonIndicators
        }
        return PlayHistoryIndicatorsDescriptionUIModel(
            id = section.name + PlayHistoryIndicatorsDescriptionUIModel::class.simpleName,
            items = indicators,
            backgroundMainType = BackgroundMainType.FLAT,
        )
    }

    /**
     * Concatenates the parent id, the tournament names joined with the default ", " separator, the
     * team id, the season name and the class name. For example, parent "P", tournaments Cup and
     * League, team "7" and season "2019/20" give "PCup, League72019/20SeasonStatisticsUIModel".
     * Including the parent id keeps the same season distinct under different periods.
     */
    private fun buildItemId(
        season: CareerTeamSeasonModel,
        parentId: String
    ) = parentId +
            season.tournaments.joinToString { it.name } +
            season.team.id +
            season.name +
            SeasonStatisticsUIModel::class.simpleName

    private fun buildPlayerRow(
        period: CareerPeriodModel,
        careerData: CareerDataWithSummary,
        section: PlayHistorySection,
        expandedItemIds: MutableSet<String>,
        autoExpand: Boolean,
    ): TeamCareerUIModel {
        // Built as team.id + yearStart + yearEnd, e.g. "10", 2015, 2018 give
        // "1020152018TeamCareerUIModel". Two periods with the same team and years therefore share
        // an id.
        val resolvedItemId = itemId(period)
        val statistics = buildStatValues(period, careerData.position, section)
        // Expand the first period with seasons when nothing is expanded yet
        val shouldExpand = autoExpand &&
                expandedItemIds.isEmpty() &&
                period.seasons.isNotEmpty()
        // Adding the id makes the caller's set non-empty, so no later period in this build is
        // auto-expanded. The id stays in the set for later builds.
        if (shouldExpand) {
            expandedItemIds.add(resolvedItemId)
        }
        // showStatistics reads membership after the auto-expand step. showSeasons only says
        // whether there is anything to expand. The team icon is shown only for assistant coach
        // periods.
        return TeamCareerUIModel(
            id = resolvedItemId,
            teamName = period.team.title,
            seasonsPeriod = period.formatSeasonsPeriod(),
            teamIcon = period.team.logoUrl,
            statisticValues = statistics,
            showStatistics = expandedItemIds.contains(resolvedItemId),
            showSeasons = period.seasons.isNotEmpty(),
            showTeamIcon = period.roleTitle == CareerRoleTitle.ASSISTANT_COACH
        )
    }

    private fun itemId(period: CareerPeriodModel) =
        period.team.id + period.yearStart + period.yearEnd + TeamCareerUIModel::class.simpleName

    /**
     * expanded takes the season's open state from the set, and primary marks seasons that have
     * tournament rows to open.
     */
    private fun buildSeasonItem(
        season: CareerTeamSeasonModel,
        careerData: CareerDataWithSummary,
        parentId: String,
        section: PlayHistorySection,
        expandedItemIds: Set<String>
    ): SeasonStatisticsUIModel {
        val itemId = buildItemId(season, parentId)
        return SeasonStatisticsUIModel(
            id = itemId,
            seasonName = season.name,
            statisticValues = season.stats.buildStatRow(
                careerData.position,
                section,
            ),
            expanded = itemId in expandedItemIds,
            primary = season.tournaments.isNotEmpty()
        )
    }

    /**
     * Returns three strings in the same column order as the titles from buildTotalHeader: wins,
     * draws and losses for the manager section, otherwise values chosen by position.
     */
    private fun CareerTotalStats.buildStatRow(
        position: PlayersPosition,
        section: PlayHistorySection
    ): List<String> {
        return if (section == PlayHistorySection.MANAGER) {
            buildManagerStats(this)
        } else {
            buildPlayerStats(this, position)
        }
    }

    /**
     * Goalkeepers get matches, clean sheets and saves; every other position gets matches, goals
     * and assists, each passed through formatInt.
     */
    private fun buildPlayerStats(
        stats: CareerTotalStats,
        position: PlayersPosition
    ) = if (position == PlayersPosition.GOALKEEPER) {
        listOf(
            stats.matches.formatInt(),
            stats.cleanSheets.formatInt(),
            stats.saves.formatInt(),
        )
    } else {
        listOf(
            stats.matches.formatInt(),
            stats.goals.formatInt(),
            stats.assists.formatInt(),
        )
    }

    private fun buildManagerStats(stats: CareerTotalStats): List<String> =
        listOf(
            stats.wins.formatInt(),
            stats.draws.formatInt(),
            stats.losses.formatInt(),
        )

    /**
     * A period without seasons shows three dashes, one per column, instead of its stats; its row
     * also has showSeasons false.
     */
    private fun buildStatValues(
        period: CareerPeriodModel,
        position: PlayersPosition,
        section: PlayHistorySection
    ): List<String> {
        return if (period.seasons.isEmpty()) {
            listOf("-", "-", "-")
        } else {
            period.stats.buildStatRow(position, section)
        }
    }

    /**
     * Column titles follow the same manager and goalkeeper branches as the stat rows, so each
     * title sits over its value. The id is the section name plus the class name, e.g.
     * CLUBCareerStatisticTitlesUIModel.
     */
    private fun buildTotalHeader(
        section: PlayHistorySection,
        position: PlayersPosition,
    ): CareerStatisticTitlesUIModel {
        val titleId = when (section) {
            PlayHistorySection.CLUB -> CommonStringIds.string_total_clubs
            PlayHistorySection.NATIONAL_TEAM -> CommonStringIds.string_total_national_team
            PlayHistorySection.MANAGER -> CommonStringIds.string_manager
        }
        val titles = if (section == PlayHistorySection.MANAGER) {
            listOf(
                resourceManager.getString(CommonStringIds.string_W),
                resourceManager.getString(CommonStringIds.string_D),
                resourceManager.getString(CommonStringIds.string_L),
            )
        } else {
            listOf(
                resourceManager.getString(CommonStringIds.string_MP),
                if (position == PlayersPosition.GOALKEEPER) {
                    resourceManager.getString(CommonStringIds.string_CS)
                } else {
                    resourceManager.getString(CommonStringIds.string_G)
                },
                if (position == PlayersPosition.GOALKEEPER) {
                    resourceManager.getString(CommonStringIds.string_sh)
                } else {
                    resourceManager.getString(CommonStringIds.string_A)
                },
            )
        }

        return CareerStatisticTitlesUIModel(
            id = when (section) {
                PlayHistorySection.CLUB -> PlayHistorySection.CLUB.name + CareerStatisticTitlesUIModel::class.simpleName
                PlayHistorySection.NATIONAL_TEAM -> PlayHistorySection.NATIONAL_TEAM.name + CareerStatisticTitlesUIModel::class.simpleName
                PlayHistorySection.MANAGER -> PlayHistorySection.MANAGER.name + CareerStatisticTitlesUIModel::class.simpleName
            },
            title = resourceManager.getString(titleId),
            statisticTitles = titles,
        )
    }


    /**
     * Examples: 2015 to 2018 gives 2015-2018; 2015 to 2015, or 2015 to 0, gives 2015; a yearStart
     * of 0 gives an empty string whatever the end year.
     */
    private fun CareerPeriodModel.formatSeasonsPeriod(): String = when {
        this.yearStart == 0 -> ""
        this.hasSingleNumber() -> "${this.yearStart}"
        else -> "${this.yearStart}-${formatNullableInt(this.yearEnd)}"
    }

    /**
     * A null value becomes the localized not-found string, so a 2015 start with a null end reads
     * 2015- followed by that string.
     */
    private fun formatNullableInt(value: Int?): String =
        value?.toString() ?: resourceManager.getString(CommonStringIds.string_not_found)

    private fun CareerPeriodModel.hasSingleNumber(): Boolean =
        yearEnd == 0 || yearEnd == yearStart
}
