/*
 * Builds the tournament header UI mapper by passing a resource manager and a date formatter to the
 * module. Of the mapper factories in this package it alone takes two inputs. get() fetches the
 * resource manager before the date formatter and hands both to the static method.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentHeaderUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TournamentMapperFactory implements Factory<TournamentHeaderUIMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DateFormatter> dateProvider;

  public TournamentMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TournamentHeaderUIMapper get() {
    return provideTournamentMapper(module, resourceManagerProvider.get(), dateProvider.get());
  }

  public static TournamentMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider, Provider<DateFormatter> dateProvider) {
    return new TournamentMapperFactory(module, resourceManagerProvider, dateProvider);
  }

  /**
   * Passes the arguments to provideTournamentHeaderUIMapper as resource manager, then date
   * formatter; a null result throws NullPointerException.
   */
  public static TournamentHeaderUIMapper provideTournamentMapper(FeatureTagsHeaderModule module,
      ResourceManager resourceManager, DateFormatter dateFormatter) {
    return Preconditions.checkNotNullFromProvides(module.provideTournamentHeaderUIMapper(resourceManager, dateFormatter));
  }
}
