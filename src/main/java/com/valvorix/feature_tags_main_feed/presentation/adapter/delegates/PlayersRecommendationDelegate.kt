/*
 * Builds two adapter delegates. The first is for a feed row that hosts a horizontal RecyclerView
 * backed by PlayersRecommendationAdapter; the second draws a TeammateRecommendationItem card with
 * Compose. playerClickListener is passed to both, so a card tap reports the player id. The row's
 * scroll position travels between the item's scrollState and the saveState callback.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.common.ResourceIcon
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.feature_tags_main_feed.databinding.TagsMainFeedBinding
import com.valvorix.feature_tags_main_feed.presentation.adapter.PlayersRecommendationAdapter
import com.valvorix.feature_tags_main_feed.presentation.state.model.RecommendationsContainerItem
import com.valvorix.feature_tags_main_feed.presentation.state.model.TeammateRecommendationItem

/**
 * The teammates carousel of a player's feed: one row holding a horizontal list of player cards.
 */
object PlayersRecommendationDelegate {

    /**
     * The carousel restores its scroll position from the item and hands it back through saveState
     * when the row leaves the screen.
     */
    fun createContainerDelegate(
        playerClickListener: (playerId: String) -> Unit,
        saveState: (layoutState: Parcelable) -> Unit,
    ) = adapterDelegateViewBinding<RecommendationsContainerItem, Any, TagsMainFeedBinding>(
        viewBinding = { inflater, root -> TagsMainFeedBinding.inflate(inflater, root, false) },
    ) {
        // These are created once per view holder, not per bind, so a recycled row keeps its
        // adapter and layout manager, and bind only swaps the data.
        val playersAdapter = PlayersRecommendationAdapter(playerClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = playersAdapter
        bind {
            playersAdapter.items = item.recommendations
            // A null scrollState restores nothing, and the layout manager keeps its current
            // position.
            item.scrollState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
        }
        onViewDetachedFromWindow {
            // The state is captured on detach, before the view can be rebound; a null state from
            // the layout manager is not forwarded.
            binding.recyclerView.layoutManager?.onSaveInstanceState()?.let(saveState)
        }
    }

    fun createPlayerDelegate(
        playerClickListener: (playerId: String) -> Unit,
    ) = adapterDelegateViewBinding<TeammateRecommendationItem, Any, ComposeContainerBinding>(
        viewBinding = { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) },
    ) {
        bind {
            // Copying item into a local pins this bind's item for the composable and its click
            // lambda, since item changes when the holder is rebound.
            val player = item
            // setContent replaces the previous composition on every bind.
            binding.composeView.setContent {
                // The 8dp start padding sits inside the 144dp width, leaving 136dp for content.
                // Because clickable comes after padding, the tap area is that inner 136dp, not the
                // gap.
                Column(
                    modifier = Modifier
                        .width(144.dp)
                        .padding(start = 8.dp)
                        .clickableWithLightRipple { playerClickListener(player.playerId) },
                ) {
                    NetworkImage(modifier = Modifier.size(64.dp), imageUrl = player.imageUrl)
                    Text(text = player.playerName)
                    Row {
                        NetworkImage(modifier = Modifier.size(16.dp), imageUrl = player.crestUrl)
                        Text(text = player.teamName, modifier = Modifier.padding(start = 4.dp))
                    }
                    Text(text = player.stage)
                    Row {
                        ResourceIcon(modifier = Modifier.size(16.dp), icon = player.playerPositionIconRes)
                        Text(text = player.matchesPlayed, modifier = Modifier.padding(start = 4.dp))
                    }
                    Text(text = player.stats)
                }
            }
        }
    }
}
