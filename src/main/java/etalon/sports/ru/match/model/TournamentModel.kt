/*
 * Holds a tournament name and writes it to a Parcel as one string; LightTournamentSeasonModel
 * reads it back through CREATOR when its presence flag is nonzero.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for TOURNAMENT data
 */
data class TournamentModel(
    val name: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TournamentModel> = TournamentModelCreator()
    }

    /**
     * Reads only the name, so whatever the enclosing model wrote next starts right after it.
     */
    private constructor(source: Parcel) : this(
        name = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    class TournamentModelCreator : Parcelable.Creator<TournamentModel> {
        override fun createFromParcel(source: Parcel): TournamentModel =
            TournamentModel(source)

        override fun newArray(size: Int): Array<TournamentModel?> = arrayOfNulls(size)
    }
}
