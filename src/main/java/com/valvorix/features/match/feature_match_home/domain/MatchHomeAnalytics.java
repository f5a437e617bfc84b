/*
 * Callbacks the match home screen uses to toggle loading and show messages or errors.
 */
package com.valvorix.features.match.feature_match_home.domain;

public interface MatchHomeAnalytics {
   void showLoading(boolean isShowingLoading);

   void showMessage(String message);

   void showError(String message);
}
