package compose;

/**
 * Colour tokens of the match center views; the same tokens as in ThemeColors.
 */
public final class ColorTokens {
    public static final ColorToken cardBackground = ThemeColors.cardBackground;
    public static final ColorToken divider = ThemeColors.divider;
    public static final ColorToken iconTint = ThemeColors.iconTint;
    public static final ColorToken textPrimary = ThemeColors.textPrimary;

    private ColorTokens() {
    }
}
