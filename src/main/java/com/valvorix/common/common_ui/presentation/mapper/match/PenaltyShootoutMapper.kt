/*
 * Builds the penalty-shootout section as a flat list of UI items: a spacer, a header with both
 * teams' icons and tags, then one line per kick round. Each line carries both takers, their result
 * icons and a running score text, and only the final line closes the card.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.PenaltyShootoutData
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.isLayoutRtl
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PenaltyShootoutMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Map [PenaltyShootoutData] to combined ui models
     */
    fun map(model: PenaltyShootoutData?): List<Any> {
        // Null data gives an empty list, while empty results still give the spacer and header.
        if (model == null) return emptyList()
        return mutableListOf<Any>().apply {
            add(
                SpaceItem(
                    id = "penalty_shootout_block_top_space_item_id",
                    height = 16
                )
            )
            add(
                PenaltyShootoutHeaderUIModel(
                    id = "penalty_shootout_header_item_id",
                    homeIcon = model.iconTeamHome,
                    awayIcon = model.iconTeamAway,
                    homeTagId = model.homeTeamTagId,
                    awayTagId = model.awayTeamTagId
                )
            )
            // Each results entry is destructured into a home kick and an away kick, and either may
            // be null. A result icon is null when the kick or its success flag is missing. The
            // last line drops the bottom divider and takes the rounded bottom.
            addAll(
                model.results.mapIndexed { index, (home, away) ->
                    PenaltyShootoutLineUIModel(
                        id = "penalty_shootout_line_${index}_item_id",
                        homePlayerName = home?.playerName.orEmpty(),
                        awayPlayerName = away?.playerName.orEmpty(),
                        homeDataAvailable = home != null,
                        awayDataAvailable = away != null,
                        lineScore = buildString {
                            // A side with no kick this round repeats the previous round's score,
                            // or else 0. Only one round back is checked, and at index 0
                            // getOrNull(-1) is null. E.g. home kicks with score 1 and then null
                            // show 1 on both lines.
                            val first = model.results[index].first?.score ?: model.results.getOrNull(index - 1)?.first?.score
                            ?: 0
                            val second = model.results[index].second?.score ?: model.results.getOrNull(index - 1)?.second?.score
                            ?: 0
                            // When isLayoutRtl() is true, the away score is passed first, so the
                            // two numbers trade places in the text.
                            append(
                                if (isLayoutRtl()) {
                                    resourceManager.getString(CommonStringIds.penaltyShootoutScore, second, first)
                                } else {
                                    resourceManager.getString(CommonStringIds.penaltyShootoutScore, first, second)
                                }
                            )
                        },
                        homeResultIcon = home?.success?.let { if (it) CommonDrawables.penaltyScoredIcon else CommonDrawables.penaltyMissedIcon },
                        awayResultIcon = away?.success?.let { if (it) CommonDrawables.penaltyScoredIcon else CommonDrawables.penaltyMissedIcon },
                        homePlayerTagId = home?.playerTagId.orEmpty(),
                        awayPlayerTagId = away?.playerTagId.orEmpty(),
                        hasBottomLine = index != model.results.lastIndex,
                        backgroundMainType = if (index == model.results.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                    )
                }
            )
        }
    }
}
