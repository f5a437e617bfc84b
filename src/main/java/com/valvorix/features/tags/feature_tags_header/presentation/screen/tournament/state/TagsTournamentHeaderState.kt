/*
 * Holds everything the tournament header screen renders as one immutable value, which the reducer
 * replaces through copy.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state

import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model.TournamentProgress

/**
 * The defaults describe an empty header that is neither loading nor failed. Tags and
 * tournamentProgress stay empty or null until tournament data is applied, and a null progress
 * means the dates could not be parsed.
 */
data class TagsTournamentHeaderState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val mainIcon: String = "",
    val relatedIcon: String = "",
    val showMainIcon: Boolean = false,
    val showRelatedIcon: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val tags: List<UITag> = emptyList(),
    val payload: TagPayload? = null,
    val tournamentProgress: TournamentProgress? = null,
    val showContentBlocker: Boolean = false,
    val userHasPremium: Boolean = false,
)

/** The name the view model and the fragment use for this state. */
typealias TournamentHeaderState = TagsTournamentHeaderState
