/*
 * Pairs a BanType with an optional BanTimeType. It is parcelled as the enum constant's name, then
 * a presence flag and, when a value is set, that value's own string.
 */
package etalon.sports.ru.user.model

import android.os.Parcel
import android.os.Parcelable

class UserBan(
    val type: BanType,
    val value: BanTimeType?
) : Parcelable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UserBan -> false
        type != other.type -> false
        value != other.value -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // With value null the hash is 31 * type.hashCode() + 0.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name ties the parcel to constant names: BanType.valueOf on read throws
        // IllegalArgumentException if that name no longer exists.
        parcel.writeString(type.name)
        val value = this.value
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "UserBan(type=$type, value=$value)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBan> {

            override fun createFromParcel(parcel: Parcel) = UserBan(
                type = BanType.valueOf(parcel.readString()!!),
                value = if (parcel.readInt() != 0) BanTimeType.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<UserBan?> = arrayOfNulls(size)
        }
    }
}
