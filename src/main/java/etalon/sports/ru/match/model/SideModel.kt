/*
 * Pairs an optional team with a score and a penalty score, both mutable and defaulting to 0, and
 * packs them into a Parcel. The team goes first behind a 1/0 flag, then score, then penaltyScore,
 * and the Parcel constructor reads them back in that same order.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class SideModel(
    val team: TeamModel? = null,
    var score: Int = 0,
    var penaltyScore: Int = 0
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SideModel> = SideModelCreator()
    }

    private constructor(source: Parcel) : this(
        team = if (source.readInt() != 0) {
            TeamModel.CREATOR.createFromParcel(source)
        } else null,
        score = source.readInt(),
        penaltyScore = source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The leading 1 lets the reader tell a present team from null; with a null team only 0,
        // score and penaltyScore are written, three ints in all.
        if (team != null) {
            writeInt(1)
            team.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeInt(score)
        writeInt(penaltyScore)
    }

    class SideModelCreator : Parcelable.Creator<SideModel> {

        override fun createFromParcel(source: Parcel): SideModel = SideModel(source)

        override fun newArray(size: Int): Array<SideModel?> =
            arrayOfNulls(size)
    }
}
