/*
 * Checks two detach listeners, one from the club screen and one from the tournaments screen, with
 * a single shared scenario. A view in a live activity is disabled and a re-enable runnable is
 * posted on it with a 500 ms delay. The listener under test is built from the view, passed twice,
 * plus that runnable. The view is then detached and the main looper is run past the delay, and the
 * view must still be disabled.
 */
package com.valvorix.features.clubs.club_app_team

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.valvorix.features.clubs.club_app_team.presentation.screen.NotificationsDetachListener
import com.valvorix.features.feature_tournaments.presentation.screen.main.SearchDetachListener
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A button's re-enable, posted as on a tap, is dropped when the button leaves the window before it
 * runs: the club screen's notifications button and the tournaments screen's search button.
 */
@RunWith(RobolectricTestRunner::class)
class ButtonDetachListenersTest {

    @Test
    fun clubNotificationsDetachCancelsThePendingReEnable() =
        assertDetachCancelsReEnable { view, enableView -> NotificationsDetachListener(view, view, enableView) }

    @Test
    fun tournamentsSearchDetachCancelsThePendingReEnable() =
        assertDetachCancelsReEnable { view, enableView -> SearchDetachListener(view, view, enableView) }

    /**
     * listener builds the detach listener from the view and the runnable, so both screens'
     * listeners go through the same steps.
     */
    private fun assertDetachCancelsReEnable(listener: (View, Runnable) -> View.OnAttachStateChangeListener) {
        // setup() takes the activity through to resumed, so views added to its content are
        // attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity).also(activity::setContentView)
        // The view is attached before posting so that postDelayed goes to the main looper; a
        // detached view would hold the runnable until it is attached again.
        val view = View(activity).also(parent::addView)
        view.isEnabled = false
        val enableView = Runnable { view.isEnabled = true }
        // 500 ms is shorter than the 1 s the looper is run below, so without the listener the
        // runnable would fire.
        view.postDelayed(enableView, 500L)
        view.addOnAttachStateChangeListener(listener(view, enableView))

        // Removing the view from its parent detaches it and calls the listener.
        parent.removeView(view)
        // Advances the main looper's clock by 1 s and runs anything posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Still disabled, so the posted re-enable never ran.
        assertFalse(view.isEnabled)
    }
}
