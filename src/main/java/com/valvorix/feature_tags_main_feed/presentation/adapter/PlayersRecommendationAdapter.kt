/*
 * Backs the player recommendation row with a diffing adapter that knows only player items and
 * horizontal space items. Each player click is forwarded to the caller as a player id.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate

/**
 * Only two delegates are registered, so any other item type in the list makes the delegates
 * manager throw. Item identity for diffing comes from ItemDiffCallback, the same callback the main
 * feed uses.
 */
internal class PlayersRecommendationAdapter(
    onPlayerClick: (playerId: String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        PlayersRecommendationDelegate.createPlayerDelegate(playerClickListener = onPlayerClick),
        CommonDelegates.horizontalSpaceDelegate(),
    ),
)
