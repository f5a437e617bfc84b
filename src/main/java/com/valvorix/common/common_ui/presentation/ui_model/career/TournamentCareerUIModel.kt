/*
 * Holds one tournament row with a name, an icon and statistic strings, plus a seasonId string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

class TournamentCareerUIModel constructor(
    id: String,
    val tournamentName: String,
    val tournamentIcon: String,
    val statisticValues: List<String>,
    val seasonId: String
) : FeedItem(id)
