/*
 * Static, non-final int layout ids; the binding classes here inflate progressLayout,
 * progressOverlayLayout, placeholderLayout and imageOverlayLayout, reading the value at each
 * inflate call.
 */
package com.valvorix.features.content.feature_content_core;

public abstract class ContentLayoutIds {
    public static int cardLayout = 2131558693;
    public static int dialogLayout = 2131558688;
    public static int emptyLayout = 2131558616;
    public static int errorLayout = 2131558612;
    public static int facebookEmbedLayout = 2131558596;
    public static int feedHeaderLayout = 2131558505;
    public static int feedItemLayout = 2131558494;
    public static int footerLayout = 2131558700;
    public static int headerLayout = 2131558711;
    public static int imageOverlayLayout = 2131558746;
    public static int instagramEmbedLayout = 2131558572;
    public static int listItemLayout = 2131558638;
    public static int placeholderLayout = 2131558742;
    public static int progressLayout = 2131558611;
    /**
     * The layout behind this id must contain progressBar, progressInclude and loadingContainer
     * children, or ProgressOverlayBinding.bind throws.
     */
    public static int progressOverlayLayout = 2131558613;
    public static int toolbarLayout = 2131558651;
}
