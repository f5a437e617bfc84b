/*
 * Records one career entry: an optional team, a jersey number, optional loan-in and loan-out
 * teams, and the player. writeToParcel emits each optional field as an int flag followed by its
 * data only when it is non-null, places the jersey string after the team, and writes the player
 * last; the creator mirrors this sequence exactly. The nested models use their own writeToParcel
 * and CREATOR, so their layouts become part of this one.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class StatisticCareerModel(

    val team: TeamModel?,
    val jerseyNumber: String,
    val teamLoanIn: TeamLoanModel?,
    val teamLoanOut: TeamLoanModel?,
    val player: TeamPlayerModel

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(
            team?.let { 1 } ?: 0
        )
        team?.writeToParcel(
            parcel,
            0
        )
        parcel.writeString(
            jerseyNumber
        )
        // Loan-in and loan-out are both TeamLoanModel, so each needs its own flag; if only
        // teamLoanOut is set, the parcel holds 0, then 1, then the loan-out id and name.
        parcel.writeInt(
            teamLoanIn?.let { 1 } ?: 0
        )
        teamLoanIn?.writeToParcel(
            parcel,
            0
        )
        parcel.writeInt(
            teamLoanOut?.let { 1 } ?: 0
        )
        teamLoanOut?.writeToParcel(
            parcel,
            0
        )
        player.writeToParcel(
            parcel,
            0
        )
    }

    class StatisticCareerCreator : Parcelable.Creator<StatisticCareerModel> {

        override fun createFromParcel(
            source: Parcel
        ): StatisticCareerModel {
            return StatisticCareerModel(
                if (source.readInt() != 0) TeamModel.CREATOR.createFromParcel(
                    source
                ) else null,
                source.readString()!!,
                if (source.readInt() != 0) TeamLoanModel.CREATOR.createFromParcel(
                    source
                ) else null,
                if (source.readInt() != 0) TeamLoanModel.CREATOR.createFromParcel(
                    source
                ) else null,
                TeamPlayerModel.CREATOR.createFromParcel(
                    source
                )
            )
        }

        override fun newArray(
            size: Int
        ): Array<StatisticCareerModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticCareerModel> = StatisticCareerCreator()
    }
}
