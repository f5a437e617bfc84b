package compose;

/**
 * Colour tokens of the shared screens. Names that ThemeColors also has are the same tokens.
 */
public final class AppColors {
    public static final ColorToken accent = ThemeColors.accent;
    public static final ColorToken backgroundPrimary = ThemeColors.backgroundPrimary;
    public static final ColorToken badgeBackground = ThemeColors.badgeBackground;
    public static final ColorToken badgeText = ThemeColors.badgeText;
    public static final ColorToken border = ThemeColors.border;
    public static final ColorToken bubbleBorder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken bubbleText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken cardBackground = ThemeColors.cardBackground;
    public static final ColorToken divider = ThemeColors.divider;
    public static final ColorToken dropDownBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken iconTint = ThemeColors.iconTint;
    public static final ColorToken menuButtonBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken ownGoalTint =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    public static final ColorToken placeholder = ThemeColors.placeholder;
    public static final ColorToken placeholderBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken positionItemBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken screenBackground = ThemeColors.screenBackground;
    public static final ColorToken selectedBubbleBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken selectedBubbleText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken skeleton = ThemeColors.skeleton;
    public static final ColorToken surface = ThemeColors.surface;
    public static final ColorToken surfaceVariant =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken textPrimary = ThemeColors.textPrimary;
    public static final ColorToken textSecondary = ThemeColors.textSecondary;
    public static final ColorToken textTertiary = ThemeColors.textTertiary;

    private AppColors() {
    }
}
