package com.valvorix.features.feature_vote_core.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A vote that went through for one object: every screen showing that object gets the new rating.
 */
data class VoteResultEvent(
    val objectId: String,
    val objectType: ContentType,
    val result: VoteRating,
)
