/*
 * Identifies a loan team by id and name and stores it in a Parcel as two strings in that order.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class TeamLoanModel(

    val id: String,
    val name: String

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(
            id
        )
        parcel.writeString(
            name
        )
    }

    class TeamLoanCreator : Parcelable.Creator<TeamLoanModel> {

        override fun createFromParcel(
            source: Parcel
        ): TeamLoanModel {
            // Reads id and then name; !! throws NullPointerException if either slot in the parcel
            // holds a null string.
            return TeamLoanModel(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(
            size: Int
        ): Array<TeamLoanModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamLoanModel> = TeamLoanCreator()
    }
}
