/*
 * Turns news screen actions into analytics calls. Most methods hand a name, an action and a value
 * to the private track, which wraps them in an AnalyticsEvent with ANALYTICS_CONSTANTS_NEWS as its
 * third argument. Two methods take other routes: the visibility flag is set as a user property,
 * and closing the screen goes through logEvent with no value. trackNewsWithTags builds its value
 * from the list it is given instead of passing an id.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLICK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLOSE
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_COMMENTS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_ERROR
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_IN_TEXT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_LINK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_NEWS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_OPEN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_PROGRAMMATIC
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_REPLY
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_SELECT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_SHARE
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEW
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEWPORT
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserProperty

/**
 * Sends the news screen's events; every event is targeted at the news, with the id it concerns
 * as its value.
 */
class NewsAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : NewsAnalytics {

    /**
     * The error text itself is sent as the event value, so each distinct message arrives as a
     * separate value.
     */
    override fun trackNewsError(error: String) = track(ANALYTICS_CONSTANTS_NEWS, ANALYTICS_CONSTANTS_ERROR, error)

    /**
     * Uses the programmatic event name rather than the news one, with the news id as value;
     * trackNewsView below pairs the same name with the view action.
     */
    override fun trackNewsClick(newsId: String) = track(ANALYTICS_CONSTANTS_PROGRAMMATIC, ANALYTICS_CONSTANTS_CLICK, newsId)

    override fun trackNewsOpen(newsId: String) = track(ANALYTICS_CONSTANTS_NEWS, ANALYTICS_CONSTANTS_OPEN, newsId)

    /**
     * The share event is named by the share constant with the click action; the news id is the
     * value.
     */
    override fun trackNewsShare(newsId: String) = track(ANALYTICS_CONSTANTS_SHARE, ANALYTICS_CONSTANTS_CLICK, newsId)

    /**
     * The value is the shown element's position among the news' structured blocks, so the depth
     * read is known.
     */
    override fun trackNewsWithTags(newsId: String, tags: List<StructuredBody>, newsTab: String) {
        // indexOfFirst returns -1 when no block has this id, which makes the reported position 0
        // instead of failing.
        val position = tags.indexOfFirst { it.id == newsId }
        // Example: newsTab "main" with five blocks, the id matching the third, gives "main_3_5";
        // no match gives "main_0_5"; an empty list gives "main_0_0".
        track(ANALYTICS_CONSTANTS_VIEWPORT, ANALYTICS_CONSTANTS_VIEW, "${newsTab}_${position + 1}_${tags.size}")
    }

    /**
     * Set through setProperties under the key news_visible with the boolean as "true" or "false"
     * text; no event is sent.
     */
    override fun trackNewsVisibility(visible: Boolean) =
        analytics.setProperties(UserProperty(NEWS_VISIBLE, visible.toString()))

    override fun trackNewsView(newsId: String) = track(ANALYTICS_CONSTANTS_PROGRAMMATIC, ANALYTICS_CONSTANTS_VIEW, newsId)

    /**
     * Calls logEvent with only the news name and the close action; no id is attached.
     */
    override fun onNewsScreenClosed() = analytics.logEvent(ANALYTICS_CONSTANTS_NEWS, ANALYTICS_CONSTANTS_CLOSE)

    /**
     * The chosen source string is the value, under the news name and the select action.
     */
    override fun trackNewsSourceSelected(newsSource: String) =
        track(ANALYTICS_CONSTANTS_NEWS, ANALYTICS_CONSTANTS_SELECT, newsSource)

    override fun trackTextLinkClick(url: String) = track(ANALYTICS_CONSTANTS_LINK, ANALYTICS_CONSTANTS_IN_TEXT, url)

    override fun trackReplyClose(commentId: String) = track(ANALYTICS_CONSTANTS_REPLY, ANALYTICS_CONSTANTS_CLOSE, commentId)

    override fun trackCommentHeader(newsId: String) = track(ANALYTICS_CONSTANTS_COMMENTS, ANALYTICS_CONSTANTS_VIEW, newsId)

    /**
     * The flag picks the value: true sends "top", false sends "bottom".
     */
    override fun trackOpenComments(top: Boolean) =
        track(ANALYTICS_CONSTANTS_COMMENTS, ANALYTICS_CONSTANTS_OPEN, if (top) TOP else BOTTOM)

    /**
     * Every event from track uses the news constant as its third argument, whatever name and
     * action the caller passes.
     */
    private fun track(name: String, action: String, value: String?) =
        analytics.trackEvent(AnalyticsEvent(name, action, ANALYTICS_CONSTANTS_NEWS, value))

    private companion object {
        const val TOP = "top"
        const val BOTTOM = "bottom"
        const val NEWS_VISIBLE = "news_visible"
    }
}
