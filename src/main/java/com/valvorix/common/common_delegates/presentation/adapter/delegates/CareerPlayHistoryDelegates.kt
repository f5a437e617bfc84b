/*
 * Builds the adapter delegates for a career play-history list whose items arrive as a List<Any>.
 * Each factory matches one UI model type and binds it into its own view binding, or into a plain
 * layout for the header. Most rows show up to three statistic columns, filled from a list by
 * index. Rows given a non-null BitmapCapture register their root view with captureBitmap under the
 * "career_play_history" key, the item id and the layout position. The aggregated team row shares
 * its colour rules with updateStyleState, so the same styling is used on a normal bind and around
 * a capture.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.HeaderIndicatorsBinding
import com.valvorix.common.common_delegates.databinding.IndicatorsDescriptionsBinding
import com.valvorix.common.common_delegates.databinding.TeamSeasonBinding
import com.valvorix.common.common_delegates.databinding.TeamSeasonTournamentBinding
import com.valvorix.common.common_delegates.databinding.TeamSeasonsAggregatedBinding
import com.valvorix.common.common_delegates.databinding.TotalStatBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.extensions.ColoredText
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setStyledChunks
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setTintColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.career.CareerStatisticTitlesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayHistoryHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayHistoryIndicatorsDescriptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.SeasonStatisticsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TeamCareerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TitledStatisticsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TournamentCareerUIModel
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap

/**
 * Holds no state of its own: each factory call builds a new delegate, and the callbacks and
 * BitmapCapture passed in are kept only by the delegate that was built.
 */
object CareerPlayHistoryDelegates {

    /**
     * The empty bind block means the header layout is static; PlayHistoryHeaderItem only selects
     * this view type.
     */
    fun header(): AdapterDelegate<List<Any>> =
        adapterDelegate<PlayHistoryHeaderItem, Any>(
            layout = R.layout.item_career_play_history_header
        ) {}

