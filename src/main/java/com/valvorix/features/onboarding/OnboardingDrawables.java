/*
 * Drawable ids of the onboarding module, kept in mutable statics.
 */
package com.valvorix.features.onboarding;

public abstract class OnboardingDrawables {
    public static int onboardingImage = R.drawable.onboarding_image;
}
