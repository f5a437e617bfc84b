package com.valvorix.features.content.feature_content_poll.domain.interactor.analytics;

import java.util.List;

public interface PollAnalyticsTracker {
    void trackProgrammaticAdClick(String adUnitId);

    void trackProgrammaticAdShown(String adUnitId);

    void trackBestCommentsFilter(String pollId);

    void trackShowReportDialog(String postId);

    void trackToPollTransitionClick(String pollId);

    void trackPollVote(String pollId, List<String> pollOptionsIds);

    void trackShowAllVariantsClick(String pollId);

    void trackCloseReplyCommentInput(String commentId);

    void trackInactiveVariantClick(String pollId);

    void trackUserEvent(String userId);

    void trackCommentsClick(String id);

    void trackCommentHeaderShown(String pollId);
}
