/*
 * Display model for one header tag; only text is required, and the defaults give a non-clickable
 * tag with icon 0 and no payload.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.model

data class UITag(
    val text: String,
    val icon: Int = 0,
    val clickable: Boolean = false,
    val payload: TagPayload? = null,
    val isPremiumFeature: Boolean = false,
    val userHasPremium: Boolean = false,
)
