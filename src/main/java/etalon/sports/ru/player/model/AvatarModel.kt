/*
 * Lets a single image string travel through an Android Parcel: writeToParcel writes main as one
 * string, and the creator reads exactly that one string back.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class AvatarModel(
    val main: String
) : Parcelable {

    class AvatarModelCreator : Parcelable.Creator<AvatarModel> {
        override fun createFromParcel(source: Parcel): AvatarModel =
            AvatarModel(source.readString() as String)

        override fun newArray(size: Int): Array<AvatarModel?> = arrayOfNulls(size)
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarModel> = AvatarModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main)
    }
}
