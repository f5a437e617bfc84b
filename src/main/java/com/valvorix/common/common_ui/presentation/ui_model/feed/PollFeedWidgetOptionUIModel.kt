package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * One answer of a poll card. votesFraction is the share of votes from 0 to 1 and votesPercent its
 * label; type says whether the option is chosen (single or multiple choice) or shows its result.
 */
data class PollFeedWidgetOptionUIModel @JvmOverloads constructor(
    override val id: String,
    val optionId: String,
    val pollId: String,
    val imageUrl: String?,
    val votesFraction: Float,
    val votesPercent: String,
    val text: String,
    val votesCount: Int,
    val selected: Boolean,
    val needAuth: Boolean,
    val type: Type,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
) : FeedItem(id), FeedItemKeyed {
    override fun getKey(): String = pollId

    enum class Type {
        SINGLE_CHOICE,
        MULTI_CHOICE,
        RESULT,
    }
}
