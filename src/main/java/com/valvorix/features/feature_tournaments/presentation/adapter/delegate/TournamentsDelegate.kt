/*
 * Builds the adapter delegates for a tournaments list, one per item type: tournament, search
 * button, title and group rows, plus three static rows for an empty search result, an empty list
 * and a loader. All delegates are typed against Any so they can share one adapter over a mixed
 * item list, and the adapter library routes each item to the delegate whose item class matches.
 * Each public factory pairs an inflate helper or a layout resource with a private function that
 * installs a bind block. That block runs on every bind, with `item` set to the current element.
 * Click callbacks are captured once, when the delegate is created, and are attached to the views
 * again on each bind.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.match_center.SearchFieldButton
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.EmptySearchResultItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.EmptyTournamentListItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentSearchItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentTitleItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentsLoaderItem
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.features.feature_tournaments.TournamentsResources
import com.valvorix.features.feature_tournaments.databinding.TournamentGroupBinding
import com.valvorix.features.feature_tournaments.databinding.TournamentItemBinding
import com.valvorix.features.feature_tournaments.databinding.TournamentTitleBinding

object TournamentsDelegate {

    /**
     * The click callback receives only the tournament id, not the whole item.
     */
    fun tournamentItem(onItemClick: (String) -> Unit) = adapterDelegateViewBinding<TournamentItem, Any, TournamentItemBinding>(
        { inflater, root -> inflateItem(inflater, root) }
    ) { registerItemBinding(onItemClick, this) }

    fun tournamentSearch(onTournamentSearchClick: () -> Unit) =
        adapterDelegateViewBinding<TournamentSearchItem, Any, ComposeContainerBinding>(
            { inflater, root -> inflateSearch(inflater, root) }
        ) { registerSearchBinding(onTournamentSearchClick, this) }

    fun tournamentTitle() = adapterDelegateViewBinding<TournamentTitleItem, Any, TournamentTitleBinding>(
        { inflater, root -> inflateTitle(inflater, root) }
    ) { registerTitleBinding(this) }

    fun emptySearchResult() = adapterDelegate<EmptySearchResultItem, Any>(TournamentsResources.emptySearchResultLayout) {
        defineEmptySearchResult(this)
    }

    fun emptyTournamentList() = adapterDelegate<EmptyTournamentListItem, Any>(TournamentsResources.emptyTournamentListLayout) {
        defineEmptyTournamentList(this)
    }

    fun loader() = adapterDelegate<TournamentsLoaderItem, Any>(TournamentsResources.loaderLayout) {
        defineLoader(this)
    }

    fun tournamentGroup(onItemClick: ((TournamentGroupItem) -> Unit)?) =
        adapterDelegateViewBinding<TournamentGroupItem, Any, TournamentGroupBinding>(
            { inflater, root -> inflateGroup(inflater, root) }
        ) { registerGroupBinding(onItemClick, this) }

    /**
     * Passing the parent gives the inflated root the parent's layout params, and attachToParent is
     * false because the list attaches the view itself.
     */
    private fun inflateItem(inflater: LayoutInflater, root: ViewGroup) = TournamentItemBinding.inflate(inflater, root, false)
    private fun inflateSearch(inflater: LayoutInflater, root: ViewGroup) = ComposeContainerBinding.inflate(inflater, root, false)
    private fun inflateTitle(inflater: LayoutInflater, root: ViewGroup) = TournamentTitleBinding.inflate(inflater, root, false)
    private fun inflateGroup(inflater: LayoutInflater, root: ViewGroup) = TournamentGroupBinding.inflate(inflater, root, false)

    private fun registerItemBinding(
        onItemClick: (String) -> Unit,
        scope: AdapterDelegateViewBindingViewHolder<TournamentItem, TournamentItemBinding>
    ) = with(scope) {
        // Listeners are set inside bind so that the lambda reads the current item; each bind
        // replaces the previous listener, so a reused holder reports the id of the item it now
        // shows.
        bind {
            with(binding) {
                icon.loadImage(item.logo, CommonDrawables.ic_mock_season)
                title.text = item.title
                root.setOnClickListener { onItemClick.invoke(item.tournamentId) }
                // The background type is applied on every bind, so a reused row does not keep the
                // background of an earlier item.
                root.setBackgroundType(item.bgType)
            }
        }
    }

    private fun registerSearchBinding(
        onTournamentSearchClick: () -> Unit,
        scope: AdapterDelegateViewBindingViewHolder<TournamentSearchItem, ComposeContainerBinding>
    ) = with(scope) {
        bind {
            // setContent runs on each bind and replaces the previous composition; no field of the
            // search item is read, so every search row renders the same button.
            binding.composeView.setContent {
                SearchFieldButton(modifier = Modifier.padding(top = 16.dp), onClick = onTournamentSearchClick)
            }
        }
    }

    private fun registerTitleBinding(scope: AdapterDelegateViewBindingViewHolder<TournamentTitleItem, TournamentTitleBinding>) =
        with(scope) {
            bind {
                with(binding) {
                    // The same item.margin value is used for both the top and the bottom margin.
                    root.setMargins(top = item.margin, bottom = item.margin)
                    title.text = item.title
                    // bgType is nullable here; when it is null the call is skipped, so the
                    // container keeps the background it already has, which for a reused view is
                    // the one set by an earlier bind.
                    item.bgType?.let { container.setBackgroundType(it) }
                }
            }
        }

    /**
     * This and the next two functions have empty bodies and add no bind block, so these rows show
     * their layouts exactly as inflated.
     */
    private fun defineEmptySearchResult(scope: AdapterDelegateViewHolder<EmptySearchResultItem>) = with(scope) {}

    private fun defineEmptyTournamentList(scope: AdapterDelegateViewHolder<EmptyTournamentListItem>) = with(scope) {}

    private fun defineLoader(scope: AdapterDelegateViewHolder<TournamentsLoaderItem>) = with(scope) {}

    private fun registerGroupBinding(
        onItemClick: ((TournamentGroupItem) -> Unit)?,
        scope: AdapterDelegateViewBindingViewHolder<TournamentGroupItem, TournamentGroupBinding>,
    ) = with(scope) {
        bind {
            with(binding) {
                title.text = item.title
                root.setBackgroundType(item.bgType)
                // The listener sits on the container rather than the root, and it passes the whole
                // group item; when onItemClick is null the listener is still set, but a tap does
                // nothing.
                container.setOnClickListener { onItemClick?.invoke(item) }
            }
        }
    }
}
