/*
 * Builds the feed's filter switcher, with one button per available filter in the given order and
 * the selected one flagged. It also turns a tapped button's category back into a filter. The when
 * blocks in toButtonCategory and getFilterTitle have no else branch, so a new PostsFeedFilter
 * value must be handled in both before this compiles.
 */
package com.valvorix.common.common_ui.presentation.mapper.posts_feed

import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedTypeButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PostsFeedFilterMapper(private val resourceManager: ResourceManager) {
    fun mapFilterButtons(
        availablePostFilters: List<PostsFeedFilter>,
        selectedFilter: PostsFeedFilter
    ): PostFeedTypeButtonSwitcherUIModel {
        return PostFeedTypeButtonSwitcherUIModel(
            id = "club_feed_posts_filter_buttons_item_id",
            buttons = availablePostFilters.map { filter ->
                FilterButtonItem(
                    title = getFilterTitle(filter),
                    isSelected = filter == selectedFilter,
                    type = filter.toButtonCategory()
                )
            }
        )
    }

    private fun PostsFeedFilter.toButtonCategory(): ButtonCategory {
        return when (this) {
            PostsFeedFilter.POPULAR -> ButtonCategory.POPULAR
            PostsFeedFilter.NEW -> ButtonCategory.NEW
            PostsFeedFilter.EDITORIAL -> ButtonCategory.EDITORIAL
        }
    }

    /**
     * This reverses toButtonCategory. Every category other than POPULAR and EDITORIAL maps
     * to NEW.
     */
    fun toPostsFeedFilter(mode: ButtonCategory): PostsFeedFilter {
        // Going from a filter to its category and back gives the same filter for each of the three
        // values.
        return when (mode) {
            ButtonCategory.POPULAR -> PostsFeedFilter.POPULAR
            ButtonCategory.EDITORIAL -> PostsFeedFilter.EDITORIAL
            else -> PostsFeedFilter.NEW
        }
    }

    private fun getFilterTitle(filter: PostsFeedFilter): String {
        return when (filter) {
            PostsFeedFilter.POPULAR -> resourceManager.getString(CommonStringIds.popular)
            // NEW takes its title from a feed-specific string id, while POPULAR and EDITORIAL use
            // general ones.
            PostsFeedFilter.NEW -> resourceManager.getString(CommonStringIds.button_posts_feed_filter_new)
            PostsFeedFilter.EDITORIAL -> resourceManager.getString(CommonStringIds.editorial)
        }
    }
}
