/*
 * Java access to drop-down and complaint colours as ColorTokens, with the dark-theme resource
 * first and the light one second.
 */
package compose;

/**
 * Colour tokens of the drop-down menus.
 */
public final class AppColor {
    private AppColor() {
    }

    public static ColorToken complainText() {
        // Red in both themes, and a fresh token on each call that equals AppColors.ownGoalTint
        // under ColorToken.equals.
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.red_error, com.valvorix.common.common_resources.ColorResources.red_error);
    }

    public static ColorToken dropDownBackground() {
        // Returns the one shared instance that AppColors holds, while the other methods build a
        // new token on each call.
        return AppColors.INSTANCE.getDropDownBackground();
    }

    public static ColorToken dropDownBorder() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.grey_700, com.valvorix.common.common_resources.ColorResources.grey_200);
    }

    public static ColorToken dropDownText() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.white, com.valvorix.common.common_resources.ColorResources.grey_900);
    }
}
