/*
 * Turns match-home events into new MatchHomeScreenState values: each public method takes the
 * current state plus an event payload and returns an altered copy. Steps that affect list content
 * end with withRenderItems, which passes the already-updated copy to MatchHomeRenderMapper so
 * renderItems matches the data fields. The loading, error, tooltip, footer banner, bottom sheet
 * and scroll steps skip that rebuild and leave renderItems as it was. The player stats mapper and
 * the squad group resolver feed single fields and do not touch renderItems.
 */
package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchDetailsModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeRenderMapper

/**
 * Pure state steps of the match home tab. Every step that changes what the list shows rebuilds
 * renderItems through the render mapper.
 */
internal class MatchHomeState(
    private val matchScreenUIMapper: MatchHomeRenderMapper,
    private val playerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
    private val matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
) {
    /**
     * Runs on the receiver after copy, so the mapper sees the new field values, including
     * loadingState and selections, when building the list.
     */
    private fun MatchHomeScreenState.withRenderItems() = copy(renderItems = matchScreenUIMapper.buildRenderItems(this))

    /**
     * Only loadingState changes; renderItems keeps its last content until a rebuilding step runs.
     */
    fun startLoading(state: MatchHomeScreenState) = state.copy(loadingState = LoadUIStateType.LOADING)

    fun matchLoaded(state: MatchHomeScreenState, match: MatchDetailsModel) = state.copy(matchData = match).withRenderItems()

    fun adsDataLoaded(state: MatchHomeScreenState, banner: AdBanner?) = state.copy(adsBannerModel = banner).withRenderItems()

    /**
     * Loading ends here: the list fills adsBettingOdds and loadingState returns to NONE in one
     * copy, before the rebuild.
     */
    fun listLoaded(state: MatchHomeScreenState, list: List<Any>) =
        state.copy(adsBettingOdds = list, loadingState = LoadUIStateType.NONE).withRenderItems()

    /**
     * Data and renderItems are left as they were, so earlier content stays in the state alongside
     * the error.
     */
    fun loadingError(state: MatchHomeScreenState) = state.copy(loadingState = LoadUIStateType.ERROR)

    fun chatWidgetLoaded(state: MatchHomeScreenState, chat: ChatModel?) = state.copy(matchChatModel = chat).withRenderItems()

    fun suspendedPlayerHint(state: MatchHomeScreenState, hasSuspendedPlayer: Boolean) =
        state.copy(showSuspendedPlayerTooltip = hasSuspendedPlayer)

    /**
     * Writes the given value into showSuspendedPlayerTooltip as is; passing false clears the flag.
     */
    fun setSuspendedHintDismissed(state: MatchHomeScreenState, show: Boolean) = state.copy(showSuspendedPlayerTooltip = show)

    fun applyUserRoles(state: MatchHomeScreenState, roles: Set<UserRole>) = state.copy(currentUserRoles = roles).withRenderItems()

    /**
     * A null ad clears the header model; otherwise its url is wrapped with a fixed item id and a
     * space of 16.
     */
    fun applyHeaderBannerAd(state: MatchHomeScreenState, headerBannerAd: AdsHeaderBannerModel?) =
        state.copy(adsHeaderBannerUIModel = headerBannerAd?.let { AdHeaderItem(id = HEADER_BANNER_ID, url = it.url, space = 16) })
            .withRenderItems()

    /**
     * Same shape as the header step with topPadding 16, but without a rebuild, so renderItems is
     * not regenerated here.
     */
    fun applyFooterBanner(state: MatchHomeScreenState, footerBanner: AdsFooterBannerModel?) =
        state.copy(adsFooterBannerUIModel = footerBanner?.let { AdFooterItem(id = FOOTER_BANNER_ID, url = it.url, topPadding = 16) })

    /** Drops the deleted post from the match content feed. */
    fun onPostDeleted(state: MatchHomeScreenState, id: String): MatchHomeScreenState {
        // Without match data or a content feed there is nothing to filter, so the same state is
        // returned unchanged.
        val match = state.matchData ?: return state
        val feed = match.matchContentFeed ?: return state
        // Only PostFeedModel entries with the given id are dropped; other feed item types stay,
        // and an unknown id leaves the news list's contents unchanged.
        return state.copy(matchData = match.copy(matchContentFeed = feed.copy(news = feed.news.filterNot { it is PostFeedModel && it.id == id })))
            .withRenderItems()
    }

    /** Puts the user's new vote and the new rating on the post it was given to. */
    fun applyVoteChange(state: MatchHomeScreenState, change: VoteChange): MatchHomeScreenState {
        val match = state.matchData ?: return state
        val feed = match.matchContentFeed ?: return state
        // Walks the whole feed and replaces only the PostFeedModel whose id equals change.postId;
        // rating takes reactionsCount from the change.
        val news = feed.news.map {
            if (it is PostFeedModel && it.id == change.postId) {
                it.copy(voteRatingModel = it.voteRatingModel.copy(selfVoteResult = change.vote, rating = change.reactionsCount))
            } else {
                it
            }
        }
        return state.copy(matchData = match.copy(matchContentFeed = feed.copy(news = news))).withRenderItems()
    }

    fun selectBestPlayersStatsButton(state: MatchHomeScreenState, type: MatchBestPlayersStatsButtonType) =
        state.copy(bestPlayersStatsButtonSelected = type).withRenderItems()

    fun selectInfoWidgetTeam(state: MatchHomeScreenState, id: String) = state.copy(infoWidgetSelectedTeamId = id).withRenderItems()

    fun selectMatchEvent(state: MatchHomeScreenState, id: String) = state.copy(matchEventSelectedId = id).withRenderItems()

    /**
     * The resolver gets both the current expanded group and the tapped one, so the expand or
     * collapse decision is made there.
     */
    fun selectSquadGroup(state: MatchHomeScreenState, groupType: MatchSquadGroupType) =
        state.copy(squadExpandedGroupType = matchSquadExpandedGroupTypeResolver.resolve(state.squadExpandedGroupType, groupType))
            .withRenderItems()

    fun selectSquadTeam(state: MatchHomeScreenState, id: String) = state.copy(squadSelectedTeamId = id).withRenderItems()

    fun selectSquadViewType(state: MatchHomeScreenState, type: MatchSquadViewType) = state.copy(squadSelectedViewType = type).withRenderItems()

    /** Opens the bottom sheet with the player's stats in this match. */
    fun selectSquadPlayer(state: MatchHomeScreenState, id: String) =
        state.copy(bottomSheetRenderItems = playerStatsBottomSheetUIMapper.mapPlayerMatchStats(state.matchData?.matchSquad, id))

    /**
     * Closing resets bottomSheetRenderItems to an empty ViewRenderItems rather than null.
     */
    fun dismissBottomSheet(state: MatchHomeScreenState) = state.copy(bottomSheetRenderItems = ViewRenderItems())

    /**
     * Records the scroll state in initialScrollState without rebuilding renderItems.
     */
    fun updateScrollState(state: MatchHomeScreenState, scrollState: ScrollState) = state.copy(initialScrollState = scrollState)

    /**
     * Constant ids keep each banner item's identity the same across every rebuild.
     */
    private companion object {
        const val HEADER_BANNER_ID = "match_home_header_banner_item_id"
        const val FOOTER_BANNER_ID = "match_home_footer_banner_item_id"
    }
}
