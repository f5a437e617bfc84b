package com.valvorix.common.common_models.domain.vote

data class VoteRating(
    val result: VoteResult? = null,
    val count: Int = 0,
    val _p0: Unit? = null,
    val value: String = "",
    val userVote: Unit? = null,
    val commentsCount: Int = 0,
    val votesCount: Int = 0,
    val positive: Unit? = null,
    val negative: Unit? = null,
)
