package com.valvorix.common.common_main

import android.os.Looper
import androidx.fragment.app.Fragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.talnotix.bayern.App

/** The manifest's App and launcher MainActivity come up and put the first screen in the container. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndShowsTheFirstScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val screen = awaitScreen { activity.supportFragmentManager.findFragmentById(R.id.container) }
        assertNotNull(screen)
        assertTrue(screen!!.isAdded)
    }

    /** The start runs in view-model intents off the main thread; the navigation lands on the main looper. */
    private fun awaitScreen(find: () -> Fragment?): Fragment? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
