package com.valvorix.features.clubs.club_feed.presentation.news.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Rows of the football news page, built by NewsUIMapper.
 */
internal class ClubFeedNewsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onRetryClick: () -> Unit,
    onNewsClick: (String, String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        adsDelegatesProvider.plainAdDelegate(),
        adsDelegatesProvider.createNativeDelegate(lifecycleOwner),
        CommonNewsDelegates.newsDelegate(
            onNewsClick,
            commentsClickListener = onNewsCommentsClick,
            showComments = true,
        ),
        CommonDelegates.errorWithActionDelegate(onRetryClick),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.loadMoreDelegate(onLoadMore),
        CommonDelegates.loadMoreErrorDelegate(onLoadMoreRetryClick),
        CommonNewsDelegates.loaderDelegate(),
        CommonNewsDelegates.emptyDelegate(),
    ),
)
