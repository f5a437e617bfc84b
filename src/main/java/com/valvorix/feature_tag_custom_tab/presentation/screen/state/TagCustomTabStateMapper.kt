/*
 * Produces each new TagCustomTabState by copying the given state and never changes it in place.
 * Loading and error replace the whole list with a single loader or error item. Content wraps the
 * tag's items in fixed spacing and rounded background items. A content blocker close rewrites only
 * the matching block and keeps loadUIState as it was.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.help.BackgroundItem

class TagCustomTabStateMapper {

    fun showLoading(
        state: TagCustomTabState
    ): TagCustomTabState = with(state) {
        copy(
            loadUIState = LoadUIStateType.LOADING,
            items = listOf(LoaderItem())
        )
    }

    /**
     * Sets loadUIState to NONE and builds the list as space(16), top rounded background(8), the
     * tag items, bottom rounded background(8), space(16). For example, three tag items give a
     * seven-item list, and an empty data.items still gives the four framing items. The framing ids
     * are fixed strings, with distinct top and bottom ids.
     */
    fun showContent(
        state: TagCustomTabState,
        data: TagContentModel
    ) = with(state) {
        copy(
            loadUIState = LoadUIStateType.NONE,
            items = mutableListOf<FeedItem>().apply {
                add(
                    SpaceItem(
                        id = "custom_tab_top_space_item_id",
                        height = 16
                    )
                )

                add(
                    BackgroundItem(
                        id = "custom_tab_top_main_background_item_id",
                        size = 8,
                        type = BackgroundMainType.TOP_ROUNDED
                    )
                )

                addAll(data.items)

                add(
                    BackgroundItem(
                        id = "custom_tab_bottom_main_background_item_id",
                        size = 8,
                        type = BackgroundMainType.BOTTOM_ROUNDED
                    )
                )

                add(
                    SpaceItem(
                        id = "custom_tab_bottom_space_item_id",
                        height = 16
                    )
                )
            }
        )
    }

    fun showError(
        state: TagCustomTabState
    ): TagCustomTabState = with(state) {
        copy(
            loadUIState = LoadUIStateType.ERROR,
            items = listOf(ErrorItem())
        )
    }

    /**
     * Maps every item, so each item whose id equals contentId is updated, duplicates included.
     * With no match, the new list holds the same items.
     */
    fun updateContentItem(state: TagCustomTabState, contentId: String) = with(state) {
        val updatedItems = items.map { updateItem(it, contentId) }

        copy(
            items = updatedItems
        )
    }

    // Sets the content blocker close flag of the block with the given id
    private fun updateItem(item: FeedItem, contentId: String): FeedItem {
        // Only StructuredBody items with a matching id change. Matching image, video, embed,
        // gallery and iframe blocks get the flag set to true, a matching placeholder gets it set
        // to false, and any other StructuredBody type comes back unchanged.
        return if (item is StructuredBody && item.id == contentId) {
            when (item) {
                is StructuredBody.StructuredBodyPlaceholder -> item.copy(isCloseContentBlockerActionClicked = false)
                is StructuredBody.ImageBlock -> item.copy(isCloseContentBlockerActionClicked = true)
                is StructuredBody.VideoBlock -> item.copy(isCloseContentBlockerActionClicked = true)
                is StructuredBody.EmbedBlock -> item.copy(isCloseContentBlockerActionClicked = true)
                is StructuredBody.GalleryBlock -> item.copy(isCloseContentBlockerActionClicked = true)
                is StructuredBody.IframeBlock -> item.copy(isCloseContentBlockerActionClicked = true)
                else -> item
            }
        } else {
            item
        }
    }
}
