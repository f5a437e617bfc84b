package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Responses pagination inflater.
 *
 * Возвращает [android.view.LayoutInflater] для контекста
 * [android.view.ViewGroup].
 */
object ResponsesPaginationInflater {

    /**
     * Create inflater.
     *
     * @param parent [android.view.ViewGroup]
     * @return [android.view.LayoutInflater]
     */
    fun createInflater(parent: ViewGroup): LayoutInflater {
        // The inflater is built from the parent's context, so its views share that context's
        // theme.
        return LayoutInflater.from(parent.context)
    }
}
