package com.valvorix.common.common_utils

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_utils.util.TransfersUtil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class TransfersUtilTest {

    private fun at(year: Int, month: Int) = TransfersUtil { Calendar.getInstance().apply { set(year, month, 15) } }

    @Test
    fun seasonStartsInJuly() {
        assertEquals("2024", at(2025, Calendar.JUNE).currentSeasonId())
        assertEquals("2025", at(2025, Calendar.JULY).currentSeasonId())
        assertEquals(TransferWindowType.WINTER, at(2025, Calendar.JANUARY).defaultWindowType())
        assertEquals(TransferWindowType.SUMMER, at(2025, Calendar.AUGUST).defaultWindowType())
    }
}
