/*
 * Supplies the header mapper from MatchMainModule, either as a Provider through create and get or
 * through a direct static call.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.features.match.feature_match_main.presentation.screen.mapper.MatchMainHeaderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMainMapperFactory implements Factory {
   private final MatchMainModule module;

   public MatchMainMapperFactory(MatchMainModule module) {
      this.module = module;
   }

   @Override
   public MatchMainHeaderMapper get() {
      // Delegates to the module on every get, so each call may return a distinct mapper.
      return provideMapper(this.module);
   }

   public static MatchMainMapperFactory create(MatchMainModule module) {
      return new MatchMainMapperFactory(module);
   }

   public static MatchMainHeaderMapper provideMapper(MatchMainModule instance) {
      // A null from the module throws a NullPointerException.
      return (MatchMainHeaderMapper)Preconditions.checkNotNullFromProvides(instance.provideHeaderMapper());
   }
}
