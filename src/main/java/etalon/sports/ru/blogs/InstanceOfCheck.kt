/*
 * Tests whether a value is a ListItem.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.content.model.ListItem

internal object InstanceOfCheck {
    /**
     * Null yields false, because `is` never matches null.
     */
    operator fun invoke(other: Any?): Boolean = other is ListItem
}
