/*
 * Builds a RecyclerView adapter delegate that renders a MatchWidgetModel as a match card. The card
 * shows a title with an optional score, a relative date, the stadium, both lineups, goals,
 * penalties and cards. The delegate block runs once per view holder: it loads strings, drawables
 * and the font lazily, and it wires click handlers that read the bound item only when they fire.
 * Each bind hands everything to setupMatchWidgetPlayerItem, which calls the private bind helpers.
 * Each helper builds a SpannableStringBuilder with a typeface span on its header and link spans on
 * player names that call the player listener. List rows with no data are hidden.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_resources.FontResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.setImageSpan
import com.valvorix.common.common_ui.presentation.extensions.setLinkSpan
import com.valvorix.common.common_ui.presentation.extensions.setTypefaceSpan
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.features.content.feature_content_core.DrawableRes
import com.valvorix.features.content.feature_content_core.databinding.MatchWidgetBinding
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

object MatchWidgetDelegates {

    /**
     * Each listener gets the match id of the item bound when the event happens, not when the
     * holder was created. The player listener also gets the clicked player model, which can be a
     * scorer's assist model.
     */
    fun createMatchWidgetDelegate(
        matchWidgetShownListener: (matchId: String) -> Unit,
        openMatchBroadcastListener: (matchId: String) -> Unit,
        openMatchStatisticListener: (matchId: String) -> Unit,
        openMatchListener: (matchId: String) -> Unit,
        openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        openStadiumListener: (stadium: MatchWidgetModel) -> Unit,
    ) = adapterDelegateViewBinding<MatchWidgetModel, Any, MatchWidgetBinding>(
        viewBinding = { layoutInflater, parent ->
            MatchWidgetBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // These lazy values belong to one view holder, so each resource is resolved at most once
        // per holder, on first use, not on every bind.
        val titleText by lazy { getString(CommonStringIds.matches_title) }
        val goalsTitle by lazy { getString(CommonStringIds.player_goals_title) }
        val statsTitle by lazy { getString(CommonStringIds.team_stats_title) }
        val lineupTitle by lazy { getString(CommonStringIds.team_lineup) }
        val yellowCard by lazy { getDrawable(DrawableRes.yellowCardIcon) }
        val redCard by lazy { getDrawable(DrawableRes.redCardIcon) }
        val defaultCard by lazy { getDrawable(DrawableRes.defaultCardIcon) }
        // Created once per holder. Because item is read inside the lambda, a tap opens the stadium
        // of whatever item is bound at that moment.
        val stadiumClick = View.OnClickListener {
            openStadiumListener(item)
        }
        // getFont returns a nullable Typeface. The non-null assertion makes the first bind throw
        // if the regular font cannot be loaded.
        val typeface by lazy { ResourcesCompat.getFont(context, FontResources.regular)!! }

        // Listeners are attached here once rather than in bind. This is enough because each one
        // reads item only when it is invoked.
        with(binding) {
            tvTextBroadcast.setOnClickListener {
                openMatchBroadcastListener(item.matchId)
            }
            tvStatistics.setOnClickListener {
                openMatchStatisticListener(item.matchId)
            }
            layoutMatch.setOnClickListener {
                openMatchListener(item.matchId)
            }
            // LinkMovementMethod lets the link spans added by the bind helpers receive taps.
            // tvPenalties is not given one because bindPenalties adds no links.
            with(tvHomeLineup) {
                movementMethod = LinkMovementMethod.getInstance()
            }
            with(tvAwayLineup) {
                movementMethod = LinkMovementMethod.getInstance()
            }
            with(tvGoals) {
                movementMethod = LinkMovementMethod.getInstance()
            }
            with(tvCards) {
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Runs every time RecyclerView attaches the view, so a card scrolled off and back on
        // reports the same match id again.
        onViewAttachedToWindow {
            matchWidgetShownListener(item.matchId)
        }

        // The bound item is read through item, so the lambda argument is ignored. The argument
        // mapping decides each row's header: the goals row uses titleText, the penalties row
        // statsTitle and the cards row lineupTitle.
        bind { _ ->
            setupMatchWidgetPlayerItem(
                tvBroadcast = binding.tvTextBroadcast,
                tvStatistics = binding.tvStatistics,
                tvTitle = binding.tvTitle,
                tvDate = binding.tvDate,
                tvStadium = binding.tvStadium,
                tvHomeLineup = binding.tvHomeLineup,
                tvAwayLineup = binding.tvAwayLineup,
                tvGoals = binding.tvGoals,
                tvPenalties = binding.tvPenalties,
                tvCards = binding.tvCards,
                clStadiumClickListener = stadiumClick,
                onPlayerClick = openPlayerListener,
                item = item,
                context = context,
                homeTeamName = titleText,
                homeLineupText = lineupTitle,
                goalsTitle = goalsTitle,
                penaltiesTitle = statsTitle,
                yellowCard = yellowCard,
                redCard = redCard,
                defaultCard = defaultCard,
                typeface = typeface,
            )
        }
    }

    /**
     * Applies one item to the views. Each helper sets both content and visibility, so a reused
     * view is overwritten in full on every bind.
     */
    private fun setupMatchWidgetPlayerItem(
        tvBroadcast: TextView,
        tvStatistics: TextView,
        tvTitle: TextView,
        tvDate: TextView,
        tvStadium: TextView,
        tvHomeLineup: TextView,
        tvAwayLineup: TextView,
        tvGoals: TextView,
        tvPenalties: TextView,
        tvCards: TextView,
        clStadiumClickListener: View.OnClickListener,
        onPlayerClick: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        item: MatchWidgetModel,
        context: Context,
        homeTeamName: String,
        homeLineupText: String,
        goalsTitle: String,
        penaltiesTitle: String,
        yellowCard: Drawable?,
        redCard: Drawable?,
        defaultCard: Drawable?,
        typeface: Typeface,
    ) {
        tvBroadcast.setVisibleOrGone(item.isBroadcastVisible)
        tvStatistics.setVisibleOrGone(item.isStatisticsVisible)

        // The score shows only when both scores are present and the match is live or ended. For
        // example, 2 and 1 during a live match give "Home - Away 2:1". A match in any other state
        // gives "Home - Away " with a trailing space, because score is empty.
        val isScoreValid = item.homeScore != null && item.awayScore != null
        val isScoreVisible = isScoreValid && (
            item.matchState == MatchState.MATCH_ENDED ||
                item.matchState == MatchState.MATCH_LIVE
            )

        val score = if (isScoreVisible) "${item.homeScore}:${item.awayScore}" else ""
        val titleText = "${item.homeTeamName} - ${item.awayTeamName} $score"
        tvTitle.text = titleText

        tvDate.text = DateFormatter.formatRelativeDateWithContext(context, item.startTimestamp)
        bindStadium(
            tvStadium = tvStadium,
            item = item,
            clStadiumClickListener = clStadiumClickListener,
        )
        // Lineups go through bindGoalScorers, so every lineup name is a link, and an assist, when
        // present, is shown and linked in parentheses.
        bindGoalScorers(
            matchId = item.matchId,
            goalScorer = item.homeLineup,
            onPlayerClick = onPlayerClick,
            headerText = item.homeTeamName,
            view = tvHomeLineup,
            typeface = typeface,
        )
        bindGoalScorers(
            matchId = item.matchId,
            goalScorer = item.awayLineup,
            onPlayerClick = onPlayerClick,
            headerText = item.awayTeamName,
            view = tvAwayLineup,
            typeface = typeface,
        )
        bindGoals(
            teamName = homeTeamName,
            penaltyLabel = goalsTitle,
            goals = item.goals,
            onPlayerClick = onPlayerClick,
            view = tvGoals,
            typeface = typeface,
            matchId = item.matchId,
        )
        bindPenalties(
            title = penaltiesTitle,
            penalties = item.penalties,
            view = tvPenalties,
            typeface = typeface,
        )
        bindCards(
            title = homeLineupText,
            cards = item.cards,
            onPlayerClick = onPlayerClick,
            view = tvCards,
            redCard = redCard,
            yellowCard = yellowCard,
            defaultCard = defaultCard,
            typeface = typeface,
            matchId = item.matchId,
        )
    }

    /**
     * Shows the cards row only when the list is non-empty and all three icons loaded. If any icon
     * is null, the row is hidden even when cards exist.
     */
    private fun bindCards(
        title: String,
        cards: List<Pair<MatchWidgetPlayerModel, PlayerCard>>,
        onPlayerClick: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        view: TextView,
        redCard: Drawable?,
        yellowCard: Drawable?,
        defaultCard: Drawable?,
        typeface: Typeface,
        matchId: String,
    ) {
        if (cards.isNotEmpty() && yellowCard != null && redCard != null && defaultCard != null) {
            var startIndex = 0
            var endIndex: Int
            view.text = SpannableStringBuilder().apply {
                append("$title: ")
                setTypefaceSpan(typeface, 0, length)
                cards.forEachIndexed { index, pair ->
                    val (player, card) = pair

                    // Any card value other than RED or YELLOW falls back to the default icon.
                    val drawable = when (card) {
                        PlayerCard.RED -> redCard
                        PlayerCard.YELLOW -> yellowCard
                        else -> defaultCard
                    }

                    // The icon is anchored on the last character already in the builder, which is
                    // always a space. For the first card it is the space ending "title: ", and for
                    // later cards the one ending ", ". For example, title "Cards" gives "Cards: "
                    // of length 7, so the span covers index 6 to 7.
                    setImageSpan(
                        start = this.lastIndex,
                        end = this.length,
                        image = drawable,
                        verticalPadding = 2f,
                    )

                    append(" ")
                    // startIndex and endIndex bracket only the player name, so the link covers the
                    // name and not the icon, the space or the minute.
                    startIndex = this.length

                    append(player.name)
                    endIndex = this.length

                    setLinkSpan(
                        start = startIndex,
                        end = endIndex,
                        linkListener = { clickedText ->
                            onPlayerClick(player, matchId)
                        },
                        link = player.playerId,
                    )

                    append(" (${player.minute})")

                    // The trailing space of this separator is the character the next card's image
                    // span lands on.
                    if (index != cards.lastIndex) append(", ")
                }
            }
            view.setVisibleOrGone(true)
        } else {
            view.setVisibleOrGone(false)
        }
    }

    /**
     * The stadium tap is enabled only when both slug and id are non-empty. Otherwise the listener
     * is cleared, so a recycled view does not keep a handler set while binding an earlier item.
     */
    private fun bindStadium(
        tvStadium: TextView,
        item: MatchWidgetModel,
        clStadiumClickListener: View.OnClickListener,
    ) {
        tvStadium.setOnClickListener(
            if (item.stadiumSlug.isNotEmpty() && item.stadiumId.isNotEmpty()) {
                clStadiumClickListener
            } else {
                null
            },
        )
        tvStadium.text = item.stadiumName
    }

    /**
     * Penalty strings are shown exactly as given, comma-separated after a header in the typeface.
     * Nothing in this row is clickable.
     */
    private fun bindPenalties(
        title: String,
        penalties: List<String>,
        view: TextView,
        typeface: Typeface,
    ) {
        if (penalties.isNotEmpty()) {
            view.text = SpannableStringBuilder().apply {
                append("$title: ")
                setTypefaceSpan(typeface, 0, length)
                penalties.forEachIndexed { index, penalty ->
                    append(penalty)

                    if (index != penalties.lastIndex) append(", ")
                }
            }
            view.setVisibleOrGone(true)
        } else {
            view.setVisibleOrGone(false)
        }
    }

    /**
     * Each goal reads: score, " - ", minute, a space, the linked scorer name, then " (" plus
     * penaltyLabel plus ")" when the goal is a penalty. Goals are separated by ", ".
     */
    private fun bindGoals(
        teamName: String,
        penaltyLabel: String,
        goals: List<MatchWidgetPlayerModel>,
        onPlayerClick: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        view: TextView,
        typeface: Typeface,
        matchId: String,
    ) {
        if (goals.isNotEmpty()) {
            var startIndex = 0
            var endIndex = 0
            view.text = SpannableStringBuilder().apply {
                append("$teamName: ")
                setTypefaceSpan(typeface, 0, length)
                goals.forEachIndexed { index, goal ->
                    append("${goal.score} - ${goal.minute} ")
                    // The link starts after the space that ends the score and minute part, so only
                    // the name is clickable.
                    startIndex = this.length
                    append(goal.name)
                    endIndex = this.length

                    setLinkSpan(
                        start = startIndex,
                        end = endIndex,
                        linkListener = { clickedText ->
                            onPlayerClick(goal, matchId)
                        },
                        link = goal.playerId,
                    )

                    if (goal.isPenalty) {
                        append(" ($penaltyLabel)")
                    }

                    if (index != goals.lastIndex) append(", ")

                    endIndex = this.length
                }
            }
            view.setVisibleOrGone(true)
        } else {
            view.setVisibleOrGone(false)
        }
    }

    /**
     * Used for both lineups. It writes the header, then comma-separated linked player names, each
     * optionally followed in parentheses by a linked assist name and the assist minute.
     */
    private fun bindGoalScorers(
        matchId: String,
        goalScorer: List<MatchWidgetPlayerModel>,
        onPlayerClick: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        headerText: String,
        view: TextView,
        typeface: Typeface,
    ) {
        if (goalScorer.isNotEmpty()) {
            view.text = SpannableStringBuilder().apply {
                append("$headerText: ")
                // startIndex marks where the next name will begin. For header "Home", the builder
                // holds "Home: ", so the first link starts at 6.
                var startIndex = this.length
                var endIndex: Int
                setTypefaceSpan(typeface, 0, startIndex)

                goalScorer.forEachIndexed { index, player ->
                    append(player.name)
                    endIndex = this.length

                    setLinkSpan(
                        start = startIndex,
                        end = endIndex,
                        linkListener = { clickedText ->
                            onPlayerClick(player, matchId)
                        },
                        link = player.playerId,
                    )

                    // The assist link gets its own start and end, so the parentheses and the
                    // minute stay outside both links.
                    player.assist?.let { assist ->
                        append(" (")
                        startIndex = this.length

                        append(assist.name)
                        endIndex = this.length

                        setLinkSpan(
                            start = startIndex,
                            end = endIndex,
                            linkListener = { clickedText ->
                                onPlayerClick(assist, matchId)
                            },
                            link = assist.playerId,
                        )

                        append(" ${assist.minute}'")
                        append(")")
                    }

                    if (index != goalScorer.lastIndex) append(", ")

                    // Reset after the separator because the assist branch moved startIndex.
                    // Without this, the next player's link would start inside the previous assist
                    // text.
                    startIndex = this.length
                }
            }
            view.setVisibleOrGone(true)
        } else {
            view.setVisibleOrGone(false)
        }
    }
}
