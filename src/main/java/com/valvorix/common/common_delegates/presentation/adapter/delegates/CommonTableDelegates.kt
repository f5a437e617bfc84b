/*
 * Builds the adapter delegates that draw a league table in a RecyclerView: team rows, the column
 * header, group titles, the filter block, footers with legends, and play-off pairs with their
 * matches. Each factory returns a delegate that claims items by type and binds them. Most
 * factories take an optional BitmapCapture and register the row's root with it on every bind,
 * tagged with screen "table", the item id and the current layout position. Team rows and the
 * header share one ScrollChangeMediator: each emits its own horizontal scores scroll and follows
 * the scrolls of other holders, so all score columns move together.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnPreDraw
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.TableFiltersBinding
import com.valvorix.common.common_delegates.databinding.TableGroupNameBinding
import com.valvorix.common.common_delegates.databinding.TablePlayOffMatchBinding
import com.valvorix.common.common_delegates.databinding.TablePlayOffPairBinding
import com.valvorix.common.common_delegates.databinding.TableTeamFooterLegendsBinding
import com.valvorix.common.common_delegates.databinding.TableTeamHeaderBinding
import com.valvorix.common.common_delegates.databinding.TableTeamItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonTableFiltersAdapter
import com.valvorix.common.common_delegates.presentation.adapter.CommonTableAdapter
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.PlayOffPairMatchItem
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroupNameModel
import com.valvorix.common.common_models.domain.table.TableTeamFooterItem
import com.valvorix.common.common_models.domain.table.TableTeamHeaderItem
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.compose.common.table.TableFilterBubblesView
import com.valvorix.common.common_ui.presentation.extensions.setTextWithGravity
import com.valvorix.common.common_ui.presentation.extensions.matchResultFor
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.view.TeamLegendView
import com.valvorix.common.common_ui.presentation.view.TeamMatchView
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap
import kotlinx.coroutines.Job

/**
 * Stateless holder of the factory functions; every call builds a new delegate, and per-row state
 * lives inside each delegate's DSL block, one copy per ViewHolder.
 */
