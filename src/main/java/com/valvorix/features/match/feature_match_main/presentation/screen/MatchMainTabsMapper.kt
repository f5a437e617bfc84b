/*
 * Turns an ordered list of MatchTab values into tab models for the match screen. Each model gets a
 * localized title from ResourceManager, its tab type, and a lambda that builds the fragment for
 * the given match id. No fragment is created during mapping. Creation waits until someone invokes
 * the lambda, and newInstance is called again on every invocation.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.model.MatchMainTabModel
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment

class MatchMainTabsMapper(private val resourceManager: ResourceManager) {

    /**
     * The when is used as an expression with no else branch, so it must cover every MatchTab
     * value. If a value is added to MatchTab, this stops compiling until a matching branch is
     * written. Each branch sets type to its own tab.
     */
    private fun createTab(matchId: String, tab: MatchTab): MatchMainTabModel =
        when (tab) {
            MatchTab.MAIN -> MatchMainTabModel(
                title = resourceManager.getString(CommonStringIds.main),
                fragment = { createHomeFragment(matchId) },
                type = MatchTab.MAIN,
            )

            MatchTab.CHAT -> MatchMainTabModel(
                title = resourceManager.getString(CommonStringIds.chat),
                fragment = { createChatFragment(matchId) },
                type = MatchTab.CHAT,
            )

            MatchTab.STATISTICS -> MatchMainTabModel(
                title = resourceManager.getString(CommonStringIds.statistics),
                fragment = { createStatisticsFragment(matchId) },
                type = MatchTab.STATISTICS,
            )

            MatchTab.SQUAD -> MatchMainTabModel(
                title = resourceManager.getString(CommonStringIds.squad),
                fragment = { createSquadFragment(matchId) },
                type = MatchTab.SQUAD,
            )

            MatchTab.TABLE -> MatchMainTabModel(
                title = resourceManager.getString(CommonStringIds.table),
                fragment = { createTableFragment(matchId) },
                type = MatchTab.TABLE,
            )

            MatchTab.BROADCAST -> MatchMainTabModel(
                title = resourceManager.getString(CommonStringIds.broadcast),
                fragment = { createBroadcastFragment(matchId) },
                type = MatchTab.BROADCAST,
            )
        }

    /**
     * The home tab gets MatchHomeFragment for the same match id that was passed to mapTabs.
     */
    private fun createHomeFragment(matchId: String): Fragment =
        MatchHomeFragment.newInstance(matchId)

    /**
     * The chat tab is created without its own top bar.
     */
    private fun createChatFragment(matchId: String): Fragment =
        ChatFragment.newInstance(matchId = matchId, showTopBar = false)

    /**
     * Statistics, squad, table and broadcast each pass only the match id to their fragment's
     * newInstance.
     */
    private fun createStatisticsFragment(matchId: String): Fragment =
        MatchStatisticsFragment.newInstance(matchId)

    private fun createSquadFragment(matchId: String): Fragment =
        MatchSquadFragment.newInstance(matchId)

    private fun createTableFragment(matchId: String): Fragment =
        MatchTableFragment.newInstance(matchId)

    private fun createBroadcastFragment(matchId: String): Fragment =
        MatchBroadcastFragment.newInstance(matchId)

    /**
     * Keeps input order and duplicates: two STATISTICS entries yield two models, each with its own
     * lambda, and an empty list yields an empty list. Example: [MAIN, CHAT] with id m1 gives the
     * main title and then the chat title. The chat lambda builds a ChatFragment for m1 with its
     * top bar hidden.
     */
    fun mapTabs(matchId: String, tabs: List<MatchTab>): List<MatchMainTabModel> =
        tabs.map { tab -> createTab(matchId, tab) }
}
