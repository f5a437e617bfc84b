package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.LoaderItem

/**
 * Loader matcher.
 *
 * Сопоставление для лоадера [LoaderItem].
 */
object LoaderMatcher {

    /**
     * Matches.
     *
     * @param item [Any].
     * @param items [List].
     * @param position [Int].
     * @return [Boolean].
     */
    fun matches(item: Any?, items: List<Any>, position: Int): Boolean {
        // Only the item's type decides the match, so any LoaderItem matches at any position.
        return item is LoaderItem
    }
}
