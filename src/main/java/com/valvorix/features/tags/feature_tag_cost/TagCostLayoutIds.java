/*
 * Keeps the layout resource id fragment_tag_cost in a mutable static.
 */
package com.valvorix.features.tags.feature_tag_cost;

public abstract class TagCostLayoutIds {
    public static int layoutId = R.layout.fragment_tag_cost;
}
