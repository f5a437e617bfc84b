/*
 * A WorkManager worker that rebuilds a local notification from its input data, posts it, and logs
 * an analytics event. Missing title, text and id become empty strings. A missing delay becomes 0,
 * and a missing or unrecognised type becomes ObjectType.UNKNOWN.
 */
package etalon.sports.ru.worker.local.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import b7.LocalNotificationData
import etalon.sports.ru.ObjectType
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent

class LocalNotificationManager(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    private val notificationManager by lazy { appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    override fun doWork(): Result {
        val title = inputData.getString("title") ?: ""
        val text = inputData.getString("text") ?: ""
        // valueOf throws on any name with no matching constant, including "" from a missing key,
        // so the catch maps these to UNKNOWN.
        val type = try {
            ObjectType.valueOf(inputData.getString("type") ?: "")
        } catch (e: Throwable) {
            ObjectType.UNKNOWN
        }
        val id = inputData.getString("id") ?: ""
        val delay = inputData.getInt("delay", 0)
        val data = LocalNotificationData(
            title = title,
            text = text,
            type = type,
            id = id,
            delay = delay
        )
        val notification = LocalNotificationFactory.build(appContext, data)
        // The built notification's hashCode is used as the posting id instead of a fixed constant.
        notificationManager.notify(notification.hashCode(), notification)

        val analytics = Analytics.instance
        // Logs the "get" action with the notification id, tagged with the last screen's params or
        // an empty map if none are recorded.
        analytics.send(
            AnalyticsEvent.PUSH_ONBOARDING.params("get", data.id),
            analytics.lastScreenParams ?: emptyMap()
        )

        // Always reports success, so WorkManager never retries this work.
        return Result.success()
    }

    companion object
}
