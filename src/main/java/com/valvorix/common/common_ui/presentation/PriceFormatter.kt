/*
 * Shortens large counts to a scaled decimal plus a unit string looked up by resource id, returned
 * either as one string or split into a PriceModel. Both paths use the same thresholds and build
 * the number with formatDecimal.
 */
package com.valvorix.common.common_ui.presentation

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.price.PriceModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.formatLong
import java.util.Locale

object PriceFormatter {

    /**
     * Whole values go through formatInt. Others keep one decimal from 10 up and two below, with
     * Locale.US so the separator is a dot: 12.34 gives 12.3, and 2.5 gives 2.50.
     */
    fun formatDecimal(value: Float): String =
        if (value % 1 == 0f) value.toInt().formatInt()
        else {
            val pattern = if (value >= 10f) "%.1f" else "%.2f"
            String.format(Locale.US, pattern, value)
        }

    fun formatMillions(count: Long): String = formatDecimal(count / 1_000_000f)

    /**
     * Thresholds are checked from the largest down: 1,500 gives 1.50 followed by the tis string,
     * while 999 and negative counts go to formatLong.
     */
    fun formatCompactCount(getString: (Int) -> String, count: Long): String = when {
        count >= 1_000_000_000 -> "${formatDecimal(count / 1_000_000_000f)} ${getString(CommonStringIds.mlrd)}"
        count >= 1_000_000 -> "${formatDecimal(count / 1_000_000f)} ${getString(CommonStringIds.mln)}"
        count >= 1_000 -> "${formatDecimal(count / 1_000f)} ${getString(CommonStringIds.tis)}"
        else -> count.formatLong()
    }

    /**
     * Uses the same thresholds as formatCompactCount; below 1,000 the unit is an empty string.
     */
    fun formatPriceModel(getString: (Int) -> String, count: Long): PriceModel = when {
        count >= 1_000_000_000 -> PriceModel(
            formatDecimal(count / 1_000_000_000f),
            getString(CommonStringIds.mlrd)
        )

        count >= 1_000_000 -> PriceModel(
            formatDecimal(count / 1_000_000f),
            getString(CommonStringIds.mln)
        )

        count >= 1_000 -> PriceModel(
            formatDecimal(count / 1_000f),
            getString(CommonStringIds.tis)
        )

        else -> PriceModel(count.formatLong(), "")
    }

}
