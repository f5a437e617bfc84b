/*
 * Feed item carrying just an id; equal ids make equal instances.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

data class MatchCenterFavoritePromoUIModel(override val id: String) : FeedItem(id)
