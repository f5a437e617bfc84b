/*
 * Builds the player information card as rows of labelled tags: birthplace, transfer chain, height,
 * weight, trophy counts and national teams. createPlayerTags converts the player's nested lists
 * into transfer, league and team entries and calls one builder per row. It keeps only the rows
 * that come back non-null, in a fixed order. Each row starts with a localized label from
 * ResourceManager followed by a colon. The transfer, height, weight and trophy rows also end with
 * a divider and a career tag carrying the CAREER payload. Transfer details are formatted by
 * TransfersWidgetUIMapper.
 */
package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import com.valvorix.common.common_models.domain.player.PlayerLeagueEntry
import com.valvorix.common.common_models.domain.player.PlayerTeamEntry
import com.valvorix.common.common_models.domain.player.PlayerTransfer
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDivider
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagGroup
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagLabelItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerInfoTagMapper(
    private val resourceManager: ResourceManager,
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
) {
    /**
     * Chooses the layout by transfer count: two or three transfers are listed in full and more
     * than three are collapsed. Zero or one give an empty list, which makes buildTransfersTag drop
     * the row.
     */
    private fun buildTransferTags(
        list: List<PlayerTransfer>,
        summaryTag: TagInformationItemUiModel,
    ): List<TagInformationItem> =
        when (list.size) {
            in 2..3 -> buildShortTransferTags(list, summaryTag)
            else -> if (list.size > 3) buildLongTransferTags(list, summaryTag) else listOf()
        }

    // Collapsed chain: latest transfer, previous club, ellipsis, club at the beginning of career
    private fun buildLongTransferTags(
        list: List<PlayerTransfer>,
        summaryTag: TagInformationItemUiModel,
    ): List<TagInformationItem> {
        // buildLastTransferTag treats the first element as the latest transfer, so here the last
        // element is labelled as the start of the career and index 1 is the club just before the
        // latest. For five transfers A to E the row reads: A (details) <- B ... E
        // (beginning-of-career text).
        val first = list.last()
        val second = list[1]
        val firstClub =
            "${first.clubName} (${resourceManager.getString(CommonStringIds.player_info_card_tag_club_beginning_of_career)})"
        return listOf(
            summaryTag,
            TagInformationItemUiModel(
                text = " <- ",
            ),
            TagInformationItemUiModel(
                id = second.id,
                text = second.clubName,
            ),
            TagInformationItemUiModel(
                text = " ... ",
            ),
            TagInformationItemUiModel(
                id = first.id,
                text = firstClub,
            ),
        )
    }

    private fun formatPlayerDetails(transfer: PlayerTransfer): String {
        // Empty pieces are dropped so no stray commas appear: with only a type and a date the
        // result is "(type, date)", and with none it is an empty string.
        val parts = listOf(
            transfersWidgetUIMapper.formatTransferType(transfer.transferType),
            transfersWidgetUIMapper.formatFee(transfer.fee, transfer.currency),
            transfersWidgetUIMapper.formatDate(transfer.date),
        ).filter { it.isNotEmpty() }
        return if (parts.isNotEmpty()) "(${parts.joinToString(", ")})" else ""
    }

    private fun buildShortTransferTags(
        list: List<PlayerTransfer>,
        summaryTag: TagInformationItemUiModel,
    ): List<TagInformationItem> =
        mutableListOf<TagInformationItem>().apply {
            add(summaryTag)
            // drop(1) skips the latest transfer, which the summary tag already shows. The
            // remaining indices never reach list.lastIndex, so every remaining club gets an arrow
            // before it: for A, B, C the row is summary, <- B, <- C.
            list.drop(1).forEachIndexed { index, item ->
                if (index != list.lastIndex) {
                    add(
                        TagInformationItemUiModel(
                            text = " <- ",
                        ),
                    )
                }
                add(
                    TagInformationItemUiModel(
                        id = item.id,
                        text = item.clubName,
                    ),
                )
            }
        }

    private fun buildCareerTag() =
        TagInformationItemUiModel(
            text = resourceManager.getString(CommonStringIds.player_info_card_tag_career),
            payload = TagInformationItemType.CAREER,
        )

    private fun buildLastTransferTag(list: List<PlayerTransfer>): TagInformationItemUiModel {
        val item = list.first()
        val details = formatPlayerDetails(item)
        val name = "${item.clubName} $details"
        return TagInformationItemUiModel(id = item.id, text = name)
    }

    private fun buildTransfersTag(list: List<PlayerTransfer>?): TagGroup? {
        val tags = mutableListOf<TagInformationItem>()
        val text = TagLabelItem(
            text =
            "${
                resourceManager.getString(CommonStringIds.player_info_card_tag_transfer)
            }: ",
        )

        // A null or empty list gives no row; otherwise the summary tag is built first and passed
        // to the layout builder as its leading item.
        return if (list != null && list.isNotEmpty()) {
            val lastTransferTag = buildLastTransferTag(list)
            tags += buildTransferTags(list, lastTransferTag)
            // A single transfer produces no chain tags, so the row is dropped instead of showing
            // the summary alone.
            if (tags.isEmpty()) {
                return null
            } else {
                tags.apply {
                    // The label is inserted at index 0 after the chain is built, so it comes
                    // before the summary tag.
                    add(0, text)
                    add(TagDivider)
                    add(buildCareerTag())
                }

                TagGroup(tagList = tags)
            }
        } else {
            null
        }
    }

    private fun buildHeightTag(height: Int): TagGroup? {
        val tags = mutableListOf<TagInformationItem>()
        val text = TagLabelItem(
            text =
            "${
                resourceManager.getString(CommonStringIds.player_info_card_tag_height)
            }: ",
        )

        // The row always holds the formatted value, so this builder always returns a group made of
        // label, number, divider and career tag.
        tags +=
            TagInformationItemUiModel(
                text = height.formatInt(),
            )
        return if (tags.isEmpty()) {
            null
        } else {
            tags.apply {
                add(0, text)
                add(TagDivider)
                add(buildCareerTag())
            }

            TagGroup(tagList = tags)
        }
    }

    private fun buildWeightTag(weight: Int): TagGroup? {
        val tags = mutableListOf<TagInformationItem>()
        val text = TagLabelItem(
            text =
            "${
                resourceManager.getString(CommonStringIds.player_info_card_tag_weight)
            }: ",
        )

        // Uses the same layout as the height row: label, formatted number, divider and career tag.
        tags +=
            TagInformationItemUiModel(
                text = weight.formatInt(),
            )
        return if (tags.isEmpty()) {
            null
        } else {
            tags.apply {
                add(0, text)
                add(TagDivider)
                add(buildCareerTag())
            }

            TagGroup(tagList = tags)
        }
    }

    private fun buildBirthplaceTag(
        city: String,
        country: String,
    ): TagGroup? {
        val tags = mutableListOf<TagInformationItem>()
        val text = TagLabelItem(
            text =
            "${
                resourceManager.getString(CommonStringIds.player_info_card_tag_birthplace)
            }: ",
        )

        // The city is added even when empty, and the separator and country follow only when the
        // country is non-empty. This row is therefore never null and has no divider or career tag.
        tags += TagInformationItemUiModel(text = city)
        if (country.isNotEmpty()) {
            tags += TagInformationItemUiModel(text = ", ")
            tags += TagInformationItemUiModel(text = country)
        }
        return if (tags.isEmpty()) {
            null
        } else {
            TagGroup(tagList = listOf(text) + tags)
        }
    }

    private fun buildNationalTeamsTag(list: List<PlayerTeamEntry>?): TagGroup? {
        val tags = mutableListOf<TagInformationItem>()
        val text = TagLabelItem(
            text =
            "${ resourceManager.getString(CommonStringIds.player_info_card_tag_national_teams) }: ",
        )

        // Every name but the last gets a trailing comma and space, so three teams read "A, B, C";
        // a null or empty list leaves tags empty and the row is omitted.
        list?.mapIndexed { index, team ->
            tags.add(
                TagInformationItemUiModel(
                    id = team.id,
                    text = if (index != list.lastIndex) {
                            "${team.name}, "
                        } else {
                            team.name
                        },
                ),
            )
        }
        return if (tags.isEmpty()) {
            null
        } else {
            tags.apply { add(0, text) }
            TagGroup(tagList = tags)
        }
    }

    private fun buildLeaguesTag(list: List<PlayerLeagueEntry>?): TagGroup? {
        val tags = mutableListOf<TagInformationItem>()
        val text = TagLabelItem(
            text =
            "${
                resourceManager.getString(CommonStringIds.player_info_card_tag_trophies)
            }: ",
        )
        // Entries are grouped by name and ordered by how often each name occurs.
        // sortedByDescending is stable, so names with equal counts keep the first-appearance order
        // that groupBy gives them.
        val sortedMap =
            list?.groupBy { it.name }?.entries?.sortedByDescending { it.value.size }

        // Each name produces two tags: the name, linked to the id of its first entry, and its
        // count. For entries X, Y, X the row reads X (2), Y (1).
        sortedMap?.forEachIndexed { index, item ->
            tags +=
                TagInformationItemUiModel(
                    id = item.value.first().id,
                    text = item.key,
                )
            tags +=
                TagInformationItemUiModel(
                    text =
                    if (index != sortedMap.lastIndex) {
                            " (${item.value.size}), "
                        } else {
                            " (${item.value.size})"
                        },
                )
        }
        return if (tags.isEmpty()) {
            null
        } else {
            tags.apply {
                add(0, text)
                add(TagDivider)
                add(buildCareerTag())
            }

            TagGroup(tagList = tags)
        }
    }

    fun createPlayerTags(player: PlayerInformationDataModel?): TagInformationUiModel? {
        player ?: return null
        // A person of any other type gets no card at all.
        if (player.type != FootballPersonType.PLAYER) return null
        val tags = mutableListOf<TagGroup>()
        buildBirthplaceTag(player.city, player.country)?.let { tags += it }
        // Transfers are rebuilt with an UNKNOWN type, a zero fee and an empty currency and date,
        // so the details shown depend on how TransfersWidgetUIMapper formats those values.
        buildTransfersTag(player.transfers?.map { PlayerTransfer(it.id, it.name, TransferType.UNKNOWN, 0L, "", "") })?.let { tags += it }
        buildHeightTag(player.numberOfGoals)?.let { tags += it }
        buildWeightTag(player.numberOfMatches)?.let { tags += it }
        buildLeaguesTag(player.trophies?.map { PlayerLeagueEntry(it.id, it.name) })?.let { tags += it }
        buildNationalTeamsTag(player.recommendations?.map { PlayerTeamEntry(it.id, it.name) })?.let { tags += it }
        // The birthplace row is always produced, so a PLAYER always gets a model here; null comes
        // only from the checks at the top.
        return if (tags.isEmpty()) {
            null
        } else {
            TagInformationUiModel(
                id = player.id,
                title = resourceManager.getString(CommonStringIds.player_info_card_information),
                components = tags,
            )
        }
    }
}
