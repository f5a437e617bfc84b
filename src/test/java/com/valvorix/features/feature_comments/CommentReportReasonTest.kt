/*
 * Drives a real comment row inside a Robolectric activity. The parent-comment delegate from
 * CommentsDelegates is wrapped in a ListDelegationAdapter, which is either attached to a laid-out
 * RecyclerView or bound by hand. The test then reads the views or the arguments captured from the
 * callbacks. The report test opens the row's menu, then uses tapInPopup to find and click the
 * report entry and then a reason, in that order. The reuse test binds one holder twice, so
 * anything left over from the deleted comment would show in the second bind.
 */
package com.valvorix.features.feature_comments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_models.domain.comments.CommentItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Comment rows: reporting another user's comment sends the reason picked in the reasons menu, and
 * a row reused after a deleted comment labels its reply action again.
 */
@RunWith(RobolectricTestRunner::class)
class CommentReportReasonTest {

    /**
     * The theme is applied to the activity before any row is inflated, so layouts that resolve
     * theme attributes can inflate.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Bayern_Main) }

    /**
     * Every listener is a no-op except onReportClick, which a test can pass in. The default
     * ignores both arguments, so only the report test observes a callback.
     */
    private fun commentDelegate(onReportClick: (String, String) -> Unit = { _, _ -> }) = CommentsDelegates.createParentCommentDelegate(
        openProfileListener = {}, replyListener = {}, voteClickListener = { _, _, _ -> },
        reportDialogShownListener = {}, onReportClick = onReportClick,
        onDeleteCommentClick = { _, _ -> }, onEditClick = { _, _ -> }, onCopyCommentClick = {},
        onAdminCommentMenuClick = {}, onShowHiddenCommentClick = {}, onPremiumClick = {},
    )

    @Test
    fun theReportCarriesThePickedReason() {
        // Each report is recorded as a pair of comment id and reason text, in the order the
        // delegate calls back.
        val reports = mutableListOf<Pair<String, String>>()
        val delegate = commentDelegate { id, reason -> reports += id to reason }
        // The list must be attached to the activity's content before the looper idles, or no
        // layout pass creates the first row.
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ListDelegationAdapter<List<Any>>(delegate).apply {
                items = listOf(CommentItem(id = "c1", userId = "u1", isDeleted = false, isNegativeRating = false, message = "What a game!"))
            }
        }
        activity.setContentView(list)
        // Lets the pending layout run so that getChildAt(0) is the bound row for c1.
        shadowOf(Looper.getMainLooper()).idle()

        list.getChildAt(0).findViewById<View>(R.id.menu)!!.performClick()
        // Each tapInPopup idles first, so the reasons list opened by this click exists before the
        // next text is searched for.
        tapInPopup(activity.getString(R.string.post_menu_report))
        tapInPopup(activity.getString(R.string.complain_spam))

        // Exactly one call, carrying id c1 and the picked reason's displayed text, shows that the
        // reason came from the clicked entry.
        assertEquals(listOf("c1" to activity.getString(R.string.complain_spam)), reports)
    }

    @Test
    fun aRowReusedAfterADeletedCommentLabelsItsReply() {
        // No layout pass here: the holder is created and bound directly, so one holder is certain
        // to receive both items.
        val adapter = ListDelegationAdapter<List<Any>>(commentDelegate())
        adapter.items = listOf(
            CommentItem(id = "c1", userId = "u1", isDeleted = true, isNegativeRating = false),
            CommentItem(id = "c2", userId = "u2", isDeleted = false, isNegativeRating = false, message = "What a game!"),
        )
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The holder is created for item 0's view type. Both items are CommentItem handled by the
        // single delegate, so item 1 can be bound into it too.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))

        // Binding the deleted c1 first puts the row in its deleted look; binding c2 into the same
        // holder must then bring back the reply label.
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)

        assertEquals(activity.getString(R.string.comment_reply), holder.itemView.findViewById<TextView>(R.id.tv_reply)!!.text.toString())
    }

    /**
     * Returns only after an item click has been delivered to the AdapterView that holds the row
     * showing the given text. Popup windows are not inside the activity's view tree, so every
     * window root is listed from WindowManagerGlobal.
     */
    private fun tapInPopup(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // WindowManagerGlobal is a hidden platform class, so it and its methods are reached by
        // reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<*>
        // The root names are reversed so that windows added last, such as a freshly opened popup,
        // are searched first.
        val roots = names.reversed().map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
        // The first TextView whose text equals the argument wins. On a miss, the error lists every
        // TextView text in every window, to show what was actually on screen.
        val item = roots.flatMap { views(it).toList() }.firstOrNull { (it as? TextView)?.text?.toString() == text }
            ?: error("no $text in ${roots.size} windows: " + roots.flatMap { views(it).toList() }.mapNotNull { (it as? TextView)?.text })
        // Climbs from the TextView through its parents until it reaches the view whose parent is
        // an AdapterView, which is the list row. first() throws if no ancestor sits in an
        // AdapterView.
        val row = generateSequence(item) { it.parent as? View }.first { it.parent is AdapterView<*> }
        val menu = row.parent as AdapterView<*>
        // Clicks the row through the AdapterView, passing the row's own position, so the menu's
        // item click listener receives the same position a real tap would give; the id is passed
        // as 0.
        menu.performItemClick(row, menu.getPositionForView(row), 0L)
    }

    /**
     * Lazily walks the tree depth-first, yielding each parent before its children, by recursion on
     * each child.
     */
    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }
}
