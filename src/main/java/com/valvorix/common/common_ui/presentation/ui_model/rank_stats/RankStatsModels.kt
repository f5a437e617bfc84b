package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * A player row of a ranking list; the first three (addBackground) are drawn as podium cards.
 * teamNameOrLogoUrl is the team logo when showTeamLogo, else the team name.
 */
data class PlayerRankStatItem(
    val id: String,
    val playerName: String,
    val teamId: String,
    val categoryToDraw: TagCategory,
    val photoUrl: String?,
    val teamNameOrLogoUrl: String?,
    val showTeamLogo: Boolean,
    val position: String?,
    val value: String,
    val rank: Int?,
    val addBackground: Boolean,
    val borderDrawItemType: BorderDrawItemType,
)

/** The sort selector at the top of a ranking list. */
data class RankStatSortSheet(
    val sortSelectorGroup: SortSelectorGroup,
)

/** Shown in place of the rows of a ranking list that has none. */
class RankStatEmptyItem

/**
 * The player ranking of one stat shown in the bottom sheet: the selector and the rows (dataList),
 * or a loader while isLoading.
 */
data class PlayerRankStatsSection(
    val isLoading: Boolean = true,
    val dataList: List<Any> = emptyList(),
    val sectionAttribute: PlayerStatAttribute? = null,
    val sectionTitle: String? = null,
    val selectorTitleList: String = "",
)

/** The team ranking of one stat shown in the bottom sheet, like PlayerRankStatsSection. */
data class RankStatsTeamsBottomSheetDialogState(
    val isLoading: Boolean = true,
    val dataList: List<Any> = emptyList(),
    val sectionAttribute: TeamStatAttribute? = null,
    val sectionTitle: String? = null,
    val selectorTitleList: String = "",
)

/** A team row of a ranking group. */
data class TeamRankStatItem(
    val id: String,
    val teamName: String,
    val leagueName: String?,
    val logoUrl: String?,
    val value: String,
    val borderDrawItemType: BorderDrawItemType,
)

/** A player row of a ranking group. */
data class PlayerRankStatRow(
    val id: String,
    val playerName: String,
    val logoUrlOrTeamName: String?,
    val locationAmplua: String?,
    val teamName: String?,
    val value: String,
    val borderDrawItemType: BorderDrawItemType,
)

/**
 * The top players of one stat in a tournament's ranking block; a capturable group (one of the
 * first screen) goes into the shared picture.
 */
data class PlayerRankStatGroup(
    val sectionTitle: String,
    val sectionAttribute: PlayerStatAttribute,
    val statRows: List<PlayerRankStatRow>,
    val isFirstScreen: Boolean,
    val disableBottomSheetDialog: Boolean,
    val background: BackgroundMainType,
    val highlightValue: Boolean,
    val isCapturable: Boolean = isFirstScreen,
    override val id: String = "player_rank_stat_group_${sectionAttribute}_item_id",
) : FeedItem(id)

/** The top teams of one stat in a tournament's ranking block; capturable as the player groups. */
data class RankStatsTeamUIModel(
    val sectionTitle: String,
    val sectionAttribute: TeamStatAttribute,
    val rows: List<TeamRankStatItem>,
    val isFirstScreen: Boolean,
    val background: BackgroundMainType,
    val highlightValue: Boolean,
    val isCapturable: Boolean = isFirstScreen,
    override val id: String = "team_rank_stat_group_${sectionAttribute}_item_id",
) : FeedItem(id)

/** The ranking block of a tournament: its title, the "all leaders" action and the groups. */
data class RankStatsSection(
    val title: String,
    val actionText: String,
    val groups: List<Any>,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.ROUNDED,
    override val id: String = "rank_stats_section_item_id",
) : FeedItem(id)

/**
 * A player cell of a stat row: name, image or position, team, position label and value, and the
 * small second image (the team logo) beside the first player's photo.
 */
data class PlayerStatUIModel(
    val id: String,
    val name: String,
    val imageOrPosition: String?,
    val teamName: String?,
    val position: String,
    val value: String,
    val secondaryImageUrl: String? = null,
)

/** One stat with up to three leading players. */
data class RankStatsRow(
    val attribute: String,
    val firstValue: PlayerStatUIModel,
    val secondValue: PlayerStatUIModel?,
    val thirdValue: PlayerStatUIModel?,
)

/** A titled block of stat rows (a player's stats in a team or a tournament). */
data class RankStatsItem(
    override val id: String,
    val title: String,
    val items: List<RankStatsRow>,
) : FeedItem(id)
