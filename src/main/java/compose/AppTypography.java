/*
 * Java holder of shared-screen text styles in which every field copies a reference from Typography
 * once, at class initialization. Several names therefore alias the same TextStyle, while the two
 * methods read Typography on each call instead.
 */
package compose;

import androidx.compose.ui.text.TextStyle;

/**
 * Text styles of the shared screens, taken from Typography.
 */
public final class AppTypography {
    public static final TextStyle body = Typography.body;
    public static final TextStyle bodyLarge = Typography.bodyLarge;
    public static final TextStyle bodyMedium = Typography.bodyMedium;
    public static final TextStyle bodySmall = Typography.bodySmall;
    /**
     * Same TextStyle as labelLarge; likewise nickname and labelEmphasisMedium are one style, and
     * so are tabTitle and titleSmall.
     */
    public static final TextStyle bubbleLabel = Typography.labelLarge;
    public static final TextStyle button = Typography.button;
    public static final TextStyle caption = Typography.caption;
    public static final TextStyle counter = Typography.counter;
    /**
     * date, header, parentTitle and rating take Typography styles under other names: captionLarge,
     * headlineMedium, captionMedium and labelEmphasisSmall.
     */
    public static final TextStyle date = Typography.captionLarge;
    public static final TextStyle header = Typography.headlineMedium;
    public static final TextStyle headline = Typography.headline;
    public static final TextStyle label = Typography.label;
    public static final TextStyle labelEmphasisMedium = Typography.labelEmphasisMedium;
    public static final TextStyle labelLarge = Typography.labelLarge;
    public static final TextStyle labelMedium = Typography.labelMedium;
    public static final TextStyle nickname = Typography.labelEmphasisMedium;
    public static final TextStyle parentTitle = Typography.captionMedium;
    public static final TextStyle rating = Typography.labelEmphasisSmall;
    public static final TextStyle subtitle = Typography.subtitle;
    public static final TextStyle tabTitle = Typography.titleSmall;
    public static final TextStyle title = Typography.title;
    public static final TextStyle titleMedium = Typography.titleMedium;
    public static final TextStyle titleSmall = Typography.titleSmall;

    private AppTypography() {
    }

    /**
     * Both methods return Typography.bodyMedium, the same style the bodyMedium field holds.
     */
    public static TextStyle complainItem() {
        return Typography.bodyMedium;
    }

    public static TextStyle dropDownItem() {
        return Typography.bodyMedium;
    }
}
