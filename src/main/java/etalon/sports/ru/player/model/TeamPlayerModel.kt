/*
 * Makes a team player parcelable: writeToParcel writes id, name, first and last name, then the
 * avatar's own fields, then the position's enum name. TeamPlayerCreator reads them back in exactly
 * that order, rebuilding the avatar through AvatarModel.CREATOR and the position through valueOf,
 * so both sides must change together.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable
import position.PlayerPosition

data class TeamPlayerModel(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: AvatarModel,
    val position: PlayerPosition
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        avatar.writeToParcel(parcel, 0)
        parcel.writeString(position.name)
    }

    class TeamPlayerCreator : Parcelable.Creator<TeamPlayerModel> {
        override fun createFromParcel(source: Parcel): TeamPlayerModel {
            // If the position name read back is not a PlayerPosition constant, valueOf throws
            // IllegalArgumentException.
            return TeamPlayerModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                AvatarModel.CREATOR.createFromParcel(source),
                PlayerPosition.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TeamPlayerModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamPlayerModel> = TeamPlayerCreator()
    }
}
