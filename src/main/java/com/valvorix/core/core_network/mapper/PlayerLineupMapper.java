/*
 * Builds the list of lineup players as domain PlayerInfo. Each player's network position and side
 * are translated through two enum switches, and players whose position or side has no domain
 * equivalent are dropped. mapLineups is the entry point, and the private helpers do the per-player
 * work.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.player.PlayerInfo;
import com.valvorix.common.common_models.domain.player.PlayerPositionSide;
import com.valvorix.common.common_models.domain.player.Position;
import com.valvorix.core.core_network.fragment.PlayerLineupFragment;
import com.valvorix.core.core_network.type.PositionLineup;
import com.valvorix.core.core_network.type.PositionSide;

import java.util.ArrayList;
import java.util.List;

public final class PlayerLineupMapper {

    /**
     * Returns null for a null player or when either enum translation fails; mapLineups treats that
     * as a skip.
     */
    private final PlayerInfo mapPlayerLineup(PlayerLineupFragment.LineupPlayer lineupPlayer) {
        if (lineupPlayer != null) {
            Position position = toPosition(lineupPlayer.getPosition());
            PlayerPositionSide playerPositionSide = toPlayerPositionSide(lineupPlayer.getSide());
            if (position != null && playerPositionSide != null) {
                int number = lineupPlayer.getNumber();
                // Only position, side, id, name and number come from the fragment; the remaining
                // three arguments are fixed as null, null and 0.
                return new PlayerInfo(position, playerPositionSide, lineupPlayer.getId(), lineupPlayer.getName(), number, null, null, 0);
            }
        }
        return null;
    }

    private final Position toPosition(PositionLineup positionLineup) {
        // A null position would make this switch throw a NullPointerException. Any constant not
        // listed maps to null, which drops the player.
        switch (positionLineup) {
            case GOALKEEPER:
                return Position.GOALKEEPER;
            case STRIKER:
                return Position.STRIKER;
            case DEFENDER:
                return Position.DEFENDER;
            case DEFENSIVE_MIDFIELDER:
                return Position.DEFENSIVE_MIDFIELDER;
            case ATTACKING_MIDFIELDER:
                return Position.ATTACKING_MIDFIELDER;
            case WINGER:
                return Position.WINGER;
            case MIDFIELDER:
                return Position.MIDFIELDER;
            default:
                return null;
        }
    }

    private final PlayerPositionSide toPlayerPositionSide(PositionSide positionSide) {
        // Same pattern as toPosition: unlisted constants give null, which causes the player to be
        // skipped.
        switch (positionSide) {
            case LEFT:
                return PlayerPositionSide.LEFT;
            case LEFT_CENTRE:
                return PlayerPositionSide.LEFT_CENTRE;
            case CENTRE:
                return PlayerPositionSide.CENTRE;
            case CENTRE_RIGHT:
                return PlayerPositionSide.CENTRE_RIGHT;
            case RIGHT:
                return PlayerPositionSide.RIGHT;
            default:
                return null;
        }
    }

    public final List<PlayerInfo> mapLineups(PlayerLineupFragment playerLineupFragment) {
        ArrayList playerInfos;
        // A null fragment and a null players list both produce an empty list instead of null.
        if (!(playerLineupFragment == null || playerLineupFragment.getPlayers() == null)) {
            List<PlayerLineupFragment.LineupPlayer> players = playerLineupFragment.getPlayers();
            playerInfos = new ArrayList();
            // Input order is preserved, and filtered players leave no gaps.
            for (PlayerLineupFragment.LineupPlayer lineupPlayer : players) {
                PlayerInfo playerInfo = mapPlayerLineup(lineupPlayer);
                if (playerInfo != null) {
                    playerInfos.add(playerInfo);
                }
            }
        } else {
            playerInfos = null;
        }
        if (playerInfos == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        return playerInfos;
    }
}
