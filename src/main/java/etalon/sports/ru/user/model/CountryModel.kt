/*
 * Describes a country with a name, a private code, an optional iso2 string, an optional picture
 * and a mutable selection flag, and moves it into and out of a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: three strings, then a presence int with
 * the picture's own string after it, then the selected int.
 */
package etalon.sports.ru.user.model

import android.os.Parcel
import android.os.Parcelable

class CountryModel(
    val name: String,
    private val code: String,
    val iso2: String?,
    val picture: CountryPicture?,
    var selected: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CountryModel -> false
        name != other.name -> false
        code != other.code -> false
        iso2 != other.iso2 -> false
        picture != other.picture -> false
        // selected is a var but takes part in equals and hashCode, so flipping it on an instance
        // already held in a HashSet or used as a HashMap key leaves it filed under its old hash.
        selected != other.selected -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + (iso2?.hashCode() ?: 0)
        result = 31 * result + (picture?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(iso2)
        // presence flag followed by the picture itself
        val picture = this.picture
        if (picture != null) {
            parcel.writeInt(1)
            picture.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun toString(): String {
        return "CountryModel(name=$name, code=$code, iso2=$iso2, picture=$picture, selected=$selected)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryModel> {

            // The !! on name and code throws NullPointerException if a null was written for
            // either; iso2 may come back null.
            override fun createFromParcel(parcel: Parcel) = CountryModel(
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                iso2 = parcel.readString(),
                picture = if (parcel.readInt() != 0) CountryPicture.CREATOR.createFromParcel(parcel) else null,
                selected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CountryModel?> = arrayOfNulls(size)
        }
    }
}
