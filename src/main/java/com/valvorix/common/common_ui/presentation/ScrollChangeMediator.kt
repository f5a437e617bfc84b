package com.valvorix.common.common_ui.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The scroll offset one row reported; holderId names the row. */
data class ScrollStateModel(
    val holderId: String,
    val x: Int,
    val y: Int,
)

/**
 * Keeps the horizontally scrolled rows of a table in step: each row emits its own scroll and
 * follows the last scroll of the others. A row that subscribes gets the last scroll at once;
 * reset forgets it (for a new table).
 */
class ScrollChangeMediator(private val coroutineScope: CoroutineScope) {
    private val scroll = MutableStateFlow<ScrollStateModel?>(null)

    fun emit(holderId: String, x: Int, y: Int) {
        scroll.value = ScrollStateModel(holderId, x, y)
    }

    fun subscribe(onScroll: (ScrollStateModel) -> Unit): Job =
        coroutineScope.launch { scroll.filterNotNull().collect { onScroll(it) } }

    fun reset() {
        scroll.value = null
    }
}
