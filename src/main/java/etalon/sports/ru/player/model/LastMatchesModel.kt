/*
 * Parcels a match, its statistics and a team as one record by handing each part to its own
 * writeToParcel and CREATOR in turn. A parcel carries no field tags, so createFromParcel must read
 * match, stat and team in the same order writeToParcel writes them.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class LastMatchesModel(
    val match: MatchModel,
    val stat: StatisticMatchModel,
    val team: TeamModel
) : Parcelable {

    class LastMatchesModelCreator : Parcelable.Creator<LastMatchesModel> {
        override fun createFromParcel(source: Parcel): LastMatchesModel =
            LastMatchesModel(
                match = MatchModel.CREATOR.createFromParcel(source),
                stat = StatisticMatchModel.CREATOR.createFromParcel(source),
                team = TeamModel.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<LastMatchesModel?> = arrayOfNulls(size)
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastMatchesModel> = LastMatchesModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested parts are written flat into the same parcel with no length or marker, so each
        // nested reader must consume exactly what its writer wrote.
        match.writeToParcel(parcel, 0)
        stat.writeToParcel(parcel, 0)
        team.writeToParcel(parcel, 0)
    }
}
