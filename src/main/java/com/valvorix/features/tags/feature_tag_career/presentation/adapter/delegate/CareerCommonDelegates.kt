/*
 * Builds the adapter delegates for the career list's loader and empty-state rows; each is matched
 * by its item class and inflated from a fixed layout.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.tags.feature_tag_career.R
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.EmptyCareerItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.LoaderCareerItem

/**
 * The career list's loading and empty rows; both layouts are static, so nothing is bound.
 */
object CareerCommonDelegates {

    /**
     * Chosen for LoaderCareerItem items in a list of Any; the empty block means no per-item
     * binding.
     */
    fun loadingDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoaderCareerItem, Any>(R.layout.item_loader) {
        }

    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyCareerItem, Any>(R.layout.item_empty) {
        }
}
