/*
 * Carries five totals as plain ints and copies them to and from a Parcel, with no nested objects
 * or null markers. The creator rebuilds the model by reading five ints in the order writeToParcel
 * wrote them, which here puts cleanSheet before avgGoalsConceded.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerTotalStatModel(

    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val cleanSheet: Int,
    val avgGoalsConceded: Int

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
            cleanSheet
        )
        parcel.writeInt(
            avgGoalsConceded
        )
    }

    class PlayerTotalStatCreator : Parcelable.Creator<PlayerTotalStatModel> {

        override fun createFromParcel(
            source: Parcel
        ): PlayerTotalStatModel {
            // The reads are positional, so reordering the constructor or writeToParcel without
            // changing the other would silently swap values rather than fail.
            return PlayerTotalStatModel(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(
            size: Int
        ): Array<PlayerTotalStatModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerTotalStatModel> = PlayerTotalStatCreator()
    }
}
