/*
 * Holds everything the team header screen renders: load and error flags, icons with their
 * visibility flags, texts, tags, match indicators, and premium and blocker flags. Every field
 * defaults to an empty, hidden state.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state

import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

/**
 * Changes are made by copying it, as the reducer does.
 */
data class TagsTeamHeaderState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val mainIcon: String = "",
    val relatedIcon: String = "",
    val showMainIcon: Boolean = false,
    val showRelatedIcon: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val tags: List<UITag> = emptyList(),
    val lastMatchesIndicators: List<TableItem> = emptyList(),
    val payload: TagPayload? = null,
    val showContentBlocker: Boolean = false,
    val userHasPremium: Boolean = false
)

/** The name the view model and the fragment use for this state. */
typealias TeamHeaderState = TagsTeamHeaderState
