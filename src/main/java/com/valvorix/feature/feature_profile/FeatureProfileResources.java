/*
 * Layout ids of the profile module's fragments, kept in mutable statics.
 */
package com.valvorix.feature.feature_profile;

public abstract class FeatureProfileResources {
    public static int fragmentProfileContainer = R.layout.fragment_profile_container;
    public static int fragment_profile_settings = R.layout.fragment_profile_settings;
}
