/*
 * Turns the top-leagues leaderboard query result into TopLeaguesLeaderboardsData. mapStatRanking
 * walks the player and team ranking groups and hands each to a private mapper that builds
 * leaderboard rows and then translates the group's attribute. A group is dropped when it has no
 * rows or when its attribute has no domain equivalent. buildPlayerName picks the display name for
 * each player row.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute;
import com.valvorix.core.core_network.GetTopLeaguesLeaderboardsQuery;
import com.valvorix.core.core_network.type.StatRankingAttribute;
import com.valvorix.core.core_network.type.StatRankingTeamAttribute;

import java.util.ArrayList;

public final class StatRankingMapper {

    /**
     * Takes Object and compares by reference against four StatRankingAttribute constants. Any
     * other value, including null, returns null, so the caller discards the group.
     */
    private final PlayerStatAttribute toPlayerStatAttribute(java.lang.Object attribute) {
        if (attribute == StatRankingAttribute.TOTAL_TACKLE) {
            return PlayerStatAttribute.TOTAL_TACKLE;
        }
        if (attribute == StatRankingAttribute.TOTAL_GOALS) {
            return PlayerStatAttribute.TOTAL_GOALS;
        }
        if (attribute == StatRankingAttribute.TOTAL_ASSISTS) {
            return PlayerStatAttribute.TOTAL_ASSISTS;
        }
        if (attribute == StatRankingAttribute.TOTAL_SAVES) {
            return PlayerStatAttribute.TOTAL_SAVES;
        }
        return null;
    }

    private final com.valvorix.common.common_models.domain.season.PlayersLeaderboardsModel mapPlayerStatRanking(
            GetTopLeaguesLeaderboardsQuery.RankingPlayerStat rankingPlayerStat
    ) {
        ArrayList playersLeaderboard = new ArrayList();
        // Items are processed in response order, and rank and value are copied as given, so no
        // sorting happens here.
        for (GetTopLeaguesLeaderboardsQuery.Item playerRankingItem : rankingPlayerStat.getItems()) {
            com.valvorix.common.common_models.domain.season.PlayersLeaderboardModel playersLeaderboardModel = null;
            // Items without a player produce no row.
            if (playerRankingItem.getPlayer() != null) {
                GetTopLeaguesLeaderboardsQuery.PlayerTag tag = playerRankingItem.getPlayer().getTag();
                // A missing tag or tag id becomes an empty string in the model below. A missing
                // team or team logo likewise gives an empty logo.
                java.lang.String tagId = tag != null ? tag.getId() : null;
                java.lang.String logo = null;
                GetTopLeaguesLeaderboardsQuery.Team team = playerRankingItem.getTeam();
                if (team != null) {
                    GetTopLeaguesLeaderboardsQuery.TeamLogo teamLogo = team.getLogo();
                    if (teamLogo != null) {
                        logo = teamLogo.getMain();
                    }
                }
                // Argument order: tag id, display name, avatar main image, team logo, value, rank.
                playersLeaderboardModel = new com.valvorix.common.common_models.domain.season.PlayersLeaderboardModel(
                        tagId == null ? "" : tagId,
                        buildPlayerName(playerRankingItem.getPlayer()),
                        playerRankingItem.getPlayer().getAvatar().getMain(),
                        logo == null ? "" : logo,
                        playerRankingItem.getValue(),
                        playerRankingItem.getRank()
                );
            }
            if (playersLeaderboardModel != null) {
                playersLeaderboard.add(playersLeaderboardModel);
            }
        }
        // Checked before the attribute, so a group with no usable rows is dropped whatever its
        // attribute.
        if (playersLeaderboard.isEmpty()) {
            return null;
        }
        // For example, a group whose attribute is not one of the four supported constants returns
        // null even if it had rows.
        PlayerStatAttribute playerStatAttribute = toPlayerStatAttribute(rankingPlayerStat.getAttribute());
        if (playerStatAttribute == null) {
            return null;
        }
        return new com.valvorix.common.common_models.domain.season.PlayersLeaderboardsModel(playerStatAttribute, playersLeaderboard);
    }

    /**
     * Only TOTAL_GOALS has a team equivalent, and every other constant returns null. A null
     * argument would make the switch throw a NullPointerException.
     */
    private final TeamStatAttribute toTeamStatAttribute(StatRankingTeamAttribute statRankingTeamAttribute) {
        switch (statRankingTeamAttribute) {
            case TOTAL_GOALS:
                return TeamStatAttribute.TOTAL_GOALS;
            default:
                return null;
        }
    }

    private final com.valvorix.common.common_models.domain.season.TeamsLeaderboardsModel mapTeamStatRanking(
            GetTopLeaguesLeaderboardsQuery.RankingTeamStat rankingTeamStat
    ) {
        java.lang.String tagId;
        ArrayList teamsLeaderboard = new ArrayList();
        for (GetTopLeaguesLeaderboardsQuery.Item1 teamRankingItem : rankingTeamStat.getItems()) {
            com.valvorix.common.common_models.domain.season.TeamsLeaderboardModel teamsLeaderboardModel = null;
            // Items without a team are skipped. A missing tag or tag id becomes an empty string.
            if (teamRankingItem.getTeam() != null) {
                GetTopLeaguesLeaderboardsQuery.TeamTag teamTag = teamRankingItem.getTeam().getTag();
                if (teamTag != null) {
                    tagId = teamTag.getId();
                } else {
                    tagId = null;
                }
                if (tagId == null) {
                    tagId = "";
                }
                // Team rows use a different argument order from player rows: logo main image, team
                // name, tag id, value, rank.
                teamsLeaderboardModel = new com.valvorix.common.common_models.domain.season.TeamsLeaderboardModel(
                        teamRankingItem.getTeam().getLogo().getMain(),
                        teamRankingItem.getTeam().getName(),
                        tagId,
                        teamRankingItem.getValue(),
                        teamRankingItem.getRank()
                );
            }
            if (teamsLeaderboardModel != null) {
                teamsLeaderboard.add(teamsLeaderboardModel);
            }
        }
        // Same filtering as for players: no rows or an unsupported attribute removes the whole
        // group.
        if (teamsLeaderboard.isEmpty()) {
            return null;
        }
        TeamStatAttribute teamStatAttribute = toTeamStatAttribute(rankingTeamStat.getAttribute());
        if (teamStatAttribute == null) {
            return null;
        }
        return new com.valvorix.common.common_models.domain.season.TeamsLeaderboardsModel(teamStatAttribute, teamsLeaderboard);
    }

    /**
     * Chooses the display name by priority: first and last names joined with a space, then the
     * last name alone, then the name field, then an empty string. A first name on its own is never
     * used. For first name X and last name Y the result is "X Y"; for first name X and an empty
     * last name it is getName() if non-empty, else "".
     */
    private final java.lang.String buildPlayerName(GetTopLeaguesLeaderboardsQuery.Player playerTag) {
        java.lang.String playerName;
        boolean hasFirstName;
        boolean hasLastName;
        if (playerTag.getFirstName().length() <= 0) {
            hasFirstName = false;
        } else {
            hasFirstName = true;
        }
        if (hasFirstName && playerTag.getLastName().length() > 0) {
            playerName = playerTag.getFirstName() + " " + playerTag.getLastName();
        } else {
            if (playerTag.getLastName().length() > 0) {
                hasLastName = true;
            } else {
                hasLastName = false;
            }
            if (hasLastName) {
                playerName = playerTag.getLastName();
            } else {
                if (playerTag.getName().length() > 0) {
                    return playerTag.getName();
                }
                playerName = "";
            }
        }
        return playerName;
    }

    /**
     * Returns null for a null group. Otherwise both lists are built, even if they end up empty.
     */
    public final com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData mapStatRanking(
            GetTopLeaguesLeaderboardsQuery.LastTopSeasonsGroup lastTopSeasonsGroup
    ) {
        if (lastTopSeasonsGroup != null) {
            ArrayList playerRankings = new ArrayList();
            for (GetTopLeaguesLeaderboardsQuery.RankingPlayerStat rankingPlayerStat : lastTopSeasonsGroup.getRankingPlayerStat()) {
                com.valvorix.common.common_models.domain.season.PlayersLeaderboardsModel playersLeaderboards = mapPlayerStatRanking(rankingPlayerStat);
                if (playersLeaderboards != null) {
                    playerRankings.add(playersLeaderboards);
                }
            }
            ArrayList teamRankings = new ArrayList();
            for (GetTopLeaguesLeaderboardsQuery.RankingTeamStat rankingTeamStat : lastTopSeasonsGroup.getRankingTeamStat()) {
                com.valvorix.common.common_models.domain.season.TeamsLeaderboardsModel teamsLeaderboards = mapTeamStatRanking(rankingTeamStat);
                if (teamsLeaderboards != null) {
                    teamRankings.add(teamsLeaderboards);
                }
            }
            // The constructor receives includeTeamRankingStat before includePlayerRankingStat, the
            // opposite of the lists' player-then-team order.
            return new com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData(playerRankings, teamRankings, lastTopSeasonsGroup.getIncludeTeamRankingStat(), lastTopSeasonsGroup.getIncludePlayerRankingStat());
        }
        return null;
    }
}
