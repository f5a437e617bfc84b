/*
 * Parcelable row of a standing table: eight Int stats, an outcome string and a nested TeamModel.
 * writeToParcel writes them in declaration order and TeamStandingLineModelCreator reads them back
 * in that order, since Parcel entries carry no names.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class TeamStandingLineModel(
    val rank: Int, // standing position
    val played: Int, // team match count
    val win: Int, // team win count
    val draw: Int, // team draw count
    val loss: Int, // team loss count
    val goalsFor: Int, // team goals for count
    val goalsAgainst: Int, // team goals against count
    val points: Int, // team points
    val currentOutcome: String, // current outcome
    val team: TeamModel, // team model
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes eight Ints in constructor order. Swapping two writes without swapping the
        // matching reads silently mixes values such as win and loss.
        dest.writeInt(rank)
        dest.writeInt(played)
        dest.writeInt(win)
        dest.writeInt(draw)
        dest.writeInt(loss)
        dest.writeInt(goalsFor)
        dest.writeInt(goalsAgainst)
        dest.writeInt(points)
        dest.writeString(currentOutcome)
        // The team is appended after the scalar fields and writes its own logo, kit and list from
        // this parcel position onward.
        team.writeToParcel(dest, 0)
    }

    class TeamStandingLineModelCreator : Parcelable.Creator<TeamStandingLineModel> {
        /**
         * Each readInt consumes the next slot, so this argument order must mirror writeToParcel
         * exactly, with the team read last.
         */
        override fun createFromParcel(parcelIn: Parcel) = TeamStandingLineModel(
            rank = parcelIn.readInt(),
            played = parcelIn.readInt(),
            win = parcelIn.readInt(),
            draw = parcelIn.readInt(),
            loss = parcelIn.readInt(),
            goalsFor = parcelIn.readInt(),
            goalsAgainst = parcelIn.readInt(),
            points = parcelIn.readInt(),
            currentOutcome = parcelIn.readString()!!,
            team = TeamModel.CREATOR.createFromParcel(parcelIn),
        )

        override fun newArray(size: Int): Array<TeamStandingLineModel?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamStandingLineModel> = TeamStandingLineModelCreator()
    }
}
