package com.valvorix.common.common_utils.content_blocker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateAvailabilityCallback(
    private val continuation: Continuation<Boolean>,
) : (AppUpdateInfo) -> Unit {

    /**
     * Must run at most once, since a continuation resumes once.
     */
    override operator fun invoke(updateInfo: AppUpdateInfo) {
        continuation.resumeWithUpdateAvailability(updateInfo)
    }

    /**
     * Resumes with true only when an update is available, and with false for every other value.
     */
    private fun Continuation<Boolean>.resumeWithUpdateAvailability(updateInfo: AppUpdateInfo) =
        resume(updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
}
