/*
 * Describes an image by an optional URL and pixel size, parcelled as string, width, then height;
 * the creator reads them back in that order.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoModel(
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents() = 0

    class PhotoModelCreator : Parcelable.Creator<PhotoModel> {
        override fun createFromParcel(parcel: Parcel): PhotoModel {
            // A null url comes back as null, since writeString and readString carry null through.
            return PhotoModel(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<PhotoModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoModel> = PhotoModelCreator()
    }
}
