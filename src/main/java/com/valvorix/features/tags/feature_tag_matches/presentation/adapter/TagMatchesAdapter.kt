/*
 * Builds the RecyclerView adapter for a tag's matches list, where items of any type are diffed off
 * the main thread and drawn by a fixed set of adapter delegates. Each constructor callback goes to
 * the delegate that draws the related item: ad units, empty and loader rows, the filter, match
 * teasers, load-more rows, the buttons switcher, spacing and error rows. The class keeps no state
 * of its own beyond what the base adapter holds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates.TagMatchesDelegates

/**
 * Every listener is captured once at construction, so callers must pass lambdas that stay valid
 * for the adapter's lifetime, and the same lifecycleOwner is shared by all ad delegates. The
 * delegates manager checks the registered delegates in order and uses the first one that accepts
 * an item. If two delegates accept the same item type, the earlier one draws it, so adding or
 * reordering delegates can change which row renders. bitmapCapture may be null and is passed
 * unchanged to both match delegates.
 */
internal class TagMatchesAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    buttonsSwitcherListener: (Any) -> Unit,
    onMatchClick: (String) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (MatchesFilterItem) -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    shareClickListener: () -> Unit,
    onFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    bitmapCapture: BitmapCapture?
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey
        ),
        adsDelegatesProvider.createLifecycleAdsDelegate(lifecycleOwner),
        adsDelegatesProvider.createAdDelegate(lifecycleOwner, adShownListener, adClickListener),
        adsDelegatesProvider.createNativeDelegate(lifecycleOwner),
        AdsDelegates.placeholderDelegate(),
        TagMatchesDelegates.emptyDelegate(),
        TagMatchesDelegates.loaderDelegate(),
        CommonMatchesItemsDelegates.filterDelegate(onFilterSelected),
        CommonMatchTeaserDelegates.matchTeaserItem(
            bitmapCapture,
            onMatchClick,
            onFavoriteClick,
            onMatchBettingOddsClick,
            8
        ),
        CommonMatchesItemsDelegates.loadMoreDelegate(loadMoreMatchesListener),
        CommonMatchesItemsDelegates.matchesItemDelegate(bitmapCapture),
        CommonTagsDelegates.matchesButtonsSwitcher(buttonsSwitcherListener, shareClickListener),
        CommonDelegates.verticalSpaceDelegate(),
        CommonDelegates.errorWithActionDelegate(retryClickListener),
        CommonDelegates.loadMoreErrorDelegate(onLoadMoreRetryClick)
    )
)
