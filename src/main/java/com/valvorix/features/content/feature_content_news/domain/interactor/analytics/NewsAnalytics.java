/*
 * Declares the analytics events a news screen reports: per-item events keyed by a news id, screen
 * visibility and close, source choice, link clicks, comment actions, and one event that also
 * carries the structured-body tags and the tab.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.structured_body.StructuredBody;
import java.util.List;

public interface NewsAnalytics {
    void trackNewsError(String error);

    void trackNewsClick(String newsId);

    void trackNewsOpen(String newsId);

    void trackNewsShare(String newsId);

    void trackNewsWithTags(String newsId, List<StructuredBody> tags, String newsTab);

    void trackNewsVisibility(boolean visible);

    void trackNewsView(String newsId);

    void onNewsScreenClosed();

    void trackNewsSourceSelected(String newsSource);

    void trackTextLinkClick(String url);

    void trackReplyClose(String commentId);

    void trackCommentHeader(String newsId);

    void trackOpenComments(boolean top);
}
