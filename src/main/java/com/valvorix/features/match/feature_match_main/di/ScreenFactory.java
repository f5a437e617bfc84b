/*
 * Static helper that asks MatchMainModule for the tabs mapper, built over a ResourceManager.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainTabsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenFactory implements Factory {
   public static MatchMainTabsMapper provideScreen(MatchMainModule instance, ResourceManager resourceHelper) {
      // Throws a NullPointerException if the module returns null, so injection never stores a null
      // mapper.
      return (MatchMainTabsMapper)Preconditions.checkNotNullFromProvides(instance.provideTabsMapper(resourceHelper));
   }
}
