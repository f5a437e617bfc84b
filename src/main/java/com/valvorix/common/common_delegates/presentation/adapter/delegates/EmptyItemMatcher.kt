/*
 * Matches adapter items that are EmptyItem instances and ignores the list and position arguments.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.EmptyItem

val EmptyItemMatcher: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
    item is EmptyItem
}
