/*
 * Declares one Kotlin suspend-style operation that takes a Locale; the Object it returns is either
 * the result or a suspension marker.
 */
package com.valvorix.common.common_main.domain.interactor;

import java.util.Locale;

import kotlin.coroutines.Continuation;

public interface LocaleApplier {
    Object applyLocale(Locale locale, Continuation continuation);
}
