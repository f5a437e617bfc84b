package com.valvorix.common.common_utils.util

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import java.util.Calendar

/**
 * Defaults for transfer lists when the API names no window. A season starts in July and is named
 * by its first year; the summer window belongs to the second half of the year, the winter one to
 * the first.
 */
class TransfersUtil(
    private val now: () -> Calendar = { Calendar.getInstance() },
) {
    fun currentSeasonId(): String {
        val calendar = now()
        val year = calendar.get(Calendar.YEAR)
        return (if (calendar.get(Calendar.MONTH) >= Calendar.JULY) year else year - 1).toString()
    }

    fun defaultWindowType(): TransferWindowType =
        if (now().get(Calendar.MONTH) >= Calendar.JULY) TransferWindowType.SUMMER else TransferWindowType.WINTER
}
