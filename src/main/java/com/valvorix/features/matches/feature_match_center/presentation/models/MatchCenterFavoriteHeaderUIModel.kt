/*
 * Feed item with only an id, so equality depends on the id alone.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterFavoriteHeaderUIModel(override val id: String) : FeedItem(id)
