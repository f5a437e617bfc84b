/*
 * Groups YearTeamModel entries under a year string and stores them in a Parcel as the year, an
 * element count and then each entry written back to back. The creator reads the count first and
 * calls YearTeamModel.CREATOR that many times, so each entry must read exactly the data its
 * writeToParcel produced.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class StatByYearTeamModel(

    val year: String,
    val teams: List<YearTeamModel>

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(
            year
        )
        parcel.writeInt(
            teams.size
        )
        for (item in teams) {
            item.writeToParcel(
                parcel,
                0
            )
        }
    }

    class StatByYearTeamCreator : Parcelable.Creator<StatByYearTeamModel> {

        override fun createFromParcel(
            source: Parcel
        ): StatByYearTeamModel {
            return StatByYearTeamModel(
                source.readString()!!,
                ArrayList<YearTeamModel>().apply {
                    // The count comes before the entries because they carry no terminator; a count
                    // of 0 skips the loop and gives an empty list, while a count of 3 adds three
                    // entries, counting down to 0.
                    var countItem = source.readInt()
                    while (countItem != 0) {
                        add(
                            YearTeamModel.CREATOR.createFromParcel(
                                source
                            )
                        )
                        countItem--
                    }
                }
            )
        }

        override fun newArray(
            size: Int
        ): Array<StatByYearTeamModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatByYearTeamModel> = StatByYearTeamCreator()
    }
}
