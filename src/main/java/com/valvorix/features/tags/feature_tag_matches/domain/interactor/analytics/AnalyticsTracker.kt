package com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Analytics of the matches tabs: ad clicks and impressions, and the calendar screen of a team or
 * tournament tag.
 */
interface AnalyticsTracker {
    fun sendProgrammaticAdClick(adUnitId: String)

    fun sendProgrammaticAdShown(adUnitId: String)

    fun sendTagCalendarScreen(tagId: String, tagCategory: TagCategory)
}
