/*
 * Logs a share-click analytics event for the selected tag category. Only the football person,
 * tournament and team categories map to a screen title. Any other category returns early and logs
 * nothing.
 */
package com.valvorix.features.tags.feature_tags_main.data

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tags_main.domain.TagCategoryCallback

internal class TagShareAnalytics(
    private val analytics: AnalyticsTracker,
) : TagCategoryCallback {

    override fun onTagCategorySelected(tagCategory: TagCategory) {
        val screenTitle = when (tagCategory) {
            TagCategory.FOOTBALL_PERSON -> SCREEN_TITLE_PLAYER
            TagCategory.FOOTBALL_TOURNAMENT -> SCREEN_TITLE_TOURNAMENT
            TagCategory.FOOTBALL_TEAM -> SCREEN_TITLE_TEAM
            else -> return
        }

        // The arguments are passed in the order event name, action, screen title.
        analytics.logEvent(EVENT_SHARE, EVENT_CLICK, screenTitle)
    }

    companion object {
        private const val EVENT_CLICK = "click"
        private const val EVENT_SHARE = "share_event"
        private const val SCREEN_TITLE_PLAYER = "player_tag"
        private const val SCREEN_TITLE_TOURNAMENT = "tournament_tag"
        private const val SCREEN_TITLE_TEAM = "team_tag"
    }
}
