/*
 * Supplies the constant key string "content" when invoked.
 */
package etalon.sports.ru.news.post

internal object ContentKey : () -> String {
  override fun invoke(): String = "content"
}
