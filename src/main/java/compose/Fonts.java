package compose;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The two font families of the text styles in Typography: the primary one for most text and the
 * secondary one for the emphasis styles.
 */
public final class Fonts {
    private Fonts() {
    }

    public static FontFamily primaryFamily() {
        return FontFamily.Companion.getSansSerif();
    }

    public static FontFamily secondaryFamily() {
        return FontFamily.Companion.getDefault();
    }
}
