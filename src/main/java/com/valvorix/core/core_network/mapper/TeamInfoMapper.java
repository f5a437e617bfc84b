/*
 * Builds TeamTournamentPromotionData for a season: tour names, participant count, promotion places
 * per tour and the tournament name. A season lacking tours, participants or promotion entries
 * yields null instead of partial data.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData;
import com.valvorix.common.common_models.domain.team.TeamPromotionTours;
import com.valvorix.core.core_network.GetTeamHomeTournamentPromotionQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamInfoMapper {

    public final TeamTournamentPromotionData mapTeamInfo(GetTeamHomeTournamentPromotionQuery.Season season) {
        ArrayList tourNames;
        boolean noTourNames;
        // A null season or tours list leaves tourNames null, and the next check treats that the
        // same as an empty list.
        if (season == null || season.getTours() == null) {
            tourNames = null;
        } else {
            List<GetTeamHomeTournamentPromotionQuery.Tour> tours = season.getTours();
            tourNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tours, 10));
            Iterator it = tours.iterator();
            while (it.hasNext()) {
                // Tour names are collected in the season's order without null filtering.
                tourNames.add(((GetTeamHomeTournamentPromotionQuery.Tour) it.next()).getName());
            }
        }
        if (tourNames == null) {
            noTourNames = true;
        } else {
            noTourNames = tourNames.isEmpty();
        }
        // Only reached with at least one tour, so season is non-null here.
        if (!noTourNames) {
            int participantsCount = season.getParticipants().size();
            // Zero participants yields null even when tours exist.
            if (participantsCount < 1) {
                return null;
            }
            List<GetTeamHomeTournamentPromotionQuery.TeamPromotion> teamPromotion = season.getTeamPromotion();
            ArrayList promotionTours = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(teamPromotion, 10));
            Iterator promotionIterator = teamPromotion.iterator();
            while (promotionIterator.hasNext()) {
                GetTeamHomeTournamentPromotionQuery.TeamPromotion promotion = (GetTeamHomeTournamentPromotionQuery.TeamPromotion) promotionIterator.next();
                // Each promotion keeps its place and tour name as given.
                promotionTours.add(new TeamPromotionTours(promotion.getPlace(), promotion.getTourName()));
            }
            // For example, two tours with 18 participants but no promotion entries still return
            // null.
            if (promotionTours.isEmpty()) {
                return null;
            }
            // Argument order: participant count, tour names, promotion tours, tournament name.
            return new TeamTournamentPromotionData(participantsCount, tourNames, promotionTours, season.getTournament().getName());
        }
        return null;
    }
}
