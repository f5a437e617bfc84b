package com.valvorix.common.common_models.domain.user

/**
 * The author of a content item.
 */
data class ContentUser @JvmOverloads constructor(
    val id: String,
    val photo: String,
    val name: String,
    val isVerified: Boolean?,
    val isPremium: Boolean = false,
)
