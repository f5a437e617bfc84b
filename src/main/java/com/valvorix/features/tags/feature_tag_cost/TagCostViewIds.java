package com.valvorix.features.tags.feature_tag_cost;

/**
 * Holds the view ids that FragmentTagCostBinding.bind looks up. The fields are mutable statics
 * copied from R.id when the class initialises, so reassigning one changes what bind searches for.
 */
public abstract class TagCostViewIds {
    public static int firstIconId = R.id.first_icon;
    public static int secondIconId = R.id.second_icon;
    public static int linearLayoutId = R.id.linear_layout;
    public static int thirdIconId = R.id.third_icon;
    public static int titleTextId = R.id.title_text;
    public static int constraintLayoutId = R.id.constraint_layout;
    public static int composeViewId = R.id.ads_compose_view;
    public static int fragmentContainerId = R.id.fragment_container;
}
