/*
 * Creates RecyclerView adapter delegates, using the AdapterDelegates view-binding DSL, for three
 * statistics items: a row of up to three ranked players, a ranking card holding a nested player
 * list, and a key-statistics card. Each factory takes callbacks from the caller. Some wiring runs
 * once when a view holder is created, and the view filling runs in a bind block on every rebind.
 * Click lambdas read `item` only when tapped, so they act on whichever item is bound at that
 * moment, not the one present at creation.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.KeyStatisticsBinding
import com.valvorix.common.common_delegates.databinding.PlayerStatsBinding
import com.valvorix.common.common_delegates.databinding.RankingPlayersBinding
import com.valvorix.common.common_delegates.presentation.adapter.StatisticsAdapter
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsRow
import com.valvorix.common.common_ui.presentation.ui_model.stat.StatisticUiModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap

object StatisticsDelegates {

    fun createTopThreePlayersDelegate(
        onPlayerClickListener: (PlayerStatUIModel) -> Unit,
    ) = adapterDelegateViewBinding<RankStatsRow, Any, PlayerStatsBinding>(
        { layoutInflater, root -> PlayerStatsBinding.inflate(layoutInflater, root, false) },
    ) {
        // These listeners are attached once per holder. The first slot always has a player. The
        // second and third slots are nullable, so taps on them do nothing while those values are
        // null.
        with(binding) {
            llPlayer.setOnClickListener {
                onPlayerClickListener(item.firstValue)
            }
            statContainer2.setOnClickListener {
                item.secondValue?.let { onPlayerClickListener(it) }
            }
            statContainer3.setOnClickListener {
                item.thirdValue?.let { onPlayerClickListener(it) }
            }
        }

        // Rebinding a recycled holder refills every slot through bindPlayerStats.
        bind { bindPlayerStats() }
    }

    fun createRankingPlayersDelegate(
        rankingStatsShown: () -> Unit,
        openFullStatisticsClickListener: () -> Unit,
        playerClickListener: (PlayerStatUIModel) -> Unit,
    ) = adapterDelegateViewBinding<RankStatsItem, Any, RankingPlayersBinding>(
        { layoutInflater, root -> RankingPlayersBinding.inflate(layoutInflater, root, false) },
    ) {
        // This runs in the creation block, not in bind, so the callback fires once per created
        // view holder. Recycling a holder for a different item does not fire it again.
        rankingStatsShown()
        // Each holder owns one nested adapter, created here and refilled with the current item's
        // list on every bind.
        val adapter = StatisticsAdapter(playerClickListener)
        binding.rvRank.adapter = adapter
        binding.tvBtnFullStatistics.setOnClickListener {
            openFullStatisticsClickListener()
        }

        bind {
            binding.tvHeader.text = item.title
            adapter.setData(item.items)
        }
    }

    fun createKeyStatisticsDelegate(
        onStatisticSeasonClick: () -> Unit,
        onKeyStatisticsClick: () -> Unit,
        bitmapCapture: BitmapCapture?,
    ) = adapterDelegateViewBinding<StatisticUiModel, Any, KeyStatisticsBinding>(
        { layoutInflater, root -> KeyStatisticsBinding.inflate(layoutInflater, root, false) },
    ) {
        // Unlike the other delegates, all wiring, including the click listeners, happens in bind.
        // The listeners are therefore replaced on each rebind.
        bind { bindKeyStatistics(bitmapCapture, onStatisticSeasonClick, onKeyStatisticsClick) }
    }

    private fun AdapterDelegateViewBindingViewHolder<RankStatsRow, PlayerStatsBinding>.bindPlayerStats() {
        binding.apply {
            // An empty attribute string hides the label. The text is still assigned.
            statAttribute.setVisibilityState(item.attribute.isNotEmpty())
            statAttribute.text = item.attribute
            // The default player and team drawables are passed along as fallbacks for the first
            // player's main and secondary images.
            playerTopGoalsInfo.setImages(
                JoinedCircleIconsView.Images(
                    mainImage = item.firstValue.imageOrPosition,
                    secondaryImage = item.firstValue.secondaryImageUrl,
                    defaultMainImage = CommonDrawables.DEFAULT_PLAYER_IMAGE,
                    defaultSecondaryImage = CommonDrawables.DEFAULT_TEAM_IMAGE,
                )
            )
            title.setCharSequenceWithGravity(item.firstValue.name)
            tvTopGoalsValue.text = item.firstValue.value

            // The divider and container for the second slot are hidden together when secondValue
            // is null. The image, title and value are still overwritten, with empty strings or
            // null, so hidden views do not keep the previous player's data.
            divider1.setVisibilityState(item.secondValue != null)
            statContainer2.setVisibilityState(item.secondValue != null)
            mainIcon2.loadImage(item.secondValue?.imageOrPosition.orEmpty())
            title2.setCharSequenceWithGravity(item.secondValue?.name.orEmpty())
            tvCurrPlayer1Value.text = item.secondValue?.value

            divider2.setVisibilityState(item.thirdValue != null)
            statContainer3.setVisibilityState(item.thirdValue != null)
            mainIcon3.loadImage(item.thirdValue?.imageOrPosition.orEmpty())
            title3.setCharSequenceWithGravity(item.thirdValue?.name.orEmpty())
            tvCurrPlayer2Value.text = item.thirdValue?.value
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<StatisticUiModel, KeyStatisticsBinding>.bindKeyStatistics(
        bitmapCapture: BitmapCapture?,
        onStatisticSeasonClick: () -> Unit,
        onKeyStatisticsClick: () -> Unit,
    ) {
        // Capture happens only when a BitmapCapture was supplied. Each capture is tagged with the
        // "key_statistics" label, the item id and the holder's current layout position.
        bitmapCapture?.let { capture ->
            binding.keyStatisticsContainer.captureBitmap(capture, "key_statistics", item.id, layoutPosition)
        }

        binding.apply {
            headTitle.text = item.title
            tvTitleNumberTwo.text = item.playerNumber
            tvSubtitleNumberTwo.text = item.playerStatValue
            tvTitleNumberThree.text = item.playerStatAltValue
            tvTitleNumberFour.text = item.playersPositionShort
            tvSubtitleNumberFour.text = item.playersPosition
            tvTitleNumberFive.text = item.playerTitle

            // Each block is hidden when its own field is empty. For example, an empty
            // playerStatAltValue hides block3 while block1 and block2 stay visible. The position
            // and title fields are set without any visibility check.
            block1.setVisibilityState(item.playerNumber.isNotEmpty())
            block2.setVisibilityState(item.playerStatValue.isNotEmpty())
            block3.setVisibilityState(item.playerStatAltValue.isNotEmpty())

            // The header opens the season callback. All three blocks below share the
            // key-statistics callback.
            headTitle.setOnClickListener {
                onStatisticSeasonClick()
            }
            block1.setOnClickListener {
                onKeyStatisticsClick()
            }
            block2.setOnClickListener {
                onKeyStatisticsClick()
            }
            block3.setOnClickListener {
                onKeyStatisticsClick()
            }
        }
    }
}
