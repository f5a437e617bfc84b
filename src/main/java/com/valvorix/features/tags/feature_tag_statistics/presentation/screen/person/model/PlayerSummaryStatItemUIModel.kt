/*
 * One summary stat: value as text, a title, optional subtitle, clickable text and icon defaulting
 * to null.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerSummaryStatItemUIModel(
    override val id: String,
    val value: String,
    val title: String,
    val subtitle: String?,
    val clickableText: String? = null,
    val icon: Int? = null
) : FeedItem(id)
