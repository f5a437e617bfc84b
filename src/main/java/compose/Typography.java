package compose;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * A fixed set of text styles, created once when the class loads and shared by every caller through
 * instance.
 */
public final class Typography {
    private static final TextStyle bodyEmphasisMedium;
    private static final TextStyle bodyEmphasisSmall;
    private static final TextStyle bodyLarge;
    private static final TextStyle bodyMedium;
    private static final TextStyle captionLarge;
    private static final TextStyle captionMedium;
    private static final TextStyle captionSmall;
    private static final TextStyle displayLarge;
    private static final TextStyle displayMedium;
    private static final TextStyle displaySmall;
    private static final TextStyle emphasisBody;
    private static final TextStyle emphasisLabel;
    private static final TextStyle headlineLarge;
    private static final TextStyle headlineMedium;
    private static final TextStyle headlineSmall;
    private static final TextStyle iconLabel;
    public static final Typography instance;
    private static final TextStyle labelEmphasisMedium;
    private static final TextStyle labelEmphasisSmall;
    private static final TextStyle labelLarge;
    private static final TextStyle labelMedium;
    private static final TextStyle titleLarge;
    private static final TextStyle titleMedium;
    private static final TextStyle titleSmall;

    static {
        // instance is assigned before the styles are built. Every field is still set within this
        // one static block, so any access after class initialization sees them all filled.
        Typography typography = new Typography();
        instance = typography;
        FontWeight.Companion fontWeights = FontWeight.b;
        TextUnitType.Companion units = TextUnitType.b;
        // Every style passes its size through TextUnitKt.a with units.b() and its letter spacing
        // with units.a(). Keep that pairing when adding a style. Headline, label and caption
        // styles get more spacing as size shrinks: 18 gets 0.008, 16 gets 0.009, 14 gets 0.01, 12
        // gets 0.012 and 10 gets 0.015.
        headlineLarge = new TextStyle(0L, TextUnitKt.a(18.0F, units.b()), fontWeights.a(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.008F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        headlineMedium = new TextStyle(0L, TextUnitKt.a(16.0F, units.b()), fontWeights.a(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.009F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        headlineSmall = new TextStyle(0L, TextUnitKt.a(14.0F, units.b()), fontWeights.a(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.01F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        labelLarge = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.c(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.012F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        bodyMedium = new TextStyle(0L, TextUnitKt.a(14.0F, units.b()), fontWeights.c(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.01F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        // This has the same arguments as headlineMedium but is a separate object, so editing one
        // does not change the other. The same holds for labelLarge and captionLarge, and for
        // titleSmall and labelEmphasisMedium.
        titleMedium = new TextStyle(0L, TextUnitKt.a(16.0F, units.b()), fontWeights.a(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.009F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        labelMedium = new TextStyle(0L, TextUnitKt.a(13.0F, units.b()), fontWeights.c(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.011F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        titleSmall = new TextStyle(0L, TextUnitKt.a(14.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.01F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        // The display styles do not follow the spacing curve above: 28 gets 0.005, 32 gets 0.011
        // and 24 gets 0.02.
        displayLarge = new TextStyle(0L, TextUnitKt.a(28.0F, units.b()), fontWeights.a(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.005F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        captionSmall = new TextStyle(0L, TextUnitKt.a(10.0F, units.b()), fontWeights.c(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.015F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        titleLarge = new TextStyle(0L, TextUnitKt.a(20.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.009F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        // Size does not follow the suffix in every family. bodyLarge is 12 and bodyMedium is 14.
        // captionLarge and captionMedium are both 12 and differ only in weight.
        bodyLarge = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.009F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        displayMedium = new TextStyle(0L, TextUnitKt.a(32.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.011F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        displaySmall = new TextStyle(0L, TextUnitKt.a(24.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.02F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        // These four styles and iconLabel use Fonts.secondaryFamily(). Every other style uses the
        // primary family.
        emphasisBody = new TextStyle(0L, TextUnitKt.a(16.0F, units.b()), fontWeights.d(), null, null, Fonts.secondaryFamily(), null, TextUnitKt.a(0.009F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        emphasisLabel = new TextStyle(0L, TextUnitKt.a(16.0F, units.b()), fontWeights.a(), null, null, Fonts.secondaryFamily(), null, TextUnitKt.a(0.009F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        bodyEmphasisSmall = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.d(), null, null, Fonts.secondaryFamily(), null, TextUnitKt.a(0.012F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        bodyEmphasisMedium = new TextStyle(0L, TextUnitKt.a(14.0F, units.b()), fontWeights.d(), null, null, Fonts.secondaryFamily(), null, TextUnitKt.a(0.01F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        labelEmphasisMedium = new TextStyle(0L, TextUnitKt.a(14.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.01F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        labelEmphasisSmall = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.e(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.012F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        int fontStyle = FontStyle.b.a();
        // This is the only style that passes a font style, taken from FontStyle.b.a() above; all
        // others pass null there. Its trailing int also differs from theirs, so change the two
        // together.
        iconLabel = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.d(), FontStyle.c(fontStyle), null, Fonts.secondaryFamily(), null, TextUnitKt.a(0.012F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777041, null);
        captionMedium = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.a(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.012F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
        captionLarge = new TextStyle(0L, TextUnitKt.a(12.0F, units.b()), fontWeights.c(), null, null, Fonts.primaryFamily(), null, TextUnitKt.a(0.012F, units.a()), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    }

    /**
     * Private, so instance stays the only object. The getters are instance methods that return
     * static fields.
     */
    private Typography() {}

    public final TextStyle getEmphasisBody() {
        return emphasisBody;
    }

    public final TextStyle getBodyEmphasisSmall() {
        return bodyEmphasisSmall;
    }

    public final TextStyle getBodyEmphasisMedium() {
        return bodyEmphasisMedium;
    }

    public final TextStyle getLabelEmphasisMedium() {
        return labelEmphasisMedium;
    }

    public final TextStyle getLabelEmphasisSmall() {
        return labelEmphasisSmall;
    }

    public final TextStyle getHeadlineLarge() {
        return headlineLarge;
    }

    public final TextStyle getHeadlineMedium() {
        return headlineMedium;
    }

    public final TextStyle getHeadlineSmall() {
        return headlineSmall;
    }

    public final TextStyle getCaptionMedium() {
        return captionMedium;
    }

    public final TextStyle getCaptionLarge() {
        return captionLarge;
    }

    public final TextStyle getLabelLarge() {
        return labelLarge;
    }

    public final TextStyle getDisplayMedium() {
        return displayMedium;
    }

    public final TextStyle getDisplaySmall() {
        return displaySmall;
    }

    public final TextStyle getBodyMedium() {
        return bodyMedium;
    }

    public final TextStyle getTitleMedium() {
        return titleMedium;
    }

    public final TextStyle getLabelMedium() {
        return labelMedium;
    }

    public final TextStyle getTitleSmall() {
        return titleSmall;
    }

    public final TextStyle getDisplayLarge() {
        return displayLarge;
    }

    public final TextStyle getCaptionSmall() {
        return captionSmall;
    }

    public final TextStyle getTitleLarge() {
        return titleLarge;
    }

    public final TextStyle getBodyLarge() {
        return bodyLarge;
    }
}
