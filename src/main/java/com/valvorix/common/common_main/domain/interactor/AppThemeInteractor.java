/*
 * Groups theme and language settings behind one interface. applySystemTheme and getThemeOptions
 * run synchronously. Every other method is a Kotlin suspend function seen from Java: it takes a
 * Continuation last and returns Object, which holds either the result or a suspension marker, so
 * Java callers must supply their own Continuation.
 */
package com.valvorix.common.common_main.domain.interactor;

import com.valvorix.common.common_models.domain.settings.LanguageValue;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AppThemeInteractor {
    void applySystemTheme();

    /**
     * The List is raw, so the element type is not checked at compile time and callers cast each
     * entry themselves.
     */
    List getThemeOptions();

    Object getThemeSettings(Continuation continuation);

    Object isDarkThemeEnabled(Continuation continuation);

    Object getDarkModeState(Continuation continuation);

    Object setDarkMode(boolean enabled, Continuation continuation);

    Object isFollowingSystem(Continuation continuation);

    Object getSavedTheme(Continuation continuation);

    Object getThemeMode(Continuation continuation);

    Object setLanguage(LanguageValue languageValue, Continuation continuation);

    Object getCurrentLanguage(Continuation continuation);

    Object observeSettings(Continuation continuation);
}
