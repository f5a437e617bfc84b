package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/** A second tap right after a handled one is ignored; a tap after the pause counts again. */
@RunWith(RobolectricTestRunner::class)
class SafeClickTest {

    @Test
    fun repeatedTapIsIgnoredUntilThePauseEnds() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnSafeClickListener { clicks++ }

        view.performClick()
        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()

        assertEquals(2, clicks)
    }
}
