/*
 * Turns a tournament model into a titled block of tag groups covering groups, season, stages, date
 * range and participants. buildTournamentTag is the only public entry point. It calls each private
 * builder in that order and keeps only the non-null results. Each builder returns null when it has
 * nothing to show and puts its localized "Title: " label at the front only once content exists.
 * ResourceManager supplies every string.
 */
package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.tournaments.Tournament2
import com.valvorix.common.common_models.domain.tournaments.TournamentGroup
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.common.common_models.domain.tournaments.TournamentPeriod
import com.valvorix.common.common_models.domain.tournaments.TournamentSeason
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagGroup
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagLabelItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TournamentTagMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Lists participants as id/name/logo items with ", " between them; the title is prepended only
     * if at least one participant exists.
     */
    private fun buildParticipantsTag(participants: List<TournamentParticipant>?): TagGroup? {
        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.participants)))

        participants?.let {
            it.forEachIndexed { index, team ->
                tagInfoList.add(element = TagInformationItemUiModel(id = team.id , text = team.name, logo = team.logoUrl))
                if (index != it.lastIndex) {
                    tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
                }
            }
        }

        if (tagInfoList.isEmpty()) {
            return null
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * Shows only groups whose count is set and above zero; groups without a count are left out
     * entirely, not shown without a number.
     */
    private fun buildCountedStagesTag(stages: List<TournamentGroup>?): TagGroup? {
        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.groups)))

        stages?.let {
            // Filtering first means the last-item check below uses the filtered list, so a
            // trailing group with a null count cannot leave a dangling ", " on the previous entry.
            val countedStages = it.filter { stage -> stage.count != null && stage.count!! > 0 }
            countedStages.forEachIndexed { index, stage ->
                tagInfoList.add(element = TagInformationItemUiModel(id = stage.id , text = stage.name))
                if ((stage.count != null) && (stage.count!! > 0)) {
                    tagInfoList.add(
                        element = TagInformationItemUiModel(
                            text = if (index != countedStages.lastIndex) {
                                " (${stage.count}), "
                            } else {
                                " (${stage.count})"
                            }
                        )
                    )
                }
            }
        }

        if (tagInfoList.isEmpty()) {
            return null
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * Lists every stage name joined by ", ", with nothing dropped; null or empty input returns
     * null at once.
     */
    private fun buildStageTag(stages: List<TournamentGroup>?): TagGroup? {
        if (stages.isNullOrEmpty()) {
            return null
        }

        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.stages)))

        stages.forEachIndexed { index, tournament ->
            tagInfoList.add(element = TagInformationItemUiModel(id = tournament.id, text = tournament.name))
            if (index != stages.lastIndex) {
                tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
            }
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * The title depends on which bounds exist: only an end date gives the "to" label, only a start
     * date gives "from", and both give "dates".
     */
    private fun buildDateRangeTag(startDate: TournamentPeriod?, endDate: TournamentPeriod?): TagGroup? {
        if (startDate == null && endDate == null) {
            return null
        }

        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(
            when {
                startDate == null -> "${resourceManager.getString(CommonStringIds.date_to)}: "
                endDate == null -> "${resourceManager.getString(CommonStringIds.date_from)}: "
                else -> "${resourceManager.getString(CommonStringIds.dates)}: "
            }
        )

        // Each bound becomes one item with its own icon, so both present gives title plus two
        // items, and one present gives title plus one item.
        endDate?.let {
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    id = it.id,
                    text = it.name,
                    iconRes = CommonDrawables.ic_small_date_to
                )
            )
        }

        startDate?.let {
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    id = it.id,
                    text = it.name,
                    iconRes = CommonDrawables.ic_small_date_from
                )
            )
        }

        if (tagInfoList.isEmpty()) {
            return null
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * The group always holds the season name followed by a bracketed count text; a null count is
     * shown as 0, not hidden.
     */
    private fun buildSeasonTag(season: TournamentSeason?): TagGroup? {
        season ?: return null
        val tagInfoList = mutableListOf<TagInformationItem>()

        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.season)))

        tagInfoList.add(element = TagInformationItemUiModel(id = season.id, text = season.name))

        // The formatted count is passed as an argument to the season_count_format string and the
        // result is wrapped in parentheses.
        tagInfoList.add(
            element = TagInformationItemUiModel(
                text = "(${
                    resourceManager.getString(
                        CommonStringIds.season_count_format,
                        (season.count ?: 0).formatInt()
                    )
                })"
            )
        )

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * A null tournament, or one that produces no groups at all, returns null; otherwise the groups
     * keep the call order below.
     */
    fun buildTournamentTag(item: Tournament2?): TagInformationUiModel? {
        if (item == null) return null
        val tagGroups = mutableListOf<TagGroup>()

        buildCountedStagesTag(item.groups)?.let {
            tagGroups.add(it)
        }

        buildSeasonTag(item.season)?.let {
            tagGroups.add(it)
        }

        buildStageTag(item.stages)?.let {
            tagGroups.add(it)
        }

        buildDateRangeTag(item.startDate, item.endDate)?.let {
            tagGroups.add(it)
        }

        buildParticipantsTag(item.participants)?.let {
            tagGroups.add(it)
        }

        if (tagGroups.isEmpty()) {
            return null
        }

        return TagInformationUiModel(
            id = item.id,
            title = resourceManager.getString(CommonStringIds.tournament_information),
            components = tagGroups
        )
    }
}
