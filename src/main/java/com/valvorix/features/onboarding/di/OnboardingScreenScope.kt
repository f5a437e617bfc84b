package com.valvorix.features.onboarding.di

import javax.inject.Scope

/**
 * One instance per onboarding component, that is, per OnboardingComponentHolder init cycle.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScreenScope
