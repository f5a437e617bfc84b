/*
 * Parcels a list of season stats as a count followed by each PlayerSeasonStatModel's own fields.
 * YearTeamCreator reads the count first, then calls the stat creator that many times, rebuilding
 * the list in the written order.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class YearTeamModel(val items: List<PlayerSeasonStatModel>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    class YearTeamCreator : Parcelable.Creator<YearTeamModel> {
        override fun createFromParcel(source: Parcel): YearTeamModel {
            val size = source.readInt()
            // The list is presized to the count read back, and an empty list round-trips as a bare
            // 0.
            val items = ArrayList<PlayerSeasonStatModel>(size)
            repeat(size) {
                items.add(PlayerSeasonStatModel.CREATOR.createFromParcel(source))
            }
            return YearTeamModel(items)
        }

        override fun newArray(size: Int): Array<YearTeamModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearTeamModel> = YearTeamCreator()
    }
}
