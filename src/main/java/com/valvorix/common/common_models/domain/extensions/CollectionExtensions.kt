package com.valvorix.common.common_models.domain.extensions

/**
 * Splits the list into consecutive pairs; an odd last element pairs with null.
 */
fun <T> List<T>?.toDuelPairs(): List<Pair<T, T?>> =
    orEmpty().chunked(2).map { it[0] to it.getOrNull(1) }

/**
 * Toggles the id: removes it when the collection holds it, else adds it.
 */
fun <T> MutableCollection<T>.validateItemId(itemId: T) {
    if (!remove(itemId)) add(itemId)
}
