/*
 * Builds the person header state updater from a person header UI mapper. Each get() first asks the
 * mapper provider for a mapper, so in this component it also runs the mapper chain down to the
 * resource manager.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderUIMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonStateFactory implements Factory<PersonHeaderStateUpdater> {
  private final FeatureTagsHeaderModule module;

  private final Provider<PersonHeaderUIMapper> personMapperProvider;

  public PersonStateFactory(FeatureTagsHeaderModule module,
      Provider<PersonHeaderUIMapper> personMapperProvider) {
    this.module = module;
    this.personMapperProvider = personMapperProvider;
  }

  @Override
  public PersonHeaderStateUpdater get() {
    return providePersonState(module, personMapperProvider.get());
  }

  public static PersonStateFactory create(FeatureTagsHeaderModule module,
      Provider<PersonHeaderUIMapper> personMapperProvider) {
    return new PersonStateFactory(module, personMapperProvider);
  }

  /**
   * Passes the mapper to providePersonTagsState and throws NullPointerException on a null return,
   * so get() never yields null.
   */
  public static PersonHeaderStateUpdater providePersonState(FeatureTagsHeaderModule module,
      PersonHeaderUIMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.providePersonTagsState(mapper));
  }
}
