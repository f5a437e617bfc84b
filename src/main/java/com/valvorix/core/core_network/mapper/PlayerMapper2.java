/*
 * Converts a player's game schedule entries from PlayerQuery into PlayerSchedule objects, one per
 * entry, in input order.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.player.PlayerSchedule;
import com.valvorix.core.core_network.PlayerQuery;

import java.util.ArrayList;
import java.util.List;

public final class PlayerMapper2 {

    /**
     * Unlike the list mappers that default to emptyList, a null input here returns null.
     */
    public final List<PlayerSchedule> mapPlayers(List<PlayerQuery.GameSchedule> list) {
        ArrayList arrayList;
        if (list != null) {
            java.lang.Iterable<PlayerQuery.GameSchedule> iterable = list;
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (PlayerQuery.GameSchedule gameSchedule : iterable) {
                java.lang.String id = gameSchedule.getId();
                java.lang.String title = gameSchedule.getTitle();
                java.lang.String date = gameSchedule.getDate();
                int homeScore = gameSchedule.getHomeScore();
                int awayScore = gameSchedule.getAwayScore();
                PlayerQuery.ScheduleTeam team = gameSchedule.getTeam();
                // str holds the team logo. A missing team, team info or logo leaves it null, and
                // it becomes an empty string.
                java.lang.String str = null;
                if (team != null) {
                    PlayerQuery.ScheduleTeamInfo teamInfo = team.getInfo();
                    if (teamInfo != null) {
                        str = teamInfo.getLogo();
                    }
                }
                if (str == null) {
                    str = "";
                }
                // Constructor order is id, home score, away score, title, date, logo, which
                // differs from the order in which the values are read.
                arrayList.add(new PlayerSchedule(id, homeScore, awayScore, title, date, str));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }
}
