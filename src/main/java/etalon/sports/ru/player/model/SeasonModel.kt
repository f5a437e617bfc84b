/*
 * Describes a season by name, short name and an optional tournament. It is stored in a Parcel as
 * two strings, an int presence flag and then the tournament's own fields, which are written only
 * when present.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class SeasonModel(
    val name: String,
    val shortName: String,
    val tournament: TournamentModel?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(
            name
        )
        parcel.writeString(
            shortName
        )
        // 1 means a tournament follows and 0 means none; the creator reads this flag before
        // deciding whether to call TournamentModel.CREATOR.
        parcel.writeInt(
            tournament?.let { 1 } ?: 0
        )
        tournament?.writeToParcel(parcel, 0)
    }

    class SeasonCreator : Parcelable.Creator<SeasonModel> {

        override fun createFromParcel(source: Parcel): SeasonModel {
            return SeasonModel(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() != 0) TournamentModel.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<SeasonModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonModel> = SeasonCreator()
    }
}
