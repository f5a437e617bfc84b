/*
 * Holds five statistics as ints and writes them to a Parcel in constructor order, with
 * avgGoalsConceded before cleanSheet, the reverse of PlayerTotalStatModel's layout. The creator
 * reads the same five ints in that order; because every value is an int, a mismatch in order would
 * not fail but would swap values.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class StatisticBaseModel(

    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val avgGoalsConceded: Int,
    val cleanSheet: Int

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(
            matchesPlayed
        )
        parcel.writeInt(
            goalsScored
        )
        parcel.writeInt(
            assists
        )
        parcel.writeInt(
            avgGoalsConceded
        )
        parcel.writeInt(
            cleanSheet
        )
    }

    class StatisticBaseCreator : Parcelable.Creator<StatisticBaseModel> {

        override fun createFromParcel(
            source: Parcel
        ): StatisticBaseModel {
            // The reads are positional: the first is matchesPlayed, the fourth avgGoalsConceded
            // and the fifth cleanSheet.
            return StatisticBaseModel(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatisticBaseModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticBaseModel> = StatisticBaseCreator()
    }
}
