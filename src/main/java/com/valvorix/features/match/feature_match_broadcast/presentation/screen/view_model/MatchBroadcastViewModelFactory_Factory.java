/*
 * Builds the broadcast screen's view-model factory from seven providers: state reducer, navigator,
 * broadcast data, three banner-ad interactors and an analytics tracker. create only stores the
 * providers. Every get call goes through newInstance and passes the providers themselves, not
 * their values, so this class never resolves any of them.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MatchBroadcastViewModelFactory_Factory implements Factory {
  /**
   * Every field is a raw Provider, so swapping two arguments in create, the constructor or
   * newInstance still compiles but hands the wrong dependency to the view-model factory.
   */
  private final Provider stateReducer;

  private final Provider appNavigator;

  private final Provider getMatchBroadcastDataInteractor;

  private final Provider getHeaderBannerAdInteractor;

  private final Provider getFooterBannerAdInteractor;

  private final Provider getBannerAdInteractor;

  private final Provider matchBroadcastAnalyticsTracker;

  public MatchBroadcastViewModelFactory_Factory(Provider stateReducer,
      Provider appNavigator, Provider getMatchBroadcastDataInteractor,
      Provider getHeaderBannerAdInteractor, Provider getFooterBannerAdInteractor,
      Provider getBannerAdInteractor, Provider matchBroadcastAnalyticsTracker) {
    this.stateReducer = stateReducer;
    this.appNavigator = appNavigator;
    this.getMatchBroadcastDataInteractor = getMatchBroadcastDataInteractor;
    this.getHeaderBannerAdInteractor = getHeaderBannerAdInteractor;
    this.getFooterBannerAdInteractor = getFooterBannerAdInteractor;
    this.getBannerAdInteractor = getBannerAdInteractor;
    this.matchBroadcastAnalyticsTracker = matchBroadcastAnalyticsTracker;
  }

  public static MatchBroadcastViewModelFactory_Factory create(
      Provider stateReducer, Provider appNavigator,
      Provider getMatchBroadcastDataInteractor,
      Provider getHeaderBannerAdInteractor,
      Provider getFooterBannerAdInteractor, Provider getBannerAdInteractor,
      Provider matchBroadcastAnalyticsTracker) {
    return new MatchBroadcastViewModelFactory_Factory(stateReducer, appNavigator, getMatchBroadcastDataInteractor, getHeaderBannerAdInteractor, getFooterBannerAdInteractor, getBannerAdInteractor, matchBroadcastAnalyticsTracker);
  }

  /**
   * Static, so it can build the view-model factory from any seven providers without an instance of
   * this class.
   */
  public static MatchBroadcastViewModelFactory newInstance(
      javax.inject.Provider stateReducer, javax.inject.Provider appNavigator,
      javax.inject.Provider getMatchBroadcastDataInteractor,
      javax.inject.Provider getHeaderBannerAdInteractor,
      javax.inject.Provider getFooterBannerAdInteractor, javax.inject.Provider getBannerAdInteractor,
      javax.inject.Provider matchBroadcastAnalyticsTracker) {
    return new MatchBroadcastViewModelFactory(stateReducer, appNavigator, getMatchBroadcastDataInteractor, getHeaderBannerAdInteractor, getFooterBannerAdInteractor, getBannerAdInteractor, matchBroadcastAnalyticsTracker);
  }

  @Override
  public MatchBroadcastViewModelFactory get() {
    return newInstance(stateReducer, appNavigator, getMatchBroadcastDataInteractor, getHeaderBannerAdInteractor, getFooterBannerAdInteractor, getBannerAdInteractor, matchBroadcastAnalyticsTracker);
  }
}
