/*
 * Keeps a two-element int array and two int fields; unsetValue has no initializer, so it holds 0
 * until something assigns it.
 */
package com.valvorix.common.common_resources;

public abstract class StyleableIds {
    /**
     * The array object is shared, so writing an element through attrs changes it for every holder
     * of the same reference.
     */
    public static int[] attrs = {2130968979, 2130968980};
    public static int flagValue = 1;
    public static int unsetValue;
}
