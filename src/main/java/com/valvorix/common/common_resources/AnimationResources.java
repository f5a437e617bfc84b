package com.valvorix.common.common_resources;

/**
 * The screen transition animations (res/anim): a screen or tab fades in as the one before fades
 * out. The navigator uses the same pair for going back.
 */
public abstract class AnimationResources {
    public static int enter = R.anim.fade_in;
    public static int exit = R.anim.fade_out;
    public static int enterAnim = R.anim.fade_in;
    public static int exitAnim = R.anim.fade_out;
}
