/*
 * Loads the app's real resources through Robolectric and checks that the symbolic id holders point
 * to the expected strings, plurals and theme colours, with their format arguments filled in.
 */
package com.valvorix.common.common_resources

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import compose.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun symbolicIdsResolveToTheirResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("Today at 18:30", resources.getString(CommonStringIds.today_at, "18:30"))
        // The four arguments fill the score, then the shoot-out: 1, 2, 4, 3 gives "1:2 (4:3)".
        assertEquals("1:2 (4:3)", resources.getString(CommonStringIds.match_score_with_penalties, 1, 2, 4, 3))
        // The quantity 2 picks the plural form, and the trailing 2 fills its placeholder.
        assertEquals("2 matches", resources.getQuantityString(PluralIds.matches, 2, 2))
        // A theme token pairs its dark-theme colour with its light-theme one: light text, dark text.
        assertEquals(0xFFFFFFFF.toInt(), resources.getColor(ThemeColors.textPrimary.colorRes, null))
        // Colours are compared as ARGB ints.
        assertEquals(0xFF1C1C1E.toInt(), resources.getColor(ThemeColors.textPrimary.lightColorRes, null))
    }
}
