/*
 * Joins the separately mapped career sections into the one ordered list the screen renders. If all
 * five section lists are empty, the result is only the loader item, with no banners and no inline
 * ad. Otherwise an optional header banner comes first, followed by the sections. When an ad is
 * given, it and its spacer follow the transfer history. An optional footer banner comes last.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.LoaderCareerItem

internal class RenderItemsCombiner {

    fun combineRenderItems(
        playHistoryItems: List<Any>,
        transferHistoryListItems: List<Any>,
        playerPositionsItems: List<Any>,
        trophiesItems: List<Any>,
        advertisementItem: FeedItem?,
        headerBanner: AdsHeaderBannerModel?,
        footerBanner: AdsFooterBannerModel?,
        playerInjuriesItems: List<Any>,
    ): List<Any> {
        // Only the five section lists count, so ads alone never end loading. Sizes 0, 0, 0, 0, 1
        // sum to 1, so a single injuries block is enough to show content.
        val isLoading = areAllListsEmpty(
            playHistoryItems,
            transferHistoryListItems,
            playerPositionsItems,
            trophiesItems,
            playerInjuriesItems,
        )
        return buildList<Any> {
            if (isLoading.not()) {
                // The header banner opens the list with 16 top padding and a fixed id, so the
                // result holds at most one.
                headerBanner?.let { add(AdBannerUIModel(id = "ads_header_banner_id", imageUrl = it.url, topPadding = 16)) }
            }
            addAll(
                when {
                    isLoading -> listOf(LoaderCareerItem.INSTANCE)
                    // With an ad, the order is play history, transfers, a spacer of height 5, the
                    // ad, positions, trophies and injuries. The spacer is added only in this
                    // branch.
                    advertisementItem != null -> {
                        playHistoryItems +
                            transferHistoryListItems +
                            advertisementTopSpaceItem() +
                            advertisementItem +
                            playerPositionsItems +
                            trophiesItems +
                            playerInjuriesItems
                    }
                    else -> {
                        playHistoryItems +
                            transferHistoryListItems +
                            playerPositionsItems +
                            trophiesItems +
                            playerInjuriesItems
                    }
                },
            )
            if (isLoading.not()) {
                // The footer is appended after all sections, with 8 bottom padding and a fixed id.
                footerBanner?.let { add(AdFooterItem(id = "ads_footer_banner_id", url = it.url, bottomPadding = 8)) }
            }
        }
    }

    /**
     * Checks if all provided lists are empty
     */
    private fun areAllListsEmpty(vararg lists: List<*>): Boolean = lists.sumOf { it.size } == 0

    /**
     * Creates space item for advertisement
     */
    private fun advertisementTopSpaceItem(): SpaceItem = SpaceItem(
        id = "advertisement_top_space_item_id",
        height = 5,
    )
}
