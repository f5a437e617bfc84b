/*
 * Parcelable reference to a parent item by id, title and ObjectType.
 */
package etalon.sports.ru

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParentObject(
    val id: String? = null,
    val title: String? = null,
    val type: ObjectType = ObjectType.UNKNOWN
) : Parcelable
