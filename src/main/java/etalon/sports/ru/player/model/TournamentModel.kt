/*
 * Parcels a tournament name, the only value written, and TournamentCreator reads that single
 * string back into a new TournamentModel.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class TournamentModel(val name: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class TournamentCreator : Parcelable.Creator<TournamentModel> {
        override fun createFromParcel(source: Parcel): TournamentModel {
            // The !! throws a NullPointerException if the parcel holds a null string at this
            // position.
            return TournamentModel(source.readString()!!)
        }

        override fun newArray(size: Int): Array<TournamentModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentModel> = TournamentCreator()
    }
}
