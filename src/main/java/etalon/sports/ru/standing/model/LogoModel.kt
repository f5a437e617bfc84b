/*
 * Parcelable wrapper for one string, main, flattened as a single string entry.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class LogoModel(
    val main: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(main)
    }

    class LogoModelCreator : Parcelable.Creator<LogoModel> {
        /**
         * The !! throws if this parcel position holds a null string; writeToParcel writes the
         * non-null main here.
         */
        override fun createFromParcel(parcelIn: Parcel) = LogoModel(parcelIn.readString()!!)

        override fun newArray(size: Int): Array<LogoModel?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoModel> = LogoModelCreator()
    }
}
