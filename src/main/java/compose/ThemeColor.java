package compose;

/**
 * The onboarding's theme colour and the Compose stability flags of the colour tokens (see
 * ColorToken), passed as `changed` where a token is an argument.
 */
public final class ThemeColor {
    public static final int stable = ColorToken.stableFlags;
    public static final ColorToken primary = ThemeColors.primary;

    private ThemeColor() {
    }
}
