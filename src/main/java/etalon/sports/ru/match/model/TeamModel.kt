/*
 * Describes a team with an id, a name, optional logo and kit images and a list of LastFiveModel
 * results, and serialises it to a Parcel. Each nullable image is preceded by a 1/0 flag and the
 * list by its size. The private constructor reads these values in exactly the order writeToParcel
 * writes them.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for TEAM data
 */
data class TeamModel(
    val id: String,
    val name: String,
    val logo: LogoModel?,
    val kit: LogoModel?,
    val lastFiveList: List<LastFiveModel>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TeamModel> = TeamModelCreator()
    }

    private constructor(source: Parcel) : this(
        id = source.readString(),
        name = source.readString(),
        logo = if (source.readInt() != 0) LogoModel.CREATOR.createFromParcel(source) else null,
        kit = if (source.readInt() != 0) LogoModel.CREATOR.createFromParcel(source) else null,
        lastFiveList = mutableListOf<LastFiveModel>().apply {
            repeat(source.readInt()) {
                add(LastFiveModel.CREATOR.createFromParcel(source))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        if (logo != null) {
            writeInt(1)
            logo.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (kit != null) {
            writeInt(1)
            kit.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        // For example, a null logo, a present kit and two results write id, name, 0, 1, the kit's
        // string, 2, then the two result ints.
        writeInt(lastFiveList.size)
        lastFiveList.forEach { lastFiveModel -> lastFiveModel.writeToParcel(dest, 0) }
    }

    class TeamModelCreator : Parcelable.Creator<TeamModel> {

        override fun createFromParcel(source: Parcel): TeamModel = TeamModel(source)

        override fun newArray(size: Int): Array<TeamModel?> = arrayOfNulls(size)
    }
}
