/*
 * Lists tag kinds and lets them travel in a Parcel as the constant's name string, which the
 * creator turns back into the same constant with valueOf.
 */
package etalon.sports.ru.content.enums

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class TagTypeEnum : Parcelable {
    NONE,
    PLAYER,
    TEAM,
    TOURNAMENT;

    fun nameLowerCase() = name.lowercase(Locale.getDefault())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class TagTypeCreator : Parcelable.Creator<TagTypeEnum> {
        /**
         * An unknown name makes valueOf throw, and a null string fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): TagTypeEnum = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<TagTypeEnum?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagTypeEnum> = TagTypeCreator()
    }
}
