/*
 * Compares two FeedItem lists by position for DiffUtil, with the same identity and content rules
 * as ItemDiffCallback except that classes are matched by fully qualified name.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.FeedItem

/**
 * The constructor takes the new list first and the old list second; passing them the other way
 * round reverses the diff.
 */
class ListDiffCallback(
    private val newList: List<FeedItem>,
    private val oldList: List<FeedItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldElement = oldList[oldItemPosition]
        val newElement = newList[newItemPosition]

        // Two non-repeatable items of the same class are treated as the same item, whatever their
        // fields.
        val indexCheck = !oldElement.isRepeatable() && !newElement.isRepeatable()
        val typeCheck = oldElement::class.java.name == newElement::class.java.name

        return (indexCheck && typeCheck) || oldElement == newElement
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldElement = oldList[oldItemPosition]
        val newElement = newList[newItemPosition]
        return if (oldElement.hasContentKey() && newElement.hasContentKey() && oldElement::class.java == newElement::class.java) {
            oldElement.contentKey() == newElement.contentKey()
        } else {
            oldElement == newElement
        }
    }
}
