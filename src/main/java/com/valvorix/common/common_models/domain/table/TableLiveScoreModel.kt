/*
 * Live score of one match, with home and away sides identified by id. Equality compares all four
 * fields. hashCode folds them in order with multiplier 31: scores 2 and 1 give 31*2+1=63 before
 * homeId and then awayId are folded in.
 */
package com.valvorix.common.common_models.domain.table

class TableLiveScoreModel(
    val scoreHome: Int,
    val scoreAway: Int,
    val homeId: String,
    val awayId: String
) {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is TableLiveScoreModel &&
                scoreHome == other.scoreHome &&
                scoreAway == other.scoreAway &&
                homeId == other.homeId &&
                awayId == other.awayId
    }

    override fun hashCode(): Int {
        var result = scoreHome
        result = 31 * result + scoreAway
        result = 31 * result + homeId.hashCode()
        result = 31 * result + awayId.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableLiveScoreModel(" +
                "scoreHome=$scoreHome, " +
                "scoreAway=$scoreAway, " +
                "homeId=$homeId, " +
                "awayId=$awayId)"
    }
}
