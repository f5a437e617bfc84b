/*
 * Describes a team by id, name, two AvatarModel values (logo and kit) and a type string, and
 * copies it to and from a Parcel. writeToParcel writes the id, the name, the logo's and kit's own
 * fields, and then the type, and the creator reads them back in that sequence.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class TeamModel(

    val id: String,
    val name: String,
    val logo: AvatarModel,
    val kit: AvatarModel,
    val type: String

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
        logo.writeToParcel(
            parcel,
            0
        )
        kit.writeToParcel(
            parcel,
            0
        )
        parcel.writeString(
            type
        )
    }

    class TeamModelCreator : Parcelable.Creator<TeamModel> {

        override fun createFromParcel(
            source: Parcel
        ): TeamModel {
            // Both avatars go through AvatarModel.CREATOR: the first read becomes logo and the
            // second kit, matching the write order, and type is read only after both avatars are
            // fully read.
            return TeamModel(
                source.readString()!!,
                source.readString()!!,
                AvatarModel.CREATOR.createFromParcel(
                    source
                ),
                AvatarModel.CREATOR.createFromParcel(
                    source
                ),
                source.readString()!!
            )
        }

        override fun newArray(
            size: Int
        ): Array<TeamModel?> {
            return arrayOfNulls(
                size
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamModel> = TeamModelCreator()
    }
}
