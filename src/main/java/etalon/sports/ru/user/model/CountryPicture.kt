/*
 * Wraps a single non-null main string as a Parcelable, so its parcel form is exactly one string;
 * CountryModel writes it after a presence flag and reads it back through this CREATOR.
 */
package etalon.sports.ru.user.model

import android.os.Parcel
import android.os.Parcelable

class CountryPicture(
    val main: String
) : Parcelable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CountryPicture -> false
        main != other.main -> false
        else -> true
    }

    override fun hashCode(): Int {
        return main.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main)
    }

    override fun toString(): String {
        return "CountryPicture(main=$main)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryPicture> {

            // The !! makes a null string at this position throw NullPointerException instead of
            // building a picture with a null main.
            override fun createFromParcel(parcel: Parcel) = CountryPicture(
                main = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CountryPicture?> = arrayOfNulls(size)
        }
    }
}
