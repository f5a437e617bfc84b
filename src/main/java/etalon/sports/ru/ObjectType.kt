/*
 * Lists the kinds of content objects and makes them Parcelable by writing each constant's name as
 * a string and restoring it with valueOf.
 */
package etalon.sports.ru

import android.os.Parcel
import android.os.Parcelable

enum class ObjectType : Parcelable {
    COMMENT, NEWS, CHAT, BLOGPOST, UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class ObjectTypeCreator : Parcelable.Creator<ObjectType> {
        override fun createFromParcel(parcel: Parcel): ObjectType {
            // A null or unmatched name throws rather than falling back to UNKNOWN.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ObjectType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectType> = ObjectTypeCreator()
    }
}
