/*
 * Parcelable holder pairing a rating string with a position string.
 */
package etalon.sports.ru.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserRatingModel(
    val rating: String,
    val position: String
) : Parcelable
