/*
 * Immutable snapshot of the person header screen: status flags, icons, texts, tag chips, the
 * header's team payload and premium access. The defaults describe an empty, idle header, and
 * PersonHeaderStateUpdater produces each new value with copy.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state

import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

data class TagsPersonHeaderState(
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
    val showContentBlocker: Boolean = false,
    val circleRelatedIcon: Boolean = false,

    val userHasPremium: Boolean = false,
)

/** The name the view model and the fragment use for this state. */
typealias PersonHeaderState = TagsPersonHeaderState
