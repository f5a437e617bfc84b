/*
 * Small list helpers. They wrap a value in a one-element list, find the index of the n-th matching
 * element, remove from either end without throwing on an empty list, and split a list by a
 * predicate while keeping source order.
 */
package com.valvorix.common.common_utils.extension

fun <T> T.toSingletonList(): List<T> = listOf(this)

inline fun <T> List<T>.indexOfNth(i: Int = 0, predicate: (T) -> Boolean): Int {
    var targetIndex = i
    this.forEachIndexed { index, item ->
        if (predicate(item)) {
            // Counts matches down from i. For [x, y, x] matching x with i = 1, the first x brings
            // the count to 0 and index 2 is returned. Too few matches give -1.
            if (targetIndex == 0) {
                return index
            }
            targetIndex--
        }
    }
    return -1
}

fun <T> MutableList<T>.removeFirstOrNull(): T? = if (isNotEmpty()) removeAt(0) else null

fun <T> MutableList<T>.removeLastOrNull(): T? = if (isNotEmpty()) removeAt(lastIndex) else null

inline fun <T> List<T>.partition(predicate: (T) -> Boolean): Pair<List<T>, List<T>> {
    val pair = Pair(ArrayList<T>(), ArrayList<T>())
    this.forEach {
        if (predicate(it)) {
            pair.first.add(it)
        } else {
            pair.second.add(it)
        }
    }
    return pair
}
