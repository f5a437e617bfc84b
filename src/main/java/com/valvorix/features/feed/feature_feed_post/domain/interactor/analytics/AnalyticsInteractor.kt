/*
 * Names the analytics events of the posts feed and its container, so view models report them
 * without using the tracker directly.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * Analytics of the posts feed and of its container.
 */
interface AnalyticsInteractor {
    /**
     * All four values are nullable; when present, the tag takes priority over the sport and the
     * filter.
     */
    fun trackScreenShown(
        selectedSport: SportModel?,
        selectedTagId: String?,
        selectedTagType: TagCategory?,
        selectedFilter: PostsFeedFilter?,
    )
    fun trackSportSelected(sport: SportModel, selectedFilter: PostsFeedFilter? = null)
    /**
     * setSelectedSport and setSelectedSportId record the same user property.
     */
    fun setSelectedSport(sportId: String)
    fun setSelectedSportId(sportId: String)
    /**
     * trackSportPickerOpened and trackSportsSelectorOpened log the same event.
     */
    fun trackSportPickerOpened()
    fun trackSportsSelectorOpened()
    fun trackPremiumClick()
    fun trackReportDialogShown(postId: String)
    fun trackAdShown(adUnitId: String)
    fun trackAdClick(adUnitId: String)
}
