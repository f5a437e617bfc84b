/*
 * Holder exposing the fragment_tags_main layout resource id as a static int.
 */
package com.valvorix.features.tag.feature_tags_main;

public abstract class TagsMainLayoutIds {
    public static int layoutId = R.layout.fragment_tags_main;
}
