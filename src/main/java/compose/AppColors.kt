/*
 * Kotlin object whose colour properties are set once, when the object is first accessed. Each
 * property either copies the reference of a ThemeColors token or builds a ColorToken from a dark
 * resource and a light resource.
 */
package compose

import com.valvorix.common.common_resources.ColorResources

/**
 * Colour tokens of the shared screens. Names that ThemeColors also has are the same tokens.
 */
object AppColors {
    val accent: ColorToken = ThemeColors.accent
    val appBarBackground: ColorToken = ThemeColors.headerBackground
    /**
     * Points at the same token as textPrimary, so the app bar title and primary text always share
     * their colours.
     */
    val appBarTitle: ColorToken = ThemeColors.textPrimary
    val backgroundPrimary: ColorToken = ThemeColors.backgroundPrimary
    val badgeBackground: ColorToken = ThemeColors.badgeBackground
    val badgeText: ColorToken = ThemeColors.badgeText
    val border: ColorToken = ThemeColors.border
    /**
     * Same resources as AppColor.dropDownBorder (grey_700 dark, grey_200 light) but a separate
     * instance; the two compare equal.
     */
    val bubbleBorder: ColorToken = ColorToken(ColorResources.grey_700, ColorResources.grey_200)
    val bubbleText: ColorToken = ColorToken(ColorResources.white, ColorResources.grey_900)
    val cardBackground: ColorToken = ThemeColors.cardBackground
    val divider: ColorToken = ThemeColors.divider
    val dropDownBackground: ColorToken = ColorToken(ColorResources.grey_850, ColorResources.white)
    val iconTint: ColorToken = ThemeColors.iconTint
    /**
     * menuButtonBackground, placeholderBackground, positionItemBackground and surfaceVariant each
     * build their own grey_750/grey_100 token. They are equal under ColorToken.equals, but
     * changing one leaves the others as they are.
     */
    val menuButtonBackground: ColorToken = ColorToken(ColorResources.grey_750, ColorResources.grey_100)
    val ownGoalTint: ColorToken = ColorToken(ColorResources.red_error, ColorResources.red_error)
    val placeholder: ColorToken = ThemeColors.placeholder
    val placeholderBackground: ColorToken = ColorToken(ColorResources.grey_750, ColorResources.grey_100)
    val positionItemBackground: ColorToken = ColorToken(ColorResources.grey_750, ColorResources.grey_100)
    val screenBackground: ColorToken = ThemeColors.screenBackground
    val selectedBubbleBackground: ColorToken = ColorToken(ColorResources.red_primary, ColorResources.red_primary)
    val selectedBubbleText: ColorToken = ColorToken(ColorResources.white, ColorResources.white)
    val skeleton: ColorToken = ThemeColors.skeleton
    val surface: ColorToken = ThemeColors.surface
    val surfaceVariant: ColorToken = ColorToken(ColorResources.grey_750, ColorResources.grey_100)
    val textPrimary: ColorToken = ThemeColors.textPrimary
    val textSecondary: ColorToken = ThemeColors.textSecondary
    val textTertiary: ColorToken = ThemeColors.textTertiary
}
