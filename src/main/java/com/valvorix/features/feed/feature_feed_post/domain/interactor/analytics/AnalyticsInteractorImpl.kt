/*
 * Turns feed and container actions into AnalyticsTracker calls: screen views go through logScreen,
 * user actions and ads through logEvent, and the chosen sport is stored as a user property. Two
 * pairs of methods are aliases, where one simply calls the other.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * Writes the posts feed's events to the shared AnalyticsTracker, all under the posts screen.
 */
class AnalyticsInteractorImpl(
    private val analyticsTracker: AnalyticsTracker,
) : AnalyticsInteractor {

    /**
     * The tag id wins over the sport id for the screen name, and the tag category over the filter
     * for the category. For example, tag "t1" with sport "s1" logs screenName "t1"; with neither,
     * both stay null.
     */
    override fun trackScreenShown(
        selectedSport: SportModel?,
        selectedTagId: String?,
        selectedTagType: TagCategory?,
        selectedFilter: PostsFeedFilter?,
    ) = analyticsTracker.logScreen(
        event = SCREEN,
        screenName = selectedTagId ?: selectedSport?.id,
        category = selectedTagType?.name ?: selectedFilter?.name,
    )

    /**
     * The filter name goes in objectType and may be null; the sport id is the parameter.
     */
    override fun trackSportSelected(sport: SportModel, selectedFilter: PostsFeedFilter?) =
        analyticsTracker.logEvent(event = "sport_selected", screen = SCREEN, objectType = selectedFilter?.name, objectParams = sport.id)

    /**
     * Sets a user property instead of logging an event.
     */
    override fun setSelectedSport(sportId: String) = analyticsTracker.setUserProperty(SELECTED_SPORT, sportId)

    /**
     * Delegates, so changing setSelectedSport changes both.
     */
    override fun setSelectedSportId(sportId: String) = setSelectedSport(sportId)

    override fun trackSportPickerOpened() = analyticsTracker.logEvent(event = "sport_picker_opened", screen = SCREEN)

    /**
     * Logs the same event as trackSportPickerOpened, so the two cannot be told apart in the data.
     */
    override fun trackSportsSelectorOpened() = trackSportPickerOpened()

    override fun trackPremiumClick() = analyticsTracker.logEvent(event = "premium_click", screen = SCREEN)

    override fun trackReportDialogShown(postId: String) =
        analyticsTracker.logEvent(event = "report_dialog_shown", screen = SCREEN, objectParams = postId)

    /**
     * Ad events carry the ad unit id as their only parameter.
     */
    override fun trackAdShown(adUnitId: String) =
        analyticsTracker.logEvent(event = "programmatic_ad_shown", screen = SCREEN, objectParams = adUnitId)

    override fun trackAdClick(adUnitId: String) =
        analyticsTracker.logEvent(event = "programmatic_ad_click", screen = SCREEN, objectParams = adUnitId)

    /**
     * SCREEN is both the screen of every logEvent call and the event name passed to logScreen.
     */
    private companion object {
        const val SCREEN = "posts_feed"
        const val SELECTED_SPORT = "selected_sport"
    }
}
