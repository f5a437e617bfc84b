package com.valvorix.common.common_ui.presentation.mapper.comment

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentTagFiltersUiModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * Turns loaded comments into the rows of a comments list: the filters row, the comments (a
 * comment written in another app shows that app's badge), the empty or error row and the ad rows.
 */
class CommentUIMapper(private val appTypeHolder: AppTypeHolder) {

    fun mapComments(
        filters: List<CommentFilterUIModel>?,
        comments: List<Any>,
    ): List<FeedItem> =
        comments.filterIsInstance<FeedItem>().map { item ->
            when (item) {
                is CommentItem -> item.copy(showAppBadge = item.isFromOtherApp(filters))
                is CommentResponseModel -> item.copy(showAppBadge = item.isFromOtherApp(filters))
                else -> item
            }
        }

    fun mapCommentsWithAds(
        filters: List<CommentFilterUIModel>?,
        comments: CommentsResult,
        showAds: Boolean,
        isSelectionMode: Boolean,
        ads: AdsBlock?,
        data: AdsData?,
        adsBanner: AdsFooterBannerModel?,
    ): List<FeedItem> {
        // A failed load shows only the error row with its retry action.
        if (comments.error != null) return listOf(ErrorItem("comments_error_item_id"))
        val items = mutableListOf<FeedItem>()
        if (!filters.isNullOrEmpty()) {
            items += CommentTagFiltersUiModel(
                id = "comments_filters_id",
                filters = filters.map { CommentTagFiltersUiModel(it.filterId, it.title, it.selected) },
            )
        }
        val selected = comments.comments.map { item ->
            when (item) {
                is CommentItem -> item.copy(isSelected = isSelectionMode)
                is CommentResponseModel -> item.copy(isSelected = isSelectionMode)
                else -> item
            }
        }
        val mapped = mapComments(filters, selected)
        if (mapped.isEmpty()) items += EmptyItem("comments_empty_item_id")
        items += mapped
        // The native ad goes after the first comments of the page, the footer banner after the
        // last page.
        if (showAds && ads != null && data != null) {
            items.add(
                minOf(items.size, AD_POSITION),
                AdFooterItem(ads.adUnitId, data.imageUrl, 8, 0),
            )
        }
        if (adsBanner != null && !comments.hasMore) {
            items += AdFooterItem("ads_footer_banner_id", adsBanner.url, 8, 0)
        }
        return items
    }

    // A comment is badged when it carries another app's badge and the list is not filtered to it.
    private fun com.valvorix.common.common_models.domain.comments.Comment.isFromOtherApp(
        filters: List<CommentFilterUIModel>?,
    ): Boolean {
        val badge = appBadge ?: return false
        val selected = filters?.firstOrNull { it.selected }?.filterId
        return badge.id != appTypeHolder.appId && badge.id != selected
    }

    private companion object {
        const val AD_POSITION = 4
    }
}
