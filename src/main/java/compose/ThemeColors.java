/*
 * Defines a fixed catalogue of colour tokens, each a ColorToken built from two ColorResources
 * constants, and hands them out three ways. Public static final fields are built once when the
 * class loads. Instance methods on the single instance object build a new token on every call.
 * Accessor methods return one of the static fields. Static initialisers run top to bottom, so
 * instance exists before the fields from themeE to themeP0 call its methods during that same pass.
 * No method reads or writes instance state, and many pairs are written out more than once, so
 * editing one copy leaves the others unchanged.
 */
package compose;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed and no code
 * outside it can create a second object. Every instance method below is reached through instance.
 */
public final class ThemeColors {
    /**
     * This must stay the first static field. Java runs static initialisers in textual order, and
     * the fields from themeE to themeP0 call methods on instance while the class is still loading.
     * If this line moved below them, instance would still be null at that point and class loading
     * would fail with a NullPointerException.
     */
    public static final ThemeColors instance = new ThemeColors();

    /**
     * This field is private, so code outside the class reaches this (red_primary, red_primary)
     * token only through getThemeLa(), which returns this one object on every call. accent,
     * primary, buttonBackground and many other public fields hold separate tokens with the same
     * two arguments, so editing this line does not change them.
     */
    private static final ColorToken primaryPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);

    /**
     * This token is built once when the class loads, and getSecondaryPair() returns this same
     * object on every call. awayHeaderText, badgeText, buttonText and the other (white, white)
     * fields are separate tokens with equal arguments, not references to this one.
     */
    public static final ColorToken secondaryPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);

    /**
     * This is the only static field that passes red_light as both arguments, and getTertiaryPair()
     * returns it unchanged. The themeH0 family pairs red_light with red_dark instead, so those
     * methods and this field are not interchangeable.
     */
    public static final ColorToken tertiaryPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_light, com.valvorix.common.common_resources.ColorResources.red_light);

    /**
     * This is grey_100 in both slots. It is not the same pair as the surface field, which is
     * (grey_850, white), so a caller choosing between getSurfacePair() and surface() gets
     * different colours.
     */
    public static final ColorToken surfacePair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_100, com.valvorix.common.common_resources.ColorResources.grey_100);

    /**
     * This is the only static pair whose two arguments differ. The same (background_dark, background_light) arguments are
     * written out again in themeJ, themeQ, themeY, themeK0, themeLg0, themeLi, themeLl0, themeLs
     * and themeLz0. Editing this field does not change any of those methods; each one has to be
     * edited separately.
     */
    public static final ColorToken backgroundPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);

    /**
     * The tokens the screens read by name, each a (dark theme, light theme) pair of colours. A call
     * like ThemeColors.textPrimary() reads the same token through ColorToken.invoke().
     */
    public static final ColorToken accent =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * accentColor repeats accent's arguments but is a separate object built here. accent() returns
     * accent, never this field, so code reading accentColor and code calling instance.accent()
     * hold different instances.
     */
    public static final ColorToken accentColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * The (green, green) pair also appears in the next field, in successColor, in themeU, themeF0
     * and themeJ0, and in getResultWin() and getWinColor(). Each one is a separate token, so a
     * change meant for all of them has to be made in each place.
     */
    public static final ColorToken accentGreen1 =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    public static final ColorToken accentGreen1Valvorix =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    /**
     * green_dark fills both slots here, in the next field and in themeLg. No pair in the class
     * mixes green with green_dark.
     */
    public static final ColorToken accentGreen2 =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.green_dark, com.valvorix.common.common_resources.ColorResources.green_dark);
    public static final ColorToken accentGreen2Valvorix =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.green_dark, com.valvorix.common.common_resources.ColorResources.green_dark);
    /**
     * pink in both slots is repeated only by themeLk, which builds a new token per call instead of
     * sharing this one.
     */
    public static final ColorToken accentPink =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.pink, com.valvorix.common.common_resources.ColorResources.pink);
    /**
     * Unlike the other blue pairs, this one changes between slots: blue_light first and
     * blue_primary second. Only vibrantBlue repeats it. themeN, themeO0 and themeLo keep
     * blue_light in both slots, and themeP and awayHeaderBackground keep blue_primary in both.
     */
    public static final ColorToken alternativeChatColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_light, com.valvorix.common.common_resources.ColorResources.blue_primary);
    /**
     * Both slots hold blue_primary, the same arguments that themeP passes on every call.
     */
    public static final ColorToken awayHeaderBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_primary, com.valvorix.common.common_resources.ColorResources.blue_primary);
    /**
     * This is the header text counterpart of awayHeaderBackground. White in both slots keeps the
     * text the same whichever argument ColorToken picks.
     */
    public static final ColorToken awayHeaderText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * Nine static fields use the background_dark and background_light arguments in this order:
     * backgroundPair, this one, backgroundColor, backgroundDefault, backgroundPairValvorix,
     * backgroundPrimary, colorBackground, mainBackground and screenBackground. Swapping the order
     * in one of them would make it disagree with the others.
     */
    public static final ColorToken background =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    /**
     * This is another separate copy of the background arguments. Code comparing it by reference
     * with background or backgroundPair sees different objects.
     */
    public static final ColorToken backgroundColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    public static final ColorToken backgroundDefault =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    /**
     * (grey_750, grey_100) is the pair most repeated among the fields. Fourteen fields use it,
     * from backgroundHighlighted to shimmerColor, and no theme method builds it. The theme methods
     * that use grey_750 pair it with grey_350 or grey_750 instead.
     */
    public static final ColorToken backgroundHighlighted =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * This holds its own token with the background arguments. getBackgroundPair() returns
     * backgroundPair, never this field.
     */
    public static final ColorToken backgroundPairValvorix =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    public static final ColorToken backgroundPrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    /**
     * Eight fields share (grey_850, white): this one, bottomSheetBackground, cardBackground,
     * cardBackgroundColor, headerBackground, sheetBackground, surface and widgetBackground.
     * themeG0 and its copies start with grey_850 but end with grey_25, so they do not match these.
     */
    public static final ColorToken backgroundSecondary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * This has the same arguments as backgroundHighlighted and selectedBackground, but each name
     * holds its own token.
     */
    public static final ColorToken backgroundSelected =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * The badge pair fills the background with red_primary in both slots and, on the next field,
     * the text with white in both slots.
     */
    public static final ColorToken badgeBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken badgeText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * (grey_700, grey_200) is repeated across sixteen fields, including borderColor, divider,
     * outline, placeholder, skeleton and unselectedBorder. themeD and unfocusedBorder() build the
     * same pair as a new token on each call.
     */
    public static final ColorToken border =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken borderColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    /**
     * The border changes to red_primary when focused. borderSelected repeats it, and
     * focusedBorder() builds a new equal token per call rather than returning this field.
     */
    public static final ColorToken borderFocused =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken borderPrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken borderSelected =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken borderUnfocused =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    /**
     * bottomSheetBackground() returns this exact object, so the field and the method always give
     * the same instance.
     */
    public static final ColorToken bottomSheetBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * buttonBackground and buttonBackgroundColor are twin copies of red_primary in both slots, and
     * buttonContentColor and buttonText are twin copies of white.
     */
    public static final ColorToken buttonBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken buttonBackgroundColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken buttonBorder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken buttonContentColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken buttonText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * This has the same (grey_850, white) arguments as cardBackgroundColor on the next field, but
     * the two are separate objects.
     */
    public static final ColorToken cardBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken cardBackgroundColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * The chart line pair is the grey border pair. chartLineSelected switches to red_primary in
     * both slots.
     */
    public static final ColorToken chartLine =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken chartLineSelected =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * The chip background is grey_750 then grey_100. chipText is white then grey_900, so each slot
     * pairs a background with its own text colour.
     */
    public static final ColorToken chipBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * (white, grey_900) is shared by the text fields, including text, textPrimary, primaryText,
     * titleText, menuItemText and tagText, and by themeLm. textInverse() is not the reverse of
     * this pair: it uses black and white.
     */
    public static final ColorToken chipText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken colorBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    /**
     * colorRefreshIndicator and refreshIndicatorColor are two names with identical red_primary
     * arguments, each holding its own token.
     */
    public static final ColorToken colorRefreshIndicator =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken contentOnImage =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken copyLinkText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * The default chat colour is the grey_750 and grey_100 pair. alternativeChatColor uses the two
     * blues.
     */
    public static final ColorToken defaultChatColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * grey_500 in both slots is repeated by neutralColor, by themeM, themeLn0 and themeLv0, and by
     * getDrawColor(), getResultDraw() and getResultNeutral().
     */
    public static final ColorToken defaultColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    /**
     * red_error in both slots appears in six fields: deleteIcon, error, errorColor, negative,
     * negativeColor and redCardColor. It also appears in themeO, themeLp0, errorBorder(),
     * getLoseColor() and getResultLoss().
     */
    public static final ColorToken deleteIcon =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    /**
     * divider() returns this exact object, not a copy.
     */
    public static final ColorToken divider =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken dividerColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken dividerMarker =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken error =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    public static final ColorToken errorColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    /**
     * The gradient runs from red_primary in gradientStart, declared on the next field, to red_dark
     * here. Both fields repeat the same colour in each slot, so the gradient does not change
     * between the two arguments.
     */
    public static final ColorToken gradientEnd =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_dark, com.valvorix.common.common_resources.ColorResources.red_dark);
    public static final ColorToken gradientStart =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken headerBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken highlight =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken highlightBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * homeHeaderBackground and homeHeaderText pair red_primary with white, and the same colours
     * apply in both slots.
     */
    public static final ColorToken homeHeaderBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken homeHeaderText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * (grey_400, grey_600) is the secondary grey pair. Sixteen fields use it, from icon to
     * unselectedText, and so do themeC and placeholderText(). Only the second slot differs from
     * textSecondary's neighbours that use white and grey_900.
     */
    public static final ColorToken icon =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken iconBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken iconBorder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    /**
     * iconDark and iconLight keep one colour in both slots: grey_900 here and white on the next
     * field. Unlike iconPrimary, they do not change between the two arguments.
     */
    public static final ColorToken iconDark =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_900, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken iconLight =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken iconOnPrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * iconPrimary changes from white to grey_900 between slots, while iconOnPrimary above stays
     * white in both.
     */
    public static final ColorToken iconPrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken iconSecondary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken iconTint =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken iconTintColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    /**
     * (grey_650, grey_350) is used by inactiveColor, indicatorInactive and utilityDisabled. themeL
     * and themeR use the reverse order, (grey_350, grey_650), so they are not interchangeable with
     * these fields.
     */
    public static final ColorToken inactiveColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_650, com.valvorix.common.common_resources.ColorResources.grey_350);
    /**
     * The active indicator is red_primary in both slots. The inactive one on the next field is the
     * grey_650 and grey_350 pair.
     */
    public static final ColorToken indicatorActive =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken indicatorInactive =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_650, com.valvorix.common.common_resources.ColorResources.grey_350);
    public static final ColorToken labelText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    /**
     * (white, grey_200) occurs only here in the class.
     */
    public static final ColorToken lightRipple =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken linkBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken linkText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken logoBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * mainBackground and screenBackground are further separate copies of the background arguments.
     */
    public static final ColorToken mainBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    public static final ColorToken menuItemText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken nameHighlight =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken negative =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    public static final ColorToken negativeColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    public static final ColorToken neutralBadge =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken neutralColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    /**
     * yellow in both slots is repeated only by themeD0.
     */
    public static final ColorToken noticeAccent =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.yellow, com.valvorix.common.common_resources.ColorResources.yellow);
    public static final ColorToken onSurfaceHigh =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken outline =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    /**
     * black in both slots matches eight theme methods: themeA, themeW, themeA0, themeQ0, themeLj,
     * themeLn, themeLp and themeLs0. This field is built once, while each of those methods
     * allocates on every call.
     */
    public static final ColorToken overlayBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    public static final ColorToken placeholder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    /**
     * primary, primaryColorEnabled and primaryColorEnabledValvorix all repeat primaryPair's
     * arguments. Because primaryPair is private, these are the public fields that carry the same
     * red.
     */
    public static final ColorToken primary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken primaryColorEnabled =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken primaryColorEnabledValvorix =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * primaryText() returns this object, while primaryTextColor on the next field is an equal but
     * separate token.
     */
    public static final ColorToken primaryText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken primaryTextColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken quoteBar =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * Leader badges use red_primary with white text in both slots. Ordinary badges change between
     * slots: grey_750 to grey_100 for the background and white to grey_900 for the text.
     */
    public static final ColorToken rankBadgeBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken rankBadgeBackgroundLeader =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken rankBadgeText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken rankBadgeTextLeader =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken redCardColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    public static final ColorToken refreshIndicatorColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken scoreBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    /**
     * This is one of the nine fields with the background arguments.
     */
    public static final ColorToken screenBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    /**
     * secondaryText() returns this object. secondaryTextColor is a separate token with the same
     * grey_400 and grey_600 arguments.
     */
    public static final ColorToken secondaryText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken secondaryTextColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken selectedBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken selectedIcon =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * Switcher text is white in both slots when selected. unselectedSwitcherText further down uses
     * the grey_400 and grey_600 pair.
     */
    public static final ColorToken selectedSwitcherText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken selectedText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken shareButtonBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken shareButtonText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken sheetBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    /**
     * shimmerColor is the grey_750 and grey_100 pair and skeleton is the grey_700 and grey_200
     * pair, so the two differ in both slots.
     */
    public static final ColorToken shimmerColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_100);
    public static final ColorToken shirt =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken shirtNumber =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken skeleton =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken strokePrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    /**
     * successColor is (green, green), the same arguments as getResultWin() and getWinColor().
     */
    public static final ColorToken successColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    /**
     * surface() returns this object. It is not surfacePair, whose arguments are grey_100 in both
     * slots.
     */
    public static final ColorToken surface =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken tagBorder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken tagText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken tertiaryText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    /**
     * text, textPrimary and textPrimaryColor each hold their own (white, grey_900) token.
     */
    public static final ColorToken text =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken textAccent =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken textContrast =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken textHighlighted =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken textLink =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * textOnAccent, textOnOverlay, textOnPrimary and textContrast are white in both slots, so text
     * drawn on coloured or overlay fills does not change between the two arguments.
     */
    public static final ColorToken textOnAccent =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken textOnOverlay =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken textOnPrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken textPlaceholder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken textPosition =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    /**
     * textPrimary() returns this object, so the static field and the instance method give the same
     * instance.
     */
    public static final ColorToken textPrimary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken textPrimaryColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken textSecondary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken textTertiary =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    /**
     * From here down to themeP0, each field calls a method on instance while the class is loading
     * and keeps the one token that call built. A later instance.themeE() still allocates a fresh
     * token, so this field and a method result are never the same object. These calls succeed only
     * because each method builds its token from ColorResources and reads no field of this class
     * declared below. If one returned titleText, it would return null at this point.
     */
    public static final ColorToken themeE = instance.themeE();
    /**
     * This holds a single token with the background arguments. themeJ() builds a new one on each
     * call.
     */
    public static final ColorToken themeJ = instance.themeJ();
    /**
     * This captures one (green, green) token from themeJ0. themeU and themeF0 build equal pairs,
     * but they are not stored here.
     */
    public static final ColorToken themeJ0 = instance.themeJ0();
    /**
     * This keeps one result of themeL0, the (white, black) pair that thirteen other theme methods
     * repeat.
     */
    public static final ColorToken themeL0 = instance.themeL0();
    /**
     * This keeps one result of themeLd, whose pair is (black, grey_300).
     */
    public static final ColorToken themeLd = instance.themeLd();
    /**
     * This keeps one result of themeLh. That method is the only place in the class that uses
     * grey_950, paired with white.
     */
    public static final ColorToken themeLh = instance.themeLh();
    /**
     * This keeps one result of themeP0. Its pair is (grey_650, grey_500), the reverse of the
     * themeE field two lines above.
     */
    public static final ColorToken themeP0 = instance.themeP0();
    /**
     * This field is declared after the themeX fields. That ordering is harmless here because none
     * of the methods called above reads it.
     */
    public static final ColorToken titleText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken titleTextColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    public static final ColorToken unselectedBorder =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    public static final ColorToken unselectedIcon =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken unselectedSwitcherText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken unselectedText =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    public static final ColorToken utilityDisabled =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_650, com.valvorix.common.common_resources.ColorResources.grey_350);
    /**
     * vibrantBlue repeats alternativeChatColor exactly: blue_light first, blue_primary second.
     */
    public static final ColorToken vibrantBlue =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_light, com.valvorix.common.common_resources.ColorResources.blue_primary);
    public static final ColorToken voteIcon =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    /**
     * widgetBackground is the (grey_850, white) pair. The widget button fields use red_primary
     * with white text in both slots.
     */
    public static final ColorToken widgetBackground =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.white);
    public static final ColorToken widgetButtonBackgroundColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    public static final ColorToken widgetButtonTextColor =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);

    /**
     * This constructor is called only by the instance initialiser, so no other ThemeColors object
     * is made by this code.
     */
    private ThemeColors() {
    }

    /**
     * Of the pair getters, only these four hand out a shared object. Every theme method below
     * allocates a new one.
     */
    public final ColorToken getSecondaryPair() {
        // This returns the field itself, so repeated calls return one shared token.
        return secondaryPair;
    }

    public final ColorToken getTertiaryPair() {
        // This returns the static tertiaryPair object and allocates nothing.
        return tertiaryPair;
    }

    public final ColorToken getSurfacePair() {
        // This returns surfacePair, grey_100 in both slots, and not the surface field.
        return surfacePair;
    }

    public final ColorToken getBackgroundPair() {
        // This returns backgroundPair, which is only one of the nine background copies, so callers
        // of this method never receive background or screenBackground.
        return backgroundPair;
    }

    public final ColorToken themeA() {
        // This allocates a new (black, black) token per call. getThemeA() delegates here, so an
        // edit to this line also changes getThemeA, but it does not change themeW, themeA0 or the
        // other black copies.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    /**
     * These arguments match secondaryPair, but this is a separate object, not the field. themeI0,
     * themeK and themeLl build the same (white, white) pair, so changing secondaryPair leaves all four as
     * they are.
     */
    public final ColorToken themeB() {
        // getThemeB() calls this method, so both return new (white, white) tokens and change
        // together.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeC() {
        // themeC matches the grey_400 and grey_600 fields, such as secondaryText, but returns a
        // new token rather than any of those.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    }

    public final ColorToken themeD() {
        // themeD matches border and the other grey_700 and grey_200 fields, and builds a new token
        // each time.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    }

    /**
     * This uses (grey_500, grey_650), as do themeLr0 and themeLv. themeP0 reverses the order to (grey_650, grey_500), so
     * swapping the arguments here would make it equal to themeP0.
     */
    public final ColorToken themeE() {
        // This method is also called once during static initialisation to fill the themeE field.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_650);
    }

    /**
     * This is (white, black), the most repeated pair in the class. themeS, themeB0, themeL0, themeR0,
     * themeLf, themeLh0, themeLk0, themeLm0, themeLr, themeLu0, themeLw, themeLy and themeLz build
     * it too. The reversed (black, white) is a distinct token, used by themeC0, themeM0, themeS0 and
     * themeLi0.
     */
    public final ColorToken themeF() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    /**
     * themeLb0, themeLd0, themeLe, themeLj0 and themeLx0 build this same (grey_850, grey_25) pair. A change
     * meant for all of them has to be made in six places.
     */
    public final ColorToken themeG0() {
        // The first slot, grey_850, matches backgroundSecondary and surface, but the second is
        // grey_25, not white. That makes this a distinct pair from those fields.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.grey_25);
    }

    /**
     * This shares its first argument, red_light, with tertiaryPair, but its second argument is
     * red_dark where tertiaryPair has red_light. It therefore cannot stand in for getTertiaryPair(). themeV, themeLf0,
     * themeLt0 and themeLy0 repeat this (red_light, red_dark) pair.
     */
    public final ColorToken themeH0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_light, com.valvorix.common.common_resources.ColorResources.red_dark);
    }

    public final ColorToken themeI0() {
        // themeI0 and themeK, on the following methods, build (white, white) like themeB. Any one
        // of them can be changed without touching the others.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeJ() {
        // themeJ runs once during class initialisation to fill the themeJ field, and builds a new
        // token on every later call.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    public final ColorToken themeK() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    }

    /**
     * themeR builds exactly the same (grey_350, grey_650) pair as this method.
     */
    public final ColorToken themeL() {
        // themeL is (grey_350, grey_650), the reverse of inactiveColor's (grey_650, grey_350).
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_350, com.valvorix.common.common_resources.ColorResources.grey_650);
    }

    public final ColorToken themeM() {
        // grey_500 in both slots is repeated by themeLn0, themeLv0 and several result methods
        // lower down.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken themeN() {
        // blue_light in both slots is also built by themeO0 and themeLo, each as its own object.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_light, com.valvorix.common.common_resources.ColorResources.blue_light);
    }

    public final ColorToken themeO() {
        // This is the red_error pair of the error fields, built fresh on each call. themeLp0
        // repeats it.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    }

    public final ColorToken themeP() {
        // This has the same arguments as awayHeaderBackground but is a new token per call.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_primary, com.valvorix.common.common_resources.ColorResources.blue_primary);
    }

    public final ColorToken themeQ() {
        // This is another copy of the background arguments. themeY, themeK0, themeLg0, themeLi,
        // themeLl0, themeLs and themeLz0 follow it.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    public final ColorToken themeR() {
        // This is identical to themeL.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_350, com.valvorix.common.common_resources.ColorResources.grey_650);
    }

    public final ColorToken themeS() {
        // This is one of the fourteen methods that build the (white, black) pair.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    /**
     * (black, grey_300) is repeated in themeLd and themeLu. themeLb differs only in its first argument, white.
     */
    public final ColorToken themeT() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.grey_300);
    }

    /**
     * themeF0 and themeJ0 build the same (green, green) pair as this method.
     */
    public final ColorToken themeU() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    }

    public final ColorToken themeV() {
        // This is the same (red_light, red_dark) pair as themeH0.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_light, com.valvorix.common.common_resources.ColorResources.red_dark);
    }

    public final ColorToken themeW() {
        // This is one of eight methods whose tokens are black in both slots.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeX() {
        // purple appears only here in the class.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.purple, com.valvorix.common.common_resources.ColorResources.purple);
    }

    public final ColorToken themeY() {
        // This repeats the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    /**
     * This is (grey_350, grey_750), and themeLq0 repeats it. themeN0, themeLa0, themeLc0, themeLe0, themeLq and
     * themeLx use the reverse, (grey_750, grey_350). Keep the order when editing any of them.
     */
    public final ColorToken themeZ() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_350, com.valvorix.common.common_resources.ColorResources.grey_750);
    }

    /**
     * This is the reverse of themeF, which builds (white, black).
     */
    public final ColorToken themeC0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeA0() {
        // This is another (black, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeB0() {
        // getThemeB0() delegates here, so the two methods always return the same (white, black)
        // arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeD0() {
        // This has the same arguments as noticeAccent, yellow in both slots.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.yellow, com.valvorix.common.common_resources.ColorResources.yellow);
    }

    public final ColorToken themeE0() {
        // grey_650 in both slots is used only here.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_650, com.valvorix.common.common_resources.ColorResources.grey_650);
    }

    public final ColorToken themeF0() {
        // This is the green pair again, equal to themeU and themeJ0.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    }

    public final ColorToken themeJ0() {
        // This is the method the themeJ0 field calls once while the class loads.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    }

    public final ColorToken themeK0() {
        // This is a copy of the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    public final ColorToken themeL0() {
        // The themeL0 field stores one result of this method. Calls made later get new tokens.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeM0() {
        // (black, white) is repeated by themeC0, themeS0, themeLi0 and textInverse().
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeN0() {
        // This is (grey_750, grey_350), the reverse of themeZ and themeLq0.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_350);
    }

    public final ColorToken themeO0() {
        // This is another blue_light copy alongside themeN and themeLo.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_light, com.valvorix.common.common_resources.ColorResources.blue_light);
    }

    /**
     * (grey_650, grey_500) occurs only here. Its reverse, (grey_500, grey_650), is used by themeE, themeLr0 and themeLv.
     */
    public final ColorToken themeP0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_650, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken themeQ0() {
        // This is a (black, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeR0() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeS0() {
        // This is a (black, white) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeLa0() {
        // This is the same grey_750 then grey_350 pair as themeN0, themeLc0, themeLe0, themeLq and
        // themeLx.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_350);
    }

    public final ColorToken themeLb() {
        // This is white then grey_300. It shares its second slot with themeT, themeLd and themeLu,
        // but its first slot with none of them. getThemeLb() delegates here.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_300);
    }

    public final ColorToken themeLb0() {
        // This is a (grey_850, grey_25) copy, one of six.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.grey_25);
    }

    public final ColorToken themeLc() {
        // teal appears only here. getThemeLc() returns this method's result, a new token each
        // call.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.teal, com.valvorix.common.common_resources.ColorResources.teal);
    }

    public final ColorToken themeLc0() {
        // This is a (grey_750, grey_350) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_350);
    }

    public final ColorToken themeLd() {
        // The themeLd field calls this once during static initialisation. themeT and themeLu build
        // the same pair.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.grey_300);
    }

    public final ColorToken themeLd0() {
        // This is a (grey_850, grey_25) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.grey_25);
    }

    public final ColorToken themeLe() {
        // This is a (grey_850, grey_25) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.grey_25);
    }

    public final ColorToken themeLe0() {
        // This is a (grey_750, grey_350) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_350);
    }

    public final ColorToken themeLf() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLf0() {
        // This is a (red_light, red_dark) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_light, com.valvorix.common.common_resources.ColorResources.red_dark);
    }

    public final ColorToken themeLg() {
        // This is green_dark in both slots, like accentGreen2 and the field after it.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.green_dark, com.valvorix.common.common_resources.ColorResources.green_dark);
    }

    public final ColorToken themeLg0() {
        // This is a copy of the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    public final ColorToken themeLh() {
        // grey_950 occurs only here, paired with white. The themeLh field keeps one result of this
        // call.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_950, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeLh0() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLi() {
        // This is a copy of the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    public final ColorToken themeLi0() {
        // This is a (black, white) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeLj() {
        // This is a (black, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLj0() {
        // This is a (grey_850, grey_25) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.grey_25);
    }

    public final ColorToken themeLk() {
        // This has the same pink arguments as accentPink, as a new token per call.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.pink, com.valvorix.common.common_resources.ColorResources.pink);
    }

    public final ColorToken themeLk0() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLl() {
        // This is a (white, white) copy, like themeB, themeI0 and themeK.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken themeLl0() {
        // This is a copy of the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    /**
     * This is the only method that passes Y. Apart from that second argument, it matches the many
     * (white, black) methods.
     */
    public final ColorToken themeLm() {
        // Its arguments equal those of textPrimary, primaryText, titleText and the other (white,
        // grey_900) fields, but it returns a new object each time.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    }

    public final ColorToken themeLm0() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLn() {
        // This is a (black, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLn0() {
        // This is a grey_500 copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken themeLo() {
        // This is a blue_light copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.blue_light, com.valvorix.common.common_resources.ColorResources.blue_light);
    }

    public final ColorToken themeLo0() {
        // grey_750 in both slots occurs only here. Every other grey_750 pair changes between
        // slots.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_750);
    }

    public final ColorToken themeLp() {
        // This is a (black, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLp0() {
        // This is the red_error pair, as in themeO.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    }

    public final ColorToken themeLq() {
        // This is (grey_750, grey_350). The next method has the reverse order.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_350);
    }

    public final ColorToken themeLq0() {
        // This is (grey_350, grey_750), the same as themeZ.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_350, com.valvorix.common.common_resources.ColorResources.grey_750);
    }

    public final ColorToken themeLr() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLr0() {
        // This is (grey_500, grey_650), the same as themeE and themeLv.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_650);
    }

    public final ColorToken themeLs() {
        // This is a copy of the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    public final ColorToken themeLs0() {
        // This is a (black, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLt() {
        // orange appears only here.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.orange, com.valvorix.common.common_resources.ColorResources.orange);
    }

    public final ColorToken themeLt0() {
        // This is a (red_light, red_dark) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_light, com.valvorix.common.common_resources.ColorResources.red_dark);
    }

    public final ColorToken themeLu() {
        // This is (black, grey_300), as in themeT and themeLd.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.grey_300);
    }

    public final ColorToken themeLu0() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLv() {
        // This is (grey_500, grey_650), the same as themeE.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_650);
    }

    public final ColorToken themeLv0() {
        // This is a grey_500 copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken themeLw() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLw0() {
        // gold appears only here.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.gold, com.valvorix.common.common_resources.ColorResources.gold);
    }

    public final ColorToken themeLx() {
        // This is a (grey_750, grey_350) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_750, com.valvorix.common.common_resources.ColorResources.grey_350);
    }

    public final ColorToken themeLx0() {
        // This is a (grey_850, grey_25) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_850, com.valvorix.common.common_resources.ColorResources.grey_25);
    }

    public final ColorToken themeLy() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLy0() {
        // This is a (red_light, red_dark) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_light, com.valvorix.common.common_resources.ColorResources.red_dark);
    }

    public final ColorToken themeLz() {
        // This is a (white, black) copy.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.black);
    }

    public final ColorToken themeLz0() {
        // This is the last of the nine theme methods that use the background arguments.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.background_dark, com.valvorix.common.common_resources.ColorResources.background_light);
    }

    /**
     * Tokens read through the instance: the same pairs as the named fields above, or further
     * pairs used only this way.
     */
    public final ColorToken accent() {
        // accent here resolves to the static field of the same name, since Java keeps method and
        // field names apart. Every call returns that one object.
        return accent;
    }

    public final ColorToken bottomSheetBackground() {
        return bottomSheetBackground;
    }

    public final ColorToken checkboxChecked() {
        // This is red_primary in both slots, allocated anew on every call. cursor() and
        // focusedBorder() build equal tokens independently.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    }

    public final ColorToken cursor() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    }

    public final ColorToken divider() {
        // This returns the divider field, so the token is shared rather than rebuilt.
        return divider;
    }

    public final ColorToken getDrawColor() {
        // getDrawColor(), getResultDraw() and getResultNeutral() each build grey_500 in both slots
        // separately. Changing one leaves the other two unchanged.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken errorBorder() {
        // This is the red_error pair, built per call. It matches the error field but is not that
        // object.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    }

    public final ColorToken focusedBorder() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_primary, com.valvorix.common.common_resources.ColorResources.red_primary);
    }

    public final ColorToken getLoseColor() {
        // getLoseColor() and getResultLoss() are two independent red_error constructors.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    }

    public final ColorToken placeholderText() {
        // This matches textPlaceholder and the other grey_400 and grey_600 fields, but it is a
        // fresh token, not one of them.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_400, com.valvorix.common.common_resources.ColorResources.grey_600);
    }

    public final ColorToken primaryText() {
        // This returns the primaryText field, so callers share one token.
        return primaryText;
    }

    public final ColorToken getResultDraw() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken getResultLoss() {
        // This repeats getLoseColor's red_error arguments as a new object.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    }

    public final ColorToken getResultNeutral() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_500, com.valvorix.common.common_resources.ColorResources.grey_500);
    }

    public final ColorToken getResultWin() {
        // getResultWin() and getWinColor() each build (green, green) themselves, so a change to
        // one does not reach the other.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    }

    public final ColorToken secondaryText() {
        // This returns the secondaryText field.
        return secondaryText;
    }

    public final ColorToken surface() {
        // This returns the surface field, (grey_850, white), not surfacePair.
        return surface;
    }

    public final ColorToken textInverse() {
        // This is black then white, the same order as themeC0 and the other (black, white)
        // methods, and a new token per call.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.black, com.valvorix.common.common_resources.ColorResources.white);
    }

    public final ColorToken textPrimary() {
        // This returns the textPrimary field, the same object every time.
        return textPrimary;
    }

    public final ColorToken getThemeA() {
        // This delegates to themeA, so it allocates a new token on each call and follows any edit
        // made to themeA.
        return themeA();
    }

    public final ColorToken getThemeB() {
        // This delegates to themeB and therefore returns (white, white).
        return themeB();
    }

    public final ColorToken getThemeB0() {
        // This delegates to themeB0, a (white, black) pair.
        return themeB0();
    }

    /** The border of the selected paywall plan: the club colour of primaryPair. */
    public final ColorToken getThemeLa() {
        // Unlike getThemeA, getThemeB, getThemeB0, getThemeLb and getThemeLc, this returns a
        // stored field and calls no theme method. Every call therefore gets the one primaryPair
        // object.
        return primaryPair;
    }

    public final ColorToken getThemeLb() {
        // This delegates to themeLb, white then grey_300.
        return themeLb();
    }

    public final ColorToken getThemeLc() {
        // This delegates to themeLc, teal in both slots.
        return themeLc();
    }

    public final ColorToken unfocusedBorder() {
        // This is the grey_700 and grey_200 border pair, built anew on each call like themeD.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    }

    public final ColorToken getWinColor() {
        // This is (green, green), built here independently of successColor and getResultWin().
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.green, com.valvorix.common.common_resources.ColorResources.green);
    }
}
