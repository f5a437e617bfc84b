/*
 * Supplies the match main header state. Each get pulls a mapper from the given provider and then
 * asks MatchMainModule to build the state from it. Because it depends on mapperProvider, the
 * component creates that provider first.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.features.match.feature_match_main.presentation.screen.mapper.MatchMainHeaderMapper;
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainHeaderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatchMainStateFactory implements Factory {
   private final MatchMainModule module;
   private final Provider mapperProvider;

   public MatchMainStateFactory(MatchMainModule module, Provider mapperProvider) {
      this.module = module;
      this.mapperProvider = mapperProvider;
   }

   @Override
   public MatchMainHeaderState get() {
      // Nothing is cached, so two gets make two calls into both the mapper provider and the
      // module.
      return provideState(this.module, (MatchMainHeaderMapper)this.mapperProvider.get());
   }

   public static MatchMainStateFactory create(MatchMainModule module, Provider mapperProvider) {
      return new MatchMainStateFactory(module, mapperProvider);
   }

   public static MatchMainHeaderState provideState(MatchMainModule instance, MatchMainHeaderMapper matchMainHeaderMapper) {
      // A null state from the module throws a NullPointerException.
      return (MatchMainHeaderState)Preconditions.checkNotNullFromProvides(instance.provideHeaderState(matchMainHeaderMapper));
   }
}
