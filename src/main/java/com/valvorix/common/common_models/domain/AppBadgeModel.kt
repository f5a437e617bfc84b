package com.valvorix.common.common_models.domain

/**
 * The app a comment was written from, shown as a badge and offered for install.
 */
data class AppBadgeModel(
    val id: String,
    val name: String,
    val logoUrl: String,
    val packageName: String,
    val darkColor: String,
    val lightColor: String,
    val type: String,
    val analyticsId: String,
)
