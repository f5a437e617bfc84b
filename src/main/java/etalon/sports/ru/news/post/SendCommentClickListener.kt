/*
 * Sends the trimmed comment text for the current news item when the send button is clicked.
 */
package etalon.sports.ru.news.post

import android.view.View
import databinding.NewsBinding
import editing.EditModeEnum
import etalon.sports.ru.ObjectType
import etalon.sports.ru.extension.getTrimmedText

internal class SendCommentClickListener(private val binding: NewsBinding, private val activity: NewsActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    val text = binding.editComment.getTrimmedText()
    // The activity's edit mode picks the call: COMMENT posts a new comment, REPLY posts a reply,
    // both with ObjectType.NEWS and the activity's newsId.
    when (activity.editMode) {
      EditModeEnum.COMMENT -> activity.commentController.postComment(ObjectType.NEWS, activity.newsId, text)
      EditModeEnum.REPLY -> activity.commentController.postReply(ObjectType.NEWS, activity.newsId, text)
      else -> {
      }
    }
  }
}
