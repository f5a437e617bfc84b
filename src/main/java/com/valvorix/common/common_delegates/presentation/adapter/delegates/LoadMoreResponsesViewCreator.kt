package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * LoadMore responses view creator.
 *
 * Создаёт [android.view.View] из лейаута внутри
 * [android.view.ViewGroup].
 */
object LoadMoreResponsesViewCreator {

    /**
     * Create view from layoutId.
     *
     * @param parent [android.view.ViewGroup].
     * @param layoutId id требуемого лейаута.
     */
    fun createView(parent: ViewGroup, layoutId: Int): View {
        // With attachToRoot false the view takes the parent's layout params but is not added to
        // it. The adapter attaches it later.
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }
}
