/*
 * Pairs an optional team with a score and writes them to a Parcel as a presence flag, then the
 * team's fields when present, then the score.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class SideModel(

    val team: TeamModel?,
    val score: Int

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(
            team?.let { 1 } ?: 0
        )
        team?.writeToParcel(
            dest,
            0
        )
        dest.writeInt(
            score
        )
    }

    class SideCreator : Parcelable.Creator<SideModel> {

        override fun createFromParcel(
            source: Parcel
        ): SideModel {
            // The flag must be read first and the score last; with no team, the next int read is
            // the score itself, so flag 0 followed by 2 gives SideModel(null, 2).
            return SideModel(
                if (source.readInt() != 0) TeamModel.CREATOR.createFromParcel(
                    source
                ) else null, source.readInt()
            )
        }

        override fun newArray(size: Int): Array<SideModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SideModel> = SideCreator()
    }
}
