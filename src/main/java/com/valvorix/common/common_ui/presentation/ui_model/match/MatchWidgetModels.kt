package com.valvorix.common.common_ui.presentation.ui_model.match

import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The button that closes a match widget card ("more"). */
data class MatchWidgetButtonModel(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)

/** One factoid of a match; a divider follows every one but the last. */
data class MatchFactoidItem(
    override val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val backgroundType: BackgroundMainType,
    val divider: Boolean,
) : FeedItem(id)

/** A team of a match in the match's content feed. */
data class TeamContentItem(
    override val id: String,
    val teamId: String,
    val teamImage: String?,
    val teamName: String,
) : FeedItem(id)

/** The title above the match's content feed. */
data class FeedTitleItem(
    override val id: String,
    val title: String,
) : FeedItem(id)

/** A message of the match's text broadcast with its icon; description is the raw text. */
data class BroadcastItem(
    override val id: String,
    @DrawableRes val iconRes: Int,
    val text: String,
    val isGoal: Boolean,
    val description: String,
    val imageUrl: String,
) : FeedItem(id)

/** Two period buttons of the best players widget; selectedType is the selected one. */
data class TwoButtonsItem(
    override val id: String,
    val selectedType: MatchBestPlayersStatsButtonType,
    val fiveMatchesButton: MatchBestPlayersStatsButtonUIModel,
    val seasonButton: MatchBestPlayersStatsButtonUIModel,
) : FeedItem(id)

/** Three period buttons of the best players widget; getSelectedPosition is the selected one. */
data class ThreeButtonsItem(
    override val id: String,
    val getSelectedPosition: Int,
    val tenMatchesButton: MatchBestPlayersStatsButtonUIModel,
    val fiveMatchesButton: MatchBestPlayersStatsButtonUIModel,
    val seasonButton: MatchBestPlayersStatsButtonUIModel,
) : FeedItem(id)

/** Both teams above the average game stats rows. */
data class AvgGameStatsTeamsUiModel(
    override val id: String,
    val firstTeamName: String,
    val firstTeamLogo: String?,
    val secondTeamName: String,
    val secondTeamLogo: String?,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)

/**
 * One average game stat of both teams; the better value and rank are green, ranks show only when
 * both teams have one.
 */
data class AvgGameStatsItemUiModel(
    override val id: String,
    val title: String,
    val firstTeamValue: String,
    val secondTeamValue: String,
    val firstTeamValueGreen: Boolean,
    val secondTeamValueGreen: Boolean,
    val firstTeamRank: String,
    val secondTeamRank: String,
    val firstTeamRankGreen: Boolean,
    val secondTeamRankGreen: Boolean,
    val showRanks: Boolean,
    val backgroundMainType: BackgroundMainType,
    val showDivider: Boolean,
) : FeedItem(id)

/** Five matches and season buttons of the average game stats. */
data class AvgGameStatsTwoButtonsUiModel(
    override val id: String,
    val selectedTabType: MatchAvgGameStatsButtonType,
    val firstButtonItem: MatchAvgGameStatsButtonUIModel,
    val secondButtonItem: MatchAvgGameStatsButtonUIModel,
) : FeedItem(id)

/** Ten matches, five matches and season buttons; tabIndex is the selected one's position. */
data class AvgGameStatsThreeButtonsUiModel(
    override val id: String,
    val tabIndex: Int,
    val firstButtonItem: MatchAvgGameStatsButtonUIModel,
    val secondButtonItem: MatchAvgGameStatsButtonUIModel,
    val thirdButtonItem: MatchAvgGameStatsButtonUIModel,
) : FeedItem(id)

/** The result of one of the last five matches; isLastMatch marks the latest. */
data class LastFiveMatchResult(
    val state: MatchResultState,
    val isLastMatch: Boolean,
)

/** A team of one of the last five matches; dimmed when another team is selected. */
data class MatchLastFiveScoreModel(
    val id: String,
    val score: String,
    val logo: String?,
    val name: String,
    val dimmed: Boolean,
)

/** One of the last five matches; scoreText holds the penalty score, if any. */
data class LastFiveMatchItem(
    val matchId: String,
    val date: String,
    val firstTeam: MatchLastFiveScoreModel,
    val secondTeam: MatchLastFiveScoreModel,
    val scoreText: String,
)

/** The results row and the list of a team's last five matches. */
data class LastFiveMatchesBlock(
    override val id: String,
    val results: List<LastFiveMatchResult>,
    val matches: List<LastFiveMatchItem>,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)

/** Picks whose last five matches are shown. */
data class LastFiveTeamsChooserItem(
    override val id: String,
    val firstTeamLogo: String?,
    val firstTeamName: String,
    val firstTeamId: String,
    val secondTeamLogo: String?,
    val secondTeamName: String,
    val secondTeamId: String,
    val selectedTeamId: String?,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)

/** A team of a past meeting; isWinner marks the meeting's winner. */
data class MatchHistoryTeamUIModel(
    val id: String,
    val score: String,
    val logoImageUrl: String?,
    val name: String,
    val isWinner: Boolean,
)

/** One past meeting of the two teams; result holds the penalty score, if any. */
data class MatchHistoryMatchUIModel(
    val id: String,
    val date: String,
    val leftTeam: MatchHistoryTeamUIModel,
    val rightTeam: MatchHistoryTeamUIModel,
    val result: String,
)

/** The wins of each team and the draws over their past meetings. */
data class MatchHistoryOverallUIModel(
    override val id: String,
    val leftTeamName: String,
    val leftTeamLogoImageUrl: String?,
    val rightTeamName: String,
    val rightTeamLogoImageUrl: String?,
    val leftTeamWinMatchesCount: String,
    val drawMatchesCount: String,
    val rightTeamWinMatchesCount: String,
    val backgroundMainType: BackgroundMainType,
    val preventImageCapturing: Boolean,
) : FeedItem(id)

/** The list of past meetings of the two teams. */
data class MatchHistoryMatchesUIModel(
    override val id: String,
    val title: String,
    val matches: List<MatchHistoryMatchUIModel>,
    val backgroundMainType: BackgroundMainType,
    val preventImageCapturing: Boolean,
) : FeedItem(id)
