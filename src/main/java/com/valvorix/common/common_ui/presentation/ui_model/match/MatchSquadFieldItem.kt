package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Both teams' starting players on the field with their logos and formations.
 */
data class MatchSquadFieldItem(
    override val id: String,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeFormation: String,
    val awayFormation: String,
    val players: List<MatchFormationPlayerUIModel>?,
) : FeedItem(id)
