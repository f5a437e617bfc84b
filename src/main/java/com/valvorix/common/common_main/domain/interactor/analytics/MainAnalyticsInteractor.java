/*
 * Gathers fire-and-forget tracking calls: every method returns void, so callers get no
 * confirmation back and have nothing to wait for. Most methods take the id or text of what was
 * opened. Tabs arrive in two forms, either as a String name through trackTabOpened or as a
 * BottomTabs value through trackTabSelected.
 */
package com.valvorix.common.common_main.domain.interactor.analytics;

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel;
import com.valvorix.common.common_models.domain.navigation.BottomTabs;

public interface MainAnalyticsInteractor {
    void restartAppDialogClickEvent(boolean restart);

    void screenStartEvent();

    void trackAdClicked();

    void trackAppStart();

    void trackEventWithParam(String eventName, String param);

    void trackFeedbackSent();

    void trackFeedbackSubscription(FeedbackModel feedbackModel);

    void trackFirstLaunch();

    void trackLinkOpened(String link);

    void trackLogout();

    void trackMatchOpened(String matchId);

    void trackNewsOpened(String newsId);

    void trackOnboardingShown();

    void trackPlayerOpened(String playerId);

    void trackPostOpened(String postId);

    void trackPushOpened();

    void trackRateApp();

    void trackSearchOpened();

    void trackSettingsOpened();

    void trackShareClicked();

    void trackTabOpened(String tabName);

    void trackTabSelected(BottomTabs bottomTabs);

    /**
     * The id comes first and the name second, and both are Strings, so passing them in swapped
     * order still compiles.
     */
    void trackTeamOpened(String teamId, String teamName);
}
