package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/** The stats the tournament statistics tab asks for: every known attribute. */
internal object DefaultStatAttrs {
    fun playersStatAttrs(): List<PlayerStatAttribute> = PlayerStatAttribute.entries.toList()

    fun teamsStatAttrs(): List<TeamStatAttribute> = TeamStatAttribute.entries.toList()
}
