/*
 * Tells DiffUtil whether two adapter entries are the same item and have the same content.
 * FeedItems get the rules below, and anything else falls back to equals for both checks.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.FeedItem

class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    // Adapters hold Any; items that are not FeedItems are compared by equality.
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        if (oldItem is FeedItem && newItem is FeedItem) isSameItem(oldItem, newItem) else oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        if (oldItem is FeedItem && newItem is FeedItem) isSameContent(oldItem, newItem) else oldItem == newItem

    /**
     * Any two non-repeatable items with the same simple class name count as one item, whatever
     * their fields; repeatable items must be equal.
     */
    fun isSameItem(oldItem: FeedItem, newItem: FeedItem): Boolean {
        val indexCheck = !oldItem.isRepeatable() && !newItem.isRepeatable()
        // Simple names are compared, so same-named classes in different packages also match here.
        val typeCheck = oldItem::class.java.simpleName == newItem::class.java.simpleName
        return (indexCheck && typeCheck) || oldItem == newItem
    }

    /**
     * contentKey is compared only when both items have one and their exact classes match.
     */
    fun isSameContent(oldItem: FeedItem, newItem: FeedItem) =
        if (oldItem.hasContentKey() && newItem.hasContentKey() && oldItem::class.java == newItem::class.java) {
            oldItem.contentKey() == newItem.contentKey()
        } else {
            oldItem == newItem
        }
}
