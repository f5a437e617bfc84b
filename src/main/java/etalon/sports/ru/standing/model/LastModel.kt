/*
 * Parcelable holder for a single points difference, flattened as one Int.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class LastModel(
    val pointsDiff: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(pointsDiff)
    }

    class LastModelCreator : Parcelable.Creator<LastModel> {
        /**
         * Reads back the one Int that writeToParcel writes, so the two must stay in step.
         */
        override fun createFromParcel(parcelIn: Parcel) = LastModel(parcelIn.readInt())

        override fun newArray(size: Int): Array<LastModel?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastModel> = LastModelCreator()
    }
}
