/*
 * Parcelable team record that nests two LogoModel values and a list of LastModel entries.
 * writeToParcel flattens them in a fixed order, and TeamModelCreator reads them back in that same
 * order, so the two must change together.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class TeamModel(
    val id: String, // team id
    val name: String, // team name
    val logo: LogoModel, // team logo
    val kit: LogoModel, // team kit
    val lastFiveList: List<LastModel>, // last five entries (points difference)
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(name)
        logo.writeToParcel(dest, 0)
        kit.writeToParcel(dest, 0)
        // The length prefix tells the creator how many LastModel entries follow; for example, a
        // list of 5 writes 5 and then five Ints.
        dest.writeInt(lastFiveList.size)
        lastFiveList.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    class TeamModelCreator : Parcelable.Creator<TeamModel> {
        /**
         * Nested reads are delegated to each type's CREATOR, consuming the parcel sequentially in
         * the exact order of writeToParcel.
         */
        override fun createFromParcel(parcelIn: Parcel) = TeamModel(
            id = parcelIn.readString()!!,
            name = parcelIn.readString()!!,
            logo = LogoModel.CREATOR.createFromParcel(parcelIn),
            kit = LogoModel.CREATOR.createFromParcel(parcelIn),
            lastFiveList = List(parcelIn.readInt()) {
                LastModel.CREATOR.createFromParcel(parcelIn)
            },
        )

        override fun newArray(size: Int): Array<TeamModel?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamModel> = TeamModelCreator()
    }
}
