/*
 * Dagger factory that produces an OnboardingPaywallMapper. Each get pulls a ResourceManager from
 * its provider and passes it to the module's createSwitcherPaywallUIMapper, so every call yields
 * whatever that module method returns, with no caching here.
 */
package com.valvorix.features.onboarding.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.onboarding.presentation.mapper.OnboardingPaywallMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingMapperFactory implements Factory<OnboardingPaywallMapper> {
  private final OnboardingProvidesModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public OnboardingMapperFactory(OnboardingProvidesModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public OnboardingPaywallMapper get() {
    return provideOnboardingMapper(module, resourceManagerProvider.get());
  }

  public static OnboardingMapperFactory create(OnboardingProvidesModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new OnboardingMapperFactory(module, resourceManagerProvider);
  }

  public static OnboardingPaywallMapper provideOnboardingMapper(OnboardingProvidesModule module,
      ResourceManager resourceManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null mapper fails at
    // injection time rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(module.createSwitcherPaywallUIMapper(resourceManager));
  }
}
