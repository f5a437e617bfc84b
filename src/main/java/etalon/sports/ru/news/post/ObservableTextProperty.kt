/*
 * Property delegate holding a String that reports top-comment tracking after real, non-empty
 * changes.
 */
package etalon.sports.ru.news.post

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableTextProperty(initialValue: String, private val activity: NewsActivity) : ObservableProperty<String>(initialValue) {
  override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
    // E.g. "" to "a" tracks "a"; "a" to "a" and "a" to "" track nothing.
    if (oldValue != newValue && newValue.isNotEmpty()) {
      activity.trackTopComments(newValue)
    }
  }
}
