package com.valvorix.common.common_models.domain.vote

import com.valvorix.common.common_models.domain.ContentType

data class VoteChange(
    val postId: String,
    val contentType: ContentType,
    val vote: VoteResult,
    val reactionsCount: Int,
)
