/*
 * The popup menus of posts and comments and the delete confirmation. Each menu is shown at once
 * and returned, so the caller can dismiss it when its row is recycled. Items appear in the order
 * they are listed, and picking one runs its action.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.app.AlertDialog
import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.annotation.StringRes
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.R

private fun showMenu(context: Context, view: View, items: List<Pair<Int, () -> Unit>>): PopupMenu {
    val popup = PopupMenu(context, view)
    items.forEachIndexed { index, (title, _) -> popup.menu.add(Menu.NONE, index, index, title) }
    popup.setOnMenuItemClickListener { item ->
        items[item.itemId].second()
        true
    }
    popup.show()
    return popup
}

private infix fun @receiver:StringRes Int.runs(action: () -> Unit) = this to action

/** The complaint reasons; the picked reason's title is what onReason gets. */
fun showReportReasonsMenu(context: Context, view: View, onReason: (String) -> Unit): PopupMenu {
    val popup = PopupMenu(context, view)
    popup.inflate(R.menu.complains)
    popup.setOnMenuItemClickListener { item ->
        onReason(item.title.toString())
        true
    }
    popup.show()
    return popup
}

/** The complaint reasons shown at view; the picked reason's title is what onReason gets. */
fun Context.showReportMenu(view: View, onReason: (String) -> Unit): PopupMenu = showReportReasonsMenu(this, view, onReason)

/** Another user's post: report only. */
fun showDefaultPostMenu(context: Context, view: View, onReport: () -> Unit): PopupMenu =
    showMenu(context, view, listOf(R.string.post_menu_report runs onReport))

/** The user's own post: edit, delete and report. */
fun showOwnPostMenu(
    context: Context,
    view: View,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
): PopupMenu = showMenu(
    context,
    view,
    listOf(
        CommonStringIds.news_edit runs onEdit,
        CommonStringIds.news_delete runs onDelete,
        R.string.post_menu_report runs onReport,
    ),
)

/** A moderator's post menu; edit is offered only to a premium moderator, as on own posts. */
fun showModeratorPostMenu(
    context: Context,
    view: View,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    onAddLikes: () -> Unit,
    onSubtractLikes: () -> Unit,
    onTemporaryBan: () -> Unit,
    onPermanentBan: () -> Unit,
    onEdit: () -> Unit,
    isPremium: Boolean,
): PopupMenu = showMenu(
    context,
    view,
    listOfNotNull(
        if (isPremium) CommonStringIds.news_edit runs onEdit else null,
        CommonStringIds.news_delete runs onDelete,
        R.string.post_menu_report runs onReport,
        R.string.post_menu_add_likes runs onAddLikes,
        R.string.post_menu_subtract_likes runs onSubtractLikes,
        R.string.post_menu_temporary_ban runs onTemporaryBan,
        R.string.post_menu_permanent_ban runs onPermanentBan,
    ),
)

/**
 * A comment's menu: the user's own comment can be edited and deleted, another user's comment can
 * be reported. createdAt is the comment's time; no rule here depends on it.
 */
@Suppress("UNUSED_PARAMETER")
fun showCommentMenu(
    context: Context,
    view: View,
    isMine: Boolean,
    createdAt: Long,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
): PopupMenu = showMenu(
    context,
    view,
    if (isMine) {
        listOf(CommonStringIds.edit_comment_title runs onEdit, CommonStringIds.news_delete runs onDelete)
    } else {
        listOf(R.string.post_menu_report runs onReport)
    },
)

/** A moderator's comment menu; edit is offered only on the moderator's own comment. */
fun showModeratorCommentMenu(
    context: Context,
    view: View,
    onCopy: () -> Unit,
    onReport: () -> Unit,
    onAddLikes: () -> Unit,
    onSubtractLikes: () -> Unit,
    onTemporaryBan: () -> Unit,
    onPermanentBan: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    isMine: Boolean,
): PopupMenu = showMenu(
    context,
    view,
    listOfNotNull(
        R.string.menu_copy runs onCopy,
        if (isMine) CommonStringIds.edit_comment_title runs onEdit else null,
        CommonStringIds.news_delete runs onDelete,
        R.string.post_menu_report runs onReport,
        R.string.post_menu_add_likes runs onAddLikes,
        R.string.post_menu_subtract_likes runs onSubtractLikes,
        R.string.post_menu_temporary_ban runs onTemporaryBan,
        R.string.post_menu_permanent_ban runs onPermanentBan,
    ),
)

/** Asks before deleting; onConfirm runs only when the delete button is pressed. */
fun showDeleteConfirmationDialog(context: Context, onConfirm: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(R.string.delete_confirmation_message)
        .setPositiveButton(CommonStringIds.news_delete) { _, _ -> onConfirm() }
        .setNegativeButton(CommonStringIds.common_cancel, null)
        .show()
}
