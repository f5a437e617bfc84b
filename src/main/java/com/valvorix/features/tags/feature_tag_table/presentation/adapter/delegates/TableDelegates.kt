/*
 * Supplies the table's own loader and empty placeholders. Each delegate matches LoaderItem or
 * EmptyItem to a layout from TableLayouts and binds no data, so only the static layout shows.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.tags.feature_tag_table.TableLayouts

object TableDelegates {

    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoaderItem, Any>(TableLayouts.loaderLayout) {
        }

    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyItem, Any>(TableLayouts.emptyLayout) {
        }
}
