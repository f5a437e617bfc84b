/*
 * Turns incoming push messages into system notifications for the app's own project.
 * handleRemoteMessage drops messages whose project does not match, classifies the content type,
 * reports analytics and skips chat pushes for the chat currently on screen. For messages that pass
 * shouldShowNotification, it resolves the title and body, makes sure the channel exists and posts
 * a notification that opens MainActivity with extras taken from the payload. Chat notifications
 * use the hash of object_id as their id, so observeChatClosures can cancel them with the chat id
 * the resolver hands to its callback. resetChatVisibility stops that resolver.
 */
package com.valvorix.common.common_main.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap

import com.valvorix.common.common_main.AppResources
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.model.RemoteMessage
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.app.ProjectContext
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PushNotificationHandler(
    private val context: Context,
    private val analyticsInteractor: AnalyticsInteractor2,
    private val chatScreenVisibilityStateResolver: ChatScreenVisibilityStateResolver,
    private val appInitialData: AppInitialData,
    private val appTypeHolder: AppTypeHolder,
) {

    /**
     * Lazy, so the system service is looked up only on the first notify or cancel.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        // Only lookups through this copy ignore key case; resolveContentType,
        // trackNotificationOpened and shouldShowNotification read remoteMessage.data directly, so
        // they match a key only when the sender wrote it in lowercase.
        val data = remoteMessage.data.mapKeys { it.key.lowercase() }
        if (data.isForeignProject()) return

        val contentType = resolveContentType(data = remoteMessage.data)

        // Analytics runs before the visibility and display checks, so it also counts classified
        // messages that end up not shown.
        remoteMessage.trackNotificationOpened(type = contentType)

        // A chat push whose object_id is the chat being viewed produces no notification; a missing
        // object_id is checked as "".
        if (contentType == ContentType.CHAT && chatScreenVisibilityStateResolver.isChatVisible(data["object_id"] ?: "")
        ) {
            return
        }

        if (remoteMessage.shouldShowNotification(type = contentType)) {

            // Missing ids become "", so the extras and the hashes below always have a value.
            val entityId = data["entity-id"] ?: ""
            val threadId = data["thread_id"] ?: ""
            // Localized text first, then the notification payload, then the raw data
            val title =
                (remoteMessage
                    .data["title_localized"] ?: "")
                    .extractLocalizedText()
                    .ifEmpty { remoteMessage.title.ifEmpty { data["title"] ?: "" } }

            // Same fallback order as the title, but an empty body is passed on as is rather than
            // turned into null.
            val text = (remoteMessage
                .data["body_localized"] ?: "")
                .extractLocalizedText()
                .ifEmpty { remoteMessage.body.ifEmpty { data["body"] ?: "" } }

            val channelId = context.getString(AppResources.push_channel_id)
            // Channels exist only from Android O; creating one on every message is harmless
            // because the system keeps an existing channel's settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    context.getString(CommonStringIds.channel_name_posts),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(true)
                channel.enableLights(true)
                notificationManager.createNotificationChannel(channel)
            }

            // A chat id depends only on the chat, so a new message replaces the previous one for
            // that chat. Other types add two hashes, which may wrap as an Int. For example, the
            // same entity with a different body gets a second notification, while a repeat of the
            // same body replaces the first.
            val id = if (contentType == ContentType.CHAT) {
                (data["object_id"] ?: "").hashCode()
            } else {
                entityId.hashCode() + text.hashCode()
            }

            val intent = Intent(context, MainActivity::class.java).apply {
                // Brings an existing MainActivity to the top and clears activities above it
                // instead of stacking a new copy.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("arg_from_push", true)
                putExtra("entity-id", entityId)
                putExtra("thread_id", threadId)
                contentType?.let { putExtra("object_type", it.name) }
                putExtra("msg_type", data["msg_type"])
                // PAYWALL pushes carry a placement_id, and chat-reply pushes carry object_id and
                // message_id for MainActivity to route on.
                if (data["msg_type"] == "PAYWALL") {
                    putExtra("msg_type", "PAYWALL")
                    putExtra("placement_id", data["placement_id"])
                } else if (data["msg_type"] == "chat-reply") {
                    putExtra("object_id", data["object_id"])
                    putExtra("message_id", data["message_id"])
                }
            }

            notificationManager.notify(
                id,
                buildNotification(
                    channelId = channelId,
                    title = title.ifEmpty { null },
                    body = text,
                    entityId = entityId,
                    intent = intent
                )
            )
        }
    }

    fun observeChatClosures() {
        chatScreenVisibilityStateResolver.init { chatId ->
            notificationManager.cancel(chatId.hashCode())
        }
    }

    fun resetChatVisibility() {
        chatScreenVisibilityStateResolver.stop()
    }

    private fun resolveContentType(
        data: Map<String, String>
    ): ContentType? {
        return when {
            // Order matters, because msg_type comment_reply wins over any object_type. For
            // example, msg_type "COMMENT_REPLY" with object_type "news" gives COMMENT. Values are
            // compared case-insensitively, and anything unrecognised gives null.
            data["msg_type"]?.lowercase() == "comment_reply" -> ContentType.COMMENT
            data["object_type"]?.lowercase() == "news" -> ContentType.NEWS
            data["object_type"]?.lowercase() == "post" -> ContentType.POST
            data["object_type"]?.lowercase() == "match" -> ContentType.MATCH
            data["object_type"]?.lowercase() == "chat" -> ContentType.CHAT
            else -> null
        }
    }

    /**
     * Expects a JSON object keyed by locale code and returns "" for empty input or a missing
     * locale. Input that is not JSON, or not an object, throws out of handleRemoteMessage, and so
     * does a non-primitive value for the locale.
     */
    private fun String.extractLocalizedText(): String {
        if (this.isEmpty()) return ""

        // The text is parsed as a JSON element and must be an object.
        val jsonObject = Json.parseToJsonElement(this).jsonObject

        // The app's locale code picks which translation is read.
        val localText = jsonObject[appInitialData.localeCode]
            ?.jsonPrimitive
            ?.content

        return localText.orEmpty()
    }

    private fun buildNotification(
        channelId: String,
        title: String?,
        body: String,
        entityId: String,
        intent: Intent,
    ): Notification = NotificationCompat.Builder(context, channelId)
        .setLargeIcon(AppCompatResources.getDrawable(context, R.drawable.logo_push_notification)?.toBitmap())
        .setSmallIcon(R.drawable.push_icon)
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
        .setStyle(
            NotificationCompat.BigTextStyle()
                .setBigContentTitle(title)
                .bigText(body)
        )
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(
            PendingIntent.getActivity(
                context,
                entityId.hashCode() + body.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        .setColor(context.getColorCompat(ColorResources.push_notification_color))
        .build()

    /**
     * COMMENT reports thread_id under the matchId parameter. CHAT and null types send no event.
     */
    private fun RemoteMessage.trackNotificationOpened(type: ContentType?) {
        when (type) {
            ContentType.MATCH -> analyticsInteractor.trackPushReceived(
                matchId = this.data["entity-id"] ?: "",
                placement = "match",
            )
            ContentType.NEWS, ContentType.POST -> analyticsInteractor.trackPushReceived(
                matchId = this.data["entity-id"] ?: "",
                placement = "content"
            )
            ContentType.COMMENT -> analyticsInteractor.trackPushReceived(
                matchId = this.data["thread_id"] ?: "",
                placement = "social"
            )
            else -> Unit
        }
    }

    /**
     * Requires a recognised type or a PAYWALL, plus a target. The target is an entity-id or
     * thread_id key, where even an empty value counts, or a chat-reply or PAYWALL type. A chat
     * push with only object_id and no chat-reply type is not shown.
     */
    private fun RemoteMessage.shouldShowNotification(type: ContentType?): Boolean {
        return (type != null || this.data["msg_type"] == "PAYWALL") &&
                (this.data.containsKey("entity-id") || this.data.containsKey("thread_id") ||
                        this.data["msg_type"] == "chat-reply" || this.data["msg_type"] == "PAYWALL")
    }

    private fun Map<String, String>.isForeignProject(): Boolean {
        val msgProject = this["project"]

        // A missing or unrecognised project gives null, so the message counts as foreign unless
        // the holder's context also equals null.
        val msgContext = ProjectContext.entries.find { it.id == msgProject }
        val contextMatch = msgContext == appTypeHolder.projectContext

        return !contextMatch
    }

    companion object
}
