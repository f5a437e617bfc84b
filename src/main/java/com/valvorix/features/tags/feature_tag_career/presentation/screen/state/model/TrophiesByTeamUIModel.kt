/*
 * Feed item for one team row with its name, icon, expanded flag and a trophy count held as a
 * String.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

data class TrophiesByTeamUIModel(
    override val id: String,
    val teamName: String,
    val teamIcon: String,
    val expanded: Boolean,
    val trophiesNumber: String,
) : FeedItem(id)
