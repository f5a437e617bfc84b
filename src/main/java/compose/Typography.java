/*
 * Holds a fixed set of Compose TextStyle constants, each built once by TextStyles.textStyle from a
 * size in sp, a FontWeight, a family from Fonts and a letter spacing in em. The first group is
 * assigned in the static block. The rest come from field initializers that run after it in source
 * order, so all are set once class initialization ends. Callers reach the styles three ways: the
 * static fields, instance getters on Typography.instance, and a smaller set of static methods. All
 * three hand back the same stored objects.
 */
package compose;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class Typography {
    public static final TextStyle bodyEmphasisMedium;
    public static final TextStyle bodyEmphasisSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle captionLarge;
    public static final TextStyle captionMedium;
    public static final TextStyle captionSmall;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle emphasisBody;
    public static final TextStyle emphasisLabel;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle iconLabel;
    public static final Typography instance;
    public static final TextStyle labelEmphasisMedium;
    public static final TextStyle labelEmphasisSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;

    static {
        // instance is assigned before the styles are built. Every field declared above is still set
        // within this one static block, so any access after class initialization sees them filled.
        Typography typography = new Typography();
        instance = typography;
        // The field initializers further down name FontWeight.Companion directly; this local holds
        // that same object.
        FontWeight.Companion fontWeights = FontWeight.Companion;
        // Every style gives its size in sp and its letter spacing in em (TextStyles.textStyle).
        // Keep that pairing when adding a style. Headline, label and caption
        // styles get more spacing as size shrinks: 18 gets 0.008, 16 gets 0.009, 14 gets 0.01, 12
        // gets 0.012 and 10 gets 0.015.
        headlineLarge = TextStyles.textStyle(18.0F, fontWeights.getBold(), Fonts.primaryFamily(), 0.008F);
        // headlineMedium has the same values as titleMedium, headerStyle and widgetTitle: 16 sp,
        // bold, primary, 0.009. Each comes from its own textStyle call, so editing one leaves the
        // others unchanged.
        headlineMedium = TextStyles.textStyle(16.0F, fontWeights.getBold(), Fonts.primaryFamily(), 0.009F);
        headlineSmall = TextStyles.textStyle(14.0F, fontWeights.getBold(), Fonts.primaryFamily(), 0.01F);
        // labelLarge is 12 sp at normal weight while labelMedium is 13 sp, so here Large is the
        // smaller size. Its 0.012 matches the 12 sp step.
        labelLarge = TextStyles.textStyle(12.0F, fontWeights.getNormal(), Fonts.primaryFamily(), 0.012F);
        bodyMedium = TextStyles.textStyle(14.0F, fontWeights.getNormal(), Fonts.primaryFamily(), 0.01F);
        titleMedium = TextStyles.textStyle(16.0F, fontWeights.getBold(), Fonts.primaryFamily(), 0.009F);
        // Sizes between the listed steps get their own values: 13 sp gets 0.011, and 11 sp
        // (footnote, labelSmall) gets 0.013.
        labelMedium = TextStyles.textStyle(13.0F, fontWeights.getNormal(), Fonts.primaryFamily(), 0.011F);
        titleSmall = TextStyles.textStyle(14.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.01F);
        // Display styles set their own spacing: 28 sp gets 0.005, displayMedium at 32 sp gets
        // 0.011 and displaySmall at 24 sp gets 0.02. When changing their sizes, set spacing by
        // hand rather than from the step table.
        displayLarge = TextStyles.textStyle(28.0F, fontWeights.getBold(), Fonts.primaryFamily(), 0.005F);
        captionSmall = TextStyles.textStyle(10.0F, fontWeights.getNormal(), Fonts.primaryFamily(), 0.015F);
        // At 20 sp, titleLarge uses 0.009, the same as 16 sp. The later headline field has the
        // same size and spacing but is bold, not semi-bold.
        titleLarge = TextStyles.textStyle(20.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.009F);
        // bodyLarge is 12 sp semi-bold, smaller than bodyMedium at 14 sp. captionSmall,
        // captionMedium and captionLarge are 10, 12 and 12 sp. Size does not follow these
        // suffixes, so read the numbers when choosing a style.
        bodyLarge = TextStyles.textStyle(12.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.009F);
        displayMedium = TextStyles.textStyle(32.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.011F);
        displaySmall = TextStyles.textStyle(24.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.02F);
        // This line and the next three are the only constants besides iconLabel that use
        // Fonts.secondaryFamily(). Every other style uses the primary family.
        emphasisBody = TextStyles.textStyle(16.0F, fontWeights.getMedium(), Fonts.secondaryFamily(), 0.009F);
        emphasisLabel = TextStyles.textStyle(16.0F, fontWeights.getBold(), Fonts.secondaryFamily(), 0.009F);
        // iconLabel, built below, passes these same values (12 sp, medium, secondary, 0.012)
        // through TextStyles.italic.
        bodyEmphasisSmall = TextStyles.textStyle(12.0F, fontWeights.getMedium(), Fonts.secondaryFamily(), 0.012F);
        bodyEmphasisMedium = TextStyles.textStyle(14.0F, fontWeights.getMedium(), Fonts.secondaryFamily(), 0.01F);
        labelEmphasisMedium = TextStyles.textStyle(14.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.01F);
        labelEmphasisSmall = TextStyles.textStyle(12.0F, fontWeights.getSemiBold(), Fonts.primaryFamily(), 0.012F);
        // This is the only style with a font style (italic); all others keep the normal one.
        iconLabel = TextStyles.italic(TextStyles.textStyle(12.0F, fontWeights.getMedium(), Fonts.secondaryFamily(), 0.012F));
        // captionMedium and captionLarge differ only in weight, bold against normal. captionLarge
        // has the same values as labelLarge.
        captionMedium = TextStyles.textStyle(12.0F, fontWeights.getBold(), Fonts.primaryFamily(), 0.012F);
        captionLarge = TextStyles.textStyle(12.0F, fontWeights.getNormal(), Fonts.primaryFamily(), 0.012F);
    }

    /**
     * Further styles the screens read by name. They follow the spacing curve above and use the
     * primary family.
     */
    public static final TextStyle body =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.01F);
    /**
     * These initializers run after the static block, in the order written. Code in that block must
     * not read them, because there they are still null. Reads from other classes wait for
     * initialization to finish and always see them set.
     */
    public static final TextStyle body1 =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.009F);
    /**
     * body2 repeats body and bodyMedium (14 sp, normal, 0.01), as does bodyMBold with body2Bold
     * further down. Each stays a separate object.
     */
    public static final TextStyle body2 =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle body2Bold =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getBold(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle body2Medium =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle body3 =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle bodyLRegular =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle bodyMBold =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getBold(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle bodySmall =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle button =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle caption =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle cardTitle =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle counter =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle footnote =
        TextStyles.textStyle(11.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.013F);
    /**
     * head3 has the same values as headlineLarge: 18 sp, bold, 0.008.
     */
    public static final TextStyle head3 =
        TextStyles.textStyle(18.0F, FontWeight.Companion.getBold(), Fonts.primaryFamily(), 0.008F);
    public static final TextStyle headerLabel =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle headerStyle =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getBold(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle headline =
        TextStyles.textStyle(20.0F, FontWeight.Companion.getBold(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle input =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle itemName =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle itemValue =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle label =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle labelEmphasis =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle labelEmphasisLarge =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle labelSmall =
        TextStyles.textStyle(11.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.013F);
    public static final TextStyle labelStyle =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle percentage =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.012F);
    /**
     * s10w400 has the same values as captionSmall: 10 sp, normal, 0.015. s12w500 below matches
     * label, counter and headerLabel at 12 sp, medium, 0.012.
     */
    public static final TextStyle s10w400 =
        TextStyles.textStyle(10.0F, FontWeight.Companion.getNormal(), Fonts.primaryFamily(), 0.015F);
    public static final TextStyle s12w500 =
        TextStyles.textStyle(12.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.012F);
    public static final TextStyle subhead2 =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle subtitle =
        TextStyles.textStyle(14.0F, FontWeight.Companion.getMedium(), Fonts.primaryFamily(), 0.01F);
    public static final TextStyle title =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.009F);
    /**
     * titleM, title and cardTitle all hold 16 sp, semi-bold, 0.009.
     */
    public static final TextStyle titleM =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getSemiBold(), Fonts.primaryFamily(), 0.009F);
    public static final TextStyle widgetTitle =
        TextStyles.textStyle(16.0F, FontWeight.Companion.getBold(), Fonts.primaryFamily(), 0.009F);

    /**
     * The constructor is private and called once in the static block, so instance is the only
     * Typography this class creates. It has no state of its own.
     */
    private Typography() {}

    /**
     * The instance getters ignore their receiver and return static fields.
     * Typography.instance.getEmphasisBody() and Typography.emphasisBody give the same object.
     */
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

    /**
     * bodySmall is one of the fields set after the static block: 12 sp, normal, 0.012.
     */
    public final TextStyle getBodySmall() {
        return bodySmall;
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

    public final TextStyle getSubtitle() {
        return subtitle;
    }

    public final TextStyle getInput() {
        return input;
    }

    /** Styles read as calls, e.g. Typography.caption(); each returns the field of the same name. */
    public static TextStyle bodyEmphasisMedium() {
        // Java keeps fields and methods in separate namespaces, so this method can share the name
        // bodyEmphasisMedium with the field it returns.
        return bodyEmphasisMedium;
    }

    public static TextStyle bodyMedium() {
        return bodyMedium;
    }

    public static TextStyle button() {
        return button;
    }

    public static TextStyle caption() {
        return caption;
    }

    public static TextStyle footnote() {
        return footnote;
    }

    public static TextStyle headerLabel() {
        return headerLabel;
    }

    public static TextStyle headerStyle() {
        return headerStyle;
    }

    public static TextStyle headlineLarge() {
        return headlineLarge;
    }

    public static TextStyle labelEmphasis() {
        return labelEmphasis;
    }

    public static TextStyle labelMedium() {
        return labelMedium;
    }

    public static TextStyle labelSmall() {
        return labelSmall;
    }

    public static TextStyle s10w400() {
        return s10w400;
    }

    public static TextStyle s12w500() {
        return s12w500;
    }
}
