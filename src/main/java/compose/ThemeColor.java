package compose;

/**
 * Compose stability flags of the theme colour tokens (see ColorToken), passed as `changed` where a
 * token is an argument.
 */
public final class ThemeColor {
    public static final int stable = ColorToken.stableFlags;

    private ThemeColor() {
    }
}
