/*
 * Holds label flags and an optional UGC type, parcelled as three ints followed by a nullable
 * string that the creator reads back in the same order.
 */
package etalon.sports.ru.content.model

import android.os.Parcel
import android.os.Parcelable

data class LabelModel(
    val isEditorial: Boolean = false,
    val isUGC: Boolean = false,
    val isSponsored: Boolean = false,
    val ugcType: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isEditorial) 1 else 0)
        parcel.writeInt(if (isUGC) 1 else 0)
        parcel.writeInt(if (isSponsored) 1 else 0)
        parcel.writeString(ugcType)
    }

    override fun describeContents() = 0

    class LabelModelCreator : Parcelable.Creator<LabelModel> {
        override fun createFromParcel(parcel: Parcel): LabelModel {
            // Arguments are positional, so the reads must keep the write order: editorial, UGC,
            // sponsored, then ugcType.
            return LabelModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<LabelModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelModel> = LabelModelCreator()
    }
}
