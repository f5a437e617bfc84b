/*
 * Stores a Dagger Lazy in the fragment's factoryCreator field, deferring factory creation until
 * its first get.
 */
package com.valvorix.features.onboarding.presentation.screen;

import dagger.Lazy;

public abstract class OnboardingFragmentMembersInjector {
  public static void injectFactoryCreator(OnboardingFragment instance, Lazy factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
