/*
 * Builds the RecyclerView adapter delegates that show match teasers, using the adapterdelegates4
 * DSL with view binding. The variants are a full teaser with scores, status, betting odds and a
 * favourite icon, a card strip, a snapping carousel with a page indicator, a compact match row,
 * and three Compose-hosted views. Each factory inflates its binding in the setup block and wires
 * there whatever depends only on the factory arguments. Its bind block then rewrites the
 * item-dependent views from the current model, so recycled holders show the new item. The card
 * strip and the carousel each own a nested adapter per ViewHolder and pass their click callbacks
 * into it. All delegates use Any as the list type, so they can share one adapter list.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearSnapHelper
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_delegates.databinding.MatchItemBinding
import com.valvorix.common.common_delegates.databinding.MatchTeaserBinding
import com.valvorix.common.common_delegates.databinding.ShortTeaserCardBinding
import com.valvorix.common.common_delegates.databinding.TeaserContainerBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonMatchTeaserAdapter
import com.valvorix.common.common_delegates.presentation.adapter.CommonMatchTeaserWithAdsAdapter
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchTeasersWidgetBottomButtonView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchesTeasersHeaderView
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setTextWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.SnapPositionListener
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTitleTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.RelatedTagTeaserUIModel
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap

/**
 * Holds no state of its own. Each call returns a new delegate, and anything stateful, such as a
 * nested adapter or snap helper, is created once per ViewHolder inside the delegate's setup block.
 */
object CommonMatchTeaserDelegates {

