/*
 * Holds, as one value, everything the tag-based main feed screen shows: the tag's identity,
 * loading and paging flags, an error, the built render lists, raw data for player, team,
 * tournament, transfer, teammate and poll widgets, and sets of vote progress, favorite matches and
 * expanded items. All fields are val, so an update means a new instance, such as one from the
 * generated copy, and equality compares every constructor property.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.Teammate
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.common.common_models.domain.season.TournamentSummary
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * Only objectId, tagCategory, tagName and tagLogo lack defaults, so a fresh state needs just those
 * four. Nearly all other fields start false, empty or null. The exceptions are
 * expandFirstItemInPlayHistory, which starts true, currentUserRoles, which starts holding
 * UserRole.USER, and the two view-render and widget-state fields, which start as default
 * instances. renderItems and teaserMatchesRawData are List<Any>, so they accept any item type, and
 * a null contentData stays distinct from an empty list.
 */
data class MainFeedScreenState(
    val objectId: String,
    val tagCategory: TagCategory,
    val tagName: String,
    val tagLogo: String,
    val hasMore: Boolean = false,
    val loading: Boolean = false,
    val loadMore: Boolean = false,
    val loadMoreError: Boolean = false,
    val error: Throwable? = null,
    val authUserId: String = "",
    val renderItems: List<Any> = emptyList(),
    val bottomSheetRenderItems: ViewRenderItems = ViewRenderItems(),
    val refreshEnabled: Boolean = false,
    val contentData: List<FeedItem>? = null,
    val selectedTeamRankTournamentId: String = "",
    val voteProgressSet: Set<String> = emptySet(),
    val playerInfoState: PlayerInfoState? = null,
    val teamInfoState: TeamInfoState? = null,
    val tournamentInfoState: TournamentInfoState? = null,
    val transfersRawData: List<TransferRecord> = emptyList(),
    val teaserMatchesRawData: List<Any> = emptyList(),
    val teammatesRawData: List<Teammate> = emptyList(),
    val transfersWidgetState: Parcelable? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val playerRecommendationLayoutState: Parcelable? = null,
    val teamSeasonWithTeamIdData: PlayerModel? = null,
    val teamRankInTournamentRawData: TeamRanksInTournamentModel? = null,
    val topLeaguesLeaderboardsRawData: TopLeaguesLeaderboardsData? = null,
    val teamRankTournaments: List<TournamentSummary> = emptyList(),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val favoriteMatchesIds: Set<String> = emptySet(),
    val transfersByTournamentWidgetState: TransfersByTournamentWidgetState = TransfersByTournamentWidgetState(),
    val pollInputData: List<PollsInputData> = emptyList(),
    val loadedPolls: List<PollModel> = emptyList(),
    val pollExpandedIds: Set<String> = emptySet(),
    val expandFirstItemInPlayHistory: Boolean = true,
    val expandedItemIds: Set<Any> = hashSetOf(),
    val loadAdditionalWidgets: Boolean = false,
    val belowRecentItemThreshold: Boolean = false,
)
