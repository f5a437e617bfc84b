/*
 * Whether a matches tab shows the calendar or the results.
 */
package com.valvorix.common.common_models.domain.tags

enum class TabMatchesTimeMode {
    CALENDAR, RESULTS;
}
