/*
 * Parcelable holder for four notification toggles, a change flag, a session count and a time
 * value; every field is mutable and defaults to false or zero.
 */
package etalon.sports.ru.more.notification.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SystemNotificationModel(
    var newsNotification: Boolean = false,
    var matchNotification: Boolean = false,
    var commentNotification: Boolean = false,
    var chatNotification: Boolean = false,
    var isChanged: Boolean = false,
    var numberOfSession: Int = 0,
    var time: Long = 0L
) : Parcelable
