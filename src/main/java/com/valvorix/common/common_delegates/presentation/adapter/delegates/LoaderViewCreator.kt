package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Loader view creator.
 *
 * Создаёт [android.view.View] из лейаута внутри
 * [android.view.ViewGroup].
 */
object LoaderViewCreator {

    /**
     * Create view from layoutId.
     *
     * @param parent [android.view.ViewGroup].
     * @param layoutId id требуемого лейаута.
     * @return [android.view.View].
     */
    fun createView(parent: ViewGroup, layoutId: Int): View {
        // Passing false leaves the view detached from parent. The RecyclerView adds it itself, and
        // attaching here would add it twice.
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }
}
