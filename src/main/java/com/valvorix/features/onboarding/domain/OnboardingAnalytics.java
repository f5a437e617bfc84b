/*
 * Event-logging contract for the onboarding flow. Step and navigation events carry no data, and
 * error and screen events carry one string. The four paywall and purchase events each pair a
 * SubscriptionProduct with a source string.
 */
package com.valvorix.features.onboarding.domain;

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct;

public interface OnboardingAnalytics {
    void logBack();

    void logError(String errorMessage);

    void logExit();

    void logFinish();

    void logNext();

    void logPaywallShown(SubscriptionProduct subscriptionProduct, String source);

    void logPurchaseClicked(SubscriptionProduct subscriptionProduct, String source);

    void logPurchaseFailed(SubscriptionProduct subscriptionProduct, String source);

    void logPurchaseSuccess(SubscriptionProduct subscriptionProduct, String source);

    void logRetry();

    void logScreenOpened(String screenName);

    void logSkip();

    void logStart();

    void logStepShown();

    void logDone();

    void logCloseClicked();
}
