/*
 * Holds a static no-argument reset method on a class that cannot be instantiated.
 */
package com.valvorix.common.common_utils.language;

public abstract class LanguageUtilsKt {
    public static void reset() {
    }
}
