package com.valvorix.features.match.feature_match_broadcast.presentation.screen;

import dagger.a;

public abstract class MatchBroadcastFragment_MembersInjector {
  /**
   * Writes the field directly, so it must stay visible within this package.
   */
  public static void injectFactoryCreator(MatchBroadcastFragment instance, a factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
