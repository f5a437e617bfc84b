/*
 * Predicate that accepts only FilterableItem instances.
 */
package etalon.sports.ru.news.post

import item.FilterableItem

object ObjectTypeFilter : (Any?) -> Boolean {
  /**
   * A null argument fails the type check and gives false.
   */
  fun matches(it: Any?): Boolean = it is FilterableItem
  override fun invoke(p1: Any?): Boolean = matches(p1)
}
