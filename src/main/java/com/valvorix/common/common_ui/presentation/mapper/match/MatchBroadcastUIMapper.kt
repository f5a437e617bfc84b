package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringRes
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastItem
import com.valvorix.common.common_utils.extension.formatMinute
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps broadcast messages from domain models to UI items for display.
 */
class MatchBroadcastUIMapper internal constructor(
    private val resourceManager: ResourceManager
) {

    /**
     * Maps a list of broadcast messages to a list of UI items.
     */
    fun mapMessages(messages: List<MatchBroadcastMessageModel>): List<BroadcastItem> {
        // Produces one item per message in the same order. An empty list gives an empty list.
        return messages.map { message ->
            val iconRes = getIconResource(message.iconType)
            val text = buildBroadcastText(message)
            val isGoal = message.iconType == MatchBroadcastIconType.GOAL
            
            // description carries the raw message text, while text is the composed headline. A
            // missing image becomes an empty URL.
            BroadcastItem(
                id = message.id,
                iconRes = iconRes,
                text = text,
                isGoal = isGoal,
                description = message.text,
                imageUrl = message.image?.url ?: ""
            )
        }
    }

    /**
     * Builds the full broadcast text with minute, GOAL label, and title.
     * The GOAL label is shown only together with a non-empty title.
     */
    private fun buildBroadcastText(message: MatchBroadcastMessageModel): String {
        // When the minute formats to empty, no minute prefix is added.
        val formattedMinute = message.minute.formatMinute()
        val minuteText = if (formattedMinute.isNotEmpty()) {
            resourceManager.getString(CommonStringRes.minute_with_c, formattedMinute)
        } else {
            ""
        }

        // The leading space separates the label from the minute text.
        val goalLabel = if (message.iconType == MatchBroadcastIconType.GOAL) {
            " ${resourceManager.getString(CommonStringRes.goal).uppercase()}"
        } else {
            ""
        }

        val title = message.title

        // The GOAL label and the title appear together or not at all. A message with a title gives
        // minuteText + " GOAL title" for goals and minuteText + " title" otherwise. A message with
        // no title gives only minuteText.
        return minuteText + if (!title.isNullOrEmpty()) "$goalLabel $title" else ""
    }

    /**
     * Gets the icon resource ID for the given icon type.
     */
    private fun getIconResource(iconType: MatchBroadcastIconType?): Int {
        // EMPTY and a null type both use the empty icon.
        return when (iconType) {
            MatchBroadcastIconType.YELLOW_CARD -> CommonDrawables.ic_card_y
            MatchBroadcastIconType.YELLOW_RED_CARD -> CommonDrawables.ic_card_yr
            MatchBroadcastIconType.RED_CARD -> CommonDrawables.ic_card_r
            MatchBroadcastIconType.GOAL -> CommonDrawables.ic_goal
            MatchBroadcastIconType.ATTENTION -> CommonDrawables.ic_attention
            MatchBroadcastIconType.SUBSTITUTION -> CommonDrawables.ic_substitution
            MatchBroadcastIconType.EMPTY -> CommonDrawables.ic_empty
            null -> CommonDrawables.ic_empty
        }
    }
}
