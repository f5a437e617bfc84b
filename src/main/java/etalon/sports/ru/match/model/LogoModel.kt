/*
 * Holds one string, main, and moves it through a Parcel as a single string.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for SIDES images data
 */
data class LogoModel(
    val main: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LogoModel> = LogoModelCreator()
    }

    /**
     * Reads the one string that writeToParcel writes, so a TeamModel reading logo and then kit
     * stays in step with its Parcel.
     */
    private constructor(source: Parcel) : this(
        main = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(main)
    }

    class LogoModelCreator : Parcelable.Creator<LogoModel> {

        override fun createFromParcel(source: Parcel): LogoModel = LogoModel(source)

        override fun newArray(size: Int): Array<LogoModel?> = arrayOfNulls(size)
    }
}
