package com.valvorix.common.common_models.domain.content_subscriptions

/**
 * A blog that can be subscribed to.
 */
data class BlogInfo @JvmOverloads constructor(
    val id: String,
    val name: String,
    val ownerId: String,
    val description: String,
    val logo: String,
    val imageMain: String,
    val postsCount: Int = 0,
    val subscribersCount: Int = 0,
)
