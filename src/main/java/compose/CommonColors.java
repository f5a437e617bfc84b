/*
 * Java holder of paywall colour tokens, all set once at class initialization. Five fields copy
 * ThemeColors references, and the two bubble tokens are built here with one resource for both
 * themes.
 */
package compose;

/**
 * Colour tokens of the onboarding paywall. Names that ThemeColors also has are the same tokens.
 */
public final class CommonColors {
    /**
     * Same resources as AppColors.selectedBubbleBackground, so the two are equal but separate
     * instances.
     */
    public static final ColorToken bubbleBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken bubbleText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken buttonBackground = ThemeColors.buttonBackground;
    public static final ColorToken buttonText = ThemeColors.buttonText;
    public static final ColorToken iconTint = ThemeColors.iconTint;
    public static final ColorToken textPrimary = ThemeColors.textPrimary;
    public static final ColorToken textSecondary = ThemeColors.textSecondary;

    private CommonColors() {
    }
}
