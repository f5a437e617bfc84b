package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Parent comment inflater.
 *
 * Возвращает [android.view.LayoutInflater] для контекста
 * [android.view.ViewGroup].
 */
object ParentCommentInflater {

    /**
     * Create inflater.
     *
     * @param parent [android.view.ViewGroup]
     * @return [android.view.LayoutInflater]
     */
    fun createInflater(parent: ViewGroup): LayoutInflater {
        // The inflater uses the parent's context, so inflated views pick up that context's theme.
        return LayoutInflater.from(parent.context)
    }
}
