/*
 * Declares one trackInstall call that takes no arguments and returns nothing.
 */
package com.valvorix.common.common_main.domain.interactor.analytics;

public interface AnalyticsInteractor {
    void trackInstall();
}
