/*
 * Shows or hides the send button as the soft keyboard opens or closes, taking into account the
 * comment text and the activity's comment count.
 */
package etalon.sports.ru.news.post

import android.view.View
import databinding.NewsBinding
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

internal class KeyboardVisibilityListener(private val binding: NewsBinding, private val activity: NewsActivity) :
  KeyboardVisibilityEventListener {
  override fun onVisibilityChanged(isOpen: Boolean) {
    // Opening always makes the send button visible.
    if (isOpen) {
      binding.imgSend.visibility = if (isOpen) {
        View.VISIBLE
      } else {
        View.GONE
      }
    } else {
      // On close the field loses focus; the button is adjusted only when nothing is typed, e.g.
      // commentCount 3 hides it, commentCount 0 shows it.
      binding.editComment.clearFocus()
      if (binding.editComment.text.isEmpty()) {
        binding.imgSend.visibility = if (activity.commentCount != 0) View.GONE else View.VISIBLE
      }
    }
  }
}
