/*
 * Enables the send button only while the comment editor holds text.
 */
package etalon.sports.ru.blogs

import databinding.BlogPostBinding

internal class SendButtonTextWatcher(private val binding: BlogPostBinding) {
    operator fun invoke(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // The arguments are ignored and the editor's current length is read. Untrimmed text
        // counts, so "  " (length 2) enables the button.
        binding.imgSend.isEnabled = binding.editComment.length() > 0
    }
}
