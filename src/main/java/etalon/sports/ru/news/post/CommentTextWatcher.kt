/*
 * Enables the send button whenever the comment field holds any text.
 */
package etalon.sports.ru.news.post

import databinding.NewsBinding

internal class CommentTextWatcher(private val binding: NewsBinding) : (CharSequence, Int, Int, Int) -> Unit {
  /**
   * The callback arguments are ignored; the field's current text decides, and whitespace alone
   * still counts as non-empty.
   */
  override fun invoke(text: CharSequence, start: Int, count: Int, after: Int) {
    binding.imgSend.isEnabled =
      binding.editComment.text.isNotEmpty()
  }
}