object CommonTableDelegates {
    /**
     * Team row delegate. Values read once per holder (colours, fallback name, click listener) are
     * set up before bind, while everything that depends on the item is rebound on each bind, so
     * every visual property must be reset in both branches or a recycled row keeps the previous
     * team's look.
     */
    @Suppress("LongMethod")
    fun createTeamItemDelegate(
        teamClickListener: (TableTeamItemModel) -> Unit = {},
        matchClickListener: (String) -> Unit = {},
        scrollChangeMediator: ScrollChangeMediator? = null,
        onTableValueClick: (tag: TableClickableValueModel) -> Unit,
        onClickableValueHintClick: () -> Unit,
        onHintDismiss: () -> Unit,
        onFirstClickableValueViewShown: (View) -> Unit,
        bitmapCapture: BitmapCapture? = null,
    ) = adapterDelegateViewBinding<TableTeamItemModel, Any, TableTeamItemBinding>(
        viewBinding = { inflater, parent -> TableTeamItemBinding.inflate(inflater, parent, false) },
        on = { item: Any, _: List<Any>, _: Int -> item is TableTeamItemModel },
    ) {
        // Subscription to the shared scroll mediator; set after attach and cancelled on detach, so
        // each attached holder owns at most one live subscription.
        var syncJob: Job? = null
        // TeamMatchView children added to clFlow by the previous bind; kept so they can be removed
        // before a new bind, otherwise a recycled row would pile up old form icons.
        val matchViews = mutableListOf<View>()
        // Shown instead of the team name when item.name is empty.
        val unknownCountryName = context.getString(StringsR.string.unknown_name)
        val tintSelectedColor = getColor(CommonR.color.table_selected_text)
        val tintDefaultColor = getColor(CommonR.color.text_primary)
        // Set once per holder but reads item at click time, so it always reports the model bound
        // at that moment.
        binding.root.setOnClickListener {
            teamClickListener.invoke(item)
        }
        onViewAttachedToWindow {
            // Listener and subscription are installed on the first pre-draw after attach, when the
            // row's scores view is about to be drawn.
            binding.nvScores.doOnPreDraw {
                // A user scroll of this row is broadcast with this row's tagId and its new x and
                // y.
                binding.nvScores.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                    scrollChangeMediator?.emit(item.tagId, scrollX, scrollY)
                }
                // Events carrying this row's own tagId are ignored, so a row never reacts to its
                // own emission; any other row jumps to the same offsets, e.g. row A scrolled to
                // x=120 moves rows B and C to x=120.
                syncJob = scrollChangeMediator?.subscribe { scrollStateModel ->
                    if (scrollStateModel.holderId != item.tagId) {
                        binding.nvScores.scrollTo(scrollStateModel.x, scrollStateModel.y)
                    }
                }
            }
        }
        // Detaching drops the listener and the subscription, so an off-screen holder stops
        // following scrolls; the next attach installs fresh ones.
        onViewDetachedFromWindow {
            binding.nvScores.setOnScrollChangeListener(null)
            syncJob?.cancel()
        }
        bind {
            // While a snapshot is taken the row is forced to the default colours. Once it is
            // taken, the highlight is restored from item.selected.
            bitmapCapture?.let { capture ->
                binding.root.captureBitmap(
                    bitmapCapture = capture,
                    screenName = "table",
                    elementId = item.id,
                    index = layoutPosition,
                    onStart = {
                        binding.nvScores.setBackgroundResource(CommonR.color.table_row_background)
                        binding.liScore.setBackgroundResource(CommonR.color.table_row_background)
                        binding.tvName.setTextColor(tintDefaultColor)
                    },
                    onFinish = {
                        if (item.selected) {
                            binding.nvScores.setBackgroundResource(CommonR.color.table_row_selected_background)
                            binding.liScore.setBackgroundResource(CommonR.color.table_row_selected_background)
                            binding.tvName.setTextColor(tintSelectedColor)
                        } else {
                            binding.nvScores.setBackgroundResource(CommonR.color.table_row_background)
                            binding.liScore.setBackgroundResource(CommonR.color.table_row_background)
                            binding.tvName.setTextColor(tintDefaultColor)
                        }
                    },
                )
            }
            // Clears the previous bind's match views from the layout before new ones are added.
            matchViews.forEach {
                binding.clFlow.removeView(it)
            }
            matchViews.clear()
            binding.ivRank.setVisible(item.rankChange != null)
            binding.vResult.setVisibilityState(item.currentOutcome != null, false)
            // The rank icon is picked by TableLegendMapper from the rank change state; with no
            // change the icon view is hidden above.
            item.rankChange?.let { rankState ->
                binding.ivRank.background = getDrawable(TableLegendMapper.rankChangeIconRes(rankState))
            }
            // The outcome strip colour comes from TableLegendMapper for the current outcome type.
            item.currentOutcome?.let { type ->
                binding.vResult.setBackgroundColor(
                    getColor(TableLegendMapper.legendColorRes(type)),
                )
            }
            binding.tvTeamRank.text = item.position.formatInt()
            // An empty name falls back to unknownCountryName.
            binding.tvName.setTextWithGravity(item.name.ifEmpty { unknownCountryName })
            binding.tvName.maxLines = item.nameMaxLines
            binding.tvPlayedGames.text = item.games.formatInt()
            binding.tvPoints.text = item.points.formatInt()
            // Points use result_lose only when live mode is on and a live score exists; every
            // other case resets to text_primary so recycled rows lose the live colour.
            val color = if (item.isLiveMode && item.liveScore != null) {
                CommonR.color.result_lose
            } else {
                CommonR.color.text_primary
            }
            binding.tvPoints.setTextColorRes(color)
            // Counts above zero are underlined, matching bindResultClick below, which makes only
            // positive counts clickable: win=3 is underlined and clickable, win=0 is plain with no
            // listener.
            binding.tvWins.text = SpannableString(item.win.formatInt()).apply {
                if (item.win > 0) {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            }
            binding.tvDraw.text = SpannableString(item.draw.formatInt()).apply {
                if (item.draw > 0) {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            }
            binding.tvLoss.text = SpannableString(item.loss.formatInt()).apply {
                if (item.loss > 0) {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            }
            binding.tvOpppGoals.text = item.goalsDiff.formatInt()
            // goals_format receives goalsFor then goalsAgainst and is formatted with the locale
            // from LanguageHelper.
            binding.tvGoalDiff.text = String.format(
                LanguageHelper.currentLocale(),
                context.getString(StringsR.string.goals_format),
                item.goalsFor,
                item.goalsAgainst,
            )
            binding.ivLogo.loadImage(
                url = item.logo,
                placeholder = CommonR.drawable.placeholder_team_logo,
            )
            // While a bitmap is being captured the row is drawn without the highlight
            if (item.selected && (bitmapCapture == null || !bitmapCapture.isCapturing.value)) {
                binding.nvScores.setBackgroundResource(CommonR.color.table_row_selected_background)
                binding.liScore.setBackgroundResource(CommonR.color.table_row_selected_background)
                binding.tvName.setTextColor(tintSelectedColor)
            } else {
                // Reached for unselected rows and also for selected rows while a capture is
                // running, matching the colours that onStart forces.
                binding.nvScores.setBackgroundResource(CommonR.color.table_row_background)
                binding.liScore.setBackgroundResource(CommonR.color.table_row_background)
                binding.tvName.setTextColor(tintDefaultColor)
            }
            // One TeamMatchView per recent result, in list order; each gets a generated id because
            // the Flow helper references its children by id.
            item.lastGamesResults.forEach {
                val matchView = TeamMatchView(context, it, matchClickListener)
                matchView.id = View.generateViewId()
                binding.clFlow.addView(matchView)
                matchViews.add(matchView)
            }
            // Replaces the Flow's references with just the views of this bind, so removed views
            // are no longer laid out.
            binding.flow.referencedIds = matchViews.map { it.id }.toIntArray()
            // Defined inside bind so the click lambda captures the item of this bind. A count of
            // zero or less clears the listener, so a recycled cell cannot fire with an old item's
            // data.
            fun TextView.bindResultClick(matchResult: MatchResultState, count: Int) {
                if (count <= 0) {
                    setOnClickListener(null)
                    return
                }
                setOnClickListener { view ->
                    onTableValueClick.invoke(
                        TableClickableValueModel(
                            tagId = item.tagId,
                            clickConfig = Bundle().apply {
                                // The click payload carries the tournament, the season and the
                                // result kind as a Bundle inside TableClickableValueModel with the
                                // row's tagId.
                                putString("tournament_id", item.tournamentId)
                                putString("season_name", item.seasonName)
                                putString("match_result", matchResult.name)
                            },
                        ),
                    )
                    // Prevent rapid repeated clicks
                    view.isEnabled = false
                    // Re-enables the view 500 ms after the click.
                    val handler = Runnable {
                        view.isEnabled = true
                    }
                    view.postDelayed(handler, 500)
                    // While attached, a one-shot listener makes sure that detaching before the 500
                    // ms elapse cancels the pending runnable and re-enables the view immediately;
                    // the listener removes itself when it fires. If the view is already detached,
                    // it is re-enabled at once so it is never left disabled.
                    if (view.isAttachedToWindow) {
                        view.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {}

                                override fun onViewDetachedFromWindow(v: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    view.removeCallbacks(handler)
                                    view.isEnabled = true
                                }
                            },
                        )
                    } else {
                        view.removeCallbacks(handler)
                        view.isEnabled = true
                    }
                }
            }

            // Each result column sends its own MatchResultState name as match_result.
            binding.tvWins.bindResultClick(MatchResultState.WIN, item.win)
            binding.tvDraw.bindResultClick(MatchResultState.DRAW, item.draw)
            binding.tvLoss.bindResultClick(MatchResultState.LOSE, item.loss)
            // Fires on every bind of the first-placed row, so callers may receive tvWins more than
            // once as the row is rebound.
            if (item.position == 1) {
                onFirstClickableValueViewShown.invoke(binding.tvWins)
            }
            // The live score cell shows only when the item has a live score.
            binding.liveScoreContainer.setVisibilityState(item.liveScore != null, !item.isLiveMode)
            bindLiveScore(item, binding.liveScore, binding.scoreContainerUnderlay)
        }
    }

