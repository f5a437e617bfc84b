/*
 * Shows a tag's transfers feed as a single scrolling list of mixed items: ad banner and footer,
 * error, spacing, paging, title, empty and loader states, a sort/window/filter top bar, a
 * show-more row, transfer rows and news cards. Items are typed as Any, so each one is drawn by
 * whichever registered delegate accepts it. New lists are diffed with ItemDiffCallback on a
 * background thread by the underlying AsyncListDiffer before the rows update. User actions reach
 * the screen only through the constructor callbacks handed to each delegate.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate.TagTransfersDelegate
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferWindow

/**
 * The delegates are registered in argument order, and AdapterDelegatesManager numbers view types
 * by that order and picks the first delegate that accepts an item, so moving one changes both its
 * view type and which delegate wins when two accept the same item. onWindowClick defaults to a
 * no-op, so callers may leave it out, and loadBitmap may be null when the transfer rows are built.
 */
class TagTransfersAdapter(
    lifecycleOwner: LifecycleOwner,
    onInitialErrorRetryClick: () -> Unit,
    onRetryClick: (String) -> Unit,
    onSortClick: (SortOption) -> Unit,
    onWindowClick: (TransferWindow) -> Unit = {},
    onFilterClick: () -> Unit,
    onShowMoreClick: () -> Unit,
    onTransferClick: (String) -> Unit,
    onNewsClick: (String, String) -> Unit,
    onNewsTitleBecomesVisible: (String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onNewsBottomProgressBecomesVisible: () -> Unit,
    loadBitmap: BitmapCapture?,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        AdsDelegates.createBannerDelegate(lifecycleOwner, "tag_transfers", {}, {}),
        AdsDelegates.createFooterDelegate(lifecycleOwner),
        CommonDelegates.errorWithActionDelegate(onInitialErrorRetryClick),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.loadMoreDelegate(onNewsBottomProgressBecomesVisible),
        CommonDelegates.loadMoreErrorDelegate(onRetryClick),
        CommonDelegates.featureTitleDelegate(onNewsTitleBecomesVisible),
        TagTransfersDelegate.emptyDelegate(),
        TagTransfersDelegate.loaderDelegate(),
        TagTransfersDelegate.topBarDelegate(
            onSortClick = onSortClick,
            onWindowClick = onWindowClick,
            onFilterClick = onFilterClick,
        ),
        TagTransfersDelegate.showMoreDelegate(onShowMoreClick),
        TagTransfersDelegate.transferItemDelegate(
            onTransferClick = onTransferClick,
            bitmapCapture = loadBitmap,
        ),
        CommonNewsDelegates.newsDelegate(
            openNewsListener = onNewsClick,
            showComments = true,
            commentsClickListener = onCommentsClick,
        ),
    ),
)
