/*
 * Feed item for one tournament row: tag id, name, two logo strings and three display flags;
 * equality compares all eight fields.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterTournamentUIModel(
    override val id: String,
    val tagId: String,
    val tournamentName: String,
    val tournamentLogo: String,
    val countryLogo: String,
    val disabled: Boolean,
    val pinned: Boolean,
    val showInTableButton: Boolean,
) : FeedItem(id)