    /**
     * Colours the live score underlay by the result of the live match for this team, looked up by
     * tagId: result_win for a win, result_lose for a loss, and result_neutral for a draw or any
     * other result. The text is score_format filled with the home and away scores; it is set on
     * every bind, even when liveScore is null.
     */
    private fun bindLiveScore(item: TableTeamItemModel, liveScoreView: TextView, underlayView: View) {
        when (item.liveScore.matchResultFor(item.tagId)) {
            MatchResultState.WIN -> underlayView.setBackgroundColorRes(
                CommonR.color.result_win,
            )

            MatchResultState.LOSE -> underlayView.setBackgroundColorRes(
                CommonR.color.result_lose,
            )

            MatchResultState.DRAW -> underlayView.setBackgroundColorRes(CommonR.color.result_neutral)
            else -> underlayView.setBackgroundColorRes(CommonR.color.result_neutral)
        }
        liveScoreView.text =
            liveScoreView.context.getString(
                StringsR.string.score_format,
                item.liveScore?.scoreHome,
                item.liveScore?.scoreAway,
            )
    }

    /**
     * Group title delegate; binds only the title text besides capture registration.
     */
    fun createTableGroupNameDelegate(bitmapCapture: BitmapCapture? = null) =
        adapterDelegateViewBinding<TableGroupNameModel, Any, TableGroupNameBinding>(
            viewBinding = { inflater, parent ->
                TableGroupNameBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
            },
            on = { item, _, _ ->
                item is TableGroupNameModel
            },
        ) {
            bind {
                bitmapCapture?.let { capture ->
                    binding.root.captureBitmap(
                        bitmapCapture = capture,
                        screenName = "table",
                        elementId = item.id,
                        index = layoutPosition,
                    )
                }
                binding.tvTitile.text = item.title
            }
        }

