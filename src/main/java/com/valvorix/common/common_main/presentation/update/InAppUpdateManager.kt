package com.valvorix.common.common_main.presentation.update

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.a
import com.google.android.play.core.appupdate.b
import com.google.android.play.core.appupdate.c
import com.google.android.play.core.appupdate.d

class InAppUpdateManager : InAppUpdateHandler {

    /**
     * Only success is handled, so if the update info task fails, no callback runs and no flow
     * starts.
     */
    override fun checkAndStartUpdate(
        minVersion: Int,
        activity: AppCompatActivity,
        onTryingUpdate: (Int) -> Unit,
    ) {
        val appUpdateManager = c.a(activity)
        val updateInfoTask = appUpdateManager.a()
        updateInfoTask.addOnSuccessListener {
            notifyCallback(
                callback = { info ->
                    startUpdateIfAvailable(minVersion, onTryingUpdate, appUpdateManager, activity, info)
                },
                info = it,
            )
        }
    }

    private fun notifyCallback(
        callback: (a) -> Unit,
        info: a,
    ) {
        callback.invoke(info)
    }

    // Starts the update flow only when the offered version is newer than minVersion
    private fun startUpdateIfAvailable(
        minVersion: Int,
        onUpdateFound: (Int) -> Unit,
        appUpdateManager: b,
        activity: AppCompatActivity,
        appUpdateInfo: a,
    ) {
        // All three checks must pass. The version test is strict: with minVersion 120, an offered
        // 121 starts the flow but 120 does not.
        if (appUpdateInfo.d() == 2 &&
            appUpdateInfo.b(1) &&
            minVersion < appUpdateInfo.a()
        ) {
            // The callback runs before the flow is started and receives the same value compared
            // above.
            onUpdateFound.invoke(appUpdateInfo.a())
            appUpdateManager.b(
                appUpdateInfo,
                activity,
                d.d(1).a(),
            )
        }
    }
}
