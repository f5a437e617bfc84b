package com.valvorix.features.content.feature_content_poll.domain.interactor.analytics;

import java.util.List;

public interface PollAnalyticsTracker {
    void trackScreenShown(String id);

    void trackBackClick(String id);

    void trackShareClick(String id);

    void trackCommentsClick(String id);

    void trackAuthorClick(String id);

    void trackTagClick(String id);

    void trackReactionClick(String id);

    void trackReplyClick(String id);

    void trackAdClick(String id);

    /**
     * The list is raw, so element types are not checked at the call site.
     */
    void trackEventWithParams(String id, List list);
}