    /**
     * Filter block delegate: a RecyclerView of filter items plus a Compose view of filter bubbles.
     */
    fun createTableFiltersDelegate(
        itemSelected: (TableFilterItemUIModel) -> Unit,
        onBubbleFilterSelected: (TableFilterBubbleUIModel) -> Unit,
        bitmapCapture: BitmapCapture? = null,
    ) = adapterDelegateViewBinding<TableFiltersUIData, Any, TableFiltersBinding>(
        viewBinding = { inflater, parent -> TableFiltersBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is TableFiltersUIData },
    ) {
        // One filters adapter per holder, reused across binds; only its items change.
        val adapter = CommonTableFiltersAdapter(itemSelected)
        binding.rvFilters.adapter = adapter
        // With no item animator, filter list updates appear without change animations.
        binding.rvFilters.itemAnimator = null
        // The composition is disposed when the view leaves the window; the next bind supplies
        // content again through setContent.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow,
        )
        bind {
            bitmapCapture?.let { capture ->
                binding.root.captureBitmap(
                    bitmapCapture = capture,
                    screenName = "table",
                    elementId = item.id,
                    index = layoutPosition,
                )
            }
            // The block's background follows the item's background type.
            binding.root.setBackgroundType(item.backgroundMainType)
            adapter.items = item.items
            // setContent runs on every bind and replaces the previous content with the current
            // bubbles block.
            binding.composeView.setContent {
                TableFilterBubblesView(
                    tableFiltersBlockUIModel = item.bubblesBlockUIModel,
                    onSelected = onBubbleFilterSelected,
                )
            }
        }
    }

    /**
     * Header delegate sharing the scroll mediator with the team rows. It emits and filters by
     * item.id, whereas team rows use tagId, so header and rows follow each other only when those
     * values differ.
     */
    fun createTeamHeaderDelegate(
        scrollChangeUseCase: ScrollChangeMediator? = null,
        bitmapCapture: BitmapCapture? = null,
    ) = adapterDelegateViewBinding<TableTeamHeaderItem, Any, TableTeamHeaderBinding>(
        viewBinding = { inflater, parent -> TableTeamHeaderBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is TableTeamHeaderItem },
    ) {
        var syncJob: Job? = null
        // Clips cvTeams' children to its outline shape.
        binding.cvTeams.clipToOutline = true
        bind {
            bitmapCapture?.let { capture ->
                binding.root.captureBitmap(
                    bitmapCapture = capture,
                    screenName = "table",
                    elementId = item.id,
                    index = layoutPosition,
                )
            }
            // The live column header shows only when the item asks for the live score.
            binding.liveColumn.setVisible(item.showLiveScore)
        }
        // Same pre-draw setup as the team rows: emit this header's scroll and follow every other
        // holder's.
        onViewAttachedToWindow {
            binding.nvScores.doOnPreDraw {
                binding.nvScores.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                    scrollChangeUseCase?.emit(item.id, scrollX, scrollY)
                }
                syncJob = scrollChangeUseCase?.subscribe { scrollStateModel ->
                    if (scrollStateModel.holderId != item.id) {
                        binding.nvScores.scrollTo(scrollStateModel.x, scrollStateModel.y)
                    }
                }
            }
        }
        // Detaching removes the scroll listener and cancels the subscription, as in the team rows.
        onViewDetachedFromWindow {
            binding.nvScores.setOnScrollChangeListener(null)
            syncJob?.cancel()
        }
    }

    /**
     * Footer delegate with a fixed layout; bind only registers the view for capture and binds no
     * data.
     */
    fun createTeamFooterDelegate(bitmapCapture: BitmapCapture? = null) =
        adapterDelegate<TableTeamFooterItem, Any>(
            layout = R.layout.item_table_team_footer,
            on = { item, _, _ -> item is TableTeamFooterItem },
        ) {
            bind {
                bitmapCapture?.let { capture ->
                    itemView.captureBitmap(
                        bitmapCapture = capture,
                        screenName = "table",
                        elementId = item.id,
                        index = layoutPosition,
                    )
                }
            }
        }

    /**
     * Legends footer delegate; uses the same remove-and-rebuild pattern as the team rows' match
     * views.
     */
    fun createTeamFooterLegendsDelegate(bitmapCapture: BitmapCapture? = null) =
        adapterDelegateViewBinding<TableFooterLegendsItem, Any, TableTeamFooterLegendsBinding>(
            viewBinding = { inflater, parent ->
                TableTeamFooterLegendsBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
            },
            on = { item, _, _ -> item is TableFooterLegendsItem },
        ) {
            // Legend views added by the previous bind, removed before each rebind so recycled
            // footers do not duplicate legends.
            val legendViews = mutableListOf<View>()
            bind {
                bitmapCapture?.let { capture ->
                    binding.root.captureBitmap(
                        bitmapCapture = capture,
                        screenName = "table",
                        elementId = item.id,
                        index = layoutPosition,
                    )
                }
                legendViews.forEach {
                    binding.clFlow.removeView(it)
                }
                legendViews.clear()
                // One TeamLegendView per legend, each with a generated id for the Flow helper.
                item.legends.forEach {
                    val legendView = TeamLegendView(context, it)
                    legendView.id = View.generateViewId()
                    binding.clFlow.addView(legendView)
                    legendViews.add(legendView)
                }
                binding.flow.referencedIds = legendViews.map { it.id }.toIntArray()
            }
        }

    /**
     * Play-off pair delegate: a title that toggles and a nested list of the pair's matches.
     */
    fun createTablePlayOffPairDelegate(
        pairExpandedStateChanged: (PlayOffPairMatchItem) -> Unit,
        matchClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<PlayOffPairMatchItem, Any, TablePlayOffPairBinding>(
        viewBinding = { inflater, parent ->
            TablePlayOffPairBinding.inflate(
                inflater,
                parent,
                false,
            )
        },
        on = { item, _, _ ->
            item is PlayOffPairMatchItem
        },
    ) {
        // Both title colours are resolved once per holder; expanded pairs use the primary colour
        // and collapsed ones the secondary.
        val primaryTextColor = getColor(CommonR.color.text_primary)
        val secondaryTextColor = getColor(CommonR.color.text_secondary)
        // One nested adapter per holder, created with the caller's match click listener.
        val matchesAdapter = CommonTableAdapter(matchClickListener)
        // The delegate never flips isExpanded itself; it passes the current item to the callback
        // and shows whatever isExpanded the next bind carries.
        binding.root.setOnClickListener {
            pairExpandedStateChanged.invoke(item)
        }
        bind {
            binding.tvTitle.text = item.title
            binding.tvTitle.setTextColor(if (item.isExpanded) primaryTextColor else secondaryTextColor)
            binding.rvMatches.setVisible(item.isExpanded)
            // The adapter is attached again and fully reloaded on each bind, including while the
            // pair is collapsed and the list hidden.
            binding.rvMatches.adapter = matchesAdapter
            matchesAdapter.items = item.matches
            matchesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Play-off match delegate: date, both logos, and the final score.
     */
    fun createTablePlayOffMatchDelegate(matchClickListener: (String) -> Unit) =
        adapterDelegateViewBinding<TeaserMatchModel, Any, TablePlayOffMatchBinding>(
            viewBinding = { inflater, parent ->
                TablePlayOffMatchBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
            },
            on = { item, _, _ -> item is TeaserMatchModel },
        ) {
            // Clicking reports the id of the currently bound match.
            binding.root.setOnClickListener {
                matchClickListener.invoke(item.id)
            }
            bind {
                binding.tvDate.text = DateFormatter.formatDateWithTimeContext(context, item.startTime)
                binding.ivHomeLogo.loadImage(url = item.homeTeamModel.team.logo)
                binding.ivAwayLogo.loadImage(url = item.awayTeamModel.team.logo)
                // Exactly one of score and spacer is visible: the score only when the match has
                // ended, the spacer in every other state.
                binding.tvScore.setVisible(item.matchState == MatchState.MATCH_ENDED)
                binding.scoreSpace.setVisible(item.matchState != MatchState.MATCH_ENDED)
                // With penalties the format gets four values, regular home and away scores then
                // the home and away penalty scores; otherwise only the two regular scores.
                binding.tvScore.text = if (item.hasPenalties) {
                    context.getString(
                        StringsR.string.score_with_penalties_format,
                        item.homeTeamModel.scoreHome,
                        item.awayTeamModel.scoreAway,
                        item.homeTeamModel.penaltyScore,
                        item.awayTeamModel.penaltyScore,
                    )
                } else {
                    context.getString(
                        StringsR.string.score_format,
                        item.homeTeamModel.scoreHome,
                        item.awayTeamModel.scoreAway,
                    )
                }
            }
        }
}
