/*
 * Parcels one career entry: an optional team, a jersey number, optional loan-in and loan-out
 * entries, optional statistics and an active value. Each nullable part is preceded by an int flag,
 * which is 1 when the part is present and 0 when it is null. createFromParcel reads the flags and
 * bodies in exactly the write order. A flag of 0 means no body follows, so reading moves straight
 * on to the next field.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerCareerModel(
    val team: TeamModel?,
    val jerseyNumber: String,
    val teamLoanIn: TeamLoanModel?,
    val teamLoanOut: TeamLoanModel?,
    val statistic: StatisticBaseModel?,
    val active: Int
) : Parcelable {

    class PlayerCareerModelCreator : Parcelable.Creator<PlayerCareerModel> {
        override fun createFromParcel(source: Parcel): PlayerCareerModel =
            PlayerCareerModel(
                team = if (source.readInt() != 0) {
                    TeamModel.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                jerseyNumber = source.readString() as String,
                teamLoanIn = if (source.readInt() != 0) {
                    TeamLoanModel.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                teamLoanOut = if (source.readInt() != 0) {
                    TeamLoanModel.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                statistic = if (source.readInt() != 0) {
                    StatisticBaseModel.CREATOR.createFromParcel(source)
                } else {
                    null
                },
                active = source.readInt()
            )

        override fun newArray(size: Int): Array<PlayerCareerModel?> = arrayOfNulls(size)
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerCareerModel> = PlayerCareerModelCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Example: a null team, no loans and a present statistic are written as 0, the jersey string,
     * 0, 0, 1, the statistic body, then active.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        team?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(jerseyNumber)
        teamLoanIn?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        teamLoanOut?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        statistic?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(active)
    }
}
