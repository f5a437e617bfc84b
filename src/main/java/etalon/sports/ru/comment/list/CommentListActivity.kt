/*
 * Hosts the comment screens of one news object and reads every setting lazily from the launching
 * intent. On a fresh start it shows either the flat comment list or a single thread. For a push
 * into a thread, it puts the list into the same container first and then the thread. On recreation
 * it adds nothing. Threads opened later through openThreadComments pass addToBackStack as true.
 */
package etalon.sports.ru.comment.list

import android.os.Bundle
import etalon.sports.ru.ObjectType
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.comment.CommentIds
import etalon.sports.ru.comment.CommentLayouts
import etalon.sports.ru.extension.passThrough
import ia.a_2

class CommentListActivity : BaseActivity(), CommentListCallbacks {
    companion object {
        const val MESSAGE_ID_ARG = "message_id"
        const val THREAD_TITLE_ARG = "thread_title"
        const val THREAD_COMMENT_ID_ARG = "thread_comment_id"
        const val NEWS_ID_ARG = "news_id"
        const val OBJECT_TYPE_ARG = "object_type"
        const val IS_PUSH_ARG = "push"
        const val PUSH_TYPE_ARG = "push_type"
        const val IS_SHOW_REPLY_ARG = "is_show_reply"
        const val IS_SHOW_KEYBOARD_ARG = "is_show_keyboard"
    }

    /**
     * Each extra is read from intent on first use. When the newsId or objectType extra is absent,
     * passThrough receives a message and a fallback value.
     */
    private val messageIdLazy = lazy { intent.getStringExtra(MESSAGE_ID_ARG) }
    private val newsIdLazy = lazy { intent.getStringExtra(NEWS_ID_ARG) ?: passThrough("newsId must not be null", "") }
    private val objectTypeLazy = lazy { intent.getParcelableExtra<ObjectType>(OBJECT_TYPE_ARG) ?: passThrough("objectType must not be null", ObjectType.UNKNOWN) }
    private val pushLazy = lazy { intent.getBooleanExtra(IS_PUSH_ARG, false) }
    private val pushTypeLazy = lazy { intent.getStringExtra(PUSH_TYPE_ARG) }
    private val threadCommentIdLazy = lazy { intent.getStringExtra(THREAD_COMMENT_ID_ARG) }
    private val showReplyLazy = lazy { intent.getBooleanExtra(IS_SHOW_REPLY_ARG, false) }
    private val showKeyboardLazy = lazy { intent.getBooleanExtra(IS_SHOW_KEYBOARD_ARG, false) }
    private val threadTitleLazy = lazy { intent.getStringExtra(THREAD_TITLE_ARG) }

    private val messageId: String? by messageIdLazy
    private val newsId: String by newsIdLazy
    private val objectType: ObjectType by objectTypeLazy
    private val pushType: String? by pushTypeLazy
    private val isPush: Boolean by pushLazy
    private val threadCommentId: String? by threadCommentIdLazy
    private val isShowReply: Boolean by showReplyLazy
    private val isShowKeyboard: Boolean by showKeyboardLazy
    private val threadTitle: String? by threadTitleLazy

    override fun getItemDecorations(): List<a_2> = emptyList()

    override fun getLayoutId() = CommentLayouts.activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the activity is being recreated, so returning here avoids adding
        // the fragments a second time.
        if (savedInstanceState != null) return
        val hasThreadCommentId = hasThreadCommentId()
        // Example: with threadCommentId "t1" and messageId "m1", thread "t1" opens and "m1" is
        // highlighted. With no threadCommentId, isShowReply true and messageId "m1", thread "m1"
        // opens with no highlight.
        if (hasThreadCommentId || isPushFromNews()) {
            val commentId = threadCommentId ?: messageId
            val messageId = messageId.takeIf { threadCommentId != null }
            // The list gets isPush false, so the push flags reach only the thread fragment.
            if (isPush) {
                showCommentListFragment(objectType, newsId, isPush = false, threadTitle = threadTitle)
            }
            showCommentFragment(false, objectType, newsId, commentId, messageId, showReplyListener = isShowReply, showKeyboard = isShowKeyboard, isPush = isPush, pushType = pushType, threadTitle = threadTitle)
        } else {
            showCommentListFragment(objectType, newsId, messageId, isPush, pushType, threadTitle)
        }
    }

    private fun hasThreadCommentId() = threadCommentId != null
    /**
     * True when no thread id arrived but a reply should be shown. In that case messageId itself is
     * taken as the thread id.
     */
    private fun isPushFromNews() =
            threadCommentId == null
                    && isShowReply && messageId != null

    /**
     * Does nothing when threadId is null. Only openThreadComments passes addToBackStack as true,
     * and only then is h called.
     */
    private fun showCommentFragment(addToBackStack: Boolean, objectType: ObjectType, newsId: String, threadId: String?, highlightMessageId: String? = null, showReplyListener: Boolean = false, showKeyboard: Boolean = false, isPush: Boolean = false, pushType: String? = null, threadTitle: String? = null) {
        if (threadId != null) {
            with(supportFragmentManager.n()) {
                b(CommentIds.fragmentContainer, CommentThreadFragment.newInstance(objectType, newsId, threadId, highlightMessageId, showReplyListener, showKeyboard, isPush, pushType, threadTitle))
                if (addToBackStack) {
                    h(null)
                }
                j()
            }
        }
    }

    /**
     * targetMessageId is handed to the list fragment. The list is never placed with the h step
     * that the thread path can use.
     */
    private fun showCommentListFragment(objectType: ObjectType, newsId: String, targetMessageId: String? = null, isPush: Boolean = false, pushType: String? = null, threadTitle: String? = null) {
        with(supportFragmentManager.n()) {
            b(CommentIds.fragmentContainer, CommentListFragment.newInstance(objectType, newsId, targetMessageId, isPush, pushType, threadTitle))
            j()
        }
    }

    /**
     * Reuses the activity's objectType and newsId and leaves isPush and pushType at their
     * defaults, so threads opened from the screen are not treated as push openings.
     */
    override fun openThreadComments(threadCommentId: String, highlightMessageId: String?, showReplyListener: Boolean, showKeyboard: Boolean, threadTitle: String?) {
        showCommentFragment(true, objectType, newsId, threadCommentId, highlightMessageId, showReplyListener, showKeyboard, threadTitle = threadTitle)
    }
}
