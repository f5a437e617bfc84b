/*
 * Holds six public static, non-final int values read by name. resource1 to resource6 are declared
 * in rising value order, from 2132017455 up to 2132018026.
 */
package com.valvorix.common.common_resources;

public abstract class CommonResourceIds {
    public static int resource1 = 2132017455;
    public static int resource2 = 2132017663;
    public static int resource3 = 2132017664;
    public static int resource4 = 2132017666;
    public static int resource5 = 2132017669;
    public static int resource6 = 2132018026;

    /** Theme of the bottom-sheet dialogs (the calendar), from the Material components library. */
    public static int bottomSheetDialogTheme = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
    /** Text appearance of the position labels on the career screen, from AppCompat. */
    public static int positionLabelText = androidx.appcompat.R.style.TextAppearance_AppCompat_Caption;
}
