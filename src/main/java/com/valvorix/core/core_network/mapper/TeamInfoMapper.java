package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData;
import com.valvorix.common.common_models.domain.team.TeamPromotionTours;
import com.valvorix.core.core_network.GetTeamHomeTournamentPromotionQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamInfoMapper {

    /**
     * Returns null unless the season has at least one tour name, at least one participant and at
     * least one promotion entry.
     */
    public final TeamTournamentPromotionData mapTeamInfo(GetTeamHomeTournamentPromotionQuery.Season season) {
        ArrayList arrayList;
        boolean z;
        if (season == null || season.getTours() == null) {
            arrayList = null;
        } else {
            List<GetTeamHomeTournamentPromotionQuery.Tour> tours = season.getTours();
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tours, 10));
            Iterator it = tours.iterator();
            while (it.hasNext()) {
                arrayList3.add(((GetTeamHomeTournamentPromotionQuery.Tour) it.next()).getName());
            }
            arrayList = arrayList3;
        }
        if (arrayList == null) {
            z = true;
        } else {
            z = arrayList.isEmpty();
        }
        if (!z) {
            // Participants, team promotion and tournament are read without null checks, so the
            // season must carry them whenever it has tours.
            int participantsCount = season.getParticipants().size();
            if (participantsCount < 1) {
                return null;
            }
            List<GetTeamHomeTournamentPromotionQuery.TeamPromotion> teamPromotion = season.getTeamPromotion();
            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(teamPromotion, 10));
            Iterator it2 = teamPromotion.iterator();
            while (it2.hasNext()) {
                GetTeamHomeTournamentPromotionQuery.TeamPromotion teamPromotion2 = (GetTeamHomeTournamentPromotionQuery.TeamPromotion) it2.next();
                arrayList4.add(new TeamPromotionTours(teamPromotion2.getPlace(), teamPromotion2.getTourName()));
            }
            if (arrayList4.isEmpty()) {
                return null;
            }
            // Tour names keep server order; promotion entries pair each place with its tour name.
            return new TeamTournamentPromotionData(participantsCount, arrayList, arrayList4, season.getTournament().getName());
        }
        return null;
    }
}
