/*
 * View id of the profile container's child-screen host, kept in a mutable static.
 */
package com.valvorix.feature.feature_profile;

public abstract class ProfileIds {
    public static int containerId = R.id.profileContainer;
}
