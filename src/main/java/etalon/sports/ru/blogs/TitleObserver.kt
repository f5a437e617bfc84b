/*
 * A String delegate that tracks top comments whenever the title changes to a non-empty value.
 */
package etalon.sports.ru.blogs

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TitleObserver(
    initialValue: String,
    private val activity: BlogPostActivity
) : ObservableProperty<String>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // Example: "" to "Match" tracks; "Match" to "Match" and "Match" to "" do not.
        if (oldValue != newValue && newValue.isNotEmpty()) {
            BlogPostActivity.trackTopCommentsFor(activity, newValue)
        }
    }
}
