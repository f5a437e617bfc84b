/*
 * Maps a match's factoids to a widget section: a top space, a title with a rounded top, then one
 * item for each visible factoid. When showAll is false, only the first COLLAPSED_FACTOIDS_COUNT
 * factoids are kept. The last visible item closes the section with a rounded bottom and has no
 * divider.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.Factoid
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchFactoidsMapper(
    private val resourceManager: ResourceManager,
) {
    private companion object {
        const val MATCH_FACTOIDS_BLOCK_TOP_SPACE_ITEM_ID = "match_factoids_block_top_space_item_id"
        const val COLLAPSED_FACTOIDS_COUNT = 4
    }

    fun mapFactoids(factoids: List<Factoid>?, showAll: Boolean = false): List<Any> {
        // A null list gives an empty result through orEmpty.
        val uiList = factoids?.let {
            // This return leaves mapFactoids itself, not only the let block, so an empty list
            // gives no space or title either.
            if (it.isEmpty()) return emptyList()
            // Unless all are requested, only the first few factoids are shown
            val visibleFactoids = if (showAll) it else it.take(COLLAPSED_FACTOIDS_COUNT)
            val list = mutableListOf<Any>()
            list.add(SpaceItem(MATCH_FACTOIDS_BLOCK_TOP_SPACE_ITEM_ID, 16))
            list.add(
                MatchWidgetTitleUIModel(
                    title = resourceManager.getString(CommonStringIds.match_factoids_title),
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                ),
            )
            // Indices are counted within the visible slice. With 6 factoids collapsed, items 0 to
            // 3 are built, and item 3 gets BOTTOM_ROUNDED and divider = false.
            val uiFactoidItems = visibleFactoids.mapIndexed { index, factoid ->
                val subtitle = factoid.text.orEmpty()
                val description = factoid.info.orEmpty()
                MatchFactoidItem(
                    id = "match_factoid_${index}_item_id",
                    title = factoid.value,
                    subtitle = subtitle,
                    description = description,
                    backgroundType = if (index == visibleFactoids.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                    divider = index != visibleFactoids.lastIndex,
                )
            }
            list.addAll(uiFactoidItems)
            list
        }.orEmpty()
        return uiList
    }
}
