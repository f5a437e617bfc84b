package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The team picker of the teams information widget; the selected team's tags follow it.
 */
data class MatchTeamsInfoWidgetUIModel(
    override val id: String,
    val awayName: String,
    val awayLogo: String?,
    val awayId: String,
    val homeName: String,
    val homeLogo: String?,
    val homeId: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