    /**
     * When bitmapCapture is given, the wrapper gets zero side margins and each bound view is
     * registered for capture. Otherwise startAndEndMargin is applied on both sides. In bind, the
     * same value also serves as the vertical margin, so with the default of 0 the teaser has no
     * outer spacing.
     */
    fun matchTeaserItem(
        bitmapCapture: BitmapCapture? = null,
        onMatchClick: (String) -> Unit,
        onFavoriteClick: (MatchTeaserUIModel) -> Unit,
        onMatchBettingOddsClick: () -> Unit,
        startAndEndMargin: Int = 0,
    ) = adapterDelegateViewBinding<MatchTeaserUIModel, Any, MatchTeaserBinding>(
        { layoutInflater, parent -> MatchTeaserBinding.inflate(layoutInflater, parent, false) },
    ) {
        // Side margins depend only on factory arguments, so they are set once per ViewHolder here
        // rather than on every bind.
        if (bitmapCapture == null) {
            binding.containerWrapper.setMargins(
                start = startAndEndMargin,
                end = startAndEndMargin,
            )
        } else {
            binding.containerWrapper.setMargins(start = 0, end = 0)
        }
        // The betting callback takes no arguments and is wired once per ViewHolder, so the
        // receiver cannot tell which match's odds row was tapped.
        binding.bettingContainer.setOnClickListener {
            onMatchBettingOddsClick()
        }

        bind {
            // Registers the item view so it can be captured as a bitmap for sharing
            bitmapCapture?.apply {
                // The header id, item id and current adapter position are passed together, so the
                // capture helper can tell apart teasers that share an id under different headers.
                binding.root.captureBitmap(
                    bitmapCapture,
                    item.headerId,
                    item.id,
                    layoutPosition,
                )
            }

            // Every visibility flag is applied in both directions on each bind, so a view hidden
            // for one match reappears when the holder is reused for a match that needs it.
            with(binding) {
                date.setVisible(item.showDate)
                penaltyScoreContainer.setVisible(item.showPenaltyScore)
                statusSeparator.setVisible(item.showStatus)
                status.setVisible(item.showStatus)
                tournamentSeparator.setVisible(item.showTournamentName)
                tournament.setVisible(item.showTournamentName)
                bettingContainer.setVisible(item.showBettingSection)
                // Both branches set the icon explicitly; setting only the selected state would
                // leave a recycled holder showing a stale filled heart.
                if (item.favoriteSelected) {
                    favoriteIcon.setImageRes(CommonDrawables.ic_favorite_selected)
                } else {
                    favoriteIcon.setImageRes(CommonDrawables.ic_favorite)
                }
                status.text = item.statusText
                tournament.text = item.tournamentName
                scoreHome.text = item.homeTotalScore
                scoreAway.text = item.awayTotalScore
                penaltyScoreHome.text = item.homePenaltyScore
                penaltyScoreAway.text = item.awayPenaltyScore
                date.text = item.date
                // maxLines comes from the model on every bind, so a long name limited for one
                // match does not carry its limit over to the next.
                teamHomeName.maxLines = item.homeTeamNameMaxLines
                teamHomeName.setTextWithGravity(item.homeTeamName)
                teamAwayName.maxLines = item.awayTeamNameMaxLines
                teamAwayName.setCharSequenceWithGravity(item.awayTeamName)
                bettingHome.text = item.bettingHomeWin
                bettingDraw.text = item.bettingDraw
                bettingAway.text = item.bettingAwayWin
                // The placeholder drawable is passed to the loader alongside the icon for both
                // teams.
                teamHomeIcon.loadImage(item.homeTeamIcon, CommonDrawables.ic_team_placeholder)
                teamAwayIcon.loadImage(item.awayTeamIcon, CommonDrawables.ic_team_placeholder)

                // The wrapper's background follows the main type here, and the inner container
                // gets its matching drawable in the branches below.
                containerWrapper.setBackgroundType(item.backgroundMainType)

                // Each background type sets both vertical margins. ROUNDED sets top and bottom,
                // TOP_ROUNDED sets top and zeroes bottom, BOTTOM_ROUNDED sets bottom and zeroes
                // top, and FLAT zeroes both.
                // Adjacent teasers can then join into one visual block.
                when (item.backgroundMainType) {
                    BackgroundMainType.ROUNDED -> {
                        containerWrapper.setMargins(
                            top = startAndEndMargin,
                            bottom = startAndEndMargin,
                        )
                        container.setBackgroundResource(CommonDrawables.bg_rounded)
                    }

                    BackgroundMainType.TOP_ROUNDED -> {
                        containerWrapper.setMargins(top = startAndEndMargin, bottom = 0)
                        container.setBackgroundResource(CommonDrawables.bg_top_rounded)
                    }

                    BackgroundMainType.BOTTOM_ROUNDED -> {
                        containerWrapper.setMargins(top = 0, bottom = startAndEndMargin)
                        container.setBackgroundResource(CommonDrawables.bg_bottom_rounded)
                    }

                    BackgroundMainType.FLAT -> {
                        containerWrapper.setMargins(top = 0, bottom = 0)
                        container.setBackgroundResource(CommonDrawables.bg_flat)
                    }
                }

                container.setMargins()

                // Only LIVE and FINISHED show the scores and the played centre icon. LIVE uses the
                // live accent for the status text and the active background for both score boxes,
                // while FINISHED keeps neutral colours. The other four states are handled
                // identically: pending icon, secondary text colour and hidden scores. For example,
                // a FUTURE item has its score texts assigned above but never shown.
                when (item.statusType) {
                    MatchTeaserUIModel.StatusType.LIVE -> {
                        scoreCentralIcon.setImageResource(CommonDrawables.ic_score_central_played)
                        status.setTextColorRes(ColorResources.accent_live)
                        scoreContainer.setBackgroundColorRes(ColorResources.score_background_active)
                        penaltyScoreContainer.setBackgroundColorRes(ColorResources.score_background_active)
                        scoreAway.setVisible(true)
                        scoreHome.setVisible(true)
                    }

                    MatchTeaserUIModel.StatusType.FINISHED -> {
                        scoreCentralIcon.setImageResource(CommonDrawables.ic_score_central_played)
                        status.setTextColorRes(ColorResources.text_secondary)
                        scoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        penaltyScoreContainer.setBackgroundColorRes(ColorResources.score_background_neutral)
                        scoreAway.setVisible(true)
                        scoreHome.setVisible(true)
                    }

                    MatchTeaserUIModel.StatusType.FUTURE -> {
                        scoreCentralIcon.setImageRes(CommonDrawables.ic_score_central_pending)
                        status.setTextColorRes(ColorResources.text_secondary)
                        scoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        penaltyScoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        scoreAway.setVisible(false)
                        scoreHome.setVisible(false)
                    }

                    MatchTeaserUIModel.StatusType.POSTPONED -> {
                        scoreCentralIcon.setImageRes(CommonDrawables.ic_score_central_pending)
                        status.setTextColorRes(ColorResources.text_secondary)
                        scoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        penaltyScoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        scoreAway.setVisible(false)
                        scoreHome.setVisible(false)
                    }

                    MatchTeaserUIModel.StatusType.CANCELED -> {
                        scoreCentralIcon.setImageRes(CommonDrawables.ic_score_central_pending)
                        status.setTextColorRes(ColorResources.text_secondary)
                        scoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        penaltyScoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        scoreAway.setVisible(false)
                        scoreHome.setVisible(false)
                    }

                    MatchTeaserUIModel.StatusType.ABANDONED -> {
                        scoreCentralIcon.setImageRes(CommonDrawables.ic_score_central_pending)
                        status.setTextColorRes(ColorResources.text_secondary)
                        scoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        penaltyScoreContainer.setBackgroundColorRes(ColorResources.score_background)
                        scoreAway.setVisible(false)
                        scoreHome.setVisible(false)
                    }
                }

                // Both listeners are reattached on each bind and capture the current item. The
                // container passes only matchId, while the favourite icon passes the whole model
                // so the receiver can read favoriteSelected.
                container.setOnClickListener {
                    onMatchClick(item.matchId)
                }
                favoriteIcon.setOnClickListener {
                    onFavoriteClick(item)
                }

                // Visibility is set separately from the colour below, so toggling
                // showScoreUnderlay never changes which colour a later bind would show.
                scoreContainerUnderlay.setVisible(item.showScoreUnderlay)

                // The underlay colour is chosen even when showScoreUnderlay is false. Every enum
                // value maps to a colour, so recycled state is always overwritten.
                when (item.scoreUnderlayType) {
                    MatchTeaserUIModel.ScoreUnderlayType.WIN -> {
                        scoreContainerUnderlay.setBackgroundColorRes(ColorResources.score_background_active)
                    }

                    MatchTeaserUIModel.ScoreUnderlayType.LOSE -> {
                        scoreContainerUnderlay.setBackgroundColorRes(ColorResources.accent_live)
                    }

                    MatchTeaserUIModel.ScoreUnderlayType.DRAW -> {
                        scoreContainerUnderlay.setBackgroundColorRes(ColorResources.score_background_neutral)
                    }
                }
            }
        }
    }

