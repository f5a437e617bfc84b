/*
 * Declares how the app's Locale is set, read, reset and applied to an Application.
 */
package com.valvorix.common.common_utils.language;

import android.app.Application;

import java.util.Locale;

public interface LocaleManager {
    void applyLocale(Application application, Locale locale);

    Locale getLocale();

    void resetLocale();

    void setLocale(Locale locale);
}
