/*
 * Wraps a single integer result so it can travel inside a Parcel, written and read back as one
 * int; TeamModel keeps a list of these.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for LAST FIVE data
 */
class LastFiveModel(
    val result: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LastFiveModel> = LastFiveModelCreator()
    }

    /**
     * Reads exactly the one int that writeToParcel writes, so a TeamModel reading a list of these
     * stays aligned with the entries that follow.
     */
    private constructor(source: Parcel) : this(
        result = source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(result)
    }

    class LastFiveModelCreator : Parcelable.Creator<LastFiveModel> {

        override fun createFromParcel(source: Parcel): LastFiveModel = LastFiveModel(source)

        override fun newArray(size: Int): Array<LastFiveModel?> = arrayOfNulls(size)
    }
}
