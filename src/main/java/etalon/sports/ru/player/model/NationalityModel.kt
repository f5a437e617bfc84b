/*
 * Parcels a nationality entry that carries only a country image. Both writing and reading are
 * handed to AvatarModel, so this type adds no bytes of its own.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable

data class NationalityModel(
    val countryImage: AvatarModel
) : Parcelable {

    class NationalityModelCreator : Parcelable.Creator<NationalityModel> {
        override fun createFromParcel(source: Parcel): NationalityModel =
            NationalityModel(
                countryImage = AvatarModel.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<NationalityModel?> = arrayOfNulls(size)
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalityModel> = NationalityModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The incoming flags are not passed on; the nested write always gets 0.
        countryImage.writeToParcel(parcel, 0)
    }
}
