/*
 * On click, sends the trimmed editor text as a reply or a top-level comment on this blog post,
 * chosen by the activity's current input mode.
 */
package etalon.sports.ru.blogs

import android.view.View
import databinding.BlogPostBinding
import etalon.sports.ru.ObjectType
import etalon.sports.ru.extension.getTrimmedText
import input.CommentMode

internal class SendCommentClickListener(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val editText = binding.editComment
        // Leading and trailing whitespace is removed before sending.
        val comment = editText.getTrimmedText()
        val inputMode = BlogPostActivity.inputModeFor(activity)
        // A mode other than REPLY or COMMENT sends nothing, and the editor is not cleared here.
        when (inputMode) {
            CommentMode.REPLY ->
                BlogPostActivity.commentControllerFor(activity).sendReply(
                    ObjectType.BLOGPOST,
                    BlogPostActivity.blogPostIdFor(activity),
                    comment
                )
            // Same target type and post id as a reply; only the controller method differs.
            CommentMode.COMMENT ->
                BlogPostActivity.commentControllerFor(activity).sendComment(
                    ObjectType.BLOGPOST,
                    BlogPostActivity.blogPostIdFor(activity),
                    comment
                )
            else -> {}
        }
    }
}
