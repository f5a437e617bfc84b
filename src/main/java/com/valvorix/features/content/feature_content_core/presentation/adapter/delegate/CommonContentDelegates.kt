package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.features.content.feature_content_core.R

/**
 * Rows that post, news and poll screens share: gaps and the show-all-comments button.
 */
object CommonContentDelegates {

    /**
     * The gap's height is given in dp by the item.
     */
    fun createSpaceDelegate() = adapterDelegate<SpaceItem, Any>(R.layout.item_space) {
        bind {
            itemView.updateLayoutParams {
                height = (item.height * itemView.resources.displayMetrics.density).toInt()
            }
        }
    }

    /**
     * The SectionMarker that closes the comment preview opens the whole comment list.
     */
    fun createShowAllCommentsDelegate(
        clickListener: () -> Unit,
    ) = adapterDelegate<SectionMarker, Any>(R.layout.show_all) {
        itemView.findViewById<TextView>(R.id.show_all_button)?.setText(CommonStringIds.show_all)
        itemView.setOnClickListener { clickListener() }
    }
}
