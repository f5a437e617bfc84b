/*
 * Renders the user's discussion threads: a title, thread rows, an empty state, a loader, spacing,
 * ads and paging rows. Items form a List<Any> diffed with ItemDiffCallback, and each item is bound
 * by the first delegate, in the order listed, that accepts it.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates

/**
 * There are two retry paths. The load-more error row calls onRetryClick with a String, while the
 * full error row calls retryClickListener with no argument. onDiscussionsBottomProgressVisible is
 * handed to the load-more row, and openThreadListener receives a String from each thread row.
 */
class ProfileNotificationsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    retryClickListener: () -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openThreadListener: (String) -> Unit,
    onDiscussionsBottomProgressVisible: () -> Unit,
    onRetryClick: (String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createAdsDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        CommonDelegates.loadMoreDelegate(onDiscussionsBottomProgressVisible),
        CommonDelegates.loadMoreErrorDelegate(onRetryClick),
        CommonDelegates.verticalSpaceDelegate(),
        ProfileNotificationsDelegates.userThreadsEmpty(),
        ProfileNotificationsDelegates.userThreadsTitle(),
        ProfileDelegates.createLoaderDelegate(),
        ProfileNotificationsDelegates.userDiscussion(openThreadListener),
        CommonDelegates.errorWithActionDelegate(retryClickListener),
    ),
)
