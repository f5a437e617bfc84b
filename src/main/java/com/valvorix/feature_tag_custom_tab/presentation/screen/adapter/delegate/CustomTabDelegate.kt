/*
 * Supplies the delegate for CustomTab items; it inflates item_custom_tab and binds nothing, so
 * every CustomTab looks the same.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.tags.feature_tag_custom_tab.R

internal object CustomTabDelegate {

    fun createDelegate(): AdapterDelegate<List<Any>> {
        return adapterDelegate<CustomTab, Any>(R.layout.item_custom_tab) {
            // Custom Tab doesn't have any info
        }
    }
}
