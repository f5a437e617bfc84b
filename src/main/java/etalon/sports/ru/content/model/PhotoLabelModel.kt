/*
 * Pairs an optional photo with an optional label and parcels each behind an int presence marker,
 * handing the body to the nested model's own writeToParcel and CREATOR so each layout is defined
 * in one place.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

data class PhotoLabelModel(
    val photo: PhotoModel?,
    val label: LabelModel? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker is written even for null so the reader always finds an int here: 1 means a
        // body follows, 0 means nothing does.
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (label != null) {
            parcel.writeInt(1)
            label.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    class PhotoLabelModelCreator : Parcelable.Creator<PhotoLabelModel> {
        override fun createFromParcel(parcel: Parcel): PhotoLabelModel {
            return PhotoLabelModel(
                photo = if (parcel.readInt() != 0) {
                    PhotoModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                label = if (parcel.readInt() != 0) {
                    LabelModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<PhotoLabelModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoLabelModel> = PhotoLabelModelCreator()
    }
}
