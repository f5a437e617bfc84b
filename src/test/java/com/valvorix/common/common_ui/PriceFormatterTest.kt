/*
 * Checks that formatCompactCount picks thousands, millions or billions for a number and gets the
 * unit word through the getString function it is given. Here that function maps the three unit ids
 * to K, M and B.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {

    private val units = mapOf(
        CommonStringIds.tis to "K",
        CommonStringIds.mln to "M",
        CommonStringIds.mlrd to "B",
    )

    @Test
    fun compactCountUsesTheLargestUnit() {
        // getValue throws for any id not in the map, so these inputs must ask for no other string.
        val getString: (Int) -> String = { units.getValue(it) }
        // 2,500 gives "2.50 K", 12,340,000 gives "12.3 M", and the whole 3,000,000,000 gives "3 B"
        // with no decimals.
        assertEquals("2.50 K", PriceFormatter.formatCompactCount(getString, 2_500))
        assertEquals("12.3 M", PriceFormatter.formatCompactCount(getString, 12_340_000))
        assertEquals("3 B", PriceFormatter.formatCompactCount(getString, 3_000_000_000))
    }
}
