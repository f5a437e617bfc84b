/*
 * get() delegates to the static provideStateMapper, which can also be called with any module
 * instance without building a factory. create is shorthand for the constructor.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the TagCustomTabStateMapper through CustomTabModule. Nothing is cached in this class, so
 * every get() calls the module again.
 */
public final class CustomTabModuleProvisionFactory implements Factory<TagCustomTabStateMapper> {
  private final CustomTabModule module;

  public CustomTabModuleProvisionFactory(CustomTabModule module) {
    this.module = module;
  }

  @Override
  public TagCustomTabStateMapper get() {
    return provideStateMapper(module);
  }

  public static CustomTabModuleProvisionFactory create(CustomTabModule module) {
    return new CustomTabModuleProvisionFactory(module);
  }

  public static TagCustomTabStateMapper provideStateMapper(CustomTabModule instance) {
    // A null from the module throws here instead of reaching the mapper's users.
    return Preconditions.checkNotNullFromProvides(instance.provideStateMapper());
  }
}
