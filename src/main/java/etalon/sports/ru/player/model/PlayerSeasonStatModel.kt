/*
 * Holds one player's counts for a team in a season and copies them to and from an Android Parcel.
 * writeToParcel appends the team, then the season, then three ints, and the creator reads them
 * back in that same order. The nested team and season write their own fields and are read back
 * through their CREATOR objects, with no marker between fields.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerSeasonStatModel(

    val team: TeamModel,
    val season: SeasonModel,
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        team.writeToParcel(
            parcel,
            0
        )
        season.writeToParcel(
            parcel,
            0
        )
        parcel.writeInt(
            matchesPlayed
        )
        parcel.writeInt(
            goalsScored
        )
        parcel.writeInt(
            assists
        )
    }

    class PlayerSeasonStatCreator : Parcelable.Creator<PlayerSeasonStatModel> {

        override fun createFromParcel(
            source: Parcel
        ): PlayerSeasonStatModel {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order:
            // team, season, matchesPlayed, goalsScored, assists.
            return PlayerSeasonStatModel(
                TeamModel.CREATOR.createFromParcel(
                    source
                ), SeasonModel.CREATOR.createFromParcel(
                    source
                ), source.readInt(), source.readInt(), source.readInt()
            )
        }

        override fun newArray(
            size: Int
        ): Array<PlayerSeasonStatModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerSeasonStatModel> = PlayerSeasonStatCreator()
    }
}
