/*
 * Turns the team header data from the network model into two display pieces: a list of tags and a
 * row of recent-match indicators. buildTags appends one tag per present field in a fixed order and
 * then the salary tag. ResourceManager supplies the localized labels, and PriceFormatter splits
 * the salary into amount and unit.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.ui_model.price.PriceModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TeamHeaderMatchResult
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

class TeamHeaderUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter
) {

    /**
     * Result order is city, main tournament, manager, captain, stadium, salary. Each tag is
     * skipped when its guard field is empty (null for salary), so an all-empty input gives an
     * empty list. hasPremium only affects the salary tag.
     */
    fun buildTags(tagHeaderTeamData: TagHeaderTeamData, hasPremium: Boolean): List<UITag> {
        return ArrayList<UITag>().apply {
            // City is the only tag without a payload, and it is not marked clickable.
            if (tagHeaderTeamData.cityTitle.isNotEmpty()) {
                add(
                    UITag(
                        text = tagHeaderTeamData.cityTitle,
                        icon = CommonDrawables.placeholderIcon
                    )
                )
            }
            // Presence is judged by the id, which the payload is keyed by, so a tournament that
            // has a title but an empty id yields no tag.
            if (tagHeaderTeamData.mainTournament.id.isNotEmpty()) {
                add(
                    UITag(
                        text = tagHeaderTeamData.mainTournament.title,
                        clickable = true,
                        payload = TagPayload(
                            id = tagHeaderTeamData.mainTournament.id,
                            category = TagCategory.FOOTBALL_TOURNAMENT,
                            icon = tagHeaderTeamData.mainTournament.icon
                        )
                    )
                )
            }
            // Text is the localized label, a colon and the name; for example, a label resolving to
            // Coach and the title Smith give "Coach: Smith". Manager and captain share the
            // FOOTBALL_PERSON category.
            if (tagHeaderTeamData.manager.id.isNotEmpty()) {
                add(
                    UITag(
                        text = "${resourceManager.getString(CommonStringIds.director)}: ${tagHeaderTeamData.manager.title}",
                        clickable = true,
                        payload = TagPayload(
                            id = tagHeaderTeamData.manager.id,
                            category = TagCategory.FOOTBALL_PERSON,
                            icon = tagHeaderTeamData.manager.icon
                        )
                    )
                )
            }
            if (tagHeaderTeamData.capitan.id.isNotEmpty()) {
                add(
                    UITag(
                        text = "${resourceManager.getString(CommonStringIds.capitan)}: ${tagHeaderTeamData.capitan.title}",
                        clickable = true,
                        payload = TagPayload(
                            id = tagHeaderTeamData.capitan.id,
                            category = TagCategory.FOOTBALL_PERSON,
                            icon = tagHeaderTeamData.capitan.icon
                        )
                    )
                )
            }
            // Guarded by the name rather than the id. The payload takes whatever id is present,
            // and the capacity follows the name in parentheses, under the broad ALL category.
            if (tagHeaderTeamData.stadium.name.isNotEmpty()) {
                add(
                    UITag(
                        text =
                        "${resourceManager.getString(CommonStringIds.stadium)}${tagHeaderTeamData.stadium.name} (${tagHeaderTeamData.stadium.capacity})",
                        clickable = true,
                        payload = TagPayload(
                            id = tagHeaderTeamData.stadium.id,
                            category = TagCategory.ALL,
                            icon = tagHeaderTeamData.stadium.icon
                        )
                    )
                )
            }
            // Called last inside apply, so the salary tag, when present, is always the final
            // element.
            addAnnualSalary(tagHeaderTeamData, hasPremium)
        }
    }

    private fun MutableList<UITag>.addAnnualSalary(
        tagHeaderTeamData: TagHeaderTeamData,
        hasPremium: Boolean
    ) {
        val annualSalary: kotlin.Long? = tagHeaderTeamData.annualGrossEUR
        // A null salary adds nothing, while zero is still formatted and shown.
        if (annualSalary != null) {
            val priceInfo: PriceModel = priceFormatUIUtil.formatPriceModel(
                getString = resourceManager::getString, count = annualSalary
            )
            // Premium users see the label, a euro sign, the amount and the unit; if the formatter
            // returns 2.5 and M, that gives "…: €2.5 M". Others see only the label and colon. The
            // tag stays clickable either way with the fixed id open_cost, and the premium flags
            // tell the view which form it is.
            add(
                UITag(
                    text = if (hasPremium) {
                        "${resourceManager.getString(CommonStringIds.average_salary)}: €${priceInfo.amount} ${priceInfo.unit}"
                    } else {
                        "${resourceManager.getString(CommonStringIds.average_salary)}:"
                    },
                    clickable = true,
                    payload = TagPayload(
                        id = "open_cost",
                        category = TagCategory.FOOTBALL_TEAM
                    ),
                    isPremiumFeature = true,
                    userHasPremium = hasPremium
                )
            )
        }
    }

    /**
     * Keeps input order and highlights each item whose matchId equals that of the latest
     * startTime. For example, start times 100, 300 and 200 highlight only the second. An empty
     * list returns empty, and on a tie maxByOrNull picks the first match.
     */
    fun buildLastMatchesIndicators(lastMatchesResults: List<TeamHeaderMatchResult>): List<TableItem> {
        // The most recent match gets highlighted
        val lastMatchId = lastMatchesResults.maxByOrNull { it.startTime }?.matchId
        return lastMatchesResults.map { result ->
            TableItem(
                id = result.matchId,
                state = result.matchResultState,
                highlighted = result.matchId == lastMatchId
            )
        }.toList()
    }
}
