/*
 * Checks the Play in-app update service for an offered update and, when the offer passes the
 * checks in startUpdateIfAvailable, reports the offered version code and starts the update flow on
 * the given activity. checkAndStartUpdate builds a manager and requests the update info
 * asynchronously. Only on success is the info passed through notifyCallback to
 * startUpdateIfAvailable. A failed request has no listener here, so it does nothing.
 */
package com.valvorix.common.common_main.presentation.update

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

class InAppUpdateManager : InAppUpdateHandler {

    override fun checkAndStartUpdate(
        minVersion: Int,
        activity: AppCompatActivity,
        onTryingUpdate: (Int) -> Unit,
    ) {
        // A new manager is made on each call, and the same instance is passed on so that the flow
        // starts on the manager that fetched the info.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val updateInfoTask = appUpdateManager.appUpdateInfo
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
        callback: (AppUpdateInfo) -> Unit,
        info: AppUpdateInfo,
    ) {
        callback.invoke(info)
    }

    // Starts the update flow only when the offered version is newer than minVersion
    private fun startUpdateIfAvailable(
        minVersion: Int,
        onUpdateFound: (Int) -> Unit,
        appUpdateManager: AppUpdateManager,
        activity: AppCompatActivity,
        appUpdateInfo: AppUpdateInfo,
    ) {
        // All three conditions must hold. For example, minVersion 40 with an available version
        // code of 42 passes the last check, while minVersion 42 or 45 does not.
        if (appUpdateInfo.updateAvailability() == 2 &&
            appUpdateInfo.isUpdateTypeAllowed(1) &&
            minVersion < appUpdateInfo.availableVersionCode()
        ) {
            // The callback runs before startUpdateFlow is called, so the caller gets the version
            // code before the update UI is requested.
            onUpdateFound.invoke(appUpdateInfo.availableVersionCode())
            appUpdateManager.startUpdateFlow(
                appUpdateInfo,
                activity,
                AppUpdateOptions.newBuilder(1).build(),
            )
        }
    }
}
