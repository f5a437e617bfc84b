/*
 * Writes a lazy factoryCreator handle straight into a broadcast fragment's field during injection.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen;

import dagger.Lazy;

public abstract class MatchBroadcastFragment_MembersInjector {
  public static void injectFactoryCreator(MatchBroadcastFragment instance, Lazy factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
