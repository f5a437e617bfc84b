/*
 * Builds the person header UI mapper by handing the module a resource manager, which get() pulls
 * from its provider on every call; nothing here keeps the result.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonMapperFactory implements Factory<PersonHeaderUIMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PersonMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PersonHeaderUIMapper get() {
    return providePersonMapper(module, resourceManagerProvider.get());
  }

  public static PersonMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PersonMapperFactory(module, resourceManagerProvider);
  }

  /**
   * get() calls this static form, and a caller that already holds a ResourceManager can build the
   * mapper through it without a provider. A null from the module method throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static PersonHeaderUIMapper providePersonMapper(FeatureTagsHeaderModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.providePersonHeaderUIMapper(resourceManager));
  }
}
