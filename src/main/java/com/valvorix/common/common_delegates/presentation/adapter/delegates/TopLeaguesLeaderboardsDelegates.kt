/*
 * Builds the adapter delegate that shows a LeaguesWidgetItem through the
 * TopLeaguesLeaderboardWidget composable inside a ComposeContainerBinding.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.leagues.TopLeaguesLeaderboardWidget
import com.valvorix.common.common_ui.presentation.ui_model.leagues.LeaguesWidgetItem

object TopLeaguesLeaderboardsDelegates {

    /** The top leagues leaderboards widget; a tap on a league or player sends its tag id to onTagClick. */
    fun createLeaderboardsDelegate(
        onTagClick: (String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<LeaguesWidgetItem, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        // setContent runs on each bind, so a reused holder redraws with the new item, while tag
        // taps still go to the onTagClick given when the delegate was made.
        bind {
            binding.composeView.setContent {
                TopLeaguesLeaderboardWidget(data = item, onLeaderboardTagClick = onTagClick)
            }
        }
    }
}
