/*
 * Java holder of paywall text styles in which each field copies a Typography reference once, at
 * class initialization; fields that share a name with AppTypography hold the very same TextStyle.
 */
package compose;

import androidx.compose.ui.text.TextStyle;

/**
 * Text styles of the onboarding paywall, taken from Typography.
 */
public final class CommonTextStyles {
    public static final TextStyle body = Typography.body;
    public static final TextStyle button = Typography.button;
    public static final TextStyle caption = Typography.caption;
    public static final TextStyle footnote = Typography.footnote;
    public static final TextStyle headline = Typography.headline;
    /**
     * hint is Typography.captionLarge, the style that AppTypography calls date.
     */
    public static final TextStyle hint = Typography.captionLarge;
    public static final TextStyle label = Typography.label;
    public static final TextStyle subtitle = Typography.subtitle;
    public static final TextStyle title = Typography.title;

    private CommonTextStyles() {
    }
}
