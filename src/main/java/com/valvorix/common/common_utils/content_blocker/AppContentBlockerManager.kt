/*
 * Decides blocking from the Play Core update info for the activity currently in front. With no
 * current activity, or when the update info request fails, the answer is false. On success the
 * info goes to UpdateAvailabilityCallback, which was built with the continuation it resumes.
 */
package com.valvorix.common.common_utils.content_blocker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppContentBlockerManager(
    private val activitiesWatcher: ActivitiesWatcher,
) : ContentBlocker {

    override suspend fun isBlocked(): Boolean {
        val activity = activitiesWatcher.currentActivity() ?: return false
        return suspendCoroutine { continuation ->
            val onUpdateInfo = UpdateAvailabilityCallback(continuation)
            AppUpdateManagerFactory.create(activity).appUpdateInfo
                .addOnSuccessListener(SuccessListenerAdapter { onUpdateInfo(it as AppUpdateInfo) })
                .addOnFailureListener { continuation.resume(false) }
        }
    }
}
