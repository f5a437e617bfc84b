/*
 * Turns the club feed screen state into the flat list of items that a delegation list adapter
 * renders. One when expression chooses either a single full-screen placeholder (loader, error or
 * empty) or the content layout. The content layout stacks an optional header ad banner and an
 * optional rate-us banner, then the feed. Popular comments are spliced into the feed after the
 * twelfth news or post item, and a bookmakers ad block after the first item. A trailing paging
 * item and a bottom space close the list.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.mapper

import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState

public class ClubFeedItemsMapper(
    private val adsBookmakersWidgetUIMapper: AdsUiMapper,
    private val commentsPopularUIMapper: PopularCommentsUIMapper,
) {
    public fun mapToUiModels(state: ClubFeedMainScreenState): List<Any> {
        val result: List<Any> = buildList {
            when {
                // Loading takes precedence over error, and error over empty, so a state that is
                // both loading and in error shows only the loader.
                state.loading -> {
                    /* If loading */
                    add(LoaderItem())
                }
                state.error -> {
                    /* If error */
                    add(ErrorItem())
                }
                state.feedItems.isEmpty() -> {
                    /* If empty */
                    add(EmptyItem())
                }
                else -> {
                    /* Header banner */
                    state.adsHeaderBannerModel?.adUnitId?.let {
                        // The header banner is added only when the state has a banner model whose
                        // ad unit id is non-null.
                        add(AdBannerUIModel("header_banner_item_id", it, 8))
                    }
                    /* Rate us banner */
                    if (state.showRateUsBanner) {
                        add(RateUsBannerItem.INSTANCE)
                        add(SpaceItem("rate_us_bottom_offset_item_id", 8))
                    }
                    // feedItems starts as the state's list and is replaced by a mutable copy at
                    // each insertion, so the state's own list is never changed here.
                    var feedItems: List<Any> = state.feedItems
                    val popularCommentsItems = commentsPopularUIMapper.mapPopularComments(
                        popularComments = state.popularCommentsData,
                        popularCommentsFilter = state.popularCommentsFilter,
                        currentUserId = state.authUserId,
                        currentUserRoles = state.currentUserRoles,
                        popularCommentsScrollState = state.popularCommentsScrollState,
                    )
                    /* Add popular comments after 12th item */
                    if (popularCommentsItems != null) {
                        // The index is computed on the state list, which still equals feedItems at
                        // this point because this is the first insertion.
                        val index = indexAfterTwelfthItem(state.feedItems)
                        feedItems = feedItems.toMutableList().apply { addAll(index, popularCommentsItems) }
                    }
                    /* Add bookmakers widget after 1st item */
                    adsBookmakersWidgetUIMapper.mapAdsList(state.adsBookmakersWidget)
                        ?.let { ads ->
                            val list = feedItems.toMutableList()
                            // Index 1 is valid because an empty feed was handled earlier.
                            // Inserting the ads at 1 and then the space at 1 gives [first item,
                            // space, ads, second item, ...]. Popular comments inserted earlier
                            // move two places further down.
                            list.add(1, ads)
                            list.add(1, SpaceItem("club_feed_posts_bookmaker_item_offset_item_id", 8))
                            // let returns the Boolean from addAll, which is never null, so the
                            // elvis branch runs only when mapAdsList returns null and the feed is
                            // added exactly once.
                            addAll(list)
                        } ?: addAll(feedItems)
                    // A paging error wins over loading or has-more, so at most one trailing paging
                    // item is added.
                    if (state.feedItemsError) {
                        /* If feed items error */
                        add(LoadMoreErrorItem("club_feed_posts_load_more_item_id"))
                    } else if (state.feedItemsLoading || state.hasMore) {
                        /* If feed items loading */
                        add(CommentSortComparator("club_feed_posts_loading_item_id"))
                    }
                    /* Space bottom offset */
                    add(SpaceItem("club_feed_posts_item_offset_item_id", 8))
                }
            }
        }
        return result
    }

    /* Index right after the 12th news or post item, or the list size if there are fewer */
    private fun indexAfterTwelfthItem(items: List<Any>): Int {
        var count = 0
        for (i in 0 until items.size) {
            val item = items[i]
            // Only news and post models are counted; other items between them are skipped. The
            // pre-increment means the item that brings the count to 12 returns its own index plus
            // one. For example, twelve posts at indices 0 to 11 give 12.
            if ((item is NewsFeedModel || item is PostFeedModel) && ++count == 12) {
                return i + 1
            }
        }
        // With fewer than twelve counted items, the comments go at the end of the feed.
        return items.size
    }
}
