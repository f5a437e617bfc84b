/*
 * Static, non-final int ids for the empty, error and placeholder icons.
 */
package com.valvorix.features.content.feature_content_core;

public abstract class DrawableRes {
    public static int emptyIcon = 2131231412;
    public static int errorIcon = 2131231411;
    public static int placeholderIcon = 2131231372;
}
