/*
 * Dagger factory for MatchHeaderViewModelFactory. It stores seven providers, and each get builds a
 * new MatchHeaderViewModelFactory that receives the providers themselves rather than values taken
 * from them. create and the constructor are equivalent ways to build it.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the view model factory from the component's providers; nothing is resolved before the
 * view model is created.
 */
public final class MatchHeaderViewModelFactory_Factory implements Factory {
  private final Provider appNavigator;

  private final Provider getMatchHeaderInteractor;

  private final Provider stateReducer;

  private final Provider eventMediator;

  private final Provider getMatchPollInteractor;

  private final Provider voteMatchPollInteractor;

  private final Provider analyticsTracker;

  /**
   * All seven parameters are raw Provider, so the compiler cannot catch two swapped arguments; the
   * order here, in create and in newInstance must match the MatchHeaderViewModelFactory
   * constructor.
   */
  public MatchHeaderViewModelFactory_Factory(Provider appNavigator,
      Provider getMatchHeaderInteractor, Provider stateReducer, Provider eventMediator,
      Provider getMatchPollInteractor, Provider voteMatchPollInteractor,
      Provider analyticsTracker) {
    this.appNavigator = appNavigator;
    this.getMatchHeaderInteractor = getMatchHeaderInteractor;
    this.stateReducer = stateReducer;
    this.eventMediator = eventMediator;
    this.getMatchPollInteractor = getMatchPollInteractor;
    this.voteMatchPollInteractor = voteMatchPollInteractor;
    this.analyticsTracker = analyticsTracker;
  }

  public static MatchHeaderViewModelFactory_Factory create(Provider appNavigator,
      Provider getMatchHeaderInteractor, Provider stateReducer, Provider eventMediator,
      Provider getMatchPollInteractor, Provider voteMatchPollInteractor,
      Provider analyticsTracker) {
    return new MatchHeaderViewModelFactory_Factory(appNavigator, getMatchHeaderInteractor, stateReducer, eventMediator, getMatchPollInteractor, voteMatchPollInteractor, analyticsTracker);
  }

  /**
   * The parameters are typed as javax.inject.Provider, and the stored dagger.internal.Provider
   * fields are passed in as such.
   */
  public static MatchHeaderViewModelFactory newInstance(javax.inject.Provider appNavigator,
      javax.inject.Provider getMatchHeaderInteractor, javax.inject.Provider stateReducer,
      javax.inject.Provider eventMediator, javax.inject.Provider getMatchPollInteractor,
      javax.inject.Provider voteMatchPollInteractor, javax.inject.Provider analyticsTracker) {
    return new MatchHeaderViewModelFactory(appNavigator, getMatchHeaderInteractor, stateReducer, eventMediator, getMatchPollInteractor, voteMatchPollInteractor, analyticsTracker);
  }

  @Override
  public MatchHeaderViewModelFactory get() {
    // get calls no provider's get, so it returns a distinct factory instance each time without
    // touching any dependency.
    return newInstance(appNavigator, getMatchHeaderInteractor, stateReducer, eventMediator, getMatchPollInteractor, voteMatchPollInteractor, analyticsTracker);
  }
}
