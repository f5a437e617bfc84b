/*
 * Turns a TagsMainScreenState into the ordered list of tab and header models. buildTabs passes
 * each entry of availableTabs through createTab, which picks a title and a fragment factory for
 * each TagsTab. For calendar, statistics, transfers and cost, the choice also depends on
 * TagCategory, and a tab that does not fit the category comes back null and is dropped. Custom
 * tabs are appended afterwards as either subtitled headers or custom pages. Titles are resolved
 * through ResourceManager when buildTabs runs, but each fragment is built only when its stored
 * lambda is invoked, using the state and bundle captured from that call.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTabInfo
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.TagAllRankingFragment
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.TagPersonCostFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.TagTeamCostFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.TagTournamentCostFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagCustomPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagHeaderUiModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagTabItem
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsMainTabUiModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTabStyle

/**
 * Maps TagsTab enum + current screen state to presentation items
 * (TagTabItem/TagHeaderUiModel/TagCustomPageUIModel).
 */
internal class TagsMainTabsMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Build concrete tab/header UI models from the current screen state for display.
     */
    @Suppress("CyclomaticComplexMethod")
    fun buildTabs(
        state: TagsMainScreenState,
        bundle: Bundle?,
    ): List<TagsMainTabUiModel> {
        // Built-in tabs come first in availableTabs order, then custom tabs in customTabs order.
        // Swapping these two blocks changes positions in the returned list.
        val tagTabs = mutableListOf<TagsMainTabUiModel>()

        // createTab returns null for tabs that do not apply to state.tagCategory, and those
        // entries are skipped rather than added. Example: for FOOTBALL_PERSON with [MAIN,
        // CALENDAR, STATISTICS], CALENDAR yields null, so only MAIN and a person STATISTICS item
        // are added.
        state.availableTabs.forEach { tab ->
            createTab(
                tab = tab,
                state = state,
                bundle = bundle,
            )?.let { tagTabs.add(it) }
        }

        // Each custom tab maps to exactly one item, so customPages always has the same size as
        // state.customTabs.
        val customPages = state.customTabs.map { customTab ->
            when {
                // A non-empty subtitle turns the entry into a header that carries the subtitle and
                // no fragment. An empty subtitle turns it into a custom page with a fragment.
                customTab.subtitle.isNotEmpty() -> {
                    customTabHeader(customTab)
                }

                else -> {
                    createCustomPage(customTab, state)
                }
            }
        }
        tagTabs.addAll(customPages)

        return tagTabs
    }

    /**
     * Factory that converts a TagsTab enum into concrete UI tab model.
     * Uses current screen state (ids, categories) to build fragments.
     * Bundle may be used for certain tabs like STATISTICS.
     */
    private fun createTab(
        tab: TagsTab,
        state: TagsMainScreenState,
        bundle: Bundle?,
    ): TagsMainTabUiModel? = when (tab) {
        // This when has no else branch, so a new TagsTab value will not compile until it gets a
        // branch here. MAIN, NEWS, CAREER, POSTS, TABLE, SQUAD and ALL_RANKING are built for every
        // category; the other four go to category-specific helpers.
        TagsTab.MAIN -> {
            // The fragment is wrapped in a lambda, so mainFeedFragment runs only when, and each
            // time, that lambda is called, reading the state captured here.
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.main_page_main_title),
                fragment = {
                    mainFeedFragment(state)
                },
                tagTabsType = TagsTab.MAIN,
            )
        }

        TagsTab.NEWS -> {
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.main_page_news_title),
                fragment = { newsFeedFragment(state) },
                tagTabsType = TagsTab.NEWS,
            )
        }

        TagsTab.CAREER -> {
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.career),
                fragment = { careerFragment(state, state) },
                tagTabsType = TagsTab.CAREER,
            )
        }

        TagsTab.POSTS -> {
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.all_posts),
                fragment = { postsFeedFragment(state) },
                tagTabsType = TagsTab.POSTS,
            )
        }

        // TABLE, CALENDAR and STATISTICS are the only branches that get the bundle; the remaining
        // tabs are built from state alone.
        TagsTab.TABLE -> {
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.table),
                fragment = { tableFragment(state, bundle) },
                tagTabsType = TagsTab.TABLE,
            )
        }

        // Gives null for any category except FOOTBALL_TEAM and FOOTBALL_TOURNAMENT, which removes
        // the tab.
        TagsTab.CALENDAR -> calendarTab(state, bundle)
        TagsTab.SQUAD -> {
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.squad),
                fragment = { squadFragment(state) },
                tagTabsType = TagsTab.SQUAD,
            )
        }
        // state.pageSubTab is passed separately and reaches the tournament statistics fragment as
        // its subTab.
        TagsTab.STATISTICS -> statisticsTab(state, state.pageSubTab, bundle)
        // Transfers are built only for team and tournament categories. Cost is built for those two
        // and also for person. Every other category gives null.
        TagsTab.TRANSFERS -> transfersTab(state)
        TagsTab.COST -> costTab(state)
        TagsTab.ALL_RANKING -> {
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.page_tab_all_ranking),
                fragment = { allRankingFragment() },
                tagTabsType = TagsTab.ALL_RANKING,
            )
        }
    }

    private fun calendarTab(
        state: TagsMainScreenState,
        bundle: Bundle?,
    ): TagTabItem? = when (state.tagCategory) {
        // Both branches share the matches title and the CALENDAR type but use the bundle
        // differently. The team fragment receives it whole as startConfig, while the tournament
        // fragment only reads two keys from it.
        TagCategory.FOOTBALL_TEAM ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.matches),
                fragment = { teamMatchesFragment(state, bundle) },
                tagTabsType = TagsTab.CALENDAR,
            )

        TagCategory.FOOTBALL_TOURNAMENT ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.matches),
                fragment = { tournamentMatchesFragment(state, bundle) },
                tagTabsType = TagsTab.CALENDAR,
            )

        else -> null
    }

    private fun teamMatchesFragment(
        state: TagsMainScreenState,
        bundle: Bundle?,
    ): Fragment = TagTeamMatchesFragment.newInstance(
        tagId = state.tagId,
        tagObjectId = state.tagObjectId,
        mode = state.matchesTabMode,
        startConfig = bundle,
    )

    private fun tournamentMatchesFragment(
        state: TagsMainScreenState,
        bundle: Bundle?,
    ): Fragment {
        // The state's tournamentTour wins; the bundle's "tour" string is parsed only when it is
        // null. Example: with tournamentTour = null and tour = "7" the result is 7. A null bundle,
        // a missing key or a non-numeric value such as "x" gives null.
        val tour = state.tournamentTour ?: bundle?.getString("tour")?.toIntOrNull()
        // The season name comes only from the bundle and is null when the bundle or the key is
        // absent.
        val seasonName = bundle?.getString("season_name")

        return TagTournamentMatchesFragment.newInstance(
            tagId = state.tagId,
            tagObjectId = state.tagObjectId,
            tagTournamentTour = tour,
            seasonName = seasonName,
        )
    }

    /**
     * pageSubTab is reused here as initialTab, the same field that the tournament statistics tab
     * reads as subTab.
     */
    private fun squadFragment(state: TagsMainScreenState): Fragment = SquadFragment.newInstance(
        tagId = state.tagId,
        seasonId = state.tagObjectId,
        tagCategory = state.tagCategory,
        initialTab = state.pageSubTab,
    )

    private fun statisticsTab(
        state: TagsMainScreenState,
        pageSubTab: String?,
        bundle: Bundle?,
    ): TagsMainTabUiModel? = when (state.tagCategory) {
        // For a team, statistics becomes a header with no fragment rather than a tab item.
        // Returning a TagHeaderUiModel is why this helper's return type is the wider
        // TagsMainTabUiModel.
        TagCategory.FOOTBALL_TEAM ->
            TagHeaderUiModel(
                title = resourceManager.getString(CommonStringIds.statistics),
                headerStyle = TagsTabStyle.TagsTabStyleNone,
            )

        TagCategory.FOOTBALL_TOURNAMENT ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.statistics),
                fragment = {
                    tournamentStatisticsFragment(
                        state = state,
                        pageSubTab = pageSubTab,
                        bundle = bundle,
                    )
                },
                tagTabsType = TagsTab.STATISTICS,
            )

        TagCategory.FOOTBALL_PERSON ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.statistics),
                fragment = { personStatisticsFragment(state) },
                tagTabsType = TagsTab.STATISTICS,
            )

        else -> null
    }

    /**
     * The bundle is forwarded unchanged as startConfig together with the sub-tab.
     */
    private fun tournamentStatisticsFragment(
        state: TagsMainScreenState,
        pageSubTab: String?,
        bundle: Bundle?,
    ): Fragment = TagTournamentStatisticsFragment.newInstance(
        tagId = state.tagId,
        tagObjectId = state.tagObjectId,
        subTab = pageSubTab,
        startConfig = bundle,
    )

    private fun personStatisticsFragment(state: TagsMainScreenState): Fragment =
        TagPersonStatisticsFragment.newInstance(
            tagId = state.tagId,
            tagObjectId = state.tagObjectId,
        )

    private fun transfersTab(state: TagsMainScreenState): TagTabItem? = when (state.tagCategory) {
        TagCategory.FOOTBALL_TEAM ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.transfers),
                fragment = { teamTransfersFragment(state) },
                tagTabsType = TagsTab.TRANSFERS,
            )

        TagCategory.FOOTBALL_TOURNAMENT ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.transfers),
                fragment = { tournamentTransfersFragment(state) },
                tagTabsType = TagsTab.TRANSFERS,
            )

        else -> null
    }

    /**
     * Team and tournament transfers both receive the tag object id as statObjectId plus tagId.
     * Only the fragment class differs.
     */
    private fun teamTransfersFragment(state: TagsMainScreenState): Fragment =
        TagTeamTransfersFragment.newInstance(
            statObjectId = state.tagObjectId,
            tagId = state.tagId,
        )

    private fun tournamentTransfersFragment(state: TagsMainScreenState): Fragment =
        TagTournamentTransfersFragment.newInstance(
            statObjectId = state.tagObjectId,
            tagId = state.tagId,
        )

    private fun costTab(state: TagsMainScreenState): TagTabItem? = when (state.tagCategory) {
        TagCategory.FOOTBALL_TEAM ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.cost),
                fragment = { teamCostFragment(state) },
                tagTabsType = TagsTab.COST,
            )

        TagCategory.FOOTBALL_TOURNAMENT ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.cost),
                fragment = { tournamentCostFragment(state) },
                tagTabsType = TagsTab.COST,
            )

        TagCategory.FOOTBALL_PERSON ->
            TagTabItem(
                title = resourceManager.getString(CommonStringIds.cost),
                fragment = { personCostFragment(state) },
                tagTabsType = TagsTab.COST,
            )

        else -> null
    }

    /**
     * The team cost list is shown here as a tab of the tag screen, not as the main tab screen.
     */
    private fun teamCostFragment(state: TagsMainScreenState): Fragment =
        TagTeamCostFragment.newInstance(
            tagId = state.tagId,
            teamStatId = state.tagObjectId,
            isMainTabScreen = false,
        )

    /**
     * Unlike the team and person cost fragments, this one receives only the tag object id and no
     * tagId.
     */
    private fun tournamentCostFragment(state: TagsMainScreenState): Fragment =
        TagTournamentCostFragment.newInstance(
            tournamentStatId = state.tagObjectId,
        )

    private fun personCostFragment(state: TagsMainScreenState): Fragment =
        TagPersonCostFragment.newInstance(
            tagId = state.tagId,
            personStatId = state.tagObjectId,
        )

    /**
     * TableFragment is built for any category. The category and bundle are handed on instead of
     * being branched on here.
     */
    private fun tableFragment(
        state: TagsMainScreenState,
        bundle: Bundle?,
    ): Fragment = TableFragment.newInstance(
        tagId = state.tagId,
        tagObjectId = state.tagObjectId,
        tagCategory = state.tagCategory,
        bundle = bundle,
    )

    /**
     * The page takes tagId from state and id, title and tabHru from the custom tab. showNewLabel
     * keeps its default of false.
     */
    private fun createCustomPage(
        customPage: TagCustomTabInfo,
        state: TagsMainScreenState,
    ) = TagCustomPageUIModel(
        title = customPage.title,
        fragment = { customTabFragment(state, customPage) },
        id = customPage.id,
        tagId = state.tagId,
        tabHru = customPage.tabHru,
    )

    /**
     * tabHru identifies the custom tab, while pageHru is filled from state.tagId.
     */
    private fun customTabFragment(
        state: TagsMainScreenState,
        tab: TagCustomTabInfo,
    ): CustomTabFragment = CustomTabFragment.newInstance(
        tabHru = tab.tabHru,
        pageHru = state.tagId,
    )

    /**
     * Used only for custom tabs with a non-empty subtitle, which is stored inside
     * TagsTabStyleSubtitled.
     */
    private fun customTabHeader(tab: TagCustomTabInfo) = TagHeaderUiModel(
        title = tab.title,
        headerStyle = TagsTabStyle.TagsTabStyleSubtitled(tab.subtitle),
    )

    /**
     * The main, news and posts feeds all receive the same five state fields (tag id, category,
     * object name, logo and object id), only under different parameter names.
     */
    private fun mainFeedFragment(state: TagsMainScreenState): Fragment =
        MainFeedFragment.newInstance(
            tagId = state.tagId,
            tagCategory = state.tagCategory,
            tagObjectName = state.tagObjectName,
            tagObjectLogo = state.tagObjectLogo,
            tagObjectId = state.tagObjectId,
        )

    private fun newsFeedFragment(state: TagsMainScreenState): Fragment =
        NewsFeedFragment.createFragment(
            postsTag = state.tagId,
            category = state.tagCategory,
            tagObjectName = state.tagObjectName,
            tagObjectLogo = state.tagObjectLogo,
            tagObjectId = state.tagObjectId,
        )

    /**
     * Only elementId is read from currentState. It carries requestedStartAnchorItemId, which is
     * null unless one was set.
     */
    private fun careerFragment(
        state: TagsMainScreenState,
        currentState: TagsMainScreenState,
    ): Fragment = CareerFragment.newInstance(
        tagId = state.tagId,
        tagObjectId = state.tagObjectId,
        tagCategory = state.tagCategory,
        elementId = currentState.requestedStartAnchorItemId,
    )

    private fun postsFeedFragment(state: TagsMainScreenState): Fragment =
        PostsFeedFragment.newInstance(
            postsTag = state.tagId,
            category = state.tagCategory,
            tagObjectName = state.tagObjectName,
            tagObjectLogo = state.tagObjectLogo,
            tagObjectId = state.tagObjectId,
        )

    /**
     * Takes no state, so the all-ranking fragment is created the same way for every tag and
     * category.
     */
    private fun allRankingFragment(): Fragment = TagAllRankingFragment.newInstance()
}
