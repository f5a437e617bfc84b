/*
 * Declares the onboarding component's single injection point and builds the component from
 * OnboardingDependencies via DaggerOnboardingComponent.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment

/**
 * Base of the onboarding component built by [DaggerOnboardingComponent].
 */
abstract class OnboardingComponent {
    abstract fun inject(fragment: OnboardingFragment)

    companion object {
        // Each call makes a new component with its own scoped instances.
        fun create(dependencies: OnboardingDependencies): OnboardingComponent =
            DaggerOnboardingComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