    /**
     * Each card ViewHolder owns one nested adapter created in setup, and bind only swaps its list.
     * Item animations are switched off, so replacing the list on rebind does not run the default
     * change animations.
     */
    fun matchShortTeaserCard(
        onMatchClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<MatchShortTeaserCardUIModel, Any, ShortTeaserCardBinding>(
        { layoutInflater, parent -> ShortTeaserCardBinding.inflate(layoutInflater, parent, false) },
    ) {
        val adapter = CommonMatchTeaserWithAdsAdapter(onMatchClick)
        binding.cardsRecycler.apply {
            itemAnimator = null
            this.adapter = adapter
        }

        bind {
            adapter.items = item.items
        }
    }

    /**
     * Builds a horizontal carousel that snaps one card at a time, with a page indicator and an
     * optional show-all button. The nested adapter, snap helper and listeners are created once per
     * ViewHolder; bind only replaces the list when its contents change.
     */
    fun matchShortTeaserContainer(
        openMatchListener: (String) -> Unit,
        onShowAllClick: (() -> Unit)?,
        scrollTeaserMatchesListener: (Boolean) -> Unit,
    ) = adapterDelegateViewBinding<MatchShortTeaserContainerUIModel, Any, TeaserContainerBinding>(
        { layoutInflater, parent -> TeaserContainerBinding.inflate(layoutInflater, parent, false) },
    ) {
        // The same snap helper instance is shared by the recycler, the scroll listener and the
        // page indicator, so all three agree on which card is current.
        val linearSnapHelper = LinearSnapHelper()
        val adapter = CommonMatchTeaserAdapter(openMatchListener)
        with(binding) {
            recycler.adapter = adapter

            linearSnapHelper.attachToRecyclerView(recycler)
            // The callback receives true when the snap moves to a lower position. For example,
            // going from card 2 to card 1 reports true, while going from 0 to 1 reports false.
            recycler.addOnScrollListener(SnapPositionListener(linearSnapHelper) { from, to ->
                scrollTeaserMatchesListener.invoke(from > to)
            })
            // The button is shown only when a show-all action was supplied, and the click listener
            // is attached only in that case.
            showAllButton.setVisibilityState(onShowAllClick != null, false)
            onShowAllClick?.let { action ->
                showAllButton.setOnClickListener {
                    action.invoke()
                }
            }
            ciTeaser.attachToRecyclerView(recycler, linearSnapHelper)
            // Registering the indicator as an observer of the nested adapter keeps its page count
            // in step when bind replaces the card list.
            adapter.registerAdapterDataObserver(ciTeaser.adapterDataObserver)
        }

        bind {
            with(binding) {
                // The indicator is hidden for zero or one card, since there is nothing to page
                // through.
                ciTeaser.setVisible(item.teaserMatchesCards.size > 1)
                // Lists are compared by equality, so rebinding with the same cards keeps the
                // user's scroll position. Only a real change replaces the list and resets both the
                // recycler and the indicator to the first card. For example, a refresh that yields
                // equal cards leaves the user on card 3, while a new card list jumps back to card
                // 0.
                if (adapter.items != item.teaserMatchesCards) {
                    adapter.items = item.teaserMatchesCards
                    recycler.scrollToPosition(0)
                    ciTeaser.animatePageSelected(0)
                }
            }
        }
    }

    /**
     * The click listener is set once in setup and reads item when tapped, so it always reports the
     * match currently bound to this holder.
     */
    fun matchShortTeaserItem(
        onMatchClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<MatchShortTeaserUIModel, Any, MatchItemBinding>(
        { layoutInflater, parent -> MatchItemBinding.inflate(layoutInflater, parent, false) },
    ) {
        binding.root.setOnClickListener {
            onMatchClick(item.matchId)
        }

        bind {
            with(binding) {
                // Horizontal margins come from each model, so rows in the same list can be inset
                // differently.
                root.setMargins(start = item.horizontalMargin, end = item.horizontalMargin)
                score.setVisible(item.showScore)
                penalty.setVisible(item.showPenaltyScore)
                liveMinute.setVisible(item.showLiveMinute)
                // Status alone goes through setVisibilityState with a second argument of false,
                // while the other parts use setVisible.
                status.setVisibilityState(item.showStatus, false)
                date.setVisible(item.showDate)
                status.text = item.statusText
                score.text = item.score
                liveMinute.text = item.liveMinute
                teamHomeName.setTextWithGravity(item.homeTeamName)
                // Each team name is split across two text views; the second part is filled on
                // every bind and shown only when the model's matching flag is set.
                teamHomeNameSecond.setTextWithGravity(item.homeTeamNameSecond)
                teamHomeNameSecond.setVisible(item.showHomeNameSecondPart)
                teamAwayName.setCharSequenceWithGravity(item.awayTeamName)
                teamAwayNameSecond.setCharSequenceWithGravity(item.awayTeamNameSecond)
                teamAwayNameSecond.setVisible(item.showAwayNameSecondPart)

                teamHomeLogo.loadImage(item.homeTeamIcon, CommonDrawables.ic_team_placeholder)
                teamAwayLogo.loadImage(item.awayTeamIcon, CommonDrawables.ic_team_placeholder)
                date.text = item.date
                // The background follows the row's place in its group: the first, last and single
                // rows use their own drawables, while middle rows reuse the flat drawable so
                // stacked rows join into one block.
                root.setBackgroundResource(
                    when (item.backgroundType) {
                        BackgroundType.SINGLE -> CommonDrawables.bg_single
                        BackgroundType.FIRST -> CommonDrawables.bg_first
                        BackgroundType.LAST -> CommonDrawables.bg_last
                        BackgroundType.MIDDLE -> CommonDrawables.bg_flat
                    },
                )
            }
        }
    }

    /**
     * The teaser is rendered through MatchItemView inside a ComposeView instead of inflated XML
     * views. setContent is called again on every bind, so the composition always reflects the
     * current item. Team and league clicks are handled as no-ops, and the match click passes on
     * only the teaser's matchId.
     */
    fun matchTeaserItemCompose(
        onMatchClick: (String) -> Unit,
        onFavoriteClick: (MatchTeaserUIModel) -> Unit,
        onMatchBettingOddsClick: () -> Unit,
    ) = adapterDelegateViewBinding<MatchTeaserUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, parent ->
            ComposeContainerBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
        },
    ) {
        bind {
            binding.composeView.setContent {
                MatchItemView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    teaser = item,
                    onMatchClick = { onMatchClick(it.matchId) },
                    onTeamClick = {},
                    onLeagueClick = {},
                    onFavoriteClick = onFavoriteClick,
                    onMatchBettingOddsClick = onMatchBettingOddsClick,
                )
            }
        }
    }

    /**
     * Shows the bottom button of the teasers widget through Compose, with the same 8dp horizontal
     * padding as the other Compose variants. The click callback goes straight to the view
     * unchanged, so its String argument is whatever MatchTeasersWidgetBottomButtonView supplies.
     */
    fun matchTeaserWidgetBottomButton(
        onShowAllMatchesClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<RelatedTagTeaserUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, parent ->
            ComposeContainerBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
        },
    ) {
        bind {
            binding.composeView.setContent {
                MatchTeasersWidgetBottomButtonView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    model = item,
                    onButtonClick = onShowAllMatchesClick,
                )
            }
        }
    }

    /**
     * Shows the widget's header through Compose. It takes no callbacks, so the header itself has
     * no click handling.
     */
    fun matchTeaserWidgetHeader() = adapterDelegateViewBinding<MatchTitleTeaserUIModel, Any, ComposeContainerBinding>(
        { layoutInflater, parent ->
            ComposeContainerBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
        },
    ) {
        bind {
            binding.composeView.setContent {
                MatchesTeasersHeaderView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    model = item,
                )
            }
        }
    }
}
