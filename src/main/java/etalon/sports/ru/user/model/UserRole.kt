/*
 * Parcelable role identified only by a string id, plus empty companion.
 */
package etalon.sports.ru.user.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserRole(
    val id: String
) : Parcelable {

    companion object
}
