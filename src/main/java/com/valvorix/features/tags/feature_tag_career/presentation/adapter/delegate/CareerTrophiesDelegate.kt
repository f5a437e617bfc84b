/*
 * Builds list adapter delegates, using the AdapterDelegates4 view-binding DSL, for a career
 * trophies screen whose rows are team totals, tournament totals, titles, a category switcher, a
 * footer and a header. Each public create function pairs an inflate function with a setup
 * extension. The setup extension runs once per new view holder and registers a bind block. The
 * adapter runs that bind block every time the holder shows an item, so each row's views are
 * rewritten on every rebind. Callbacks passed to the create functions are captured by every holder
 * those delegates build.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.TagButtonsSwitcher
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setStyledChunks
import com.valvorix.features.tags.feature_tag_career.databinding.ActionButtonsBinding
import com.valvorix.features.tags.feature_tag_career.databinding.HeaderBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TitleSubtitleBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TrophiesByTeamItemBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TrophiesByTournamentItemBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.ActionButtonsItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.HeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TitleSubtitleItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTeamUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTournamentUIModel

object CareerTrophiesDelegate {

    /**
     * The list type is Any, so this delegate claims only the positions whose item is a
     * TrophiesByTeamUIModel. The callback receives the item id and an on-screen y coordinate.
     */
    fun createItemByTeamDelegate(
        onTrophiesByTeamItemClick: (id: String, y: Int) -> Unit,
    ) = adapterDelegateViewBinding<TrophiesByTeamUIModel, Any, TrophiesByTeamItemBinding>(
        viewBinding = ::inflateItemByTeam,
        block = { setupItemByTeam(onTrophiesByTeamItemClick) },
    )

    private fun AdapterDelegateViewBindingViewHolder<TrophiesByTeamUIModel, TrophiesByTeamItemBinding>.setupItemByTeam(
        onTrophiesByTeamItemClick: (id: String, y: Int) -> Unit,
    ) {
        // The click listener is set inside bind so that a recycled holder reports the item it
        // currently shows, not the one it was first bound to.
        bind {
            // Reports the item id together with the vertical center of the clicked view on screen
            binding.root.setOnClickListener { view ->
                val rect = Rect().also { view.getGlobalVisibleRect(it) }
                onTrophiesByTeamItemClick(item.id, rect.centerY())
            }

            binding.teamIcon.loadImage(item.teamIcon, CommonDrawables.teamIconPlaceholder)
            binding.teamName.text = item.teamName
            binding.trophiesNumber.text = item.trophiesNumber
            // Both branches set an icon, so a recycled holder never keeps the arrow from its
            // previous item.
            if (item.expanded) {
                binding.expandIcon.setImageRes(CommonDrawables.expandedArrow)
            } else {
                binding.expandIcon.setImageRes(CommonDrawables.collapsedArrow)
            }
        }
    }

    /**
     * The row is inflated with the parent only for layout params and is not attached, because the
     * RecyclerView adds item views itself.
     */
    private fun inflateItemByTeam(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = TrophiesByTeamItemBinding.inflate(inflater, root, false)

    /**
     * Tournament rows only display text and register no click handling.
     */
    fun createItemByTournamentDelegate() =
        adapterDelegateViewBinding<TrophiesByTournamentUIModel, Any, TrophiesByTournamentItemBinding>(
            viewBinding = ::inflateItemByTournament,
            block = { setupItemByTournament() },
        )

    private fun AdapterDelegateViewBindingViewHolder<TrophiesByTournamentUIModel, TrophiesByTournamentItemBinding>.setupItemByTournament() {
        bind {
            binding.tournamentName.text = item.tournamentName
            binding.trophiesNumber.text = item.trophiesNumber
            binding.seasons.text = item.seasons
        }
    }

    private fun inflateItemByTournament(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = TrophiesByTournamentItemBinding.inflate(inflater, root, false)

    /**
     * Matches TitleSubtitleItem entries and writes their title and subtitle into the two text
     * views on each bind.
     */
    fun createTitleDelegate() =
        adapterDelegateViewBinding<TitleSubtitleItem, Any, TitleSubtitleBinding>(
            viewBinding = ::inflateTitle,
            block = { setupTitle() },
        )

    private fun AdapterDelegateViewBindingViewHolder<TitleSubtitleItem, TitleSubtitleBinding>.setupTitle() {
        bind {
            binding.title.text = item.title
            binding.subtitle.text = item.subtitle
        }
    }

    private fun inflateTitle(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = TitleSubtitleBinding.inflate(inflater, root, false)

    /**
     * Whatever value TagButtonsSwitcher passes to onCheckedChange is forwarded to
     * onTrophiesCategorySelect unchanged, typed as Any.
     */
    fun createTrophiesButtonSwitcherDelegate(
        onTrophiesCategorySelect: (Any) -> Unit,
    ) = adapterDelegateViewBinding<TrophiesButtonSwitcherUIModel, Any, ComposeContainerBinding>(
        viewBinding = ::inflateTrophiesButtonSwitcher,
        block = { setupTrophiesButtonSwitcher(onTrophiesCategorySelect) },
    )

    private fun AdapterDelegateViewBindingViewHolder<TrophiesButtonSwitcherUIModel, ComposeContainerBinding>.setupTrophiesButtonSwitcher(
        onTrophiesCategorySelect: (Any) -> Unit,
    ) {
        bind {
            val compose = binding.composeView
            // setContent runs on every bind and replaces the composition, so the switcher always
            // shows the buttons of the item currently bound.
            compose.setContent {
                TagButtonsSwitcher(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp),
                    buttons = item.buttons,
                    onCheckedChange = onTrophiesCategorySelect,
                )
            }
        }
    }

    private fun inflateTrophiesButtonSwitcher(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = ComposeContainerBinding.inflate(inflater, root, false)

    /**
     * Matches ActionButtonsItem entries, whose title is drawn as a series of styled chunks.
     */
    fun createFooterDelegate() = adapterDelegateViewBinding<ActionButtonsItem, Any, ActionButtonsBinding>(
        viewBinding = ::inflateFooter,
        block = { setupFooter() },
    )

    private fun AdapterDelegateViewBindingViewHolder<ActionButtonsItem, ActionButtonsBinding>.setupFooter() {
        bind {
            val text = binding.text
            // The title collection is spread into the vararg of setStyledChunks. A list of three
            // chunks becomes three arguments, and an empty list passes none.
            text.setStyledChunks(*item.title.toTypedArray())
        }
    }

    private fun inflateFooter(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = ActionButtonsBinding.inflate(inflater, root, false)

    /**
     * Matches HeaderItem entries and shows only their title text.
     */
    fun createHeaderDelegate() = adapterDelegateViewBinding<HeaderItem, Any, HeaderBinding>(
        viewBinding = ::inflateHeader,
        block = { setupHeader() },
    )

    private fun AdapterDelegateViewBindingViewHolder<HeaderItem, HeaderBinding>.setupHeader() {
        bind {
            binding.text.text = item.title
        }
    }

    private fun inflateHeader(
        inflater: LayoutInflater,
        root: ViewGroup,
    ) = HeaderBinding.inflate(inflater, root, false)
}
