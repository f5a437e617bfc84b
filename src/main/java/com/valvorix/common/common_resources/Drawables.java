package com.valvorix.common.common_resources;

/**
 * Drawables of the match center screen; each field holds the id of the drawable resource of the
 * same name (res/drawable).
 */
public abstract class Drawables {
    public static int core_ui_ic_chevron_backward = R.drawable.core_ui_ic_chevron_backward;
    public static int core_ui_ic_heart_outline = R.drawable.core_ui_ic_heart_outline;
    public static int core_ui_ic_heart_red_outline = R.drawable.core_ui_ic_heart_red_outline;
    public static int core_ui_img_empty_state = R.drawable.core_ui_img_empty_state;
    public static int matches_match_center_header_logo = R.drawable.matches_match_center_header_logo;
}
