/*
 * Feed item carrying an id and a tag id; equality compares both.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterTournamentFooterUIModel(override val id: String, val tagId: String) : FeedItem(
    id,
)
