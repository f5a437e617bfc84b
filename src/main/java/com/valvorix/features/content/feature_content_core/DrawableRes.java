/*
 * Static, non-final int ids for the empty, error and placeholder icons.
 */
package com.valvorix.features.content.feature_content_core;

public abstract class DrawableRes {
    public static int emptyIcon = 2131231412;
    public static int errorIcon = 2131231411;
    public static int placeholderIcon = 2131231372;
    public static int yellowCardIcon = R.drawable.ic_yellow_card;
    public static int redCardIcon = R.drawable.ic_red_card;
    public static int defaultCardIcon = R.drawable.default_card;
}
