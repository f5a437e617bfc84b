/*
 * Declares the settings store that suspending callers use to read and write flags and counters,
 * following Kotlin's coroutine convention: each method takes a Continuation and returns an Object
 * that is either the result or the coroutine suspension marker.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SettingsRepository {
    Object getPushSettings(Continuation continuation);

    Object getReviewSetting(Continuation continuation);

    Object getOnboardingSetting(Continuation continuation);

    Object getActivationSetting(Continuation continuation);

    Object setOnboardingSetting(boolean value, Continuation continuation);

    Object getCounterSetting(Continuation continuation);

    Object setActivationSetting(boolean value, Continuation continuation);

    Object isSuspendedHintDismissed(Continuation continuation);

    Object setCounterSetting(boolean value, Continuation continuation);

    Object isMemoryMonitorEnabled(Continuation continuation);

    /**
     * Launch count and review prompt count take an int, while every other setter here takes a
     * boolean flag.
     */
    Object saveLaunchCount(int value, Continuation continuation);

    Object setSuspendedHintDismissed(boolean value, Continuation continuation);

    Object setMemoryMonitorEnabled(boolean value, Continuation continuation);

    Object saveReviewPromptCount(int value, Continuation continuation);

    Object isTableHintShown(Continuation continuation);

    Object isNeverShowTableHint(Continuation continuation);

    Object getLaunchCount(Continuation continuation);

    Object setTableHintShown(boolean value, Continuation continuation);
}
