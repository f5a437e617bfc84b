package compose;

/**
 * A theme colour: the colour resource shown in the dark theme and the one shown in the light
 * theme (ThemeColorGet picks one of the two). ThemeColors and its siblings hold the tokens.
 */
public final class ColorToken {
    /** Compose stability flags of this class, passed as `changed` where a token is an argument. */
    public static final int stableFlags = 0;

    private final int colorRes;
    private final int lightColorRes;

    public ColorToken(int colorRes, int lightColorRes) {
        this.colorRes = colorRes;
        this.lightColorRes = lightColorRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getLightColorRes() {
        return lightColorRes;
    }

    /** The token itself, so that `ThemeColors.textPrimary()` reads the same as `ThemeColors.textPrimary`. */
    public ColorToken invoke() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorToken
            && ((ColorToken) other).colorRes == colorRes
            && ((ColorToken) other).lightColorRes == lightColorRes;
    }

    @Override
    public int hashCode() {
        return 31 * colorRes + lightColorRes;
    }
}
