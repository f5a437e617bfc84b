package com.valvorix.common.common_utils.logger

import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in the default application scope that collects activity events from
 * activitiesWatcher and discards each one; collection lasts as long as that scope or the event
 * stream.
 */
internal class LoggerServerInitializerImpl(
    private val activitiesWatcher: ActivitiesWatcher,
    private val appScopeProvider: AppScopeProvider,
) : LoggerInitializer {

    override fun initialize() {
        appScopeProvider.defaultScope.launch {
            activitiesWatcher.activityEvents().collect { }
        }
    }
}
