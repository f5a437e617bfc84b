/*
 * Nothing is tracked until register hooks the watcher into the application's lifecycle callbacks.
 * From then on, only resume and destroy do any work, and readers use currentActivity or
 * activityEvents.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Follows the app's activities once registered: keeps the resumed one (weakly) and emits each
 * activity when it resumes.
 */
class ActivitiesWatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the watcher itself does not keep an activity alive.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /**
     * With one slot and DROP_OLDEST, tryEmit never fails, and a slow collector sees only the
     * newest activity. For example, if A and then B resume before it reads, it gets only B. There
     * is no replay for late subscribers.
     */
    private val activityEvents = MutableSharedFlow<Activity>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun currentActivity(): Activity? = currentActivity?.get()

    fun activityEvents(): SharedFlow<Activity> = activityEvents.asSharedFlow()

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        activityEvents.tryEmit(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the stored one; destroying a background
        // activity keeps the resumed one.
        if (currentActivity?.get() === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
