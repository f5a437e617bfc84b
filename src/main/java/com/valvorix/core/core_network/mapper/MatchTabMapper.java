/*
 * Translates the match page list from the API into ordered MatchTab values. Page types with no tab
 * are skipped, and a BROADCAST tab is optionally inserted when none came from the server.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.match_new.MatchTab;
import com.valvorix.core.core_network.fragment.MatchPageFragment;
import com.valvorix.core.core_network.type.MatchPageType;

import kotlin.NoWhenBranchMatchedException;

public final class MatchTabMapper {

    public final java.util.List<MatchTab> mapMatchTabs(java.util.List<MatchPageFragment> list, boolean withBroadcast) {
        java.util.List<MatchTab> tabs;
        if (list != null) {
            tabs = new java.util.ArrayList();
            for (MatchPageFragment page : list) {
                MatchPageType pageType = page.getType();
                MatchTab matchTab = null;
                // Pages are handled in input order. TIMELINE is the type that yields BROADCAST, so
                // its presence decides whether insertion happens later.
                switch (pageType) {
                    case MAIN:
                        matchTab = MatchTab.MAIN;
                        break;
                    case TABLE:
                        matchTab = MatchTab.TABLE;
                        break;
                    case CHAT:
                        matchTab = MatchTab.CHAT;
                        break;
                    // These page types have no tab. They leave matchTab null and are skipped by
                    // the check below.
                    case UNKNOWN__:
                    case FORECASTS:
                    case VIDEO:
                    case NEWS:
                        break;
                    case STAT:
                        matchTab = MatchTab.STATISTICS;
                        break;
                    case LINEUPS:
                        matchTab = MatchTab.SQUAD;
                        break;
                    case TIMELINE:
                        matchTab = MatchTab.BROADCAST;
                        break;
                    default:
                        // Any enum constant not listed above throws rather than being silently
                        // dropped.
                        throw new NoWhenBranchMatchedException();
                }
                if (matchTab != null) {
                    tabs.add(matchTab);
                }
            }
        } else {
            tabs = null;
        }
        // A null page list becomes an empty list, so with withBroadcast true the result is just
        // [BROADCAST].
        if (tabs == null) {
            tabs = kotlin.collections.CollectionsKt.emptyList();
        }
        if (!tabs.contains(MatchTab.BROADCAST) && withBroadcast) {
            // The tabs are copied into a mutable list because they may be the immutable emptyList.
            // For example [MAIN, CHAT, STATISTICS] becomes [MAIN, CHAT, BROADCAST, STATISTICS],
            // and [MAIN] becomes [MAIN, BROADCAST].
            java.util.List mutableTabs = kotlin.collections.CollectionsKt.toMutableList(tabs);
            // Broadcast goes third, or last when there are fewer tabs
            mutableTabs.add(Math.min(2, mutableTabs.size()), MatchTab.BROADCAST);
            return mutableTabs;
        }
        return tabs;
    }
}
