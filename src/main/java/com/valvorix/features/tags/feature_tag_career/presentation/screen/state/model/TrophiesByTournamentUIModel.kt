/*
 * Feed item for one tournament row; both seasons and trophiesNumber are held as Strings.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

data class TrophiesByTournamentUIModel(
    override val id: String,
    val tournamentName: String,
    val seasons: String,
    val trophiesNumber: String,
) : FeedItem(id)
