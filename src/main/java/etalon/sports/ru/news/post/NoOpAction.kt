/*
 * Zero-argument action that does nothing when invoked.
 */
package etalon.sports.ru.news.post

internal object NoOpAction : () -> Unit {
  fun noOp() {}
  override fun invoke() = noOp()
}
