/*
 * Holds the two teams shown in a squad line-up selector: each team as a logo, a name and an id,
 * plus the id of the selected team. equals and hashCode are written by hand over all eight
 * strings, so changing the selection produces an unequal object.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * selectedTeamId is a plain String. Nothing here checks that it equals homeTeamId or awayTeamId,
 * so keeping it one of them is up to the code that builds the model.
 */
class MatchSquadLineUpTeamsUIModel(
    override val id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
                                   ) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchSquadLineUpTeamsUIModel) return false
        if (id != other.id) return false
        if (homeTeamLogo != other.homeTeamLogo) return false
        if (homeTeamName != other.homeTeamName) return false
        if (homeTeamId != other.homeTeamId) return false
        if (awayTeamLogo != other.awayTeamLogo) return false
        if (awayTeamName != other.awayTeamName) return false
        if (awayTeamId != other.awayTeamId) return false
        if (selectedTeamId != other.selectedTeamId) return false
        return true
    }

    /**
     * Folds the properties in the same order as equals. The order of the fold matters, so swapping
     * the home and away values generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + homeTeamLogo.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + homeTeamId.hashCode()
        result = 31 * result + awayTeamLogo.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + awayTeamId.hashCode()
        result = 31 * result + selectedTeamId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchSquadLineUpTeamsUIModel(id=$id, homeTeamLogo=$homeTeamLogo, homeTeamName=$homeTeamName, homeTeamId=$homeTeamId, awayTeamLogo=$awayTeamLogo, awayTeamName=$awayTeamName, awayTeamId=$awayTeamId, selectedTeamId=$selectedTeamId)"
    }
}
