/*
 * Carries a season's id and name plus an optional TournamentModel through a Parcel. writeToParcel
 * and the private Parcel constructor handle the fields in the same order: id, name, then a
 * presence flag followed by the tournament's own fields only when the flag is nonzero.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class LightTournamentSeasonModel(
    val id: String,
    val name: String,
    val tournament: TournamentModel?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LightTournamentSeasonModel> = LightTournamentSeasonModelCreator()
    }

    /**
     * A flag of 0 means the tournament was null and nothing more is read for it; any nonzero flag
     * reads a TournamentModel from the current position.
     */
    private constructor(source: Parcel) : this(
        id = source.readString(),
        name = source.readString(),
        tournament = if (source.readInt() != 0) TournamentModel.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        if (tournament != null) {
            writeInt(1)
            tournament.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    class LightTournamentSeasonModelCreator : Parcelable.Creator<LightTournamentSeasonModel> {

        override fun createFromParcel(source: Parcel): LightTournamentSeasonModel =
            LightTournamentSeasonModel(source)

        override fun newArray(size: Int): Array<LightTournamentSeasonModel?> =
            arrayOfNulls(size)
    }
}
