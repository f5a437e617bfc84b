package com.valvorix.common.common_models.domain

/**
 * One page of feed content with whether more follows, or the error that stopped loading.
 */
data class EssentialContent(
    val content: List<FeedItem> = emptyList(),
    val hasNext: Boolean = false,
    val error: Throwable? = null,
)
