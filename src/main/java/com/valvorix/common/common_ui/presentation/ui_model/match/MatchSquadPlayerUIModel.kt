package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * A player (or the coach) row of a team's line-up list. names holds the flags of the player's
 * nationalities; rating is empty when there is none.
 */
data class MatchSquadPlayerUIModel(
    override val id: String,
    val firstName: String,
    val photoUrl: String?,
    val photoPlaceholder: Int,
    val names: List<String>,
    val position: String,
    val rating: String,
    val events: List<MatchSquadEventUIModel>,
    val isCaptain: Boolean,
    val isCoach: Boolean,
    val hasYellowCard: Boolean,
    val isSubstituted: Boolean,
    val trackIconPosition: Boolean,
    val borderDrawItemType: BorderDrawItemType,
) : FeedItem(id)
