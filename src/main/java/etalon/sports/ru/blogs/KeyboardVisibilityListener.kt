/*
 * Shows or hides the comment send button as the soft keyboard opens or closes.
 */
package etalon.sports.ru.blogs

import android.view.View
import databinding.BlogPostBinding
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

internal class KeyboardVisibilityListener(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity
) : KeyboardVisibilityEventListener {
    /**
     * On close, focus leaves the editor; on open, visibility depends on the user's ban state.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) {
            binding.editComment.clearFocus()
            // Only an empty editor changes the button on close, so typed text keeps its current
            // state.
            if (binding.editComment.length() == 0) {
                // Example: with 0 comments the button is shown, and with 3 comments it is hidden.
                binding.imgSend.visibility =
                    if (BlogPostActivity.commentCountFor(activity) != 0) View.GONE else View.VISIBLE
            }
        } else {
            // True when there is no current user or the user's ban is null; in that case the
            // button is shown.
            if (BlogPostActivity.currentUserFor(activity)?.ban == null) {
                binding.imgSend.visibility = if (isOpen) View.VISIBLE else View.GONE
            }
        }
    }
}
