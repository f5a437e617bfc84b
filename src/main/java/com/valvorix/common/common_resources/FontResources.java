/*
 * Exposes the regular font's resource id as a static, non-final int.
 */
package com.valvorix.common.common_resources;

public abstract class FontResources {
    public static int regular = R.font.regular;
}
