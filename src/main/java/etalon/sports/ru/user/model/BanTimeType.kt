/*
 * Holds an optional ban end value as a Parcelable. Its equality, hash and parcel form all rest on
 * the single nullable until string, and UserBan reads it back through CREATOR after its own
 * presence flag.
 */
package etalon.sports.ru.user.model

import android.os.Parcel
import android.os.Parcelable

class BanTimeType(
    val until: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BanTimeType -> false
        until != other.until -> false
        else -> true
    }

    override fun hashCode(): Int {
        // A null until hashes to 0, so two instances without a value are equal and hash alike.
        return until?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BanTimeType(until=$until)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(until)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BanTimeType> {

            override fun createFromParcel(parcel: Parcel) = BanTimeType(
                until = parcel.readString()
            )

            override fun newArray(size: Int): Array<BanTimeType?> = arrayOfNulls(size)
        }
    }

}
