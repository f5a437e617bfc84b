package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.FeedItem

/** The player's last match stats block with its rows in order. */
data class PlayerLastMatchStatsUiModel(
    override val id: String,
    val items: List<Any>,
) : FeedItem(id)

/** The title of the last match stats block. */
data class PlayerLastMatchStatsHeaderModel(
    override val id: String,
) : FeedItem(id)

/** The button to the full stats of the match matchId. */
data class PlayerLastMatchStatsClickableModel(
    override val id: String,
    val showMoreMatchesTitle: String,
    val matchId: Long,
) : FeedItem(id)
