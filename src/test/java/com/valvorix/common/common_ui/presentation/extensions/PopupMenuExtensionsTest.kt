/*
 * Shows the comment menu and the report-reason menu anchored to a view in a Robolectric activity.
 * It reads the item titles in menu order and fires items by id to check which callback runs and
 * what it receives. Each test gets a fresh activity and anchor.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.Activity
import android.widget.FrameLayout
import com.valvorix.common.common_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupMenuExtensionsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The anchor is made the activity's content view, so the popup anchors to a view inside the
     * activity's window.
     */
    private val anchor = FrameLayout(activity).also { activity.setContentView(it) }

    private fun titles(menu: androidx.appcompat.widget.PopupMenu) =
        (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() }

    @Test
    fun anotherUsersCommentCanOnlyBeReportedAndAnOwnOneNot() {
        var reported = false
        // With false (not the user's own comment), the menu offers only report, and the first
        // callback is the one report runs.
        val menu = showCommentMenu(activity, anchor, false, 0L, { reported = true }, {}, {})

        assertEquals(listOf(activity.getString(R.string.post_menu_report)), titles(menu))
        // performIdentifierAction runs the item's click handling the way a tap would.
        menu.menu.performIdentifierAction(menu.menu.getItem(0).itemId, 0)
        assertEquals(true, reported)
        // An own comment can be edited and deleted instead.
        val own = titles(showCommentMenu(activity, anchor, true, 0L, {}, {}, {}))
        // With true, the menu holds two items and report is not among them.
        assertEquals(2, own.size)
        assertEquals(false, own.contains(activity.getString(R.string.post_menu_report)))
    }

    @Test
    fun reportReasonSendsTheReasonTitle() {
        val reasons = mutableListOf<String>()
        val menu = showReportReasonsMenu(activity, anchor) { reasons += it }

        // Fires the spam reason by its menu id.
        menu.menu.performIdentifierAction(R.id.complain_spam, 0)

        // The callback receives the reason's title string, not its id.
        assertEquals(listOf(activity.getString(R.string.complain_spam)), reasons)
    }
}
