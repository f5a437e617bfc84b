/*
 * Parcels a match: an optional winner, the home and away sides, the season and a scheduled
 * timestamp. writeToParcel writes these in a fixed order that createFromParcel reads back step by
 * step. A leading int flag marks whether the nullable winner is present.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class MatchModel(
    val winner: MatchWinner?,
    val home: SideModel,
    val away: SideModel,
    val season: SeasonModel,
    val scheduledAtStamp: Long
) : Parcelable {

    class MatchModelCreator : Parcelable.Creator<MatchModel> {
        override fun createFromParcel(source: Parcel): MatchModel =
            MatchModel(
                winner = if (source.readInt() != 0) {
                    MatchWinner.valueOf(source.readString() as String)
                } else {
                    null
                },
                home = SideModel.CREATOR.createFromParcel(source),
                away = SideModel.CREATOR.createFromParcel(source),
                season = SeasonModel.CREATOR.createFromParcel(source),
                scheduledAtStamp = source.readLong()
            )

        override fun newArray(size: Int): Array<MatchModel?> = arrayOfNulls(size)
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchModel> = MatchModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The winner is stored as its enum name, for example flag 1 followed by the name. On read,
        // valueOf throws if that name is not a MatchWinner constant.
        winner?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        home.writeToParcel(parcel, 0)
        away.writeToParcel(parcel, 0)
        season.writeToParcel(parcel, 0)
        parcel.writeLong(scheduledAtStamp)
    }
}
