package com.valvorix.common.common_utils.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtensionsTest {

    /** Each placeholder takes the value in its place, as the paywall's discount text needs. */
    @Test
    fun placeholdersTakeTheirValuesInOrder() {
        assertEquals("€9.99, then €19.99", "%s, then %s".formatPlaceholders("€9.99", "€19.99"))
    }
}
