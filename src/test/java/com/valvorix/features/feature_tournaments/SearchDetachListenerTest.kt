package com.valvorix.features.feature_tournaments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.valvorix.features.feature_tournaments.presentation.screen.main.SearchDetachListener
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tournaments search button's re-enable, posted as on a tap, is dropped when the button leaves
 * the window before it runs.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDetachListenerTest {

    @Test
    fun detachCancelsThePendingReEnable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also(activity::setContentView)
        val view = View(activity).also(parent::addView)
        view.isEnabled = false
        val enableView = Runnable { view.isEnabled = true }
        view.postDelayed(enableView, 500L)
        view.addOnAttachStateChangeListener(SearchDetachListener(view, view, enableView))

        parent.removeView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(view.isEnabled)
    }
}