    fun itemsTotalStat(
        bitmapCapture: BitmapCapture?
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TitledStatisticsUIModel, Any, TotalStatBinding>(
            viewBinding = { inflater, root ->
                TotalStatBinding.inflate(inflater, root, false)
            }
        ) {
            // With a null bitmapCapture the row is bound without any capture registration.
            bind {
                if (bitmapCapture != null) {
                    // Registration runs on every bind, before the texts are set, and passes the
                    // current layoutPosition along with the item id.
                    binding.root.captureBitmap(
                        bitmapCapture, "career_play_history", item.id, layoutPosition
                    )
                }

                // Slots past the end of statisticValues get an empty string, so a recycled view
                // never keeps an old value; with two values, value3 ends up blank.
                listOf(binding.value1, binding.value2, binding.value3).forEachIndexed { index, textView ->
                    textView.text = item.statisticValues.getOrElse(index) { "" }
                }

                binding.total.text = item.title
            }
        }

    fun itemsTeamSeasonsAggregated(
        onItemClick: (String) -> Unit,
        bitmapCapture: BitmapCapture?
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TeamCareerUIModel, Any, TeamSeasonsAggregatedBinding>(
            viewBinding = { inflater, root ->
                TeamSeasonsAggregatedBinding.inflate(inflater, root, false)
            }
        ) {
            bind {
                // The same three views are used for the texts, updateStyleState and the visibility
                // loop below.
                val views = listOf(binding.value1, binding.value2, binding.value3)
                views.forEachIndexed { index, textView ->
                    textView.text = item.statisticValues.getOrElse(index) { "" }
                }

                // onFinish brings the expand icon back only when item.showSeasons is true and
                // reapplies the non-capturing style, so a row without seasons stays without its
                // icon after capture.
                if (bitmapCapture != null) {
                    // The expand icon is hidden and the row drawn unhighlighted while it is captured
                    binding.root.captureBitmap(
                        bitmapCapture,
                        "career_play_history",
                        item.id,
                        layoutPosition,
                        onStart = {
                            binding.expandIcon.setVisible(false)
                            updateStyleState(true, item, views, binding)
                        },
                        onFinish = {
                            binding.expandIcon.setVisible(item.showSeasons)
                            updateStyleState(false, item, views, binding)
                        }
                    )
                }

                // The capture state is read once per bind, so a row bound while a capture is
                // running starts muted and without its expand icon.
                val isCapturing = bitmapCapture != null && bitmapCapture.isCapturing.value

                binding.expandIcon.setVisible(!isCapturing)

                // Clicks are reported only for rows that can show seasons, and they pass item.id
                // to onItemClick.
                if (item.showSeasons) {
                    binding.root.setOnClickListener {
                        onItemClick(item.id)
                    }
                } else {
                    // The listener is cleared explicitly because a recycled view may still hold
                    // one from an earlier item.
                    binding.root.setOnClickListener(null)
                }

                // Enabled state follows showSeasons, in step with the click listener above.
                binding.root.isEnabled = item.showSeasons

                binding.mainIcon.loadImage(item.teamIcon, CommonDrawables.placeholderIcon)

                binding.teamName.text = item.teamName
                binding.seasonsRange.text = item.seasonsPeriod

                // Colours are applied on every bind, so a recycled row does not keep the accent or
                // muted colours of its previous item.
                updateStyleState(isCapturing, item, views, binding)

                views.plus(
                    listOf(
                        binding.expandIcon,
                        binding.teamName,
                        binding.seasonsRange
                    )
                ).forEach {
                    // The three values, team name and range are visible only when showSeasons is
                    // true, and the expand icon is also hidden while capturing; with showSeasons
                    // true during a capture, everything shows except the icon, and with
                    // showSeasons false all of them are hidden.
                    it.setVisible(item.showSeasons && (it != binding.expandIcon || !isCapturing))
                }

                // showTeamIcon switches between these two views in opposite directions, so exactly
                // one of them is visible.
                binding.assistant.setVisible(item.showTeamIcon)
                binding.personStats.setVisible(item.showTeamIcon.not())
            }
        }

    fun itemsTeamSeason(
        onItemClick: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<SeasonStatisticsUIModel, Any, TeamSeasonBinding>(
            viewBinding = { inflater, root ->
                TeamSeasonBinding.inflate(inflater, root, false)
            }
        ) {
            bind {
                // As in the aggregated row, only expanded seasons are clickable, and a recycled
                // view's listener is removed otherwise.
                if (item.expanded) {
                    binding.root.setOnClickListener { onItemClick(item.id) }
                } else {
                    binding.root.setOnClickListener(null)
                }

                binding.seasonName.text = item.seasonName

                // Missing statistic slots are blanked the same way as in the other rows.
                val views = listOf(binding.statValue1, binding.statValue2, binding.statValue3)
                views
                    .forEachIndexed { index, textView ->
                        textView.text = item.statisticValues.getOrElse(index) { "" }
                    }

                // Accent styling needs both flags; an expanded season that is not primary gets the
                // default background and muted colours, the same as a collapsed one.
                if (item.expanded && item.primary) {
                    binding.leftContainer.setBackgroundColorRes(ColorResources.backgroundAccent)
                    binding.rightContainer.setBackgroundColorRes(ColorResources.backgroundAccent)
                    binding.expandIcon.setImageRes(CommonDrawables.iconAccent)
                    binding.seasonName.setTextColorRes(ColorResources.textAccent)

                    // The tint is set in both branches, so a recycled view always gets a tint that
                    // matches its icon.
                    binding.expandIcon.setTintColorRes(ColorResources.textAccent)

                    views.forEach {
                        it.setTextColorRes(ColorResources.textAccent)
                    }
                } else {
                    binding.leftContainer.setBackgroundColorRes(ColorResources.backgroundDefault)
                    binding.rightContainer.setBackgroundColorRes(ColorResources.backgroundDefault)
                    binding.expandIcon.setImageRes(CommonDrawables.iconMuted)
                    binding.seasonName.setTextColorRes(ColorResources.textMuted)
                    binding.expandIcon.setTintColorRes(ColorResources.iconTint)
                    views.forEach {
                        it.setTextColorRes(ColorResources.textMuted)
                    }
                }

                views
                    .plus(
                        listOf(
                            binding.expandIcon,
                            binding.seasonName
                        )
                    )
                    .forEach {
                        // A collapsed season hides its name, icon and values, while leftContainer
                        // and rightContainer keep their visibility and background.
                        it.setVisible(item.expanded)
                    }
            }
        }

    fun itemsTeamSeasonTournament(
        onSeasonTournamentClick: (String) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TournamentCareerUIModel, Any, TeamSeasonTournamentBinding>(
            viewBinding = { inflater, root ->
                TeamSeasonTournamentBinding.inflate(inflater, root, false)
            }
        ) {
            bind {
                // Unlike the other rows, this click is always set and reports item.seasonId rather
                // than item.id.
                binding.root.setOnClickListener { onSeasonTournamentClick(item.seasonId) }

                // No placeholder is passed here, unlike the team icon in the aggregated row.
                binding.mainIcon.loadImage(item.tournamentIcon)
                binding.name.text = item.tournamentName

                val views = listOf(binding.value1, binding.value2, binding.value3)
                views.forEachIndexed { index, textView ->
                    textView.text = item.statisticValues.getOrElse(index) { "" }
                }
            }
        }

    fun itemsIndicatorsDescriptions(
        bitmapCapture: BitmapCapture?
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PlayHistoryIndicatorsDescriptionUIModel, Any, IndicatorsDescriptionsBinding>(
            viewBinding = { inflater, root ->
                IndicatorsDescriptionsBinding.inflate(inflater, root, false)
            }
        ) {
            bind {
                // Capture needs both the item's allowCapturing flag and a non-null bitmapCapture.
                if (item.allowCapturing && bitmapCapture != null) {
                    binding.root.captureBitmap(bitmapCapture, "career_play_history", item.id, layoutPosition)
                }

                binding.root.setBackgroundType(item.backgroundMainType)

                // Entries are placed in the map's iteration order, and only the first three get a
                // view; any further entries are not shown.
                val descriptions = item.items.entries.toList()
                val views = listOf(
                    binding.value1,
                    binding.value2,
                    binding.value3
                )

                // A view with no matching entry is cleared here.
                views.forEachIndexed { index, textView ->
                    textView.text = ""
                    // Each shown entry becomes "key: " in textPrimary followed by the value in
                    // textMuted, so a key "A" with value "B" reads "A: B" in two colours.
                    descriptions.getOrNull(index)?.let { desc ->
                        textView.setStyledChunks(
                            ColoredText.Chunk(
                                "${desc.key}: ",
                                ColorResources.textPrimary
                            ),
                            ColoredText.Chunk(
                                desc.value,
                                ColorResources.textMuted
                            )
                        )
                    }
                }
            }
        }

    fun itemsHeaderIndicators(
        bitmapCapture: BitmapCapture?
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<CareerStatisticTitlesUIModel, Any, HeaderIndicatorsBinding>(
            viewBinding = { inflater, root ->
                HeaderIndicatorsBinding.inflate(inflater, root, false)
            }
        ) {
            bind {
                if (bitmapCapture != null) {
                    // The header row registers for capture on every bind whenever bitmapCapture is
                    // non-null, with no per-item flag.
                    binding.root.captureBitmap(bitmapCapture, "career_play_history", item.id, layoutPosition)
                }

                // Titles go into the three indicator slots by index, the same indexing the value
                // rows use, and missing titles are blanked.
                listOf(binding.indicator1, binding.indicator2, binding.indicator3).forEachIndexed { index, textView ->
                    textView.text = item.statisticTitles.getOrElse(index) { "" }
                }

                binding.title.text = item.title
            }
        }

    // Accent colors only for expandable rows with statistics that are not being captured
    private fun updateStyleState(
        isCapturing: Boolean,
        item: TeamCareerUIModel,
        views: List<TextView>,
        binding: TeamSeasonsAggregatedBinding
    ) =
        if (item.showSeasons && item.showStatistics && isCapturing.not()) {
            // Accent branch: icon, team name, range and all values switch to accent together.
            binding.expandIcon.setImageRes(CommonDrawables.iconAccent)
            binding.teamName.setTextColorRes(ColorResources.textAccent)
            binding.seasonsRange.setTextColorRes(ColorResources.textAccent)
            views.forEach {
                it.setTextColorRes(ColorResources.textAccent)
            }
        } else {
            // Muted branch, also used when showStatistics is false, for example showSeasons true
            // and showStatistics false while not capturing. The team name takes textPrimary while
            // the range and values take textMuted.
            binding.expandIcon.setImageRes(CommonDrawables.iconMuted)
            binding.teamName.setTextColorRes(ColorResources.textPrimary)
            binding.seasonsRange.setTextColorRes(ColorResources.textMuted)
            views.forEach {
                it.setTextColorRes(ColorResources.textMuted)
            }
        }
}
